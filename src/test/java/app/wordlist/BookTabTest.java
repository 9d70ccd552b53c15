/*
 * Runs the Book tab of the main screen under Robolectric as a user would. Setup gives each test an
 * empty database holding only category "1", opens nav tab 1 and waits for the first card list.
 * Cards are added through AddDialog, which openAddDialog starts by hand from the captured intent
 * after pausing the main activity. saveAndReturn then resumes it, and waitForList detects the
 * reload this triggers as a new adapter object. Results are read back from the screen and from the
 * database through fresh repositories; after each test the Database singleton is closed and
 * cleared.
 */
package app.wordlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.apache.commons.io.FileUtils;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Locale;

import app.backup.Jobs;
import app.archive.ArchiveFragment;
import app.bookedit.BookEditFragment;
import app.cate.CateFragment;
import app.data.dao.CateRepository;
import app.data.dao.PatternRepository;
import app.data.dao.WordRepository;
import app.pattern.PatternFragment;
import app.range.RangeDialog;
import app.settings.AppSettings;
import app.storage.StorageFolder;
import app.worddetail.ContentFragment;
import ir.english_pocket.hvm.english_pocket.R;
import ke.AddDuplicateFragment;
import soldalix.UserActions;
import soldalix.data.database.Database;
import soldalix.data.database.table.CateTable;
import soldalix.data.database.table.WordTable;
import soldalix.features.PocketlyActivity;
import soldalix.features.add.AddDialog;
import soldalix.model.FilterModel;
import soldalix.utils.CPPConst;

/** J5-J11 as the user reaches them from the Book tab of the main screen. */
@RunWith(RobolectricTestRunner.class)
public class BookTabTest {

    private Context context;
    /**
     * Kept so tests can pause and resume the main activity by hand, which is what reloads the card
     * list.
     */
    private ActivityController<PocketlyActivity> controller;
    private PocketlyActivity activity;
    /**
     * The fragment shown after selecting tab 1. Its adapter is replaced on every list reload,
     * which waitForList relies on.
     */
    private BookFragment book;

    @Rule
    public TemporaryFolder storage = new TemporaryFolder();

    @Before
    public void openBook() throws Exception {
        context = RuntimeEnvironment.getApplication();
        // the device's shared storage, where card media folders live
        ShadowEnvironment.setExternalStorageDirectory(storage.getRoot().toPath());
        ShadowEnvironment.addExternalDir(storage.getRoot().getPath());
        // The singleton is cleared before the file is deleted, so the next getInstance opens a
        // new, empty database.
        Database.instance = null;
        context.deleteDatabase(CPPConst.databaseName());
        // Category "1" is the only row present before the screen opens.
        cates().insertIfAbsent(new CateTable("1"));
        controller = Robolectric.buildActivity(PocketlyActivity.class).setup();
        activity = controller.get();
        activity.selectNavTab(1);
        idle();
        book = (BookFragment) activity.getCurrentFragment();
        // With null as the previous adapter, any adapter counts, so this waits for the first load.
        waitForList(null);
    }

    @After
    public void close() {
        // Closed and cleared after every test, so no open connection carries into the next one.
        if (Database.instance != null) Database.instance.close();
        Database.instance = null;
    }

    // ---- jobs ----

    @Test
    public void addedCardIsListedAndSearchFindsIt() {
        addCard("apple", "fruit");
        // Saving a card shows the card_add_done toast.
        assertEquals(context.getString(R.string.card_add_done), ShadowToast.getTextOfLatestToast());
        addCard("kiwi", "green");
        assertEquals("fruit", stored("apple").getBehind());
        // Exactly the two added cards are listed.
        assertEquals(2, book.adapter.getItemCount());

        book.searchBar.openSearch();
        book.binding.searchBinding.searchInput.setText("app");
        // The search reload swaps in a new adapter; remembering the old one lets waitForList tell
        // the filtered list from the full one.
        RecyclerView.Adapter before = book.adapter;
        waitForList(before);
        assertEquals(1, book.adapter.getItemCount());
        // "app" matches only "apple", so kiwi is filtered out.
        assertEquals("apple", ((WordTable) book.adapter.items.get(0)).getFront());
    }

