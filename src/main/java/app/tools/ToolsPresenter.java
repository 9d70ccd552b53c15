package app.tools;

import android.content.Context;

import app.base.BasePresenter;
import app.base.PresenterContract;

import app.util2.AppHelpers;

import ir.english_pocket.hvm.english_pocket.R;

import java.util.ArrayList;
import java.util.List;

import soldalix.data.database.table.StatTable;

import app.time.CalendarHelper;

/**
 * Presenter of the tools home: the streak, the free-card counter, the ten-day training chart,
 * what is left of today's target and the review count.
 */
public class ToolsPresenter extends BasePresenter implements PresenterContract {

    /**
     * Garden images by growth level, 1 to 9, as the streak sheet shows them.
     */
    public static final int[] gardenImages = {
            R.mipmap.pic_garden_1, R.mipmap.pic_garden_2, R.mipmap.pic_garden_3,
            R.mipmap.pic_garden_4, R.mipmap.pic_garden_5, R.mipmap.pic_garden_6,
            R.mipmap.pic_garden_7, R.mipmap.pic_garden_8, R.mipmap.pic_garden_9};

    public ToolsPresenter(Context context, ToolsView view) {
        super(context, view);
    }

    /**
     * First fill of the screen; the update icon shows when the server offers a newer version.
     */
    public void load() {
        refresh();
        if (loader.createPrefsManager().getForceVersion() > 935 || loader.createPrefsManager().getSoftVersion() > 935)
            ((ToolsView) view).showUpdateAlert();
    }

    public void refresh() {
        ToolsView toolsView = (ToolsView) view;
        long today = AppHelpers.currentDayNumber();
        int target = loader.createPrefsManager().getDailyTarget();
        int trainedToday = loader.createDatabaseHelper().createProgressRepository().getOrCreate(today).getTrain();

        // Streak: trained days in a row up to today (an untrained today does not break it)
        int streak = 0;
        for (int i = 0; i < 1000; i++) {
            StatTable stat = loader.createDatabaseHelper().createProgressRepository().findByDay(today - 86400L * i);
            if (stat != null && stat.getTrain() > 0) streak++;
            else if (i > 0) break;
        }
        // Garden level: one up per trained day (to 8), one down per untrained day (to 1), from the
        // first training day; level 8 shows the ninth image until today is trained.
        int growLevel = 1;
        StatTable firstTrain = loader.createDatabaseHelper().createProgressRepository().firstTrain();
        if (firstTrain != null && firstTrain.getDaystamp() != null) {
            for (long day = firstTrain.getDaystamp(); day < today; day += 86400L) {
                StatTable stat = loader.createDatabaseHelper().createProgressRepository().findByDay(day);
                if (stat != null && stat.getTrain() > 0) growLevel = Math.min(8, growLevel + 1);
                else growLevel = Math.max(1, growLevel - 1);
            }
        }
        int gardenIndex = growLevel == 8 && trainedToday <= 0 ? 8 : growLevel - 1;
        toolsView.showDayProgress(gardenImages[gardenIndex], streak);

        // Cards added against the free allowance of 50 (AppHelpers.canShowPrompt)
        int cards = loader.createDatabaseHelper().createPaymentRepository().countAll() + loader.createDatabaseHelper().createSettingsRepository().count();
        int used = Math.max(0, cards - Math.min(cards, loader.createPrefsManager().getPromptItemCount()));
        toolsView.showCounter(loader.createPrefsManager().isVip(), Math.min(used, 50), 50);

        // Training of the last ten days, oldest first, with today's target behind today's bar
        List<String> headers = new ArrayList<>();
        List<Integer> scores = new ArrayList<>();
        int trainedDays = 0;
        for (int i = 9; i >= 0; i--) {
            long day = today - 86400L * i;
            StatTable stat = loader.createDatabaseHelper().createProgressRepository().findByDay(day);
            int train = stat != null ? stat.getTrain() : 0;
            if (train > 0) trainedDays++;
            headers.add(String.valueOf(new CalendarHelper().getDayOfMonth(day)));
            scores.add(train);
        }
        toolsView.showStatistics(headers, scores, target, trainedDays == 0);

        // What is left of today's target, as a count and as a percent of the target
        int left = target - trainedToday;
        toolsView.showRemainCount(left);
        toolsView.showRemainPercent(target > 0 ? left * 100 / target : 0);

        toolsView.showReviewCount(loader.createPrefsManager().getReviewCount());
    }

    /**
     * After an import: the tools and the card box tab both show the new cards.
     */
    public void reload() {
        refresh();
        ((ToolsView) view).openPocketlyMenu();
    }

    /**
     * Groups are for registered users only.
     */
    public void checkGroupAccess() {
        ((ToolsView) view).onGroupAccessChecked(AppHelpers.hasFilters(loader));
    }

    /**
     * A long press pins a shortcut: that completes the shortcut mission.
     */
    public void onToolLongPress() {
        AppHelpers.markMissionFlag(loader, "ToolsShortcut");
    }
}
