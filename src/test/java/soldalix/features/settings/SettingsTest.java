package soldalix.features.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import app.backup.Jobs;
import app.context.ServiceFactory;
import app.evnotec.model.TrainPresenter;
import app.evnotec.model.TrainView;
import app.settings.SettingsFragment;
import app.settings.theme.ThemeSettingsFragment;
import app.tools.ToolsFragment;
import app.util2.ContentDialogFragment;
import app.util2.JsonConverter;
import app.wordlist.BookFragment;
import ir.english_pocket.hvm.english_pocket.R;
import practice.settings.PracticeSettingsFragment;
import soldalix.core.App;
import soldalix.data.database.Database;
import soldalix.features.PocketlyActivity;
import soldalix.features.leitner.LeitnerActivity;
import soldalix.model.MissionDetailModel;

/**
 * Settings as the user reaches them (drawer -> Settings): the general, practice and theme sheets change the
 * language, the speech rate, the text size and night mode; a training screen (Leitner) then uses them; the
 * reset dialog restores the defaults and Back returns to the main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    private Context context;
    private Locale locale;
    private PocketlyActivity home;

    @Before
    public void open() {
        context = RuntimeEnvironment.getApplication();
        locale = Locale.getDefault();
        // one card, so the Leitner screen starts training
        Jobs.addTrainableCard(new ServiceFactory(context), "sun", "mean of sun");
    }

    @After
    public void close() {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        Locale.setDefault(locale);
        if (Database.instance != null) Database.instance.close();
        Database.instance = null;
    }

    private static MissionDetailModel missions(ServiceFactory loader) {
        return new JsonConverter<>(MissionDetailModel.class).toObject(loader.createPrefsManager().getMissionDetail());
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T sheet(FragmentActivity activity, String tag) {
        T fragment = (T) activity.getSupportFragmentManager().findFragmentByTag(tag);
        assertNotNull(tag, fragment);
        return fragment;
    }

    /** Taps the item of the select dialog the spinner just opened. */
    private static void choose(View spinner, String entry) {
        spinner.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        View item = find(dialog.getWindow().getDecorView(), entry);
        assertNotNull(entry, item);
        item.performClick();
        idle();
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private <T extends android.app.Activity> ActivityController<T> next(android.app.Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        idle();
        return controller;
    }

    /** As the user starts it: the Leitner card on the Tools tab of the main screen. */
    private LeitnerActivity openLeitner() {
        home = Robolectric.buildActivity(PocketlyActivity.class).setup().get();
        idle();
        ((ToolsFragment) home.getCurrentFragment()).binding.publicCard.performClick();
        return next(home, LeitnerActivity.class).get();
    }

    @Test
    public void sheetsChangeWhatTrainingUsesAndResetRestoresDefaults() {
        home = Robolectric.buildActivity(PocketlyActivity.class).setup().get();
        idle();
        home.openDrawer();
        home.backupController.binding.settingsItem.performClick();
        ActivityController<SettingsActivity> settings = next(home, SettingsActivity.class);

        // general sheet: showing a stored option changes nothing, the missions' "change what adding
        // asks for" stays open until the user ticks one; the language takes effect on the recreated screen
        ServiceFactory loader = new ServiceFactory(context);
        loader.createPrefsManager().setRequareIssue(true);
        settings.get().binding.generalItem.performClick();
        idle();
        SettingsFragment general = sheet(settings.get(), "GlobalSettingsFragment");
        assertFalse(missions(loader).isChangeAddRequare());
        general.binding.llSettAddOption.performClick();
        idle();
        general.binding.cbSettAddOptionPhonetic.performClick();
        assertTrue(missions(loader).isChangeAddRequare());
        choose(general.binding.tvSettAppLangSpn, "Persian");
        assertEquals("fa", settings.get().getResources().getConfiguration().getLocales().get(0).getLanguage());
        SettingsTest.<SettingsFragment>sheet(settings.get(), "GlobalSettingsFragment").dismiss();
        idle();

        // practice sheet: speech rate two steps up (1.2)
        settings.get().binding.engineItem.performClick();
        idle();
        PracticeSettingsFragment practice = sheet(settings.get(), "PracticeSettingsFragment");
        assertFalse(missions(loader).isChangePercent());
        assertFalse(missions(loader).isChangeTiming());
        practice.binding.speechSpeedUpIcon.performClick();
        practice.binding.speechSpeedUpIcon.performClick();
        assertEquals("2", practice.binding.speechSpeed.getText().toString());
        practice.dismiss();
        idle();

        // theme sheet: text two steps larger, then night mode "dark"
        settings.get().binding.themeItem.performClick();
        idle();
        ThemeSettingsFragment theme = sheet(settings.get(), "ThemeSettingsFragment");
        theme.binding.ivSettFontSizeUp.performClick();
        theme.binding.ivSettFontSizeUp.performClick();
        assertEquals("12", theme.binding.tvSettFontSize.getText().toString());
        choose(theme.binding.tvSettThemeDarkSpn, context.getResources().getStringArray(R.array.theme_dark_label)[2]);
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());

        // the training screen: night mode, the larger text, the chosen speech rate
        LeitnerActivity leitner = openLeitner();
        assertEquals(Configuration.UI_MODE_NIGHT_YES,
                leitner.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK);
        TextView plain = LayoutInflater.from(leitner).inflate(R.layout.activity_leitner, null)
                .findViewById(R.id.tvLeitnerOtherLabel);
        assertEquals(plain.getTextSize() + 2, leitner.binding.tvOtherLabel.getTextSize(), 0.01f);
        assertNotNull(leitner.speechHelper);
        assertEquals(1.2f, leitner.speechHelper.speechRate, 0.001f);

        // reset: the dialog's restore button restores the defaults
        settings.get().binding.resetIcon.performClick();
        idle();
        ContentDialogFragment reset = sheet(settings.get(), "SettingsReset");
        assertEquals(context.getString(R.string.label_restore), reset.binding.alertButton.getText().toString());
        reset.binding.alertButton.performClick();
        idle();
        assertTrue(settings.get().isFinishing());
        ActivityController<SettingsActivity> restarted = next(settings.get(), SettingsActivity.class);
        assertEquals("en", restarted.get().getResources().getConfiguration().getLocales().get(0).getLanguage());
        restarted.get().binding.themeItem.performClick();
        idle();
        assertEquals("10", SettingsTest.<ThemeSettingsFragment>sheet(restarted.get(), "ThemeSettingsFragment").binding.tvSettFontSize.getText().toString());
        App.applyNightMode(context);
        assertEquals(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, AppCompatDelegate.getDefaultNightMode());
        assertEquals(1.0f, openLeitner().speechHelper.speechRate, 0.001f);

        // Back restarts the main screen in a fresh task
        restarted.get().onBackPressed();
        Intent main = shadowOf(restarted.get()).getNextStartedActivity();
        assertEquals(PocketlyActivity.class.getName(), main.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, main.getFlags());
    }

    /**
     * Settings that had one name where they were written and another where they were read: the display of
     * the card rows and the speech rate (written by the sheets, read by the Book tab), and the time of the
     * last answer (written by Leitner, read by the five-box training for the time spent on a card).
     */
    @Test
    public void whatOneScreenWritesTheOtherReads() {
        home = Robolectric.buildActivity(PocketlyActivity.class).setup().get();
        idle();
        home.openDrawer();
        home.backupController.binding.settingsItem.performClick();
        ActivityController<SettingsActivity> settings = next(home, SettingsActivity.class);
        settings.get().binding.generalItem.performClick();
        idle();
        SettingsFragment general = sheet(settings.get(), "GlobalSettingsFragment");
        choose(general.binding.tvSettCardsDisplaySpn, context.getResources().getStringArray(R.array.cards_display_label)[1]);
        general.dismiss();
        settings.get().binding.engineItem.performClick();
        idle();
        PracticeSettingsFragment practice = sheet(settings.get(), "PracticeSettingsFragment");
        practice.binding.speechSpeedDownIcon.performClick();
        practice.dismiss();
        idle();
        settings.get().onBackPressed();
        home = next(settings.get(), PocketlyActivity.class).get();

        home.selectNavTab(1);
        idle();
        BookFragment book = (BookFragment) home.getCurrentFragment();
        assertEquals(0.9f, book.pagerHelper.speechRate, 0.001f);
        // the list loads on a worker thread
        for (int i = 0; i < 200 && (book.adapter == null || book.adapter.getItemCount() == 0); i++) {
            idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        idle();
        RecyclerView list = book.binding.bookList;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 2000);
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(0);
        assertNotNull(row);
        assertEquals(View.VISIBLE, row.itemView.findViewById(R.id.clCardVertical).getVisibility());
        assertEquals(View.GONE, row.itemView.findViewById(R.id.clCardHorizontal).getVisibility());

        LeitnerActivity leitner = openLeitner();
        leitner.lastClickTime = 0;
        leitner.binding.llBtStart.performClick();
        idle();
        try {
            Thread.sleep(1100);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        TrainView view = (TrainView) Proxy.newProxyInstance(TrainView.class.getClassLoader(),
                new Class<?>[]{TrainView.class}, (proxy, method, args) -> null);
        int seconds = new TrainPresenter(context, view).computeElapsedSeconds();
        // the real time since that answer (a value never written would give the fallback of 5)
        assertTrue(String.valueOf(seconds), seconds >= 1 && seconds < 5);
    }
}
