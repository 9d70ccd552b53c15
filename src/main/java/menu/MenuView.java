/*
 * Callbacks MenuPresenter makes on the drawer's UI; each boolean filtered parameter carries the
 * presenter's hasFilters result.
 */
package menu;

import app.base.SnackView;

import java.util.List;

public interface MenuView extends SnackView {
    void showError(int messageRes, String snackText);

    void setSyncEnabled(boolean active, boolean filtered);

    void openTarget(String path, boolean filtered);

    void fetchExtensionCards(boolean filtered);

    /**
     * The implementation treats the second flag as hiding the badge, overriding the first.
     */
    void updateNewBadge(boolean hasQuestNotify, boolean filtered);

    void openSource(String path, boolean filtered);

    void openMissions(boolean filtered);

    void showExtensionCards(List dataList);

    void setBadgeCount(int count);

    void openQuest(String path, boolean filtered);

    void setReady(boolean ready);
}
