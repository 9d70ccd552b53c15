/*
 * Applies one bulk edit at a time to the words currently selected in the book screen. The
 * constructor creates the selection, whose count callback updates the count label and listener,
 * and initDialogs builds one picker per action; the view-bound top picker hands its choice to
 * SmallActionCallback together with the sub-pickers, and dispatchAction opens the sub-picker for
 * an action value. Sub-picker listeners call applyMulti directly or after a confirmation dialog.
 * applyMulti writes the change, collects words that no longer match filterModel, passes them to
 * the listener and clears the selection. relateDialog is rebuilt from the selection on each add or
 * toggle.
 */
package app.filter2;

import android.content.res.Resources;
import android.util.Pair;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;

import app.ui.binding.BookFragmentBinding;

import ir.english_pocket.hvm.english_pocket.R;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import app.storage.StorageFolder;

import app.wordlist.BookFragment;

import app.card.model.ExampleLength;
import app.card.model.BooleanFlag;

import app.util2.ContentDialogFragment;
import app.util2.AppHelpers;
import app.util2.JsonConverter;
import app.util2.ItemCollection;

import soldalix.data.database.Database;
import soldalix.data.database.table.CateRelationTable;
import soldalix.data.database.table.WordTable;
import soldalix.model.FilterModel;
import soldalix.model.MediaBaseModel;
import soldalix.model.MediaModel;
import soldalix.model.enums.Filter;
import soldalix.model.enums.Media;
import soldalix.model.enums.Multi;
import soldalix.model.enums.Snack;
import soldalix.utils.library.SelectSpinner;

import app.context.ServiceFactory;

import app.util2.ErrorLogger;

public class WordMultiController {

    /**
     * Callbacks to the controller's owner; every call site checks for a null listener first, so
     * the listener may be null.
     */
    public interface Listener {
        void onCountChanged(int count);
        /**
         * Receives the words to drop from the shown list after a bulk edit; the list may be empty.
         */
        void onItemsChanged(List<WordTable> updated);
        /**
         * Called once per word for language or type changes applied with allLevel true.
         */
        void onItemChanged(WordTable item);
    }

    public final AppCompatActivity activity;
    public final BookFragmentBinding viewHolder;
    public final BookFragment host;
    public final ServiceFactory dataSource;
    /**
     * Category values that keep a word in view after a category reset: resetCateRelations does not
     * report a word as removed when any chosen category is in this list.
     */
    public final List excludedCates;
    /**
     * Picker for relate groups, rebuilt by refreshRelateDialog; null while fewer than two words
     * are selected, which dispatchAction answers with a failure snack.
     */
    public SelectSpinner relateDialog;
    public final Resources resources;
    public final FilterModel filterModel;
    /**
     * Selected words; its copy() is cast to a Set for iteration and also fed to a new ArrayList in
     * applyMulti, and the callback given at construction refreshes the count label.
     */
    public final ItemCollection selection;
    public final Listener listener;

    public WordMultiController(AppCompatActivity activity, BookFragment host, BookFragmentBinding viewHolder, ServiceFactory dataSource, List excludedCates, FilterModel filterModel, Listener listener) {
        this.activity = activity;
        this.host = host;
        this.viewHolder = viewHolder;
        this.dataSource = dataSource;
        this.excludedCates = excludedCates;
        // Must be assigned before initDialogs runs below, since every picker reads its string
        // arrays from resources.
        this.resources = activity.getResources();
        this.filterModel = filterModel;
        this.listener = listener;
        // The count callback uses the constructor arguments rather than the fields to refresh the
        // count label and notify the listener.
        this.selection = new ItemCollection(count -> updateCount(viewHolder, activity, listener, count));
        initDialogs();
    }

