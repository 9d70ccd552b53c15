/*
 * Drives the backup and restore jobs the way a user does, through the backup sheet in the main
 * screen's drawer, and then checks the database and the backup folder. Static helpers seed
 * categories, cards and their relations through the repository factory and read cards back;
 * ExcelTest and PrintTest reuse addCards and card. backUp and restore find each sheet by its tag,
 * in the order the user meets them, and progressShows closes the progress sheet before returning.
 * The upgrade test calls BackupManager directly with a model serialised by Gson, and its listener
 * stores the finished model or the error message in one-element arrays.
 */
package app.backup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static soldalix.UserActions.tap;
import static soldalix.UserActions.type;

import android.content.Context;

import com.google.gson.Gson;

import org.apache.commons.io.FileUtils;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.context.ServiceFactory;
import app.filter.WordHolder;
import app.progress.ProgressFragment;
import app.repository.RepositoryFactory;
import app.settings.AppSettings;
import app.storage.StorageFolder;
import app.util2.ContentDialogFragment;
import backup.BackupFragment;
import ir.english_pocket.hvm.english_pocket.R;
import result.ResultDialogs;
import soldalix.UserActions;
import soldalix.data.database.Database;
import soldalix.data.database.table.CateRelationTable;
import soldalix.data.database.table.CateTable;
import soldalix.data.database.table.StatTable;
import soldalix.data.database.table.WordTable;
import soldalix.features.export_import.backup.util.BackupModel;
import soldalix.utils.CPPConst;
import ui.backup.BackupSelectionDialog;

/** J30: full backup to a zip in the backup folder, and restore with part selection, from the drawer's backup sheet. */
@RunWith(RobolectricTestRunner.class)
public class BackupTest extends HostedJobTest {

    /**
     * Closes the shared Database instance and clears the field before deleting the file, so later
     * repository calls are not served by the old handle on a deleted file.
     */
    public static void resetDatabase(Context context) {
        if (Database.instance != null) Database.instance.close();
        Database.instance = null;
        context.deleteDatabase(CPPConst.databaseName());
    }

    /**
     * All fronts share one category, one back and the "en" front language; the relations are
     * gathered and inserted as one batch after every card is added.
     */
    public static void addCards(RepositoryFactory db, String cate, String behind, String... fronts) {
        db.createUserRepository().insertAllIfAbsent(Collections.singletonList(new CateTable(cate)));
        List<CateRelationTable> relations = new ArrayList<>();
        for (String front : fronts) {
            WordTable card = new WordTable();
            card.setFront(front);
            card.setBehind(behind);
            card.setFrontLang("en");
            card.setCate(cate);
            db.createPaymentRepository().addWordIfAbsent(card);
            // The relation is keyed by category, front, language and the card's own type, so it
            // points at the card just added.
            relations.add(new CateRelationTable(cate, front, "en", card.getType()));
        }
        db.createCourseRepository().insertAll(relations);
    }

    /**
     * Sorted so that tests can compare against an alphabetical list whatever order findAll
     * returns.
     */
    public static List<String> fronts(RepositoryFactory db) {
        List<String> fronts = new ArrayList<>();
        for (Object card : db.createPaymentRepository().findAll()) fronts.add(((WordTable) card).getFront());
        Collections.sort(fronts);
        return fronts;
    }

    /**
     * Linear scan that returns the first card with this exact front, or null when none matches;
     * findAll yields Objects, hence the casts.
     */
    public static WordTable card(RepositoryFactory db, String front) {
        for (Object card : db.createPaymentRepository().findAll())
            if (((WordTable) card).getFront().equals(front)) return (WordTable) card;
        return null;
    }

    private RepositoryFactory db() {
        // A new factory on each call, so reads made after resetDatabase go through the new
        // database.
        return new ServiceFactory(context).createDatabaseHelper();
    }

    /** Waits until the progress sheet shows this message as its result. */
    private void progressShows(int message) {
        ProgressFragment progress = sheet("ProgressFragment");
        // contentEquals compares the resource string with the CharSequence the TextView holds,
        // ignoring styling spans.
        Jobs.waitFor(() -> context.getString(message).contentEquals(progress.binding.resultTitleText.getText()));
        UserActions.assertShown(progress.binding.resultTitleText);
        tap(progress.binding.closeButton);
    }

    /**
     * Picks the file with the latest modification time; because of >=, the later listed file wins
     * a tie, and the result is null when the folder is empty.
     */
    private File newestBackup() {
        File newest = null;
        for (File file : StorageFolder.FOLDER_BACKUP.getFile().listFiles())
            if (newest == null || file.lastModified() >= newest.lastModified()) newest = file;
        return newest;
    }

