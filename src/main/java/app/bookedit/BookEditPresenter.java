/*
 * Edits one word card and pushes its state to a CardView. loadCard reads the card by id, parses
 * its media JSON and the last character of each of four training stat strings, then shows
 * categories, stats, the language filter and related cards. That call must come first, because
 * card, mediaBase and relatedCards are set there. Setters record edits either on the card itself
 * or in the pending level fields. updateCard checks the front text and duplicates, merges the
 * pending levels and JSON lists back into the card, then runs persistCard in one database
 * transaction. Related cards are linked by sharing this card's relate key.
 */
package app.bookedit;

import android.content.Context;
import android.util.Pair;

import app.base.BasePresenter;
import app.base.PresenterContract;
import app.card.model.WordCategory;
import app.filter2.ExampleConverter;
import app.filter2.ScoredWord;
import app.util2.AppHelpers;
import app.util2.JsonConverter;

import com.google.gson.Gson;

import ir.english_pocket.hvm.english_pocket.R;

import java.util.ArrayList;
import java.util.List;

import soldalix.data.database.Database;
import soldalix.data.database.table.CateRelationTable;
import soldalix.data.database.table.WordTable;
import soldalix.model.MediaBaseModel;
import soldalix.model.MediaModel;
import soldalix.model.enums.Filter;
import soldalix.model.enums.Media;
import soldalix.model.enums.Snack;

import app.time.Clock;

public class BookEditPresenter extends BasePresenter implements PresenterContract {

    /**
     * Pending levels for the four training modes (front, behind, spell, accent), each one
     * character taken from the end of the matching stat string. The setters change only these
     * fields, and updateCard writes them back with replaceTrailingChar. showTrainStats parses them
     * with Integer.valueOf, so each must hold a digit.
     */
    public String frontStat;
    public String behindStat;
    public String spellStat;
    public String accentStat;

    /**
     * Media set parsed from the card's stored JSON in loadCard and showMediaEditor. setMedias and
     * setDefaultMedia edit it, and updateCard serializes it back into the card.
     */
    public MediaBaseModel mediaBase;

    /**
     * Set by the setters that change fields, levels, categories, media or related cards. Nothing
     * in this class sets it back to false.
     */
    public boolean dirty = false;

    public WordTable card;
    /**
     * Raw list of WordTable. It may also hold cards whose key no longer matches: updateRelatedList
     * filters them only for display, while persistCard writes the whole list.
     */
    public List relatedCards;

    /**
     * The levels start at the category default and are replaced by the card's real values in
     * loadCard.
     */
    public BookEditPresenter(Context app, CardView view) {
        super(app, view);
        frontStat = WordCategory.getDefault();
        behindStat = WordCategory.getDefault();
        spellStat = WordCategory.getDefault();
        accentStat = WordCategory.getDefault();
    }

    public void setShow(boolean checked) {
        dirty = true;
        card.setShow(checked);
    }

    public void setSpellStat(String spellStat) {
        dirty = true;
        this.spellStat = spellStat;
    }

    public void setStar(boolean checked) {
        dirty = true;
        card.setStar(checked);
    }

    public void setType(String model) {
        dirty = true;
        card.setType(model);
    }

    /**
     * Clears the link by storing the value from Filter.getRelateLess(). This does not set dirty.
     */
    public void resetRelateKey() {
        card.setRelateKey(Filter.getRelateLess());
    }

    /**
     * Matches entries by id. For a known id, only the relate key is copied onto the existing entry
     * and the other fields of the argument are ignored; an unknown id is appended, so ids never
     * repeat.
     */
    public void addOrUpdateRelated(WordTable related) {
        dirty = true;
        for (WordTable item : (List<WordTable>) relatedCards) {
            if (item.getId().equals(related.getId())) {
                item.setRelateKey(related.getRelateKey());
                return;
            }
        }
        relatedCards.add(related);
    }