    /**
     * Builds every picker up front. Category pickers use the stored category names as values and
     * their translations as labels; the language picker uses the first array of the pair as labels
     * and the second as values. The relate picker is not built here because its options depend on
     * the selection.
     */
    public void initDialogs() {
        String[] allCates = this.dataSource.createDatabaseHelper().createUserRepository().getNames();
        Pair<String[], String[]> languages = AppHelpers.buildLanguageFilter(this.activity, this.dataSource);

        SelectSpinner starDialog = new SelectSpinner.Builder(this.activity, null).setTitle(this.activity.getString(R.string.select_multi_state))
                .setRequired(true)
                .setEntries(this.resources.getStringArray(R.array.filter_star_label)).setValues(this.resources.getStringArray(R.array.filter_boolean_value))
                .setSingleValueListener((key, value) -> setStar(key, value)).build();
        SelectSpinner transResetDialog = new SelectSpinner.Builder(this.activity, null).setTitle(this.activity.getString(R.string.select_multi_cate_change))
                .setMultiSelect(true).setRequired(true)
                .setEntries(AppHelpers.translateCategories(this.activity, allCates)).setValues(allCates)
                .setMultiValueListener((key, value) -> resetCateTrans(key, value)).build();
        SelectSpinner transAddDialog = new SelectSpinner.Builder(this.activity, null).setTitle(this.activity.getString(R.string.select_multi_cate_add))
                .setMultiSelect(true).setRequired(true)
                .setEntries(AppHelpers.translateCategories(this.activity, allCates)).setValues(allCates)
                .setMultiValueListener((key, value) -> addCateTrans(key, value)).build();
        SelectSpinner frontLevelDialog = new SelectSpinner.Builder(this.activity, null).setTitle(this.activity.getString(R.string.select_multi_front_level))
                .setRequired(true)
                .setEntries(this.resources.getStringArray(R.array.multi_level_label)).setValues(this.resources.getStringArray(R.array.multi_level_value))
                .setSingleValueListener((key, value) -> setFrontLevel(key, value)).build();
        SelectSpinner behindLevelDialog = new SelectSpinner.Builder(this.activity, null).setTitle(this.activity.getString(R.string.select_multi_behind_level))
                .setRequired(true)
                .setEntries(this.resources.getStringArray(R.array.multi_level_label)).setValues(this.resources.getStringArray(R.array.multi_level_value))
                .setSingleValueListener((key, value) -> setBehindLevel(key, value)).build();
        SelectSpinner spellLevelDialog = new SelectSpinner.Builder(this.activity, null).setTitle(this.activity.getString(R.string.select_multi_spell_level))
                .setRequired(true)
                .setEntries(this.resources.getStringArray(R.array.multi_level_label)).setValues(this.resources.getStringArray(R.array.multi_level_value))
                .setSingleValueListener((key, value) -> setSpellLevel(key, value)).build();
        SelectSpinner accentLevelDialog = new SelectSpinner.Builder(this.activity, null).setTitle(this.activity.getString(R.string.select_multi_accent_level))
                .setRequired(true)
                .setEntries(this.resources.getStringArray(R.array.multi_level_label)).setValues(this.resources.getStringArray(R.array.multi_level_value))
                .setSingleValueListener((key, value) -> setAccentLevel(key, value)).build();
        // Only chooses which of the four level pickers above to open; the level itself is applied
        // by those pickers' listeners.
        SelectSpinner levelDialog = new SelectSpinner.Builder(this.activity, null).setTitle(this.activity.getString(R.string.select_multi_level))
                .setRequired(true).setEntries(this.resources.getStringArray(R.array.filter_method_label)).setValues(this.resources.getStringArray(R.array.multi_level_method_value))
                .setSingleValueListener((key, value) -> dispatchLevelSelect(frontLevelDialog, behindLevelDialog, spellLevelDialog, accentLevelDialog, key, value)).build();
        // Language and type are not applied at once: the listener opens a confirmation dialog
        // whose buttons choose the allLevel flag.
        SelectSpinner langDialog = new SelectSpinner.Builder(this.activity, null).setTitle(this.activity.getString(R.string.select_multi_lang))
                .setRequired(true).setEntries(languages.first).setValues(languages.second)
                .setSingleValueListener((key, value) -> confirmLangRepeat(key, value)).build();
        SelectSpinner typeDialog = new SelectSpinner.Builder(this.activity, null).setTitle(this.activity.getString(R.string.select_multi_type))
                .setRequired(true).setEntries(this.resources.getStringArray(R.array.filter_type_label)).setValues(this.resources.getStringArray(R.array.filter_type_value))
                .setSingleValueListener((key, value) -> confirmTypeChange(key, value)).build();
        SelectSpinner issueDialog = new SelectSpinner.Builder(this.activity, null).setTitle(this.activity.getString(R.string.select_multi_issue))
                .setRequired(true).setEntries(this.resources.getStringArray(R.array.filter_issue_label)).setValues(this.resources.getStringArray(R.array.filter_issue_value))
                .setSingleValueListener((key, value) -> setIssue(key, value)).build();
        SelectSpinner showDialog = new SelectSpinner.Builder(this.activity, null).setTitle(this.activity.getString(R.string.select_multi_show))
                .setRequired(true).setEntries(this.resources.getStringArray(R.array.filter_show_label)).setValues(this.resources.getStringArray(R.array.filter_boolean_value))
                .setSingleValueListener((key, value) -> setShow(key, value)).build();
        // Removal goes through confirmRemove, which asks again before anything is deleted or
        // cleared.
        SelectSpinner removeDialog = new SelectSpinner.Builder(this.activity, null).setTitle(this.activity.getString(R.string.select_multi_remove))
                .setRequired(true).setEntries(this.resources.getStringArray(R.array.multi_remove_label)).setValues(this.resources.getStringArray(R.array.multi_remove_value))
                .setSingleValueListener((key, value) -> confirmRemove(key, value)).build();

        // The only dialog bound to a view. All the others are built without one and opened from
        // code through SmallActionCallback.
        new SelectSpinner.Builder(this.activity, this.viewHolder.spinnerMultiText).setTitle(this.activity.getString(R.string.select_multi_choose))
                .setRequired(true).setEntries(this.resources.getStringArray(R.array.book_multi_label)).setValues(this.resources.getStringArray(R.array.book_multi_value))
                .setSingleValueListener(new SmallActionCallback(this, starDialog, transResetDialog, transAddDialog, levelDialog, langDialog, typeDialog, issueDialog, showDialog, removeDialog)).build();
    }

