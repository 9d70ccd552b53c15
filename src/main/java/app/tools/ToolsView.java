package app.tools;

import app.base.SnackView;

import java.util.List;

public interface ToolsView extends SnackView {

    void showDayProgress(int resId, int dayCount);

    void showCounter(boolean hide, int count, int limit);

    void showRemainPercent(int remainPercent);

    /**
     * The fragment reads scores at indexes 0 through 9, so scores must hold at least ten entries.
     */
    void showStatistics(List headers, List scores,
                        int totalWords, boolean showHelp);

    void showRemainCount(int remainCount);

    void onGroupAccessChecked(boolean isPremium);

    void showReviewCount(int count);

    void openPocketlyMenu();

    void showUpdateAlert();

}
