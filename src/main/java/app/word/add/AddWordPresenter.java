/*
 * Holds the word being entered on the add-word screen and drives an AddWordView. The constructor
 * pushes the required-field settings, and loadWordFromJson pre-fills the held word and shows its
 * front, examples, media and category choices. addWord copies the form into the held word and
 * looks for an existing word with the same front, front language and type. With no match it saves
 * in a transaction and marks mission flags; with a match it passes both words to the view, whose
 * choice comes back through mergeWord or replaceWord. Every saving path ends in finishAndReset,
 * and mediaBase holds the media that addWord serialises into the word.
 */
package app.word.add;

import android.content.Context;

import app.base.BasePresenter;
import app.base.PresenterContract;
import app.filter.SettingFlags;
import app.filter2.ExampleConverter;
import app.time.Clock;
import app.util2.AppHelpers;
import app.util2.JsonConverter;

import com.google.gson.Gson;

import ir.english_pocket.hvm.english_pocket.R;

import java.util.ArrayList;
import java.util.List;

import soldalix.data.database.Database;
import soldalix.data.database.table.CateRelationTable;
import soldalix.data.database.table.CateTable;
import soldalix.data.database.table.WordTable;
import soldalix.model.ExampleModel;
import soldalix.model.MediaBaseModel;
import soldalix.model.MediaModel;
import soldalix.model.enums.Media;
import soldalix.model.enums.Snack;
import soldalix.model.filter_enums.FromAt;

public class AddWordPresenter extends BasePresenter implements PresenterContract
{
    /* left untouched; word's lists are compared against its defaults */
    public final WordTable blankWord = new WordTable();
    public String defaultLang = "En";
    public final WordTable word = new WordTable();
    /**
     * Set by loadWordFromJson or resetMedia; changeDefaultMedia and updateMedias dereference it,
     * so one of those must have run first.
     */
    public MediaBaseModel mediaBase;

    public AddWordPresenter(Context context, AddWordView view)
    {
        super(context, view);
        // The view gets the required-field flags as soon as the presenter exists.
        loadSettings();
    }

    public void addWord(WordTable word)
    {
        // When this check reports true, only the limit prompt is shown and nothing is validated or
        // saved.
        if(AppHelpers.canShowPrompt(loader, 0))
        {
            ((AddWordView)view).showLimitReached();
            return;
        }

        // getFront must be non-null here; an empty front is rejected with a snack.
        if(word.getFront().isEmpty())
        {
            ((AddWordView)view).showSnack(Snack.FAIL, getString2(R.string.error_text_empty));
            return;
        }

        // Only front, definition, phonetic and note come from the argument; category, front
        // language, type and issue were set earlier through the change methods on the held word.
        this.word.setFront(word.getFront());
        this.word.setBehind(word.getBehind());
        this.word.setPhonetic(word.getPhonetic());
        this.word.setDesc(word.getDesc());
        // Examples are parsed by ExampleConverter and written back with Gson, so the stored list
        // is a JSON array.
        this.word.setExampleList(new Gson().toJson(new ExampleConverter().deserialize(word.getExampleList())));
        this.word.setMediaList(new Gson().toJson(mediaBase));
        // newWord is the held word itself, not a copy, so the view gets the live object.
        WordTable newWord = this.word;

        /* check duplication */
        WordTable dupWord = loader.createDatabaseHelper().createPaymentRepository().findWord(this.word.getFront(), this.word.getFrontLang(), this.word.getType());
        if(dupWord == null)
        {
            // saveWord runs inside one transaction, so the word, its category link and the
            // category's language are committed together.
            Database.getInstance(context).runInTransaction(this::saveWord);

            // Plain substring checks on the stored JSON text decide which extra mission flags
            // apply.
            if((this.word.getExampleList() != null) && this.word.getExampleList().contains("sentence"))
                AppHelpers.markMissionFlag(loader, "AddWordExample");
            if((this.word.getMediaList() != null) && this.word.getMediaList().contains(Media.IMAGE.name()))
                AppHelpers.markMissionFlag(loader, "AddWordImage");
            if((this.word.getMediaList() != null) && this.word.getMediaList().contains(Media.SOUND.name()))
                AppHelpers.markMissionFlag(loader, "AddWordVoice");

            // AddWord is marked on every successful save, after any example, image or voice flags.
            AppHelpers.markMissionFlag(loader, "AddWord");
            ((AddWordView)view).showSnack(null, this.getString2(R.string.card_add_done));
            this.finishAndReset();
            return;
        }

        /* duplication detected */
        ((AddWordView)view).showDuplicate(newWord, dupWord);
    }