    /**
     * Adds many words at once, then rebuilds the relate picker for the new selection.
     */
    public void addToSelection(List<WordTable> items) {
        this.selection.addAll(items);
        refreshRelateDialog();
    }

    /**
     * Expects the caller to have set the item's selected flag already: a selected item is added,
     * an unselected one removed.
     */
    public void toggleSelection(WordTable item) {
        if (item.isSelected()) {
            this.selection.add(item);
        } else {
            this.selection.remove(item);
        }
        refreshRelateDialog();
    }

    /**
     * Unsets the selected flag on every selected word, empties the collection and asks the host to
     * redraw the list; relateDialog is left as it was.
     */
    public void clearSelection() {
        for (WordTable item : (java.util.Set<WordTable>) this.selection.copy()) {
            item.setSelected(false);
        }
        this.selection.clear();
        host.notifyAdapterChanged();
    }

    /**
     * Opens the sub-picker whose action matches value, compared against Multi constant names; an
     * unknown value opens nothing and key is not read.
     */
    public final void dispatchAction(SelectSpinner starDialog, SelectSpinner transResetDialog, SelectSpinner transAddDialog, SelectSpinner levelDialog, SelectSpinner langDialog, SelectSpinner typeDialog, SelectSpinner issueDialog, SelectSpinner showDialog, SelectSpinner removeDialog, String key, String value) {
        if (value.equals(Multi.STAR.name())) {
            starDialog.show();
        } else if (value.equals(Multi.TRANS_RESET.name())) {
            transResetDialog.show();
        } else if (value.equals(Multi.TRANS_ADD.name())) {
            transAddDialog.show();
        } else if (value.equals(Multi.LEVEL.name())) {
            levelDialog.show();
        } else if (value.equals(Multi.WORD_LANG.name())) {
            langDialog.show();
        } else if (value.equals(Multi.TYPE.name())) {
            typeDialog.show();
        } else if (value.equals(Multi.ISSUE.name())) {
            issueDialog.show();
        } else if (value.equals(Multi.RELATE.name())) {
            // relateDialog is null with fewer than two selected words, so a failure snack is shown
            // instead of a picker.
            if (this.relateDialog == null) {
                this.host.showSnack(Snack.FAIL, this.activity.getString(R.string.multi_error_relate_min));
            } else {
                this.relateDialog.show();
            }
        } else if (value.equals(Multi.SHOW.name())) {
            showDialog.show();
        } else if (value.equals(Multi.REMOVE.name())) {
            removeDialog.show();
            // Only the remove action records session time here; the other actions do so once their
            // own choice is handled.
            AppHelpers.trackSessionTime(this.dataSource);
        }
    }

