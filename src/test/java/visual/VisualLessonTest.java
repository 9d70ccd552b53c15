/*
 * Drives the video-lesson feature end to end under Robolectric, from the Tools tab through the add
 * sheet, the player and its settings sheet. Setup writes a dummy video and three SRT files into
 * the storage home folder, and the file pickers find them there by name. Robolectric does not
 * launch activities by itself. So each screen change builds the next activity from the intent the
 * tap recorded, then idles the main looper. Results are checked both on the views and by reading
 * the rows back through the database repositories.
 */
package visual;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static soldalix.UserActions.assertShown;
import static soldalix.UserActions.tap;
import static soldalix.UserActions.type;

import android.app.Dialog;
import android.content.Context;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import app.backup.BackupTest;
import app.backup.Jobs;
import app.context.ServiceFactory;
import app.repository.RepositoryFactory;
import app.storage.StorageFolder;
import app.tools.ToolsFragment;
import app.visual2.VisualPlaySettingsFragment;
import soldalix.data.database.table.VisualItemTable;
import soldalix.data.database.table.VisualTable;
import soldalix.features.PocketlyActivity;
import soldalix.features.tools.visual.VisualActivity;
import soldalix.features.tools.visual.player.VisualPlayActivity;
import soldalix.features.tools.visual.player.VisualPlayerPresenter;