    /**
     * If the card has no key yet, the current time in seconds becomes the key: a clock value of
     * 1234 gives "1234". Each passed card is deselected, given that key and merged, and the list
     * is then redrawn.
     */
    public void attachRelated(List cards) {
        if (card.getRelateKey() == null || card.getRelateKey().isEmpty()) {
            long relateKey = Clock.currentSeconds();
            card.setRelateKey(String.valueOf(relateKey));
        }
        List<WordTable> updateRelated = new ArrayList<>();
        for (WordTable relateTmp : (List<WordTable>) cards) {
            relateTmp.setSelected(false);
            relateTmp.setRelateKey(card.getRelateKey());
            addOrUpdateRelated(relateTmp);
        }
        updateRelatedList();
    }

    public void setDefaultMedia(String name) {
        mediaBase.setDefaultMedia(name);
    }

    public void deleteCard(WordTable word) {
        loader.createDatabaseHelper().createPaymentRepository().deleteWord(word);
    }

    public void insertCard(WordTable newCard) {
        loader.createDatabaseHelper().createPaymentRepository().addWordIfAbsent(newCard);
    }

    public void refreshView() {
        ((CardView) view).refreshCard(card);
    }

    /**
     * Picks the largest unit that keeps the count under its next threshold, using integer
     * division. For example, 7200 s gives 2 hours and 864000 s (10 days) gives 1 week. Months
     * count as 30 days. A last index of zero or less returns the "has not" label, and a trainAt in
     * the future falls into the "now" case.
     */
    public final String formatLastTrain(ScoredWord score, long trainAt) {
        String lastTrain = getString2(R.string.label_has_not);
        if (score.getLastIndex() > 0) {
            long currentTime = Clock.currentSeconds();
            long diffSeconds = currentTime - trainAt;
            if (diffSeconds < 60) {
                lastTrain = getString2(R.string.leitner_last_train_now);
            } else if (diffSeconds < 60 * 60) {
                long minutes = diffSeconds / 60;
                lastTrain = getFormattedString(R.string.label_min_count, minutes);
            } else if (diffSeconds < 60 * 60 * 24) {
                long hours = diffSeconds / (60 * 60);
                lastTrain = getFormattedString(R.string.label_hour_count, hours);
            } else if (diffSeconds < 60 * 60 * 24 * 7) {
                long days = diffSeconds / (60 * 60 * 24);
                lastTrain = getFormattedString(R.string.label_day_count, days);
            } else if (diffSeconds < 60 * 60 * 24 * 30) {
                long weeks = diffSeconds / (60 * 60 * 24 * 7);
                lastTrain = getFormattedString(R.string.label_week_count, weeks);
            } else {
                long months = diffSeconds / (60 * 60 * 24 * 30);
                lastTrain = getFormattedString(R.string.label_month_count, months);
            }
        }
        return lastTrain;
    }

    /**
     * Gets the categories already linked to this front, language and type, plus every category
     * name, so the view can pre-check the linked ones.
     */
    public final void loadCategories() {
        List list = loader.createDatabaseHelper().createCourseRepository().selectCates(
                card.getFront(),
                card.getFrontLang(),
                card.getType()
        );
        String[] categories = loader.createDatabaseHelper().createUserRepository().getNames();
        ((CardView) view).showCategories(
                categories,
                list
        );
    }

    public final void showFilterResult() {
        Pair readable = AppHelpers.buildLanguageFilter(context, loader);
        ((CardView) view).showFilter(readable);
    }

    public final void showStatValues() {
        ((CardView) view).showFrontStat(frontStat);
        ((CardView) view).showBehindStat(behindStat);
        ((CardView) view).showSpellStat(spellStat);
        ((CardView) view).showAccentStat(accentStat);
    }

    /**
     * Shows the cards that share the current key, leaving out the card itself. relatedCards is not
     * pruned here.
     */
    public void updateRelatedList() {
        List<WordTable> related = new ArrayList<>();
        for (WordTable item : (List<WordTable>) relatedCards) {
            if (!card.getId().equals(item.getId()) &&
                    item.getRelateKey().equals(card.getRelateKey())
            ) {
                related.add(item);
            }
        }
        // A card with no remaining partners loses its key, so a lone card does not keep a stale
        // link.
        if (related.isEmpty()) {
            resetRelateKey();
        }
        ((CardView) view).showRelatedCards(related);
    }

