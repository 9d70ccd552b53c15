/*
 * Starts the home activity with the online layer up, opens its drawer and clicks help items on the
 * drawer's controller, checking what each one opens. Dialog sheets are found by fragment tag after
 * the main looper is idled. Items that start activities are checked through the next started
 * intent, and the activity is then built from it with next. Teardown stops the server and closes
 * and clears the shared database singleton so the next test builds its own.
 */
package app.guide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import java.io.IOException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.about.AboutFragment;
import app.context.ServiceFactory;
import app.ui.binding.QuestItemBinding;
import ir.english_pocket.hvm.english_pocket.R;
import soldalix.core.BaseActivity;
import soldalix.data.database.Database;
import soldalix.features.PocketlyActivity;
import soldalix.features.menu.educate.EducateActivity;
import soldalix.features.menu.quest.QuestActivity;
import soldalix.model.enums.Guide;
import app.online.Online;
import stubs.server.StandInServer;

/**
 * The drawer's help items as the user opens them: the help page in the guide sheet comes from the
 * (stand-in) server; About shows the version; the FAQ lists its questions; Lessons opens a lesson.
 */
@RunWith(RobolectricTestRunner.class)
public class HelpPagesTest {

    private PocketlyActivity home;

    @Before
    public void open() throws IOException {
        Online.start();
        home = Robolectric.buildActivity(PocketlyActivity.class).setup().get();
        idle();
        home.openDrawer();
    }

    @After
    public void close() {
        StandInServer.stop();
        if (Database.instance != null) Database.instance.close();
        Database.instance = null;
    }

    private static void idle() {
        // Robolectric queues main-thread work; idling runs posted tasks such as fragment
        // transactions before assertions look for their results.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Takes the intent the home activity last started and asserts it targets the given class. It
     * then builds and sets up that activity from the same intent, so whatever the drawer put in it
     * reaches the activity.
     */
    private <T extends BaseActivity<?, ?>> T next(Class<T> type) {
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    @Test
    public void guideLoadsTheHelpPageFromTheServer() {
        home.backupController.binding.guideItem.performClick();
        idle();
        GuideFragment guide = (GuideFragment) home.getSupportFragmentManager().findFragmentByTag("GuideFragment");
        assertNotNull(guide);
        WebView web = guide.binding.wvDlgTranslate;
        String url = shadowOf(web).getLastLoadedUrl();
        // The loaded URL ends in the guide path for the root guide type, which shows which page
        // the guide sheet requested.
        assertTrue(url, url.endsWith("/guide/v2/" + Guide.ROOT.getType() + ".html"));
        // The shadow WebView does not fire page events, so the test calls onPageFinished itself to
        // reach the code that shows the view.
        shadowOf(web).getWebViewClient().onPageFinished(web, url);
        assertTrue(web.isShown());
    }

    @Test
    public void aboutFaqAndLessons() {
        home.backupController.binding.aboutItem.performClick();
        idle();
        AboutFragment about = (AboutFragment) home.getSupportFragmentManager().findFragmentByTag("MenuAboutFragment");
        assertEquals(home.getString(R.string.menu_version, "24.2.2"), about.binding.versionText.getText().toString());

        // FAQ: numbered questions, a tap opens the answer
        home.backupController.binding.questItem.performClick();
        QuestActivity quest = next(QuestActivity.class);
        // Seventeen question rows: the last sits at index 16 and shows its number as "17".
        assertEquals(17, quest.binding.questContainer.getChildCount());
        QuestItemBinding last = QuestItemBinding.bind(quest.binding.questContainer.getChildAt(16));
        assertEquals("17", last.tvAdpQuestNumber.getText().toString());
        // Clicking the row's root expands its answer view.
        last.clAdpQuestRoot.performClick();
        assertTrue(last.elAdpQuestAns.isExpanded());

        // Lessons: six, the first opens and counts for its mission
        home.backupController.binding.educateItem.performClick();
        EducateActivity lessons = next(EducateActivity.class);
        assertEquals(6, lessons.binding.llEducateContainer.getChildCount());
        QuestItemBinding first = QuestItemBinding.bind(lessons.binding.llEducateContainer.getChildAt(0));
        assertEquals(home.getString(R.string.educate_lesson_1), first.tvAdpQuestTitle.getText().toString());
        first.clAdpQuestRoot.performClick();
        assertTrue(first.elAdpQuestAns.isExpanded());
        // Opening the first lesson writes a studyWordType flag into the stored mission detail
        // JSON, checked here as a substring.
        assertTrue(new ServiceFactory(RuntimeEnvironment.getApplication()).createPrefsManager()
                .getMissionDetail().contains("\"studyWordType\":true"));
    }
}
