package app.backup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import com.google.gson.Gson;

import org.apache.commons.io.FileUtils;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.backup.export.BackupExporter;
import app.backup.export.BackupRestorer2;
import app.context.ServiceFactory;
import app.filter.WordHolder;
import app.repository.RepositoryFactory;
import app.settings.AppSettings;
import app.storage.StorageFolder;
import ir.english_pocket.hvm.english_pocket.R;
import soldalix.data.database.Database;
import soldalix.data.database.table.CateRelationTable;
import soldalix.data.database.table.CateTable;
import soldalix.data.database.table.StatTable;
import soldalix.data.database.table.WordTable;
import soldalix.features.export_import.backup.util.BackupModel;
import soldalix.utils.CPPConst;
import ui.backup.BackupSelectionDialog;

/** J30: full backup to a zip in the backup folder, and restore with part selection. */
@RunWith(RobolectricTestRunner.class)
public class BackupTest {

    private Context context;
    private TestHost host;

    public static void resetDatabase(Context context) {
        if (Database.instance != null) Database.instance.close();
        Database.instance = null;
        context.deleteDatabase(CPPConst.databaseName());
    }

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
            relations.add(new CateRelationTable(cate, front, "en", card.getType()));
        }
        db.createCourseRepository().insertAll(relations);
    }

    public static List<String> fronts(RepositoryFactory db) {
        List<String> fronts = new ArrayList<>();
        for (Object card : db.createPaymentRepository().findAll()) fronts.add(((WordTable) card).getFront());
        Collections.sort(fronts);
        return fronts;
    }

    public static WordTable card(RepositoryFactory db, String front) {
        for (Object card : db.createPaymentRepository().findAll())
            if (((WordTable) card).getFront().equals(front)) return (WordTable) card;
        return null;
    }

    @Before
    public void open() throws Exception {
        context = RuntimeEnvironment.getApplication();
        resetDatabase(context);
        FileUtils.deleteDirectory(StorageFolder.FOLDER_APP.getFile());
        AppSettings.getInstance(context).setUserMobile("09121234567");
        Jobs.grantStorage(context);
        host = Robolectric.buildActivity(TestHost.class).setup().get();
    }

    @After
    public void close() {
        resetDatabase(context);
    }

    /** Backs up the current cards automatically and returns the new backup file. */
    private File autoBackup() {
        // the folders ExportImportController.startBackup makes before it starts the exporter
        StorageFolder.FOLDER_BACKUP.checkExistOrCreate();
        StorageFolder.FOLDER_SOURCE.checkExistOrCreate();
        Jobs jobs = new Jobs();
        new BackupExporter(host, new ServiceFactory(host), true, jobs);
        Jobs.waitFor(() -> jobs.hasMessage(host.getString(R.string.backup_done)));
        File newest = null;
        for (File file : StorageFolder.FOLDER_BACKUP.getFile().listFiles())
            if (newest == null || file.lastModified() >= newest.lastModified()) newest = file;
        return newest;
    }

    /** Restores the file through the selection sheet and returns what the restore reported. */
    private Jobs restore(File backup, boolean mergeDuplicates) {
        Jobs jobs = new Jobs();
        new BackupRestorer2(host, new ServiceFactory(host), backup.getPath(), jobs);
        Jobs.waitFor(() -> host.getSupportFragmentManager().findFragmentByTag("BackupSelectionFragment") != null);
        BackupSelectionDialog sheet = (BackupSelectionDialog) host.getSupportFragmentManager().findFragmentByTag("BackupSelectionFragment");
        sheet.binding.wordsCatesCheck.setChecked(true);
        if (mergeDuplicates) sheet.optionsController.binding.cbDupMain.performClick();
        sheet.binding.insertButton.performClick();
        Jobs.waitFor(jobs::hasResult);
        return jobs;
    }

    @Test
    public void backUpCardsAndRestoreThemIntoAnEmptiedDatabase() throws Exception {
        addCards(new ServiceFactory(host).createDatabaseHelper(), "fruit", "meaning", "apple", "pear", "plum");
        // automatic backups keep the last three: the oldest of three earlier ones goes
        File folder = StorageFolder.FOLDER_BACKUP.getFile();
        assertTrue(folder.mkdirs());
        for (int i = 1; i <= 3; i++) {
            File old = new File(folder, "Backup auto old" + i + ".epb4");
            FileUtils.writeStringToFile(old, "x", "UTF-8");
            assertTrue(old.setLastModified(System.currentTimeMillis() - i * 3600_000L));
        }

        File backup = autoBackup();
        Jobs.waitFor(() -> !new File(folder, "Backup auto old3.epb4").exists());

        assertTrue(backup.getName(), backup.getName().contains("auto"));
        assertEquals(3, folder.listFiles().length);

        resetDatabase(context);
        RepositoryFactory db = new ServiceFactory(host).createDatabaseHelper();
        assertEquals(0, db.createPaymentRepository().findAll().size());

        Jobs jobs = restore(backup, false);

        assertEquals(Arrays.asList("apple", "pear", "plum"), fronts(db));
        assertNotNull(db.createUserRepository().findByName("fruit"));
        assertEquals(3, db.createCourseRepository().selectAll().size());
        assertEquals(3, jobs.result.getLevel());
    }

    @Test
    public void restoreSkipsOrMergesDuplicateCardsAsChosen() {
        RepositoryFactory db = new ServiceFactory(host).createDatabaseHelper();
        addCards(db, "fruit", "from backup", "apple");
        File backup = autoBackup();
        db.createPaymentRepository().deleteAllWords();
        addCards(db, "fruit", "on device", "apple");

        // duplicates left as they are
        Jobs skipped = restore(backup, false);
        assertEquals(1, skipped.result.getCountG());
        assertEquals("on device", db.createPaymentRepository().findWord("apple", "en", new WordTable().getType()).getBehind());

        // duplicate options on: the back of the card comes from the backup
        host.getSupportFragmentManager().executePendingTransactions();
        restore(backup, true);
        assertEquals("from backup", db.createPaymentRepository().findWord("apple", "en", new WordTable().getType()).getBehind());
    }

    @Test
    public void backupVersionsAreUpgradedInTurnUpToEleven() {
        WordHolder holder = new WordHolder();
        holder.setWord("de");
        holder.setEntry(new ServiceFactory(context));

        BackupModel v2 = new BackupModel();
        v2.setVersion(2);
        WordTable card = new WordTable();
        card.setFront("haus");
        card.setWordHard(0);
        card.setWordLevel(1);
        v2.getWords().add(card);
        v2.getCharts().add(chart("19000", 1, 5));
        v2.getCharts().add(chart("19000", 2, 3));
        v2.getCharts().add(chart("19001", 1, 7));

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
        v12.setVersion(12);
        int[] error = new int[1];
        new BackupManager().importBackup(new Gson().toJson(v12), holder, listener(new BackupModel[1], error));
        assertEquals(R.string.backup_error_version_app, error[0]);
    }

    @Test
    public void aFileThatIsNotABackupIsRefusedWithItsMessage() throws Exception {
        File notZip = new File(StorageFolder.FOLDER_BACKUP.getFile(), "Backup (4567) notes.epb4");
        FileUtils.writeStringToFile(notZip, "just some notes", "UTF-8");

        Jobs jobs = new Jobs();
        new BackupRestorer2(host, new ServiceFactory(host), notZip.getPath(), jobs);
        String message = host.getString(R.string.backup_error_file_not_zip);
        Jobs.waitFor(() -> jobs.hasMessage(message));

        assertEquals(null, host.getSupportFragmentManager().findFragmentByTag("BackupSelectionFragment"));
    }

    private static StatTable chart(String day, int type, int count) {
        StatTable chart = new StatTable();
        chart.setDayStamp(day);
        chart.setType(type);
        chart.setCount(count);
        return chart;
    }

    private static BackupUpgradeListener listener(BackupModel[] finished, int[] error) {
        return new BackupUpgradeListener() {
            @Override public void onProgress(int percent) {}
            @Override public void onFinished(BackupModel backup) { finished[0] = backup; }
            @Override public void onError(int message) { if (error != null) error[0] = message; }
        };
    }
}