    /**
     * The five prefs flags are passed in the order issue, phonetic, note, example, media.
     */
    public final void loadSettings()
    {
        ((AddWordView)view).showSettings(new SettingFlags(loader.createPrefsManager().isRequareIssue(), loader.createPrefsManager().isRequarePhonetic(), loader.createPrefsManager().isRequareDesc(), loader.createPrefsManager().isRequareExample(), loader.createPrefsManager().isRequareMedia()));
    }

    public void changeDefaultMedia(String media)
    {
        mediaBase.setDefaultMedia(media);
    }

    public void showWord()
    {
        ((AddWordView)view).showWord(word);
    }

    public void loadWordFromJson(String jsonWord)
    {
        if(jsonWord != null)
        {
            // Only category, front, front language, examples, media and origin are copied;
            // definition, phonetic and note keep the held word's values.
            WordTable word = new JsonConverter<>(WordTable.class).toObject(jsonWord);
            this.word.setCate(word.getCate());
            this.word.setFront(word.getFront());
            this.word.setFrontLang(word.getFrontLang());
            this.word.setExampleList(word.getExampleList());
            this.word.setMediaList(word.getMediaList());
            this.word.setCreateFrom(word.getCreateFrom());
            // A word that came from the widget also marks the AddWordByWidget flag.
            if(this.word.getCreateFrom() == FromAt.WIDGET.value)
                this.logAddWordByWidget();
        }

        if((word.getFront() != null) && !word.getFront().isEmpty())
            ((AddWordView)view).showFront(word.getFront());

        // This is a reference comparison with a fresh WordTable's default, so any list assigned
        // from the JSON counts as different even if its text is equal.
        if(word.getExampleList() != this.blankWord.getExampleList())
            ((AddWordView)view).showExamples(new JsonConverter<>(ExampleModel.class).toList(word.getExampleList()));

        if(word.getMediaList() != this.blankWord.getMediaList())
        {
            // mediaBase keeps the stored media only, and the view gets a separate copy with the
            // ADD tab at index 0.
            mediaBase = new JsonConverter<>(MediaBaseModel.class).toObject(word.getMediaList());
            MediaBaseModel mediaListForView = new MediaBaseModel();
            mediaListForView.setVersion(mediaBase.getVersion());
            mediaListForView.setDefaultMedia(mediaBase.getDefaultMedia());
            // A new ArrayList keeps the tab insertion out of mediaBase's list.
            mediaListForView.setMedias(new ArrayList<>(mediaBase.getMedias()));
            mediaListForView.getMedias().add(0, new MediaModel(Media.ADD.name()));//add add-tab to media list for showing
            ((AddWordView)view).showMedia(mediaListForView);
        }

        String[] cateList = loader.createDatabaseHelper().createUserRepository().getNames();

        // A null or empty category falls back to the last category saved in prefs.
        String defaultCate = (word.getCate() == null) || word.getCate().isEmpty() ? loader.createPrefsManager().getLastCate() : word.getCate();
        defaultCate = AppHelpers.resolveFilterValue(context, loader, defaultCate);

        ((AddWordView)view).showCateList(cateList, defaultCate);
    }

    /**
     * Meant to run inside runInTransaction; findByName must return a category for the word's
     * category name, or the update fails.
     */
    public final void saveWord()
    {
        loader.createDatabaseHelper().createPaymentRepository().addWordIfAbsent(this.word);
        loader.createDatabaseHelper().createCourseRepository().addIfValid(new CateRelationTable(this.word.getCate(), this.word.getFront(), this.word.getFrontLang(), this.word.getType()));

        /* store last cate that word have been added to */
        loader.createPrefsManager().setLastCate(word.getCate());

        /* change default lang of cate */
        CateTable cate = loader.createDatabaseHelper().createUserRepository().findByName(word.getCate());
        // The category takes the word's front language, which changeCate later shows when that
        // category is picked.
        cate.setFrontLang(word.getFrontLang());
        loader.createDatabaseHelper().createUserRepository().update(cate);
    }