    /**
     * Applies one action to a snapshot of the selection and gathers in removed the words that no
     * longer match filterModel. Most branches set one field on each word, save the batch with a
     * single updateAll, then add the whole batch to removed when the filter's allowed set lacks
     * the new value. Example: if getSafeStars() holds only BooleanFlag.TRUE.value and the user
     * picks the false value, every edited word is reported removed. value is null for the category
     * actions, cates is read only by them, and allLevel only by WORD_LANG and TYPE.
     */
    public final void applyMulti(Multi multi, String value, List<String> cates, Boolean allLevel) {
        List<WordTable> removed = new ArrayList<>();
        // A separate list so WORD_LANG and TYPE can drop failed saves from it while iterating
        // another copy of the selection.
        List<WordTable> updated = new ArrayList<>(this.selection.copy());
        if (multi == Multi.STAR) {
            for (WordTable item : updated) {
                item.setStar(value.equals(BooleanFlag.TRUE.value));
            }
            this.dataSource.createDatabaseHelper().createPaymentRepository().updateAll(updated);
            if (!this.filterModel.getSafeStars().contains(value)) {
                removed.addAll(updated);
            }
        } else if (multi == Multi.SHOW) {
            for (WordTable item : updated) {
                item.setShow(value.equals(BooleanFlag.TRUE.value));
            }
            this.dataSource.createDatabaseHelper().createPaymentRepository().updateAll(updated);
            if (!this.filterModel.getSafeShows().contains(value)) {
                removed.addAll(updated);
            }
        } else if (multi == Multi.TRANS_RESET) {
            AppHelpers.markMissionFlag(this.dataSource, "MultiCate");
            for (WordTable item : updated) {
                // Each word gets its own transaction, so its old relations are deleted and the new
                // ones added together; resetCateRelations may append the word to removed from
                // inside the transaction.
                Database.getInstance(this.activity).runInTransaction(() -> resetCateRelations(item, cates, removed));
            }
        } else if (multi == Multi.TRANS_ADD) {
            for (WordTable item : updated) {
                // Only adds relations and never takes a word out of view, so nothing is added to
                // removed.
                Database.getInstance(this.activity).runInTransaction(() -> addCateRelations(cates, item));
            }
        } else if (multi == Multi.FRONT_LEVEL) {
            for (WordTable item : updated) {
                // Replaces the front stat through AppHelpers.replaceTrailingChar with the chosen
                // level value; the three branches below do the same for the behind, spell and
                // accent stats, and all four check getSafeSteps().
                item.setFrontStat(AppHelpers.replaceTrailingChar(item.getFrontStat(), value));
            }
            this.dataSource.createDatabaseHelper().createPaymentRepository().updateAll(updated);
            if (!this.filterModel.getSafeSteps().contains(value)) {
                removed.addAll(updated);
            }
        } else if (multi == Multi.BEHIND_LEVEL) {
            for (WordTable item : updated) {
                item.setBehindStat(AppHelpers.replaceTrailingChar(item.getBehindStat(), value));
            }
            this.dataSource.createDatabaseHelper().createPaymentRepository().updateAll(updated);
            if (!this.filterModel.getSafeSteps().contains(value)) {
                removed.addAll(updated);
            }
        } else if (multi == Multi.SPELL_LEVEL) {
            for (WordTable item : updated) {
                item.setSpellStat(AppHelpers.replaceTrailingChar(item.getSpellStat(), value));
            }
            this.dataSource.createDatabaseHelper().createPaymentRepository().updateAll(updated);
            if (!this.filterModel.getSafeSteps().contains(value)) {
                removed.addAll(updated);
            }
        } else if (multi == Multi.ACCENT_LEVEL) {
            for (WordTable item : updated) {
                item.setAccentStat(AppHelpers.replaceTrailingChar(item.getAccentStat(), value));
            }
            this.dataSource.createDatabaseHelper().createPaymentRepository().updateAll(updated);
            if (!this.filterModel.getSafeSteps().contains(value)) {
                removed.addAll(updated);
            }
        } else if (multi == Multi.WORD_LANG) {
            // Iterates a fresh copy of the selection rather than updated, because updated shrinks
            // inside the loop and removing from the list being iterated would throw
            // ConcurrentModificationException.
            for (WordTable item : (java.util.Set<WordTable>) this.selection.copy()) {
                item.setFrontLang(value);
                // Each word is saved alone with the allLevel flag; a result of -1 drops it from
                // updated so a failed save is not reported as removed. allLevel is unboxed just
                // below, so this branch needs it non-null; the confirmation listeners pass false
                // or true.
                if (this.dataSource.createDatabaseHelper().createPaymentRepository().saveWord(item, allLevel) == -1) {
                    updated.remove(item);
                }
                // When allLevel is true the listener hears of every word, whatever saveWord
                // returned.
                if (allLevel && this.listener != null) {
                    this.listener.onItemChanged(item);
                }
            }
            if (!this.filterModel.getSafeWordLangs().contains(value)) {
                removed.addAll(updated);
            }
        } else if (multi == Multi.TYPE) {
            // Same steps as WORD_LANG, for the word type, checked against getSafeTypes().
            for (WordTable item : (java.util.Set<WordTable>) this.selection.copy()) {
                item.setType(value);
                if (this.dataSource.createDatabaseHelper().createPaymentRepository().saveWord(item, allLevel) == -1) {
                    updated.remove(item);
                }
                if (allLevel && this.listener != null) {
                    this.listener.onItemChanged(item);
                }
            }
            if (!this.filterModel.getSafeTypes().contains(value)) {
                removed.addAll(updated);
            }
        } else if (multi == Multi.ISSUE) {
            for (WordTable item : updated) {
                item.setIssue(value);
            }
            this.dataSource.createDatabaseHelper().createPaymentRepository().updateAll(updated);
            if (!this.filterModel.getSafeIssues().contains(value)) {
                removed.addAll(updated);
            }
        } else if (multi == Multi.REMOVE) {
            // Value "0" deletes the words outright and always reports them removed. Because the
            // chain below starts a new if, "0" also reaches its final else, where every media file
            // of the deleted words is removed from storage.
            if (value.equals("0")) {
                this.dataSource.createDatabaseHelper().createPaymentRepository().deleteWords(updated);
                removed.addAll(updated);
            }
            // Values "1" to "4" clear one text field each (behind, description, examples,
            // phonetic) and report the batch removed when the matching filter set lacks the empty
            // marker for that field.
            if (value.equals("1")) {
                for (WordTable item : updated) {
                    item.setBehind("");
                }
                this.dataSource.createDatabaseHelper().createPaymentRepository().updateAll(updated);
                if (!this.filterModel.getSafeMeanLengths().contains(String.valueOf(ExampleLength.LENGTH_0.value))) {
                    removed.addAll(updated);
                }
            } else if (value.equals("2")) {
                for (WordTable item : updated) {
                    item.setDesc("");
                }
                this.dataSource.createDatabaseHelper().createPaymentRepository().updateAll(updated);
                if (!this.filterModel.getSafeDescs().contains(BooleanFlag.FALSE.value)) {
                    removed.addAll(updated);
                }
            } else if (value.equals("3")) {
                for (WordTable item : updated) {
                    item.setExampleList("");
                }
                this.dataSource.createDatabaseHelper().createPaymentRepository().updateAll(updated);
                if (!this.filterModel.getSafeExamples().contains(BooleanFlag.FALSE.value)) {
                    removed.addAll(updated);
                }
            } else if (value.equals("4")) {
                for (WordTable item : updated) {
                    item.setPhonetic("");
                }
                this.dataSource.createDatabaseHelper().createPaymentRepository().updateAll(updated);
                if (!this.filterModel.getSafePhonetics().contains(BooleanFlag.FALSE.value)) {
                    removed.addAll(updated);
                }
            } else {
                // Every value not handled above removes media: "5" videos, "6" GIFs, "7" images,
                // "8" sounds, and "0" all four types. Each word's media list is parsed from JSON,
                // rebuilt without the removed entries and written back with Gson.
                for (WordTable item : updated) {
                    MediaBaseModel mediaList = (MediaBaseModel) new JsonConverter(MediaBaseModel.class).toObject(item.getMediaList());
                    List<MediaModel> medias = new ArrayList<>();
                    for (MediaModel media : mediaList.getMedias()) {
                        // Media of the type chosen for removal loses its file; the rest is kept
                        if ((value.equals("0") || value.equals("5") || !media.getType().equals(Media.VIDEO.name()))
                                && (value.equals("0") || value.equals("6") || !media.getType().equals(Media.GIF.name()))
                                && (value.equals("0") || value.equals("7") || !media.getType().equals(Media.IMAGE.name()))
                                && (value.equals("0") || value.equals("8") || !media.getType().equals(Media.SOUND.name()))) {
                            // Example: with "6", a VIDEO entry fails the first clause and is kept,
                            // while a GIF entry passes all four clauses, so its file in the
                            // directory for its type is deleted if present and the entry is
                            // dropped.
                            File file = new File(StorageFolder.getDirectory(media.getType()), media.getName());
                            if (file.exists()) {
                                file.delete();
                            }
                        } else {
                            medias.add(media);
                        }
                    }
                    mediaList.setMedias(medias);
                    item.setMediaList(new Gson().toJson(mediaList));
                }
                this.dataSource.createDatabaseHelper().createPaymentRepository().updateAll(updated);
                // The batch is reported removed when, for any media type just cleared, the
                // filter's set for that type lacks BooleanFlag.FALSE.value.
                if ((value.equals("0") || value.equals("5")) && !this.filterModel.getSafeVideos().contains(BooleanFlag.FALSE.value)
                        || (value.equals("0") || value.equals("6")) && !this.filterModel.getSafeGifs().contains(BooleanFlag.FALSE.value)
                        || (value.equals("0") || value.equals("7")) && !this.filterModel.getSafeImages().contains(BooleanFlag.FALSE.value)
                        || (value.equals("0") || value.equals("8")) && !this.filterModel.getSafeSounds().contains(BooleanFlag.FALSE.value)) {
                    removed.addAll(updated);
                }
            }
        } else if (multi == Multi.RELATE) {
            AppHelpers.markMissionFlag(this.dataSource, "MultiRelate");
            // Every selected word takes the chosen relate key; no filter check follows, so nothing
            // is reported removed.
            for (WordTable item : updated) {
                item.setRelateKey(value);
            }
            this.dataSource.createDatabaseHelper().createPaymentRepository().updateAll(updated);
        }
        // Logged before the search-mode clearing below, so it counts every word matched as
        // removed.
        ErrorLogger.logCount(removed.size());
        if (this.listener != null) {
            // With the search bar in any state other than 0, edited words stay in the list and
            // only a full delete ("0") is passed on; the listener is still called, possibly with
            // an empty list.
            int mode = this.host.searchBar.currentState();
            if (mode != 0 && (multi != Multi.REMOVE || !value.equals("0"))) {
                removed.clear();
            }
            this.listener.onItemsChanged(removed);
        }
        // Emptied after the listener returns, so a listener that must keep the words has to copy
        // the list.
        removed.clear();
        // Every action ends by emptying the selection, which also unsets each word's selected
        // flag.
        clearSelection();
    }