    /** Backs up from the drawer's backup sheet under this name and returns the new file. */
    private File backUp(String name) {
        drawer(b -> b.backupItem);
        BackupFragment backup = sheet("BackupFragment");
        tap(backup.binding.llBackupOfflineExport);
        ContentDialogFragment naming = sheet("BackupExport");
        // The typed name is part of the backup's file name; callers get the file back from
        // newestBackup, not by this name.
        type(naming.binding.inputText, name);
        tap(naming.binding.acceptButton1);
        progressShows(R.string.backup_done);
        return newestBackup();
    }

    /** Picks the file in the drawer's restore, chooses the cards, and returns the result sheet. */
    private ResultDialogs restore(File backup, boolean mergeDuplicates) {
        drawer(b -> b.backupItem);
        BackupFragment sheet = sheet("BackupFragment");
        tap(sheet.binding.llBackupOfflineImport);
        Jobs.pick(backup.getName());
        BackupSelectionDialog selection = sheet("BackupSelectionFragment");
        // Ticks only the words-and-categories part of the backup.
        tap(selection.binding.wordsCatesCheck);
        // Turns on the duplicate option, so cards already on the device are taken from the backup
        // instead of being skipped.
        if (mergeDuplicates) tap(selection.optionsController.binding.cbDupMain);
        tap(selection.binding.insertButton);
        return sheet("ResultDialogs");
    }

    @Test
    public void backUpCardsAndRestoreThemIntoAnEmptiedDatabase() throws Exception {
        addCards(db(), "fruit", "meaning", "apple", "pear", "plum");
        // automatic backups keep the last three: the oldest of three earlier ones goes, and an
        // older manual backup named "autos" is not one of them
        File folder = StorageFolder.FOLDER_BACKUP.getFile();
        // mkdirs returns true only when it creates the folder, so the folder must not exist before
        // the old backups are written.
        assertTrue(folder.mkdirs());
        for (int i = 1; i <= 4; i++) {
            // Days 11 to 13 are named "(auto)" and day 14 is named "(autos)"; the loop count and
            // the day digit come from the same i.
            File old = new File(folder, "Backup () ▪2026-12-1" + i + " ▪10-00-00 ▪C3 ▪(" + (i < 4 ? "auto" : "autos") + ").epb4");
            FileUtils.writeStringToFile(old, "x", "UTF-8");
            // Each file is set i hours in the past: day 11 is the newest, day 13 the oldest
            // "(auto)", and day 14, the oldest overall, is the manual one.
            assertTrue(old.setLastModified(System.currentTimeMillis() - i * 3600_000L));
        }

        // on the fifth day the app is opened, with automatic backups on, it backs up by itself
        AppSettings prefs = AppSettings.getInstance(context);
        prefs.setActiveAutoBackup(true);
        prefs.setOpenDayCount(4);
        prefs.setLastOpenDay(0);
        home = launch();
        progressShows(R.string.backup_done);
        // Waits until day 13, the oldest of the three automatic backups, has been deleted.
        Jobs.waitFor(() -> !new File(folder, "Backup () ▪2026-12-13 ▪10-00-00 ▪C3 ▪(auto).epb4").exists());

        File backup = newestBackup();
        assertTrue(backup.getName(), backup.getName().contains("auto"));
        // Four files remain: the automatic backups of days 11 and 12, the new automatic one, and
        // the manual day 14 file.
        assertEquals(4, folder.listFiles().length);
        assertTrue(new File(folder, "Backup () ▪2026-12-14 ▪10-00-00 ▪C3 ▪(autos).epb4").exists());

        // Empties the database, so every card found afterwards came from the backup.
        resetDatabase(context);
        assertEquals(0, db().createPaymentRepository().findAll().size());

        ResultDialogs result = restore(backup, false);

        assertEquals(Arrays.asList("apple", "pear", "plum"), fronts(db()));
        assertNotNull(db().createUserRepository().findByName("fruit"));
        assertEquals(3, db().createCourseRepository().selectAll().size());
        // The result sheet shows the card count label filled with 3.
        Jobs.shownText(result.binding.tvImportResultWordCount, context.getString(R.string.label_card_count, 3));
    }