    /**
     * Saves the word with false as the second argument, links it only when cate is non-null, and
     * records the word's own category as last used, not the cate argument.
     */
    public final void addToCate(WordTable word, String cate)
    {
        loader.createDatabaseHelper().createPaymentRepository().saveWord(word, false);
        if(cate != null)
        {
            loader.createDatabaseHelper().createCourseRepository().addIfValid(new CateRelationTable(cate, word.getFront(), word.getFrontLang(), word.getType()));
        }

        /* store last cate that word have been added to */
        loader.createPrefsManager().setLastCate(word.getCate());
    }

    /**
     * Same steps as addToCate; replaceWord calls it after overwriting the fields.
     */
    public final void replaceInCate(WordTable word, String cate)
    {
        loader.createDatabaseHelper().createPaymentRepository().saveWord(word, false);
        if(cate != null)
        {
            loader.createDatabaseHelper().createCourseRepository().addIfValid(new CateRelationTable(cate, word.getFront(), word.getFrontLang(), word.getType()));
        }

        /* store last cate that word have been added to */
        loader.createPrefsManager().setLastCate(word.getCate());
    }

    /**
     * Fields that are null in newWord keep their old values; an empty definition, phonetic or note
     * keeps the old one too. Definitions join with ", " and notes
     * with a newline, e.g. "cat" and "feline" give "cat, feline".
     */
    public void mergeWord(WordTable newWord, WordTable oldWord, String cate)
    {
        /* merge definition */
        if((newWord.getBehind() != null) && !newWord.getBehind().isEmpty())
            oldWord.setBehind(oldWord.getBehind().isEmpty() ? newWord.getBehind() : oldWord.getBehind() + ", " + newWord.getBehind());

        /* set ISSUE */
        if(newWord.getIssue() != null)
            oldWord.setIssue(newWord.getIssue());

        /* set phonetic */
        if((newWord.getPhonetic() != null) && !newWord.getPhonetic().isEmpty())
            oldWord.setPhonetic(newWord.getPhonetic());

        /* merge note */
        if((newWord.getDesc() != null) && !newWord.getDesc().isEmpty())
            oldWord.setDesc(oldWord.getDesc().isEmpty() ? newWord.getDesc() : oldWord.getDesc() + "\n" + newWord.getDesc());

        /* merge example */
        if((newWord.getExampleList() != null) && !newWord.getExampleList().isEmpty())
        {
            // Old examples come first and new ones are appended without removing duplicates, e.g.
            // old [a] with new [b, a] gives [a, b, a].
            List<ExampleModel> newExamples = new JsonConverter<>(ExampleModel.class).toList(newWord.getExampleList());
            List<ExampleModel> oldExamples = new JsonConverter<>(ExampleModel.class).toList(oldWord.getExampleList());
            oldExamples.addAll(newExamples);
            oldWord.setExampleList(new Gson().toJson(oldExamples));
        }

        /* merge media */
        if((newWord.getMediaList() != null) && !newWord.getMediaList().isEmpty())
        {
            MediaBaseModel newMediaBase = new JsonConverter<>(MediaBaseModel.class).toObject(newWord.getMediaList());
            MediaBaseModel oldMediaBase = new JsonConverter<>(MediaBaseModel.class).toObject(oldWord.getMediaList());
            // New media are appended to the old list, while the old version and default media are
            // kept.
            oldMediaBase.getMedias().addAll(newMediaBase.getMedias());
            oldWord.setMediaList(new Gson().toJson(oldMediaBase));
        }

        // The save runs in a transaction before the snack and reset, so the form is cleared only
        // after the database work returns.
        Database.getInstance(context).runInTransaction(() -> addToCate(oldWord, cate));

        ((AddWordView)view).showSnack(null, this.getString2(R.string.card_add_to_done));
        this.finishAndReset();
    }