    /**
     * Rebuilds the relate picker from the current selection, or sets it to null with one or no
     * words. Options are a new group, removal from a group, then one entry per distinct non-empty
     * relate key, labelled with the front of the first selected word carrying it. Example: three
     * words where two share key K and one has none give three options: new, remove, and K.
     */
    public final void refreshRelateDialog() {
        if (this.selection.size() <= 1) {
            this.relateDialog = null;
            return;
        }
        List<String> labels = new LinkedList<>();
        List<String> values = new LinkedList<>();
        labels.add(this.activity.getString(R.string.label_new));
        values.add(Filter.getNewRelate());
        labels.add(this.activity.getString(R.string.multi_relate_delete_choose));
        values.add(Filter.getRelateLess());
        for (WordTable item : (java.util.Set<WordTable>) this.selection.copy()) {
            if (!(item.getRelateKey() == null || item.getRelateKey().isEmpty() || values.contains(item.getRelateKey()))) {
                labels.add(this.activity.getString(R.string.multi_relate_group_choose, item.getFront()));
                values.add(item.getRelateKey());
            }
        }
        String[] groupQuery = labels.toArray(new String[0]);
        String[] groupIds = values.toArray(new String[0]);
        this.relateDialog = new SelectSpinner.Builder(this.activity, null).setTitle(this.activity.getString(R.string.select_multi_relate))
                .setRequired(true).setEntries(groupQuery).setValues(groupIds)
                .setSingleValueListener((key, value) -> setRelate(key, value)).build();
    }