    @Test
    public void emptyFrontIsRefused() {
        AddDialog add = openAddDialog();
        add.binding.etDlgAddMean.setText("fruit");
        add.binding.btDlgAdd.performClick();
        idle();
        // The empty front is refused with a toast, and no row is written.
        assertEquals(context.getString(R.string.error_text_empty), ShadowToast.getTextOfLatestToast());
        assertEquals(0, words().countAll());
    }

    @Test
    public void batchStarsTwoCards() {
        addCard("apple", "fruit");
        addCard("pear", "fruit");
        book.binding.selectFromToText.performClick();
        idle();
        RangeDialog range = (RangeDialog) activity.getSupportFragmentManager().findFragmentByTag("RangeDialog");
        // The range 1 to 2 selects both listed cards, as the size of the selection's copy shows.
        range.binding.etBookSelectFrom.setText("1");
        range.binding.etBookSelectTo.setText("2");
        range.binding.btBookSelectAccept.performClick();
        idle();
        assertEquals(2, book.selectionController.selection.copy().size());
        book.binding.spinnerMultiText.performClick();
        // The menu labels and values are parallel arrays; entry finds the label for value STAR,
        // and the dialog item is clicked by that text.
        clickInLatestDialog(entry(R.array.book_multi_label, R.array.book_multi_value, "STAR"));
        // Then the star dialog's label whose value is "1" is clicked.
        clickInLatestDialog(entry(R.array.filter_star_label, R.array.filter_boolean_value, "1"));
        assertTrue(stored("apple").isStar());
        assertTrue(stored("pear").isStar());

        // clearing the meanings keeps both rows, since the list shows cards without a meaning too
        for (int i = 0; i < 2; i++) {
            // A long press on each row selects it, as a user would.
            rowRoot(i).performLongClick();
        }
        // applyMulti is called on the selection controller directly with REMOVE.
        book.selectionController.applyMulti(soldalix.model.enums.Multi.REMOVE, "1", null, null);
        idle();
        assertEquals("", stored("apple").getBehind());
        // Both rows remain after their meanings become empty.
        assertEquals(2, book.adapter.getItemCount());
    }

    @Test
    public void starringARowKeepsTheCardsCapitals() {
        addCard("London", "Capital of England");
        View row = rowRoot(0);
        // The row has two star views and only one of them is shown, so the tap goes to the shown
        // one.
        View star = row.findViewById(R.id.ivCardStar).isShown() ? row.findViewById(R.id.ivCardStar) : row.findViewById(R.id.ivCardStarV);
        UserActions.tap(star);
        assertTrue(stored("London").isStar());
        // Starring rewrites the row without changing the case of the front or back.
        assertEquals("London", stored("London").getFront());
        assertEquals("Capital of England", stored("London").getBehind());
    }