    /**
     * Each mode's percentage is (level − 1) × 100 / 8 with integer division: level "1" gives 0%,
     * "4" gives 37% and "9" gives 100%. It reads the pending level fields, so a changed level
     * shows before it is saved. Count and last-train text come from the stored stat strings.
     */
    public final void showTrainStats() {
        ScoredWord frontScore = new ScoredWord(card.getFrontStat());
        ScoredWord behindScore = new ScoredWord(card.getBehindStat());
        ScoredWord spellScore = new ScoredWord(card.getSpellStat());
        ScoredWord accentScore = new ScoredWord(card.getAccentStat());

        ((CardView) view).showStats(
                (Integer.valueOf(frontStat) - 1) * 100 / 8 + "%",
                getFormattedString(
                        R.string.leitner_train_count_num,
                        frontScore.getLastIndex()
                ),
                formatLastTrain(frontScore, card.getFrontTrainAt()),
                (Integer.valueOf(behindStat) - 1) * 100 / 8 + "%",
                getFormattedString(
                        R.string.leitner_train_count_num,
                        behindScore.getLastIndex()
                ),
                formatLastTrain(behindScore, card.getBehindTrainAt()),
                (Integer.valueOf(spellStat) - 1) * 100 / 8 + "%",
                getFormattedString(
                        R.string.leitner_train_count_num,
                        spellScore.getLastIndex()
                ),
                formatLastTrain(spellScore, card.getSpellTrainAt()),
                (Integer.valueOf(accentStat) - 1) * 100 / 8 + "%",
                getFormattedString(
                        R.string.leitner_train_count_num,
                        accentScore.getLastIndex()
                ),
                formatLastTrain(accentScore, card.getAccentTrainAt())
        );
    }

    /**
     * The show calls below rely on card, mediaBase and the level fields, so those are assigned
     * first.
     */
    public void loadCard(int cardId) {
        card = loader.createDatabaseHelper().createPaymentRepository().findById(cardId);
        ((CardView) view).showCard(card);
        JsonConverter<MediaBaseModel> jsonConvert = new JsonConverter<>(MediaBaseModel.class);
        mediaBase = jsonConvert.toObject(card.getMediaList());
        frontStat = new ScoredWord(card.getFrontStat()).getLastChar();
        behindStat = new ScoredWord(card.getBehindStat()).getLastChar();
        spellStat = new ScoredWord(card.getSpellStat()).getLastChar();
        accentStat = new ScoredWord(card.getAccentStat()).getLastChar();

        loadCategories();
        showTrainStats();
        showFilterResult();
        showStatValues();
        // Without a key there is nothing to look up, and an empty list still lets
        // updateRelatedList run.
        if (card.getRelateKey() != null && !card.getRelateKey().isEmpty()) {
            relatedCards = loader.createDatabaseHelper().createPaymentRepository().findRelatedWords(card.getId(), card.getRelateKey());
        } else {
            relatedCards = new ArrayList<>();
        }
        updateRelatedList();
        // The tutorial is shown once; the preference is cleared right away so later loads skip it.
        if (loader.createPrefsManager().shouldShowEditTutorial()) {
            ((CardView) view).showTutorial();
            loader.createPrefsManager().setShowEditTutorial(false);
        }
    }

    /**
     * Runs only inside the transaction opened by updateCard, so the related cards, the card and
     * its category rows are written together. Category rows are rebuilt by deleting every row for
     * this front, language and type and then inserting one per name.
     */
    public final void persistCard() {
        loader.createDatabaseHelper().createPaymentRepository().updateAll(relatedCards);
        ((CardView) view).showSavedCards(relatedCards);
        loader.createDatabaseHelper().createPaymentRepository().saveWord(card, false);
        loader.createDatabaseHelper().createCourseRepository().deleteByKeys(
                card.getFront(),
                card.getFrontLang(),
                card.getType()
        );
        // "a,b" yields two rows. An empty string still yields one empty name, which is handed to
        // addIfValid.
        for (String cate : card.getCates().split(",")) {
            loader.createDatabaseHelper().createCourseRepository().addIfValid(
                    new CateRelationTable(
                            cate,
                            card.getFront(),
                            card.getFrontLang(),
                            card.getType()
                    )
            );
        }
    }