    /**
     * The allLevel parameter carries the chosen language value into WordLangConfirm, whose two
     * buttons decide the actual allLevel flag; cancelling applies nothing.
     */
    public final void confirmLangRepeat(String key, String allLevel) {
        new ContentDialogFragment.Builder().setHeading(this.activity.getString(R.string.multi_lang_repeat_title)).setMessage(this.activity.getString(R.string.multi_lang_repeat_desc))
                .setFirstButtonText(this.activity.getString(R.string.multi_lang_repeat_accept_1)).setSecondButtonText(this.activity.getString(R.string.multi_lang_repeat_accept_2))
                .setDismissButtonText(this.activity.getString(R.string.label_cancel)).setListener(new WordLangConfirm(this, allLevel)).show(this.activity.getSupportFragmentManager(), "MultiWordLang");
        AppHelpers.trackSessionTime(this.dataSource);
    }

    /**
     * Same as confirmLangRepeat for the word type, with WordTypeConfirm as listener; the heading
     * and button labels are shared with the language dialog.
     */
    public final void confirmTypeChange(String key, String allLevel) {
        new ContentDialogFragment.Builder().setHeading(this.activity.getString(R.string.multi_lang_repeat_title)).setMessage(this.activity.getString(R.string.multi_type_repeat_title))
                .setFirstButtonText(this.activity.getString(R.string.multi_lang_repeat_accept_1)).setSecondButtonText(this.activity.getString(R.string.multi_lang_repeat_accept_2))
                .setDismissButtonText(this.activity.getString(R.string.label_cancel)).setListener(new WordTypeConfirm(this, allLevel)).show(this.activity.getSupportFragmentManager(), "MultiType");
        AppHelpers.trackSessionTime(this.dataSource);
    }