    public final void finishAndReset()
    {
        this.resetWord();
    }

    /**
     * Unlike mergeWord, any non-null field overwrites the old one, even an empty string; a new
     * definition of "" clears the old definition.
     */
    public void replaceWord(WordTable newWord, WordTable oldWord, String cate)
    {
        /* set definition */
        if(newWord.getBehind() != null)
            oldWord.setBehind(newWord.getBehind());

        /* set ISSUE */
        if(newWord.getIssue() != null)
            oldWord.setIssue(newWord.getIssue());

        /* set phonetic */
        if(newWord.getPhonetic() != null)
            oldWord.setPhonetic(newWord.getPhonetic());

        /* set note */
        if(newWord.getDesc() != null)
            oldWord.setDesc(newWord.getDesc());

        /* set example */
        if(newWord.getExampleList() != null)
            oldWord.setExampleList(newWord.getExampleList());

        /* set media */
        if(newWord.getMediaList() != null)
            oldWord.setMediaList(newWord.getMediaList());

        // The save runs in a transaction, then the view gets the replace snack and the form is
        // reset.
        Database.getInstance(context).runInTransaction(() -> replaceInCate(oldWord, cate));

        ((AddWordView)view).showSnack(null, this.getString2(R.string.card_replace_done));
        this.finishAndReset();
    }

    /**
     * mediaBase starts empty for the next word, and the view gets a list holding only the ADD tab.
     */
    public void resetMedia()
    {
        mediaBase = new MediaBaseModel();
        MediaBaseModel mediaListForView = new MediaBaseModel();
        mediaListForView.getMedias().add(0, new MediaModel(Media.ADD.name()));//add add-tab to media list for showing
        ((AddWordView)view).showMedia(mediaListForView);
    }

    /**
     * Each timestamp takes its own Clock.now call, so the values can differ by the time between
     * calls.
     */
    public void resetWord()
    {
        /* create time */
        word.setCreateAt(Clock.now());

        /* front train */
        word.setFrontTrainAt(Clock.now());

        /* behind train */
        word.setBehindTrainAt(Clock.now());

        /* spell train */
        word.setSpellTrainAt(Clock.now());

        /* accent train */
        word.setAccentTrainAt(Clock.now());

        // Content fields become empty strings, while category, front language, type and issue stay
        // as chosen for the next word.
        word.setFront("");
        word.setFront("");
        word.setBehind("");
        word.setPhonetic("");
        word.setDesc("");
        word.setExampleList("");
        word.setMediaList("");

        // Resets media before the view, so mediaBase is fresh when resetView runs.
        this.resetMedia();
        ((AddWordView)view).resetView();
    }

    /**
     * The category's stored front language is sent to the view; findByName must find this name.
     */
    public void changeCate(String cate)
    {
        word.setCate(cate);
        ((AddWordView)view).showCateAndLang(AppHelpers.buildLanguageFilter(context, loader), loader.createDatabaseHelper().createUserRepository().findByName(cate).getFrontLang());
    }

    public void changeIssue(String issue)
    {
        word.setIssue(issue);
    }

    public void changeFrontLang(String lang)
    {
        word.setFrontLang(lang);
    }

    /**
     * The view's list carries the ADD tab first, so it is copied and its first entry dropped, e.g.
     * [ADD, image, sound] becomes [image, sound]; a null or empty list leaves mediaBase unchanged.
     */
    public void updateMedias(List<MediaModel> medias)
    {
        if((medias != null) && !medias.isEmpty())
        {
            mediaBase.getMedias().clear();
            mediaBase.setMedias(new ArrayList<>(medias));

            /* remove first tab from medias(ADD-TAB) to send medias to DB */
            mediaBase.getMedias().remove(0);
        }
    }

    public void logAddWordByWidget()
    {
        AppHelpers.markMissionFlag(loader, "AddWordByWidget");
    }

    /**
     * Type is part of the duplicate key used by addWord.
     */
    public void changeType(String type)
    {
        word.setType(type);

    }

}