    /**
     * Re-parses the media from the card's saved JSON, which replaces any edits to mediaBase made
     * since the last updateCard.
     */
    public void showMediaEditor() {
        JsonConverter<MediaBaseModel> jsonConvert = new JsonConverter<>(MediaBaseModel.class);
        mediaBase = jsonConvert.toObject(card.getMediaList());
        MediaBaseModel mediaBaseAll = new MediaBaseModel();
        mediaBaseAll.setVersion(mediaBase.getVersion());
        mediaBaseAll.setDefaultMedia(mediaBase.getDefaultMedia());
        // The copied list takes the ADD placeholder at index 0, so mediaBase's own list stays free
        // of it. setMedias later removes it again.
        mediaBaseAll.setMedias(new ArrayList(mediaBase.getMedias()));
        mediaBaseAll
                .getMedias()
                .add(0, new MediaModel(Media.ADD.name()));
        ((CardView) view).showMediaEditor(mediaBaseAll);
    }

    /**
     * The empty-front check runs before any field changes, so that failure leaves the card
     * untouched.
     */
    public void updateCard(WordTable updatedCard) {
        if (updatedCard.getFront().isEmpty()) {
            ((CardView) view).showSnack(
                    Snack.FAIL,
                    getString2(R.string.card_error_front_empty)
            );
            return;
        }
        card.setFront(updatedCard.getFront());
        card.setBehind(updatedCard.getBehind());
        card.setDesc(updatedCard.getDesc());
        card.setPhonetic(updatedCard.getPhonetic());

        // Only the last character of each stat string is swapped for its pending level; the rest
        // of the history is kept.
        card.setFrontStat(AppHelpers.replaceTrailingChar(card.getFrontStat(), frontStat));
        card.setBehindStat(AppHelpers.replaceTrailingChar(card.getBehindStat(), behindStat));
        card.setSpellStat(AppHelpers.replaceTrailingChar(card.getSpellStat(), spellStat));
        card.setAccentStat(AppHelpers.replaceTrailingChar(card.getAccentStat(), accentStat));

        // Examples are round-tripped through ExampleConverter and Gson, so they are stored in
        // Gson's form.
        card.setExampleList(new Gson().toJson(
                new ExampleConverter().deserialize(updatedCard.getExampleList())
        ));

        card.setMediaList(
                new Gson().toJson(mediaBase)
        );

        // The lookup uses the new front text, so it must come after the copy above. A match with
        // the same id is this card and is allowed.
        WordTable existingCard = loader
                .createDatabaseHelper()
                .createPaymentRepository()
                .findWord(card.getFront(), card.getFrontLang(), card.getType());
        if (existingCard != null && !card.getId().equals(existingCard.getId())) {
            ((CardView) view).showSnack(
                    Snack.FAIL,
                    getString2(R.string.card_error_repeative)
            );
            return;
        }

        // persistCard writes several tables; the transaction keeps them together.
        Database database = Database.getInstance(context);
        database.runInTransaction(this::persistCard);
        ((CardView) view).showSnack(
                Snack.SUCCESS,
                getString2(R.string.card_updated)
        );
        ((CardView) view).onCardUpdated(card);
    }

    public void setAccentStat(String accentStat) {
        dirty = true;
        this.accentStat = accentStat;
    }

    public void setBehindStat(String behindStat) {
        dirty = true;
        this.behindStat = behindStat;
    }

    public void setCates(List checked) {
        dirty = true;
        card.setCates(AppHelpers.joinWithComma(checked));
    }

    public void setFrontStat(String frontStat) {
        dirty = true;
        this.frontStat = frontStat;
    }

    public void setIssue(String issue) {
        dirty = true;
        card.setIssue(issue);
    }

    public void setFrontLang(String frontLang) {
        dirty = true;
        card.setFrontLang(frontLang);
    }

    /**
     * The incoming list comes from the media editor with its ADD placeholder at index 0. For
     * example, [ADD, img, snd] is stored as [img, snd]. A null or empty list changes nothing but
     * still sets dirty.
     */
    public void setMedias(List medias) {
        dirty = true;
        if (medias != null && !medias.isEmpty()) {
            mediaBase.getMedias().clear();
            mediaBase.setMedias(new ArrayList<>(medias));
            mediaBase.getMedias().remove(0);
        }
    }

}
