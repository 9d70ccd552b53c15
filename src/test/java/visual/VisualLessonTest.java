package visual;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.card.model.WordStatus;
import app.context.ServiceFactory;
import app.repository.RepositoryFactory;
import soldalix.data.database.Database;
import soldalix.data.database.table.VisualItemTable;
import soldalix.data.database.table.VisualTable;
import soldalix.features.tools.visual.VisualActivity;
import soldalix.features.tools.visual.player.VisualPlayActivity;
import soldalix.features.tools.visual.player.VisualPlayerPresenter;
import soldalix.utils.CPPConst;

/** J18: a stored lesson is listed, opens in the player, and marking a line known counts it. */
@RunWith(RobolectricTestRunner.class)
public class VisualLessonTest {

    private Context context;
    private RepositoryFactory db;

    private static void resetDatabase(Context context) {
        if (Database.instance != null) Database.instance.close();
        Database.instance = null;
        context.deleteDatabase(CPPConst.databaseName());
    }

    private static VisualItemTable line(int position, long in, long out, String text) {
        VisualItemTable item = new VisualItemTable();
        item.setVisualId(123456);
        item.setPosition(position);
        item.setTimeIn(in);
        item.setTimeOut(out);
        item.setTextLearn(text);
        return item;
    }

    @Before
    public void open() {
        context = RuntimeEnvironment.getApplication();
        resetDatabase(context);
        db = new ServiceFactory(context).createDatabaseHelper();
    }

    @After
    public void close() {
        resetDatabase(context);
    }

    @Test
    public void aStoredLessonIsListedPlayedAndMarked() throws Exception {
        File video = new File(context.getFilesDir(), "lesson.mp4");
        Files.write(video.toPath(), new byte[16]);
        VisualTable lesson = new VisualTable();
        lesson.setVisualId(123456);
        lesson.setName("Lesson");
        lesson.setVideo(video.getPath());
        lesson.setLanguage("en");
        lesson.setSequenceCount(2);
        db.createRankRepository().insert(lesson);
        db.createSettingsRepository().insertAll(Arrays.asList(
                line(1, 1000, 2000, "Good morning"), line(2, 3000, 4000, "How are you")));
        int rowId = db.createRankRepository().findByVisualId(123456).getId();

        VisualActivity list = Robolectric.buildActivity(VisualActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, list.binding.recyclerView.getAdapter().getItemCount());

        Intent intent = new Intent(context, VisualPlayActivity.class).putExtra("VISUAL_ID", rowId);
        VisualPlayActivity player = Robolectric.buildActivity(VisualPlayActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        VisualPlayerPresenter presenter = (VisualPlayerPresenter) player.presenter;
        assertEquals(2, presenter.otherItems.size());

        presenter.selectItemAt(1500);
        presenter.markLearnState(WordStatus.KNOW.value);
        assertEquals(1, presenter.knownItems.size());
        assertEquals(1, presenter.otherItems.size());

        List<VisualItemTable> stored = db.createSettingsRepository().findByVisualId(123456);
        assertEquals(WordStatus.KNOW.value, stored.get(0).getLearnStat());
        assertEquals(50, db.createRankRepository().findByVisualId(123456).getCompletePercent());

        // Loading the lesson again counts each line once
        presenter.loadVisual(rowId);
        assertEquals(1, presenter.knownItems.size());
        assertEquals(1, presenter.otherItems.size());
    }
}