    /**
     * The chosen removal value is applied only when the delete dialog's third button is pressed.
     */
    public final void confirmRemove(String key, String value) {
        showDeleteConfirm(Multi.REMOVE, value);
        AppHelpers.trackSessionTime(this.dataSource);
    }

    /**
     * The categories chosen in the multi-select picker replace each word's existing categories.
     */
    public final void resetCateTrans(String key, List<String> value) {
        applyMulti(Multi.TRANS_RESET, null, value, null);
        AppHelpers.trackSessionTime(this.dataSource);
    }

    /**
     * The chosen categories are added alongside each word's existing categories.
     */
    public final void addCateTrans(String key, List<String> value) {
        applyMulti(Multi.TRANS_ADD, null, value, null);
        AppHelpers.trackSessionTime(this.dataSource);
    }

    public final void setStar(String key, String value) {
        applyMulti(Multi.STAR, value, null, null);
        AppHelpers.trackSessionTime(this.dataSource);
    }

    /**
     * Works from its arguments alone, as the selection's count callback passes the constructor
     * arguments: it fills the count label's format with count and notifies the listener if there
     * is one.
     */
    public static void updateCount(BookFragmentBinding binding, AppCompatActivity activity, Listener listener, int count) {
        binding.selectCountText.setText(activity.getString(R.string.book_multi_count, new Object[]{Integer.valueOf(count)}));
        if (listener != null) {
            listener.onCountChanged(count);
        }
    }

    /**
     * Maps a Multi level name to its picker; any other value opens nothing.
     */
    public static void dispatchLevelSelect(SelectSpinner frontLevelDialog, SelectSpinner behindLevelDialog, SelectSpinner spellLevelDialog, SelectSpinner accentLevelDialog, String key, String value) {
        if (value.equals(Multi.FRONT_LEVEL.name())) {
            frontLevelDialog.show();
        } else if (value.equals(Multi.BEHIND_LEVEL.name())) {
            behindLevelDialog.show();
        } else if (value.equals(Multi.SPELL_LEVEL.name())) {
            spellLevelDialog.show();
        } else if (value.equals(Multi.ACCENT_LEVEL.name())) {
            accentLevelDialog.show();
        }
    }

    /**
     * Each of the four level setters applies its Multi kind with the chosen value, then records
     * session time.
     */
    public final void setFrontLevel(String key, String value) {
        applyMulti(Multi.FRONT_LEVEL, value, null, null);
        AppHelpers.trackSessionTime(this.dataSource);
    }

    public final void setBehindLevel(String key, String value) {
        applyMulti(Multi.BEHIND_LEVEL, value, null, null);
        AppHelpers.trackSessionTime(this.dataSource);
    }

    public final void setSpellLevel(String key, String value) {
        applyMulti(Multi.SPELL_LEVEL, value, null, null);
        AppHelpers.trackSessionTime(this.dataSource);
    }