    @Test
    public void restoreSkipsOrMergesDuplicateCardsAsChosen() {
        // The backup holds "apple" with the back "from backup"; the device then gets the same
        // front with the back "on device".
        addCards(db(), "fruit", "from backup", "apple");
        File backup = backUp("fruit");
        db().createPaymentRepository().deleteAllWords();
        addCards(db(), "fruit", "on device", "apple");

        // duplicates left as they are
        ResultDialogs skipped = restore(backup, false);
        // The repeated-card count on the result sheet shows the one duplicate.
        Jobs.shownText(skipped.binding.tvImportResultWordRepCount, "1");
        assertEquals("on device", db().createPaymentRepository().findWord("apple", "en", new WordTable().getType()).getBehind());
        // Accepting closes the result sheet before the drawer is opened again.
        tap(skipped.binding.btImportResultAccept);

        // duplicate options on: the back of the card comes from the backup
        restore(backup, true);
        assertEquals("from backup", db().createPaymentRepository().findWord("apple", "en", new WordTable().getType()).getBehind());
    }

    @Test
    public void backupVersionsAreUpgradedInTurnUpToEleven() {
        WordHolder holder = new WordHolder();
        // The holder's word "de" is the value expected as each upgraded card's front language.
        holder.setWord("de");
        holder.setEntry(new ServiceFactory(context));

        BackupModel v2 = new BackupModel();
        v2.setVersion(2);
        WordTable card = new WordTable();
        card.setFront("haus");
        // A version 2 card with hardness 0 and level 1 starts the upgrade chain.
        card.setWordHard(0);
        card.setWordLevel(1);
        v2.getWords().add(card);
        // Day 19000 has a type 1 row of 5 and a type 2 row of 3, and day 19001 a type 1 row of 7;
        // after the upgrade, type 1 is read as train and type 2 as know.
        v2.getCharts().add(chart("19000", 1, 5));
        v2.getCharts().add(chart("19000", 2, 3));
        v2.getCharts().add(chart("19001", 1, 7));

        // The assertions read upgraded[0] right after importBackup returns, so the test needs
        // onFinished to run before the call returns.
        BackupModel[] upgraded = new BackupModel[1];
        new BackupManager().importBackup(new Gson().toJson(v2), holder, listener(upgraded, null));

        assertEquals(11, upgraded[0].getVersion());
        assertEquals("de", upgraded[0].getWords().get(0).getFrontLang());
        assertNotNull(upgraded[0].getSettings());
        // the per-type chart rows of a v2 backup become one stat row per day
        StatTable day0 = null, day1 = null;
        for (StatTable stat : upgraded[0].getStats()) {
            if (stat.getDaystamp() == 19000L) day0 = stat;
            if (stat.getDaystamp() == 19001L) day1 = stat;
        }
        assertEquals(5, day0.getTrain());
        assertEquals(3, day0.getKnow());
        assertEquals(7, day1.getTrain());

        // a backup from a newer app version is refused
        BackupModel v12 = new BackupModel();
        // Version 12 is above the 11 the upgrade chain reaches.
        v12.setVersion(12);
        int[] error = new int[1];
        new BackupManager().importBackup(new Gson().toJson(v12), holder, listener(new BackupModel[1], error));
        assertEquals(R.string.backup_error_version_app, error[0]);
    }

    @Test
    public void aFileThatIsNotABackupIsRefusedWithItsMessage() throws Exception {
        // Plain text given the backup extension, so only its content shows it is not a zip.
        File notZip = new File(StorageFolder.FOLDER_BACKUP.getFile(), "Backup (4567) notes.epb4");
        FileUtils.writeStringToFile(notZip, "just some notes", "UTF-8");

        drawer(b -> b.backupItem);
        BackupFragment sheet = sheet("BackupFragment");
        tap(sheet.binding.llBackupOfflineImport);
        Jobs.pick(notZip.getName());
        progressShows(R.string.backup_error_file_not_zip);

        // The selection sheet never opens for a file that is refused.
        assertEquals(null, home.getSupportFragmentManager().findFragmentByTag("BackupSelectionFragment"));
    }

    /**
     * Builds a version 2 chart row: the day stamp is a string, and the type and count are numbers.
     */
    private static StatTable chart(String day, int type, int count) {
        StatTable chart = new StatTable();
        chart.setDayStamp(day);
        chart.setType(type);
        chart.setCount(count);
        return chart;
    }

    /**
     * Progress is ignored; error may be null when a test expects no error.
     */
    private static BackupUpgradeListener listener(BackupModel[] finished, int[] error) {
        return new BackupUpgradeListener() {
            @Override public void onProgress(int percent) {}
            @Override public void onFinished(BackupModel backup) { finished[0] = backup; }
            @Override public void onError(int message) { if (error != null) error[0] = message; }
        };
    }
}