    @Test
    public void editsOneCardsBack() throws Exception {
        addCard("apple", "fruit");
        // the card has a recorded sound
        WordTable card = stored("apple");
        // The card's media list is set to one SOUND entry named apple.mp3 and saved without going
        // through the dialog.
        card.setMediaList("{\"medias\":[{\"type\":\"SOUND\",\"name\":\"apple.mp3\"}]}");
        words().saveWord(card, false);
        // A 16-byte file is written under that name in the sound folder, so the media tile has a
        // file to play.
        FileUtils.writeByteArrayToFile(StorageFolder.FOLDER_SOURCE_SOUND.getFile("apple.mp3"), new byte[16]);
        // Storage access is granted, and every media source reports a 1000 ms duration, so the
        // player can prepare and start.
        Jobs.grantStorage(context);
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        RecyclerView.Adapter before = book.adapter;
        // Pausing and resuming reloads the list, so the row is bound to the card with its new
        // media list.
        controller.pause().resume();
        waitForList(before);
        // A tap on the row opens the edit sheet with the back text already filled in.
        rowRoot(0).performClick();
        idle();
        BookEditFragment edit = (BookEditFragment) activity.getSupportFragmentManager().findFragmentByTag("BookEditFragment");
        assertNotNull(edit);
        assertEquals("fruit", edit.binding.meanEdit.getText().toString());

        // a tap on the sound's tile, after the add tile, plays it and makes it the card's default
        RecyclerView media = edit.binding.mediaLayout.mediaList;
        Jobs.reach(media);
        UserActions.tap(media.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.clAdpMediaRoot));
        // The adapter's player is playing after the tap.
        assertTrue(edit.mediaAdapter.mediaPlayer.isPlaying());
        edit.binding.meanEdit.setText("red fruit");
        edit.binding.saveButton.performClick();
        idle();
        assertEquals("red fruit", stored("apple").getBehind());
        // The saved media list names apple.mp3 as defaultMedia.
        assertTrue(stored("apple").getMediaList().contains("\"defaultMedia\":\"apple.mp3\""));
    }

    @Test
    public void swipeRightOpensDetail() {
        // "apples" is added first, so the detail of "apple" has a card in its similar list.
        addCard("apples", "fruits");
        AddDialog add = openAddDialog();
        add.binding.etDlgAddWord.setText("apple");
        add.binding.etDlgAddMean.setText("fruit");
        // The description field belongs to the dialog's separate descBinding.
        add.descBinding.descEditText.setText("grows on trees");
        saveAndReturn(add);
        // The test does not fix the order of the two cards, so apple's position is looked up.
        int apple = ((WordTable) book.adapter.items.get(0)).getFront().equals("apple") ? 0 : 1;
        RecyclerView.ViewHolder holder = book.binding.bookList.findViewHolderForAdapterPosition(apple);
        // The finished swipe is reported to the adapter directly instead of by touch; with these
        // arguments it opens the detail sheet.
        book.adapter.onSwipeFinished(holder, true, false);
        idle();
        ContentFragment detail = (ContentFragment) activity.getSupportFragmentManager().findFragmentByTag("ContentFragment");
        assertNotNull(detail);
        assertEquals("grows on trees", detail.binding.contentDesc.getText().toString());

        // a long press on a similar card's speaker says its front slowly, not its meaning
        ShadowTextToSpeech.addLanguageAvailability(Locale.ENGLISH);
        View similar = rowOf(detail.binding.similarList, "apples");
        // As with the star, there are two speaker views and the shown one is used.
        View speaker = similar.findViewById(R.id.ivCardSpeech).isShown() ? similar.findViewById(R.id.ivCardSpeech) : similar.findViewById(R.id.ivCardSpeechV);
        UserActions.longPress(speaker);
        // The last spoken text is the front "apples", not its meaning.
        assertEquals("apples", shadowOf(detail.speechPlayer.tts).getLastSpokenText());
    }

    @Test
    public void addsAndArchivesACategoryThenRestoresIt() {
        // The FAB's category item opens the category sheet.
        openFabItem(book.binding.categoryText);
        CateFragment cate = (CateFragment) activity.getSupportFragmentManager().findFragmentByTag("CateFragment");
        cate.binding.nameField.setText("verb");
        cate.binding.addButton.performClick();
        idle();
        // The new category is found by name in the database right after the add.
        assertNotNull(cates().findByName("verb"));

        // renamed in its row: the menu's Rename, a new name, then the row's rename control
        View added = rowOf(cate.binding.categoryList, "verb");
        added.findViewById(R.id.ivAdpCateMenu).performClick();
        // Index 0 of cate_edit_menu_label is the rename entry; the menu appears as a dialog and is
        // clicked by label text.
        clickInLatestDialog(context.getResources().getStringArray(R.array.cate_edit_menu_label)[0]);
        // The rename control is scrolled into reach before the row's name field is typed into.
        Jobs.reach(added.findViewById(R.id.ivAdpCateRename));
        UserActions.type(added.findViewById(R.id.etAdpCateName), "verbs");
        UserActions.tap(added.findViewById(R.id.ivAdpCateRename));
        assertNotNull(cates().findByName("verbs"));
        // The rename replaces the old name rather than adding a second category.
        assertNull(cates().findByName("verb"));

        // only a category holding cards can be archived
        addCardTo("run", "move fast", "verbs");
        // The sheet is looked up again after addCardTo, which paused and resumed the main
        // activity. Its rows are then reloaded so the category's new card is counted before
        // archiving.
        CateFragment sheet = (CateFragment) activity.getSupportFragmentManager().findFragmentByTag("CateFragment");
        ((app.cate.CatePresenter) sheet.presenter).loadTables();
        idle();
        View row = rowOf(sheet.binding.categoryList, "verbs");
        row.findViewById(R.id.ivAdpCateMenu).performClick();
        // Index 1 of the same menu archives the category.
        clickInLatestDialog(context.getResources().getStringArray(R.array.cate_edit_menu_label)[1]);
        assertTrue(cates().findByName("verbs").isArchive());

        sheet.binding.archiveButton.performClick();
        idle();
        ArchiveFragment archive = (ArchiveFragment) activity.getSupportFragmentManager().findFragmentByTag("ArchiveFragment");
        // The archive sheet lists the category, and its back button restores it.
        View archived = rowOf(archive.binding.recyclerView, "verbs");
        archived.findViewById(R.id.btAdpCateArchiveBack).performClick();
        idle();
        assertFalse(cates().findByName("verbs").isArchive());
    }

    @Test
    public void savedPatternFiltersTheList() {
        addCard("apple", "fruit");
        addCard("pear", "fruit");
        openFabItem(book.binding.patternText);
        PatternFragment sheet = (PatternFragment) activity.getSupportFragmentManager().findFragmentByTag("PatternFragment");
        FilterModel starred = new FilterModel();
        // The filter's star list holds "1" and is set on the presenter directly rather than
        // through the sheet's controls.
        starred.setStars(java.util.Collections.singletonList("1"));
        sheet.presenter.setFilter(starred);
        sheet.binding.etDlgPatternName.setText("stars");
        sheet.binding.btDlgPatternAdd.performClick();
        idle();
        assertNotNull(patterns().findByName("stars"));
        // The sheet is dismissed before the list is filtered.
        sheet.dismiss();
        idle();

        // Apple is starred only after the pattern is saved, so the saved pattern holds the filter
        // rather than a fixed set of cards.
        WordTable apple = stored("apple");
        apple.setStar(true);
        words().saveWord(apple, false);
        FilterModel apply = new FilterModel();
        apply.setPattern("stars");
        RecyclerView.Adapter before = book.adapter;
        // A filter that names only the pattern reloads the list with just the starred card.
        book.presenter.applyFilter(apply);
        waitForList(before);
        assertEquals(1, book.adapter.getItemCount());
        assertEquals("apple", ((WordTable) book.adapter.items.get(0)).getFront());
    }

    // ---- grouped rules ----

    @Test
    public void sortSectionAndHideRules() {
        addCard("banana", "fruit");
        addCard("apple", "fruit");

        // picking the current sort again flips it to ascending and back
        book.presenter.applySort("word");
        book.presenter.applySort("word");
        assertEquals("word" + soldalix.model.enums.Filter.getSortASC(), filter().getSafeSort());
        book.presenter.applySort("word" + soldalix.model.enums.Filter.getSortASC());
        assertEquals("word", filter().getSafeSort());

        // sections by first letter put a header on each group's first row
        RecyclerView.Adapter before = book.adapter;
        // The new adapter carries both keys: group ALPHABET and sort word.
        book.presenter.applySeparate("ALPHABET");
        waitForList(before);
        assertEquals("ALPHABET", book.adapter.groupKey);
        assertEquals("word", book.adapter.sortKey);
        // The first row carries a non-empty split value, the header of its group.
        assertFalse(((WordTable) book.adapter.items.get(0)).getSplit().isEmpty());

        // custom order cannot be combined with sections
        book.presenter.applySort("custom");
        idle();
        // The refusal keeps the earlier sort and shows the cant-use-sort error somewhere in the
        // window.
        assertEquals("word", filter().getSafeSort());
        assertTrue(hasText(activity.getWindow().getDecorView(), context.getString(R.string.book_error_cant_use_sort)));

        // the front toggle switches front hiding on, then off again for every front, never backs
        book.binding.hideRightText.performClick();
        idle();
        assertTrue(AppSettings.getInstance(context).isFlipFront());
        assertFalse(AppSettings.getInstance(context).isFlipBack());
        assertTrue(book.binding.hideRightText.isSelected());
        assertFalse(book.binding.hideLeftText.isSelected());
        // The second tap turns front hiding off again; the card, both stored and listed, then has
        // its front shown and its back hidden.
        book.binding.hideRightText.performClick();
        idle();
        assertFalse(AppSettings.getInstance(context).isFlipFront());
        assertFalse(stored("apple").isFrontHidden());
        assertTrue(stored("apple").isBehindHidden());
        assertFalse(((WordTable) book.adapter.items.get(0)).isFrontHidden());
        assertTrue(((WordTable) book.adapter.items.get(0)).isBehindHidden());
    }

    @Test
    public void duplicateIsMergedOrReplaced() {
        addCard("run", "move fast");
        // typeCard presses add but does not resume, so the duplicate sheet stays on that
        // AddDialog.
        typeCard("run", "operate");
        AddDuplicateFragment dup = duplicateSheet();
        assertNotNull(dup);
        dup.binding.btDlgDuplicateAdd.performClick();
        idle();
        // Merging appends the new meaning after a comma and a space, and no second row is created.
        assertEquals("move fast, operate", stored("run").getBehind());
        assertEquals(1, words().countAll());

        // a duplicate with no meaning merges nothing into the meaning
        typeCard("run", "");
        duplicateSheet().binding.btDlgDuplicateAdd.performClick();
        idle();
        // An empty meaning leaves the merged text unchanged.
        assertEquals("move fast, operate", stored("run").getBehind());

        typeCard("run", "flow");
        duplicateSheet().binding.btDlgDuplicateReplace.performClick();
        idle();
        // Replace swaps the whole meaning for the new one, still in a single row.
        assertEquals("flow", stored("run").getBehind());
        assertEquals(1, words().countAll());
    }

    // ---- helpers ----

    private AddDialog lastAdd;

    private AddDialog openAddDialog() {
        // Pausing only from RESUMED lets openAddDialog run twice without a resume in between, as
        // swipeRightOpensDetail and duplicateIsMergedOrReplaced do.
        if (activity.getLifecycle().getCurrentState().isAtLeast(androidx.lifecycle.Lifecycle.State.RESUMED)) {
            controller.pause();
        }
        // The FAB opens its menu, and the card item starts AddDialog.
        book.binding.importAddButton.performClick();
        book.binding.importCardText.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(AddDialog.class.getName(), next.getComponent().getClassName());
        // The dialog is built from the captured intent and kept in lastAdd, where duplicateSheet
        // looks for its sheet.
        lastAdd = Robolectric.buildActivity(AddDialog.class, next).setup().get();
        return lastAdd;
    }

    private void addCard(String front, String back) {
        // The card is entered and add pressed in typeCard, then saved and the list reloaded in
        // saveAndReturn.
        saveAndReturn(typeCard(front, back));
    }

    private AddDialog typeCard(String front, String back) {
        AddDialog add = openAddDialog();
        add.binding.etDlgAddWord.setText(front);
        add.binding.etDlgAddMean.setText(back);
        add.binding.btDlgAdd.performClick();
        idle();
        return add;
    }

    private void saveAndReturn(AddDialog add) {
        // Pressing add with an empty front brings the empty-front error, so the press is skipped
        // when the field is empty.
        if (!add.binding.etDlgAddWord.getText().toString().isEmpty()) {
            add.binding.btDlgAdd.performClick();
            idle();
        }
        // The adapter is remembered before the resume, so a reload that finishes quickly is still
        // seen as a change.
        RecyclerView.Adapter before = book.adapter;
        controller.resume();
        waitForList(before);
    }

    private void addCardTo(String front, String back, String cate) {
        AddDialog add = openAddDialog();
        // The category is set on the dialog's presenter before the text is entered, so the card is
        // saved into it.
        add.presenter.changeCate(cate);
        add.binding.etDlgAddWord.setText(front);
        add.binding.etDlgAddMean.setText(back);
        add.binding.btDlgAdd.performClick();
        idle();
        // Resumed and idled only; unlike saveAndReturn, this does not wait for a new adapter.
        controller.resume();
        idle();
    }

    private AddDuplicateFragment duplicateSheet() {
        // Idling first lets the dialog commit the duplicate sheet's transaction before the sheet
        // is looked up.
        idle();
        return (AddDuplicateFragment) lastAdd.getSupportFragmentManager().findFragmentByTag("AddDuplicateFragment");
    }

    private void openFabItem(View item) {
        book.binding.importAddButton.performClick();
        item.performClick();
        idle();
    }

    /** Waits for the background load that ends in a new adapter (or the first one). */
    private void waitForList(RecyclerView.Adapter before) {
        // Up to 300 rounds of idle plus a 20 ms sleep, about 6 s, comparing the current adapter by
        // identity with the one passed in.
        for (int i = 0; i < 300; i++) {
            idle();
            if (book.adapter != null && book.adapter != before) {
                // Once the adapter has changed, the list is idled, measured and laid out at 1080 ×
                // 4000 px, so its rows are bound and their view holders can be found.
                idle();
                book.binding.bookList.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
                book.binding.bookList.layout(0, 0, 1080, 4000);
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // The method declares no checked exception, so an interrupt becomes an assertion
                // failure.
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("the card list was not reloaded");
    }

    private View rowRoot(int position) {
        idle();
        book.binding.bookList.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        book.binding.bookList.layout(0, 0, 1080, 4000);
        // The same fixed measure and layout is done before each lookup;
        // findViewHolderForAdapterPosition returns null for a position with no laid-out row, and
        // this line then throws.
        return book.binding.bookList.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.clCardRoot);
    }

    private View rowOf(RecyclerView list, String text) {
        idle();
        // Only rows currently attached as children are searched, matched by substring through
        // hasText.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (hasText(list.getChildAt(i), text)) return list.getChildAt(i);
        }
        throw new AssertionError("no row shows " + text);
    }

    private String entry(int labels, int values, String value) {
        String[] v = context.getResources().getStringArray(values);
        for (int i = 0; i < v.length; i++) {
            // Returns the label at the same index as the value, reading the two arrays as
            // parallel.
            if (v[i].equals(value)) return context.getResources().getStringArray(labels)[i];
        }
        throw new AssertionError("no entry " + value);
    }

    private void clickInLatestDialog(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        // The item is searched by text from the dialog's decor view, then clicked.
        View view = Jobs.findText(dialog.getWindow().getDecorView(), text);
        assertNotNull("no dialog item " + text, view);
        view.performClick();
        idle();
    }

    private static boolean hasText(View view, String text) {
        // Depth-first search with a substring match on each TextView.
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (hasText(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    private FilterModel filter() {
        // The list's current filter is parsed from the JSON that AppSettings holds.
        return new app.util2.JsonConverter<FilterModel>(FilterModel.class).toObject(AppSettings.getInstance(context).getFilterJson());
    }

    private WordTable stored(String front) {
        for (Object word : words().findAll()) {
            // Case-insensitive front match over every stored word; returns null when none matches.
            if (((WordTable) word).getFront().equalsIgnoreCase(front)) return (WordTable) word;
        }
        return null;
    }

    private WordRepository words() {
        // A new repository over the current Database instance on each call, so it follows a
        // reopened database.
        return new WordRepository(Database.getInstance(context).wordDao());
    }

    private CateRepository cates() {
        return new CateRepository(Database.getInstance(context).cateDao());
    }

    private PatternRepository patterns() {
        return new PatternRepository(Database.getInstance(context).patternDao());
    }

    private static void idle() {
        // Runs all main-looper work that is due now.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
