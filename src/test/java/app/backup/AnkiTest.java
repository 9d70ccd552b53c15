package app.backup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import com.google.gson.Gson;

import net.lingala.zip4j.ZipFile;

import org.apache.commons.io.FileUtils;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.Arrays;

import app.anki.AnkiImportFragment;
import app.anki.AnkiPartFragment;
import app.backup.export.AnkiImporter;
import app.context.ServiceFactory;
import app.repository.RepositoryFactory;
import app.storage.StorageFolder;
import app.storage.TempFolder;
import soldalix.model.AnkiFieldCollectionModel;
import soldalix.model.MediaBaseModel;
import soldalix.model.MediaModel;
import soldalix.model.enums.Media;

/** J33: an Anki .apkg (SQLite collection in a zip) imported with a field mapping. */
@RunWith(RobolectricTestRunner.class)
public class AnkiTest extends HostedJobTest {

    /** A deck of two note types: Basic (Front, Back) with two notes, Single (Text) with one; apple has a picture. */
    private File buildApkg() throws Exception {
        File dir = new File(context.getCacheDir(), "deck");
        FileUtils.deleteDirectory(dir);
        dir.mkdirs();
        File collection = new File(dir, "collection.anki2");
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(collection, null);
        db.execSQL("CREATE TABLE col (id integer primary key, models text not null)");
        db.execSQL("CREATE TABLE notes (id integer primary key, mid integer not null, flds text not null)");
        ContentValues col = new ContentValues();
        col.put("models", "{\"100\":{\"id\":100,\"name\":\"Basic\",\"flds\":[{\"name\":\"Front\"},{\"name\":\"Back\"}]},"
                + "\"200\":{\"id\":200,\"name\":\"Single\",\"flds\":[{\"name\":\"Text\"}]}}");
        db.insert("col", null, col);
        note(db, 1700000000001L, 100, "apple<img src=\"apple.png\">\u001fsib");
        note(db, 1700000000002L, 100, "pear\u001f<b>golabi</b>");
        note(db, 1700000000003L, 200, "lonely");
        db.close();
        File media = new File(dir, "media");
        FileUtils.writeStringToFile(media, "{\"0\":\"apple.png\"}", "UTF-8");
        File picture = new File(dir, "0");
        FileUtils.writeStringToFile(picture, "png", "UTF-8");

        File apkg = new File(context.getCacheDir(), "deck.apkg");
        apkg.delete();
        new ZipFile(apkg).addFiles(Arrays.asList(collection, media, picture));
        return apkg;
    }

    private static void note(SQLiteDatabase db, long id, long mid, String fields) {
        ContentValues note = new ContentValues();
        note.put("id", id);
        note.put("mid", mid);
        note.put("flds", fields);
        db.insert("notes", null, note);
    }

    @Test
    public void importsTheNotesOfAnApkgIncludingOneFieldNotesAndMedia() throws Exception {
        File apkg = buildApkg();
        TempFolder.FOLDER_TEMP.checkExistOrCreate(host);

        Jobs jobs = new Jobs();
        new AnkiImporter(host, new ServiceFactory(host), apkg.getPath(), jobs);
        Jobs.waitFor(() -> host.getSupportFragmentManager().findFragmentByTag("AnkiImportFragment") != null);
        AnkiImportFragment options = (AnkiImportFragment) host.getSupportFragmentManager().findFragmentByTag("AnkiImportFragment");
        options.onLanguagePicked("0", "en");
        options.binding.cateNameInput.setText("deck");
        options.binding.ankiMediaCheckBox.setChecked(true);
        options.binding.acceptButton.performClick();

        Jobs.waitFor(() -> host.getSupportFragmentManager().findFragmentByTag("AnkiPartFragment") != null);
        AnkiPartFragment parts = (AnkiPartFragment) host.getSupportFragmentManager().findFragmentByTag("AnkiPartFragment");
        for (AnkiFieldCollectionModel model : parts.importModel.getAnkiFields())
            for (AnkiFieldCollectionModel.Field field : model.getFields())
                parts.setFieldType(field, field.getFieldName().equals("Back") ? "_B" : "_F");
        parts.binding.acceptButton.performClick();
        Jobs.waitFor(jobs::hasResult);

        RepositoryFactory db = new ServiceFactory(host).createDatabaseHelper();
        assertEquals(Arrays.asList("apple", "lonely", "pear"), BackupTest.fronts(db));
        assertEquals("golabi", BackupTest.card(db, "pear").getBehind());
        assertNotNull(db.createUserRepository().findByName("deck"));
        assertEquals(3, db.createCourseRepository().selectAll().size());
        MediaModel picture = new Gson().fromJson(BackupTest.card(db, "apple").getMediaList(), MediaBaseModel.class).getMedias().get(0);
        assertEquals(Media.IMAGE.name(), picture.getType());
        assertEquals("png", FileUtils.readFileToString(StorageFolder.FOLDER_SOURCE_IMAGE.getFile(picture.getName()), "UTF-8"));
    }
}
