/*
 * Callbacks a presenter calls to drive the main screen: the tutorial tip, backup, update and VIP
 * alerts, the promotion dialog, the pager, the profile tab title and an app shortcut.
 */
package app.sync;

import app.base.SnackView;

/**
 * The main screen MainPresenter reports to.
 */
public interface PocketlyView extends SnackView {

    void showTutorialTip();

    void showBackupAlert(boolean automatic);

    void showUpdateAlert(int versionCode, boolean forceUpdate);

    void showPromotionDialog(int promotion);

    void showVipWarning(int days);

    void showLeitnerLossVipDialog();

    void openLeitnerActivity();

    void setupPager();

    void setProfileTabTitle(boolean isVip, String title);

    void showNewVersionFeatures();

    void addAppShortcut();
}
