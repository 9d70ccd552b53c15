/*
 * Main screen hosting four pages in a ViewPager2 that only the bottom navigation can move, since
 * swiping is turned off in setupPager. A MainPresenter drives it: onCreate starts the presenter,
 * which later calls back the view methods here to show alerts, set up the pager or open other
 * screens. On each resume the lazily built MenuController is created if needed and then used to
 * open a file passed in a VIEW intent, chosen by its detected format. The back key steps pages
 * back to the first tab, a volume-down then volume-up press opens the guide for the current page,
 * and activity and permission results go to the static resultListener.
 */
package soldalix.features;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.core.content.pm.ShortcutManagerCompat;
import androidx.core.graphics.drawable.IconCompat;
import androidx.core.view.GravityCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.guide.GuideFragment;
import backup.BackupFragment;
import app.offer.OfferDialog;
import app.pack.list.PackFragment;
import register.RegisterFragment;
import app.sync.MainPresenter;
import app.sync.PocketPagerAdapter;
import app.sync.PocketlyView;
import app.tools.ToolsFragment;
import app.ui.binding.PocketlyActivityBinding;
import app.util2.AppConstants;
import app.util2.AppHelpers;
import app.util2.ContentDialogFragment;
import app.wordlist.BookFragment;
import filebrowser.StoragePermissionChecker;
import menu.MenuController;
import leitner.LeitnerRateFragment;

import app.settings.AppSettings;

import ir.english_pocket.hvm.english_pocket.R;

import soldalix.core.App;
import soldalix.core.BaseActivity;
import soldalix.features.add.AddDialog;
import soldalix.features.leitner.LeitnerActivity;
import soldalix.features.payment.PaymentActivity;
import soldalix.model.enums.Format;
import soldalix.model.enums.Guide;
import soldalix.utils.CPPConst;

import app.time.Clock;

