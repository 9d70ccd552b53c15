/*
 * Robolectric test that writes a small Anki package, imports it through the app's screens and
 * checks the stored cards. buildApkg creates a SQLite collection with col and notes tables, a
 * media index and one media file, then zips them. The test copies the package to the home folder,
 * fills the import sheet, maps each field to a side in the parts sheet, and waits for the result
 * sheet before reading the database.
 */
package app.backup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static soldalix.UserActions.tap;
import static soldalix.UserActions.type;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;

import com.google.gson.Gson;

import net.lingala.zip4j.ZipFile;

import org.apache.commons.io.FileUtils;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.Arrays;

import app.anki.AnkiImportFragment;
import app.anki.AnkiPartFragment;
import app.context.ServiceFactory;
import app.repository.RepositoryFactory;
import app.storage.StorageFolder;
import app.ui.binding.AnkiFieldItemBinding;
import soldalix.model.MediaBaseModel;
import soldalix.model.MediaModel;
import soldalix.model.enums.Media;

/** J33: an Anki .apkg (SQLite collection in a zip) imported with a field mapping, from the drawer's chooser. */
@RunWith(RobolectricTestRunner.class)
public class AnkiTest extends HostedJobTest {

    /** A deck of two note types: Basic (Front, Back) with two notes, Single (Text) with one; apple has a picture. */
    private File buildApkg() throws Exception {
        File dir = new File(context.getCacheDir(), "deck");
        // The folder is cleared first because openOrCreateDatabase would reopen an old file, and
        // the CREATE TABLE statements would then fail on tables left from an earlier run.
        FileUtils.deleteDirectory(dir);
        dir.mkdirs();
        File collection = new File(dir, "collection.anki2");
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(collection, null);
        db.execSQL("CREATE TABLE col (id integer primary key, models text not null)");
        db.execSQL("CREATE TABLE notes (id integer primary key, mid integer not null, flds text not null)");
        ContentValues col = new ContentValues();
        // The note type ids 100 and 200 are the keys of this JSON and also the mid values of the
        // notes below.
        col.put("models", "{\"100\":{\"id\":100,\"name\":\"Basic\",\"flds\":[{\"name\":\"Front\"},{\"name\":\"Back\"}]},"
                + "\"200\":{\"id\":200,\"name\":\"Single\",\"flds\":[{\"name\":\"Text\"}]}}");
        db.insert("col", null, col);
        note(db, 1700000000001L, 100, "apple<img src=\"apple.png\">\u001fsib");
        note(db, 1700000000002L, 100, "pear\u001f<b>golabi</b>");
        note(db, 1700000000003L, 200, "lonely");
        db.close();
        File media = new File(dir, "media");
        // The media index maps zip entry 0 to apple.png. File 0 holds the text png, which the last
        // assertion reads back from the image folder.
        FileUtils.writeStringToFile(media, "{\"0\":\"apple.png\"}", "UTF-8");
        File picture = new File(dir, "0");
        FileUtils.writeStringToFile(picture, "png", "UTF-8");

        File apkg = new File(context.getCacheDir(), "deck.apkg");
        // Deleted first so the zip holds only the three files added here.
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

    /** In the spinner dialog that is open, taps the entry shown with this label. */
    private static void chooseEntry(String label) {
        Jobs.waitFor(() -> ShadowDialog.getLatestDialog().isShowing());
        View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        View entry = Jobs.findText(root, label);
        // When no entry matches the label exactly, the same label with " *" appended is tapped
        // instead.
        tap(entry != null ? entry : Jobs.findText(root, label + " *"));
    }

    @Test
    public void importsTheNotesOfAnApkgIncludingOneFieldNotesAndMedia() throws Exception {
        FileUtils.copyFile(buildApkg(), new File(StorageFolder.getHomeDir(), "deck.apkg"));

        choose(b -> b.ankiContainer, b -> b.ankiImportIcon);
        AnkiImportFragment options = sheet("AnkiImportFragment");
        tap(options.binding.apkgSpinner);
        Jobs.pick("deck.apkg");
        tap(options.binding.languageSpinner);
        chooseEntry("English");
        type(options.binding.cateNameInput, "deck");
        tap(options.binding.ankiMediaCheckBox);
        tap(options.binding.acceptButton);

        // each field of each note type goes to a side: Back to the back, the others to the front
        AnkiPartFragment parts = sheet("AnkiPartFragment");
        for (int i = 0; i < parts.binding.partList.getChildCount(); i++) {
            AnkiFieldItemBinding row = AnkiFieldItemBinding.bind(parts.binding.partList.getChildAt(i));
            tap(row.valueView);
            // Only the field named Back goes to the back. Front and the single-field type's Text
            // go to the front, so lonely becomes a front-only card.
            chooseEntry(row.nameView.getText().toString().equals("Back") ? "Back" : "Front");
        }
        tap(parts.binding.acceptButton);
        // The result sheet appearing marks the end of the import, so the database is read only
        // after it.
        sheet("ResultDialogs");

        RepositoryFactory db = new ServiceFactory(context).createDatabaseHelper();
        // Apple's front is expected without its img tag, and the fronts are listed in alphabetical
        // order, not in insertion order.
        assertEquals(Arrays.asList("apple", "lonely", "pear"), BackupTest.fronts(db));
        assertEquals("golabi", BackupTest.card(db, "pear").getBehind());
        assertNotNull(db.createUserRepository().findByName("deck"));
        assertEquals(3, db.createCourseRepository().selectAll().size());
        // The apple card's media list JSON is parsed, and its first entry must be an image whose
        // file holds the bytes of zip entry 0.
        MediaModel picture = new Gson().fromJson(BackupTest.card(db, "apple").getMediaList(), MediaBaseModel.class).getMedias().get(0);
        assertEquals(Media.IMAGE.name(), picture.getType());
        assertEquals("png", FileUtils.readFileToString(StorageFolder.FOLDER_SOURCE_IMAGE.getFile(picture.getName()), "UTF-8"));
    }
}