    public final void setAccentLevel(String key, String value) {
        applyMulti(Multi.ACCENT_LEVEL, value, null, null);
        AppHelpers.trackSessionTime(this.dataSource);
    }

    /**
     * Replaces every category relation of one word: relations keyed by its front, front language
     * and type are deleted, then one is added per chosen category through addIfValid, all inside
     * the transaction opened by applyMulti. The word is added to removed only when none of the
     * chosen categories is in excludedCates; the early return comes after the writes, so relations
     * are saved either way. Example: with cates [A, B] and B excluded, the word stays in view.
     */
    public final void resetCateRelations(WordTable item, List<String> cates, List<WordTable> removed) {
        this.dataSource.createDatabaseHelper().createCourseRepository().deleteByKeys(item.getFront(), item.getFrontLang(), item.getType());
        for (String cate : cates) {
            this.dataSource.createDatabaseHelper().createCourseRepository().addIfValid(new CateRelationTable(cate, item.getFront(), item.getFrontLang(), item.getType()));
        }
        for (String cate : cates) {
            if (this.excludedCates.contains(cate)) {
                return;
            }
        }
        removed.add(item);
    }

    /**
     * Adds one relation per chosen category without deleting existing ones; which ones are kept is
     * decided by addIfValid.
     */
    public final void addCateRelations(List<String> cates, WordTable item) {
        for (String cate : cates) {
            this.dataSource.createDatabaseHelper().createCourseRepository().addIfValid(new CateRelationTable(cate, item.getFront(), item.getFrontLang(), item.getType()));
        }
    }

    public final void setIssue(String key, String value) {
        applyMulti(Multi.ISSUE, value, null, null);
        AppHelpers.trackSessionTime(this.dataSource);
    }

    public final void setShow(String key, String value) {
        applyMulti(Multi.SHOW, value, null, null);
        AppHelpers.trackSessionTime(this.dataSource);
    }

    public final void setRelate(String key, String value) {
        applyMulti(Multi.RELATE, value, null, null);
        AppHelpers.trackSessionTime(this.dataSource);
    }

    /**
     * Shows a delete dialog whose only action button is the third, which applies value through
     * applyMulti with Multi.REMOVE; the first and second callbacks stay empty because those
     * buttons are never given text.
     */
    public final void showDeleteConfirm(Multi multi, String value) {
        new ContentDialogFragment.Builder().setHeading(this.activity.getString(R.string.label_delete)).setMessage(this.activity.getString(R.string.multi_delete_desc))
                .setThirdButtonText(this.activity.getString(R.string.label_delete)).setDismissButtonText(this.activity.getString(R.string.label_cancel)).setListener(new ContentDialogFragment.ActionListener() {
            @Override
            public void onFirstButton(ContentDialogFragment contentDialogFragment, String text, boolean checked) {
            }

            @Override
            public void onSecondButton(ContentDialogFragment contentDialogFragment, String text, boolean checked) {
            }

            @Override
            public void onThirdButton(ContentDialogFragment contentDialogFragment, String text, boolean checked) {
                applyMulti(Multi.REMOVE, value, null, null);
                contentDialogFragment.resetButtons();
                AppHelpers.trackSessionTime(dataSource);
            }
        }).show(this.activity.getSupportFragmentManager(), "MultiRemove");
    }

    /**
     * Static forwarders to dispatchAction, applyMulti and dataSource; the confirmation listeners
     * use the last two.
     */
    public static void dispatchActionStatic(WordMultiController controller, SelectSpinner starDialog, SelectSpinner transResetDialog, SelectSpinner transAddDialog, SelectSpinner levelDialog, SelectSpinner langDialog, SelectSpinner typeDialog, SelectSpinner issueDialog, SelectSpinner showDialog, SelectSpinner removeDialog, String key, String value) {
        controller.dispatchAction(starDialog, transResetDialog, transAddDialog, levelDialog, langDialog, typeDialog, issueDialog, showDialog, removeDialog, key, value);
    }

    public static void applyMultiStatic(WordMultiController controller, Multi multi, String value, List<String> cates, Boolean allLevel) {
        controller.applyMulti(multi, value, cates, allLevel);
    }

    public static ServiceFactory getDataSource(WordMultiController controller) {
        return controller.dataSource;
    }
}