public class PocketlyActivity extends BaseActivity<MainPresenter, PocketlyActivityBinding>
        implements PocketlyView {

    /**
     * Static, so it is shared by every instance; both result callbacks below pass it only the
     * request code, and nothing is forwarded while it is null.
     */
    public static StoragePermissionChecker resultListener;
    public PocketPagerAdapter pagerAdapter;
    /**
     * Created on demand by ensureBackupController; handleIncomingIntent and showBackupAlert both
     * need it and its presenter.
     */
    public MenuController backupController;

    @Override
    public PocketlyActivityBinding createBinding() {
        return PocketlyActivityBinding.inflate(getLayoutInflater());
    }

    @Override
    public MainPresenter createPresenter() {
        return new MainPresenter(context, this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The tutorial tip listener and the presenter calls below use binding and presenter, so
        // both must be ready once super.onCreate returns; the four presenter calls then run in
        // this order on every creation.
        super.onCreate(savedInstanceState);
        // Register Events
        binding.layPocketlyTutorialTip.getRoot().setOnClickListener(this);

        // Initialize State
        presenter.syncStatsVersion();
        presenter.onAppLaunch();
        presenter.runPeriodicSync();
        presenter.refreshMainScreen();
    }

    public final void ensureBackupController() {
        // Calling this again is harmless: a controller is built only once and then reused.
        if (backupController == null) {
            backupController = new MenuController(activity, binding);
        }
    }

    public final void handleIncomingIntent() {
        // If the controller or its presenter is missing, it returns before clearing the action, so
        // the same VIEW intent is tried again on the next resume.
        if (backupController == null || backupController.presenter == null)
            return;
        // Reads the launch intent on every resume; a VIEW intent is handled once, its action is
        // cleared so later resumes skip it.
        Intent intent = activity.getIntent();
        String action = intent.getAction();
        String type = intent.getType();
        if (Intent.ACTION_VIEW.equals(action) && type != null) {
            // The action is cleared before the data check, so a VIEW intent without a URI is also
            // treated as consumed.
            intent.setAction(null);
            Uri uri = intent.getData();
            if (uri != null) {
                String path = uri.getPath();
                // Only the three formats below open anything; any other detected format leaves the
                // intent consumed with no effect.
                Format format = Format.detect(path);
                if (format == Format.BACKUP)
                    backupController.presenter.openQuestBook(path);
                else if (format == Format.SHARING)
                    backupController.presenter.openTargetBook(path);
                else if (format == Format.ANKI)
                    backupController.presenter.openWordBook(path);
            }
        }
    }

    public final void closeDrawerOrExit() {
        // A back press first closes an open start drawer; only with the drawer closed does it show
        // the rate fragment.
        if (binding.dlPocketly.isDrawerOpen(GravityCompat.START)) {
            binding.dlPocketly.closeDrawers();
        } else {
            LeitnerRateFragment.show(getSupportFragmentManager());
        }
    }

    public void selectNavTab(int index) {
        // Maps tab indexes 0 to 3 onto menu item ids; any other index does nothing. Selecting the
        // item goes through the listener installed in setupPager, so the profile tab still checks
        // for a token.
        if (index == 0) {
            binding.nvPocketly.setSelectedItemId(R.id.appFragment);
        } else if (index == 1) {
            binding.nvPocketly.setSelectedItemId(R.id.boxFragment);
        } else if (index == 2) {
            binding.nvPocketly.setSelectedItemId(R.id.bankFragment);
        } else if (index == 3) {
            binding.nvPocketly.setSelectedItemId(R.id.profileFragment);
        }
    }

    public final void openProfileTab() {
        // Used as the callback after registration: it reselects the profile tab, which runs
        // handleNavigationItem's token check again, then asks the presenter to refresh the VIP
        // state.
        selectNavTab(3);
        presenter.refreshVipState();
    }

    public Fragment getCurrentFragment() {
        // Returns null before setupPager has installed an adapter or before the page is added.
        int position = binding.vpPocketly.getCurrentItem();
        FragmentStateAdapter adapter = (FragmentStateAdapter) binding.vpPocketly.getAdapter();
        if (adapter != null) {
            // FragmentStateAdapter tags each page fragment as "f" followed by its item id, so this
            // lookup finds the page shown at the current position.
            return getSupportFragmentManager().findFragmentByTag("f" + adapter.getItemId(position));
        }
        return null;
    }

    public void openDrawer() {
        binding.dlPocketly.openDrawer(GravityCompat.START);
    }

    public void refreshBoxFragment() {
        FragmentStateAdapter adapter = (FragmentStateAdapter) binding.vpPocketly.getAdapter();
        if (adapter != null) {
            // Page 1 is the box tab, and it reloads only when that page is a BookFragment.
            Fragment fragment = getSupportFragmentManager().findFragmentByTag("f" + adapter.getItemId(1));
            if (fragment instanceof BookFragment) {
                ((BookFragment) fragment).refreshBooks();
            }
        }
    }

    @Override
    public void addAppShortcut() {
        if (ShortcutManagerCompat.isRequestPinShortcutSupported(activity)) {
            // The shortcut id is the string "#10"; pinning the same id again refers to the same
            // shortcut. When pinning is unsupported the method does nothing, and the null callback
            // means no result is reported back.
            ShortcutInfoCompat shortcutInfo = new ShortcutInfoCompat.Builder(activity, "#" + 10)
                    .setIntent(new Intent(activity, AddDialog.class).setAction(Intent.ACTION_MAIN))
                    .setShortLabel(getString(R.string.shortcut_card_new))
                    .setIcon(IconCompat.createWithResource(activity, R.mipmap.pic_widget))
                    .build();
            ShortcutManagerCompat.requestPinShortcut(activity, shortcutInfo, null);
        }
    }

    @Override
    public void showTutorialTip() {
        binding.layPocketlyTutorialTip.getRoot().setVisibility(View.VISIBLE);
    }

    @Override
    public void showBackupAlert(boolean automatic) {
        // ensureBackupController always leaves a controller in place, so in automatic mode the
        // dialog is shown only when that controller has no presenter yet.
        ensureBackupController();
        if (automatic && backupController != null && backupController.presenter != null) {
            backupController.presenter.setSyncEnabled(true);
        } else {
            new ContentDialogFragment.Builder()
                    .setHeading(getString(R.string.leitner_backup_alert_title))
                    .setMessage(getString(R.string.leitner_backup_alert_desc))
                    .setFirstButtonText(getString(R.string.leitner_backup_alert_accept))
                    .setDismissButtonText(getString(R.string.leitner_backup_alert_cancel))
                    .setListener(new ContentDialogFragment.ActionListener() {
                        @Override
                        public void onFirstButton(ContentDialogFragment dialog, String tag, boolean checked) {
                            dialog.dismiss();
                            // The backup fragment reports a result code: 1 turns sync off, 2 opens
                            // the quest book with a null path, and any other code does nothing.
                            BackupFragment.show(getDialogHost(PocketlyActivity.this).getSupportFragmentManager(), result -> {
                                if (result == 1) {
                                    getBackupControllerOf(PocketlyActivity.this).presenter.setSyncEnabled(false);
                                } else if (result == 2) {
                                    getBackupControllerOf(PocketlyActivity.this).presenter.openQuestBook(null);
                                }
                            });
                            // Runs right after the backup fragment is shown, without waiting for
                            // its result.
                            dismissPresenter();
                        }

                        @Override
                        public void onSecondButton(ContentDialogFragment dialog, String tag, boolean checked) {
                        }

                        @Override
                        public void onThirdButton(ContentDialogFragment dialog, String tag, boolean checked) {
                        }
                    })
                    .show(getSupportFragmentManager(), "ShowBackupAlert");
        }
    }

    @Override
    public void showUpdateAlert(int versionCode, boolean forceUpdate) {
        // forceUpdate both picks the message and makes the dialog non-cancelable, so a forced
        // update can only be left through its button; versionCode plays no part in the dialog.
        new ContentDialogFragment.Builder()
                .setHeading(getString(R.string.leitner_update_app_title))
                .setMessage(forceUpdate ? getString(R.string.leitner_update_app_force_desc, getString(R.string.market_name))
                        : getString(R.string.leitner_update_app_soft_desc, getString(R.string.market_name)))
                .setFirstButtonText(getString(R.string.leitner_update_app_accept, getString(R.string.market_name)))
                .setCancelable(!forceUpdate)
                .setListener(new ContentDialogFragment.ActionListener() {
                    @Override
                    public void onFirstButton(ContentDialogFragment dialog, String tag, boolean checked) {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        // Store apps are checked in order, and the first installed one gets an
                        // intent locked to its package and its own details scheme; when none is
                        // installed, the plain web page opens in whatever app handles it.
                        if (AppHelpers.isAppInstalled(getBazaarContext(PocketlyActivity.this), "com.farsitel.bazaar")) {
                            intent.setPackage("com.farsitel.bazaar");
                            intent.setData(Uri.parse("bazaar://details?id=" + AppConstants.packageName));
                        } else if (AppHelpers.isAppInstalled(getBazaarFallbackContext(PocketlyActivity.this), "com.farsitel.bazaar")) {
                            intent.setPackage("com.farsitel.bazaar");
                            intent.setData(Uri.parse("bazaar://details?id=" + AppConstants.packageName));
                        } else if (AppHelpers.isAppInstalled(getMyketContext(PocketlyActivity.this), "ir.mservices.market")) {
                            intent.setPackage("ir.mservices.market");
                            intent.setData(Uri.parse("myket://details?id=" + AppConstants.packageName));
                        } else {
                            intent.setData(Uri.parse("https://cafebazaar.ir/app/" + AppConstants.packageName));
                        }
                        startActivity(intent);
                        dismissPresenter();
                    }

                    @Override
                    public void onSecondButton(ContentDialogFragment dialog, String tag, boolean checked) {
                    }

                    @Override
                    public void onThirdButton(ContentDialogFragment dialog, String tag, boolean checked) {
                    }
                })
                .show(getSupportFragmentManager(), "UpdateApp");
    }

    @Override
    public void showPromotionDialog(int promotion) {
        // Hands the promotion id to the offer dialog together with the event reporter's current
        // offerGlobal value as a string.
        OfferDialog.showOffer(getSupportFragmentManager(), promotion, App.container.eventReporter.offerGlobal.toString());
    }

    @Override
    public void showVipWarning(int days) {
        // The days count is formatted into the message. With cancel disabled, the dialog closes
        // only through its buttons: the first opens payment, the second the payment guide and the
        // dismiss button just closes it.
        new ContentDialogFragment.Builder()
                .setHeading(getString(R.string.leitner_warning_vip_title))
                .setMessage(getString(R.string.leitner_warning_vip_desc, days, getString(R.string.market_name)))
                .setFirstButtonText(getString(R.string.leitner_warning_vip_accept_1))
                .setSecondButtonText(getString(R.string.leitner_warning_vip_accept_2))
                .setCenterText(true)
                .setDismissButtonText(getString(R.string.label_close))
                .setCancelable(false)
                .setListener(new ContentDialogFragment.ActionListener() {
                    @Override
                    public void onFirstButton(ContentDialogFragment dialog, String tag, boolean checked) {
                        startActivity(new Intent(getPaymentContext(PocketlyActivity.this), PaymentActivity.class));
                        dialog.dismiss();
                        dismissPresenter();
                    }

                    @Override
                    public void onSecondButton(ContentDialogFragment dialog, String tag, boolean checked) {
                        GuideFragment.showGuide(getGuideHost(PocketlyActivity.this).getSupportFragmentManager(), Guide.PAYMENT);
                        dialog.dismiss();
                        dismissPresenter();
                    }

                    @Override
                    public void onThirdButton(ContentDialogFragment dialog, String tag, boolean checked) {
                    }
                })
                .show(getSupportFragmentManager(), "VipAlert");
    }

    @Override
    public void showLeitnerLossVipDialog() {
        // Its only way out is the button that opens LeitnerActivity, which clears this task, so
        // the dialog is not dismissed here; it reuses the "VipAlert" tag of showVipWarning.
        new ContentDialogFragment.Builder()
                .setHeading(getString(R.string.leitner_loss_vip_title))
                .setMessage(getString(R.string.leitner_loss_vip_desc))
                .setFirstButtonText(getString(R.string.leitner_loss_vip_accept))
                .setCancelable(false)
                .setListener(new ContentDialogFragment.ActionListener() {
                    @Override
                    public void onFirstButton(ContentDialogFragment dialog, String tag, boolean checked) {
                        openLeitnerActivity();
                        dismissPresenter();
                    }

                    @Override
                    public void onSecondButton(ContentDialogFragment dialog, String tag, boolean checked) {
                    }

                    @Override
                    public void onThirdButton(ContentDialogFragment dialog, String tag, boolean checked) {
                    }
                })
                .show(getSupportFragmentManager(), "VipAlert");
    }

    @Override
    public void openLeitnerActivity() {
        Intent intent = new Intent(activity, LeitnerActivity.class);
        // CLEAR_TASK with NEW_TASK finishes every activity in the current task, this screen
        // included, so back from the Leitner screen cannot return here.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    @Override
    public void setupPager() {
        // Pager input is disabled, so page changes come only from handleNavigationItem; an
        // offscreen limit of 4 keeps other pages alive around the current one, so
        // refreshBoxFragment can still find page 1 by its tag while another tab is shown.
        pagerAdapter = new PocketPagerAdapter(this);
        binding.vpPocketly.setAdapter(pagerAdapter);
        binding.vpPocketly.setOffscreenPageLimit(4);
        binding.vpPocketly.setUserInputEnabled(false);
        binding.nvPocketly.setOnNavigationItemSelectedListener(this::handleNavigationItem);
    }

    public final boolean handleNavigationItem(MenuItem item) {
        // Returning true lets the navigation bar highlight the item; false keeps the old
        // highlight.
        int itemId = item.getItemId();
        if (itemId == R.id.appFragment) {
            binding.vpPocketly.setCurrentItem(0, true);
            return true;
        } else if (itemId == R.id.boxFragment) {
            binding.vpPocketly.setCurrentItem(1, true);
            return true;
        } else if (itemId == R.id.bankFragment) {
            binding.vpPocketly.setCurrentItem(2, true);
            return true;
        } else if (itemId == R.id.profileFragment) {
            // With no stored token the register sheet opens and the profile page stays unselected;
            // after registering, openProfileTab selects the tab again and this check runs once
            // more.
            if (AppSettings.getInstance(context).getToken().isEmpty()) {
                RegisterFragment.show(activity.getSupportFragmentManager(), this::openProfileTab);
                return false;
            } else {
                binding.vpPocketly.setCurrentItem(3, true);
                return true;
            }
        }
        return false;
    }

    @Override
    public void setProfileTabTitle(boolean isVip, String title) {
        // Non-VIP users always see the default profile label; VIP users see the title passed in.
        binding.nvPocketly.getMenu().findItem(R.id.profileFragment).setTitle(
                !isVip ? getString(R.string.nav_profile) : title);
    }

    @Override
    public void showNewVersionFeatures() {
        // The heading is filled with a fixed version string and the message is rendered as HTML;
        // with cancel disabled, OK is the only way to close it.
        new ContentDialogFragment.Builder()
                .setHeading(getString(R.string.leitner_version_features_title, "24.2.2"))
                .setHtmlMessage(getString(R.string.new_version_features))
                .setFirstButtonText(getString(R.string.label_ok))
                .setCancelable(false)
                .setCenterText(true)
                .setListener(new ContentDialogFragment.ActionListener() {
                    @Override
                    public void onFirstButton(ContentDialogFragment dialog, String tag, boolean checked) {
                        dialog.dismiss();
                        dismissPresenter();
                    }

                    @Override
                    public void onSecondButton(ContentDialogFragment dialog, String tag, boolean checked) {
                    }

                    @Override
                    public void onThirdButton(ContentDialogFragment dialog, String tag, boolean checked) {
                    }
                })
                .show(getSupportFragmentManager(), "ShowNewVersionFeaturs");
    }

    // #region Override methods
    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Tapping the tip hides it for good in this session and shows the tutorial video; only the
        // first button tells the presenter the app was opened, while the dismiss button leaves
        // that unrecorded.
        if (v.getId() == binding.layPocketlyTutorialTip.getRoot().getId()) {
            binding.layPocketlyTutorialTip.getRoot().setVisibility(View.GONE);
            new ContentDialogFragment.Builder()
                    .setMessage(getString(R.string.tutorial_desc))
                    .setVideoUrl(CPPConst.resourceUrl() + "/guide/tutorial/tutorial_main2.mp4")
                    .setFirstButtonText(getString(R.string.tutorial_block))
                    .setDismissButtonText(getString(R.string.label_close))
                    .setListener(new ContentDialogFragment.ActionListener() {
                        @Override
                        public void onFirstButton(ContentDialogFragment dialog, String tag, boolean checked) {
                            presenter.markAppOpened();
                            dialog.dismiss();
                        }

                        @Override
                        public void onSecondButton(ContentDialogFragment dialog, String tag, boolean checked) {
                        }

                        @Override
                        public void onThirdButton(ContentDialogFragment dialog, String tag, boolean checked) {
                        }
                    })
                    .show(getSupportFragmentManager(), "tutorial");
        }
    }
    // #endregion

    @Override
    public void onResume() {
        super.onResume();
        // Order matters: handleIncomingIntent returns early without a controller, so it must be
        // created first.
        ensureBackupController();
        handleIncomingIntent();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // singleTask: a file opened while the screen runs arrives here; onResume handles it.
        setIntent(intent);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Book and pack pages decide themselves: a true result from their back handler sends
            // the user to tab 0. Any page other than tools goes to tab 0 directly, and only the
            // tools page closes the drawer or shows the rate dialog.
            Fragment current = getCurrentFragment();
            if (current instanceof BookFragment) {
                if (((BookFragment) current).handleBackPress()) {
                    selectNavTab(0);
                }
            } else if (current instanceof PackFragment) {
                if (((PackFragment) current).handleBack()) {
                    selectNavTab(0);
                }
            } else if (!(current instanceof ToolsFragment)) {
                selectNavTab(0);
            } else closeDrawerOrExit();
        } else if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
            // The volume-down time is stored so that a later volume-up can be timed against it.
            volumeDownTime = Clock.now();
        } else if (keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
            // Worked example: volume down at 100 and volume up at 102 gives 2, below 3, so the
            // guide for the current page opens; volume up at 103 gives 3 and does nothing.
            if (Clock.now() - volumeDownTime < 3) {
                int page = binding.vpPocketly.getCurrentItem();
                if (page == 0) {
                    GuideFragment.showGuide(activity.getSupportFragmentManager(), Guide.INTRODUCTION);
                } else if (page == 1) {
                    GuideFragment.showGuide(activity.getSupportFragmentManager(), Guide.BOOK);
                } else if (page == 2) {
                    GuideFragment.showGuide(activity.getSupportFragmentManager(), Guide.PACK);
                } else if (page == 3) {
                    GuideFragment.showGuide(activity.getSupportFragmentManager(), Guide.PROFILE);
                }
            }
        }
        // Every key, back and volume included, is reported as not handled.
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the request code is forwarded; result code and data are dropped.
        if (resultListener != null) resultListener.onActivityResult(requestCode);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Permission results reach the listener through the same method as activity results, again
        // with only the request code, so the listener cannot see which permissions were granted.
        if (resultListener != null) resultListener.onActivityResult(requestCode);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Each of these static helpers returns the host's activity field and is used inside the
     * anonymous dialog listeners in place of the outer instance.
     */
    public static AppCompatActivity getPaymentContext(PocketlyActivity host) {
        return host.activity;
    }

    public static AppCompatActivity getGuideHost(PocketlyActivity host) {
        return host.activity;
    }

    public static AppCompatActivity getBazaarContext(PocketlyActivity host) {
        return host.activity;
    }

    public static AppCompatActivity getBazaarFallbackContext(PocketlyActivity host) {
        return host.activity;
    }

    public static AppCompatActivity getMyketContext(PocketlyActivity host) {
        return host.activity;
    }

    public static AppCompatActivity getDialogHost(PocketlyActivity host) {
        return host.activity;
    }

    public static MenuController getBackupControllerOf(PocketlyActivity host) {
        // May return null if ensureBackupController has not run yet; showBackupAlert calls it
        // before any dialog can use this.
        return host.backupController;
    }
}