/** J18: a lesson is added from a video and two SRT files, listed, played, marked and edited. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class VisualLessonTest {

    /**
     * The Robolectric application, used for setup, for storage permission and for the database
     * reset after the test.
     */
    private Context context;
    /**
     * Folder from StorageFolder.getHomeDir where the test files are written; pick finds them by
     * name in the picker that browses it.
     */
    private File home;

    /**
     * Runs every task queued on the paused main looper, so posted UI work has happened before the
     * next tap or assertion.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens a file picker with opener and picks name in it, as a user does. */
    private static void pick(View opener, String name) {
        // The tap must show a new dialog, because getLatestDialog returns whichever dialog was
        // shown last, which would otherwise be an earlier one.
        tap(opener);
        Dialog browser = ShadowDialog.getLatestDialog();
        Jobs.tapText(browser.getWindow().getDecorView(), name);
    }

    /**
     * Writes text as UTF-8, replacing any file of that name left from an earlier run.
     */
    private void write(String name, String text) throws Exception {
        Files.write(new File(home, name).toPath(), text.getBytes(StandardCharsets.UTF_8));
    }

    @Before
    public void open() throws Exception {
        context = RuntimeEnvironment.getApplication();
        // Starts from an empty database, so leftover rows cannot break the lookup by name or the
        // expected row count of 1.
        BackupTest.resetDatabase(context);
        Jobs.grantStorage(context);
        home = new File(StorageFolder.getHomeDir());
        // The result of mkdirs is ignored; it is false when the folder already exists, and that
        // case is fine.
        home.mkdirs();
        // The video's bytes are all zero; no step below reads them, only the file name is picked.
        Files.write(new File(home, "lesson.mp4").toPath(), new byte[16]);
        // Learn cues span 1000–2000 ms and 3000–4000 ms; the positions 1500, 2500 and 3500 used
        // later are chosen against these spans.
        write("learn.srt", "1\n00:00:01,000 --> 00:00:02,000\nGood morning\n\n"
                + "2\n00:00:03,000 --> 00:00:04,000\nHow are you\n");
        write("native.srt", "1\n00:00:00,800 --> 00:00:01,900\nBuenos dias\n\n"
                + "2\n00:00:02,900 --> 00:00:04,100\nQue tal\n");
        // Same times as learn.srt but different text, so the edit step can show that the stored
        // native texts were replaced.
        write("native2.srt", "1\n00:00:01,000 --> 00:00:02,000\nBonjour\n\n"
                + "2\n00:00:03,000 --> 00:00:04,000\nCa va\n");
    }

    @After
    public void close() {
        // Resets again so the lesson added here does not reach later test classes.
        BackupTest.resetDatabase(context);
    }

    @Test
    public void aLessonIsAddedListedPlayedMarkedAndEdited() {
        // the Tools tab's video card opens the list
        PocketlyActivity main = Robolectric.buildActivity(PocketlyActivity.class).setup().get();
        // Lets posted work finish before getCurrentFragment is read and cast to ToolsFragment.
        idle();
        tap(((ToolsFragment) main.getCurrentFragment()).binding.visualCard);
        // getNextStartedActivity returns the intent the tap recorded; building from it hands
        // VisualActivity the same extras a real launch would.
        VisualActivity list = Robolectric.buildActivity(VisualActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        idle();
        tap(list.binding.newButton);
        VisualAddFragment add = (VisualAddFragment) list.getSupportFragmentManager().findFragmentByTag("VisualAddFragment");
        pick(add.binding.videoTitle, "lesson.mp4");
        pick(add.binding.subtitleLearnContainer, "learn.srt");
        pick(add.binding.subtitleNativeContainer, "native.srt");
        type(add.binding.nameInput, "Lesson");
        tap(add.binding.acceptButton);

        // saved with each learn line's native line, and listed
        RepositoryFactory db = new ServiceFactory(context).createDatabaseHelper();
        // The lesson is found by the name typed above, and its lines by its visual id.
        VisualTable lesson = db.createRankRepository().findByName("Lesson");
        List<VisualItemTable> lines = db.createSettingsRepository().findByVisualId(lesson.getVisualId());
        assertEquals(2, lines.size());
        // Trimmed, so whitespace or line breaks kept from the SRT text do not affect the match.
        assertEquals("Buenos dias", lines.get(0).getTextNative().trim());
        assertEquals("Que tal", lines.get(1).getTextNative().trim());
        // One row shows the list was refreshed after accept, with no reopening needed.
        assertEquals(1, list.binding.recyclerView.getAdapter().getItemCount());

        // tap the row -> player
        Jobs.tapText(list.binding.recyclerView, "Lesson");
        VisualPlayActivity player = Robolectric.buildActivity(VisualPlayActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        idle();
        VisualPlayerPresenter presenter = (VisualPlayerPresenter) player.presenter;
        // Before anything is marked, both lines sit in otherItems.
        assertEquals(2, presenter.otherItems.size());

        // the playhead reaches the first line; the user shows its subtitle and marks it known
        presenter.selectItemAt(1500);
        assertShown(player.binding.videoView);
        assertShown(player.binding.progressSeekBar);
        tap(player.binding.playSubtitleDisplay);
        assertTrue(player.binding.subtitleText.getText().toString().contains("Good morning"));
        assertShown(player.binding.subtitleText);
        // Marking the one selected line known gives counts of 1 known and 1 other. The completion
        // is 1 of 2 lines, that is 50.
        tap(player.binding.btKnow);
        assertEquals("1", player.binding.knowNum.getText().toString());
        assertEquals("1", player.binding.otherNum.getText().toString());
        assertEquals(50, db.createRankRepository().findById(lesson.getId()).getCompletePercent());

        // settings -> edit: the sheet has the stored lines; a new native file reloads the player
        tap(player.binding.playSettings);
        VisualPlaySettingsFragment settings = (VisualPlaySettingsFragment) player.getSupportFragmentManager()
                .findFragmentByTag("VisualPlaySettingsFragment");
        tap(settings.binding.tvVisualSettingsEdit);
        VisualAddFragment edit = (VisualAddFragment) player.getSupportFragmentManager().findFragmentByTag("VisualAddFragment");
        // The sheet is filled from the stored lines rather than by picking learn.srt again, so two
        // entries are expected.
        assertEquals(2, edit.learnSubtitles.size());
        pick(edit.binding.subtitleNativeContainer, "native2.srt");
        tap(edit.binding.acceptButton);
        assertEquals("Bonjour", db.createSettingsRepository().findByVisualId(lesson.getVisualId()).get(0).getTextNative().trim());
        // After the reload the known mark survives: still 1 known and 1 other.
        assertEquals(1, presenter.knownItems.size());
        assertEquals(1, presenter.otherItems.size());

        // settings -> next: "Don't know" lines only; entering line 2 from a gap plays it
        tap(player.binding.playSettings);
        settings = (VisualPlaySettingsFragment) player.getSupportFragmentManager().findFragmentByTag("VisualPlaySettingsFragment");
        tap(settings.binding.llVisualSettingsNextType);
        // Advances the looper clock by 500 ms, so tasks posted with delays up to that run before
        // the spinner is tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        tap(settings.binding.tvVisualSettingsNextTypeSpn);
        Jobs.tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Don't know");
        // 2500 ms falls in the gap between the cues (2000–3000). Advancing to 3500 enters the
        // second cue, which is not marked known, so under "Don't know" it plays. selectedItem then
        // reports position 2.
        presenter.selectItemAt(2500);
        presenter.onTimeAdvance(3500);
        assertEquals(2, presenter.selectedItem.getPosition());
    }
}
