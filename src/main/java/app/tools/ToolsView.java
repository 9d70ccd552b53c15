package app.tools;

import app.base.SnackView;

import java.util.List;

public interface ToolsView extends SnackView {

    void showDayProgress(int resId, int dayCount);

    void showCounter(boolean hide, int count, int limit);

    void showRemainPercent(int remainPercent);

    /**
     * The chart shows every score; the row below it shows scores 0 through 8, so scores must
     * hold at least nine entries.
     */
    void showStatistics(List headers, List scores,
                        int totalWords, boolean showHelp);

    void showRemainCount(int remainCount);

    void onGroupAccessChecked(boolean isPremium);

    void showReviewCount(int count);

    void openPocketlyMenu();

    void showUpdateAlert();

}
