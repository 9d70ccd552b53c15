/*
 * Connects the navigation drawer's menu items to screens, dialogs and export, import and backup
 * requests, and acts as the MenuView that MenuPresenter drives. A click closes the drawer, then
 * opens an activity or fragment. The export and backup dialogs report numbered actions back
 * through runMenuAction and runBackupAction, which call the presenter or the
 * ExportImportController. The presenter answers with a hasFilters flag. When it is true the
 * controller sends the navigator request at once; otherwise it shows RegisterFragment and sends
 * the same request from that fragment's callback. Whenever the drawer settles, the presenter
 * refreshes the badges and the ready flag.
 */
package menu;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.animation.Animation;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import app.ui.binding.MenuDrawerBinding;

import ir.english_pocket.hvm.english_pocket.R;

import java.io.File;
import java.util.List;

import register.RegisterFragment;

import app.main.TargetFragment;

import app.util2.AppConstants;
import app.util2.AppHelpers;

import soldalix.core.BaseActivity;
import soldalix.features.PocketlyActivity;
import soldalix.features.menu.educate.EducateActivity;
import soldalix.features.menu.quest.QuestActivity;
import soldalix.features.menu.studio.StudioActivity;
import soldalix.features.settings.SettingsActivity;
import soldalix.model.enums.Guide;
import soldalix.model.enums.Snack;

import app.backup.export.ExportImportController;

import app.export.ExportFragment;

import app.tools.ToolsFragment;
import app.tools.ToolsPresenter;

import app.mission.MissionFragment;

import app.base.PresenterContract;

import backup.BackupFragment;
import app.about.AboutFragment;
import news.NewsFragment;
import app.guide.GuideFragment;

import app.ui.binding.PocketlyActivityBinding;

import app.util2.ErrorLogger;

public class MenuController implements MenuView, View.OnClickListener {

    /**
     * Host activity. bindViews and showSnack cast it to BaseActivity, so any other
     * AppCompatActivity fails there with a ClassCastException.
     */
    public final AppCompatActivity activity;
    public final MenuPresenter presenter;
    public MenuDrawerBinding binding;
    public DrawerLayout drawer;
    /**
     * Holds the last hasFilters result that refreshMenu passed to setReady; it is only stored
     * here.
     */
    public boolean ready;

    /**
     * Set only when the export item is clicked. showError, showExtensionCards and
     * fetchExtensionCards call it, so they rely on the export dialog having been opened first.
     */
    public ExportFragment exporter;
    /**
     * Created in bindViews. Every import, export, share and backup request from this class goes
     * through it.
     */
    public ExportImportController navigator;

    /**
     * The binding must be bound before the presenter's first refreshMenu, because that call
     * immediately sets the badge views through updateNewBadge and setBadgeCount.
     */
    public MenuController(AppCompatActivity activity, PocketlyActivityBinding rootBinding) {
        this.activity = activity;
        this.drawer = rootBinding.dlPocketly;
        this.binding = MenuDrawerBinding.bind(rootBinding.layPocketlyDrawer.getRoot());

        this.presenter = new MenuPresenter(activity, this);
        bindViews();
        presenter.refreshMenu();

        drawer.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerStateChanged(int newState) {
                super.onDrawerStateChanged(newState);
                ErrorLogger.log(newState);
                // 0 is DrawerLayout.STATE_IDLE, so the badges refresh once each open or close has
                // finished, not on every drag step.
                if (newState == 0) {
                    presenter.refreshMenu();
                }
            }
        });
    }

    private void bindViews() {
        binding.menuRoot.setOnClickListener(this);
        binding.versionText.setText(activity.getString(R.string.menu_version, "24.2.2"));
        binding.targetItem.setOnClickListener(this);
        binding.missionItem.setOnClickListener(this);
        binding.studioItem.setOnClickListener(this);
        binding.educateItem.setOnClickListener(this);
        binding.guideItem.setOnClickListener(this);
        binding.questItem.setOnClickListener(this);
        binding.rateItem.setOnClickListener(this);
        binding.shareItem.setOnClickListener(this);
        binding.aboutItem.setOnClickListener(this);
        binding.exportItem.setOnClickListener(this);
        binding.backupItem.setOnClickListener(this);
        binding.newsItem.setOnClickListener(this);
        binding.settingsItem.setOnClickListener(this);
        navigator = new ExportImportController((BaseActivity) activity);
    }

    @Override
    public void openTarget(String path, boolean hasFilters) {
        // Same pattern as the other request methods: with the flag the request goes out now,
        // otherwise RegisterFragment runs openWordSilently, which makes the same requestSharePath
        // call.
        if (hasFilters) navigator.requestSharePath(path);
        else RegisterFragment.show(activity.getSupportFragmentManager(), () -> openWordSilently(path));
    }

    @Override
    public void fetchExtensionCards(boolean hasFilters) {
        if (hasFilters) presenter.fetchExtensionCards();
        else {
            // Returns the export dialog to idle while registration is shown; the callback later
            // retries through the presenter, not the navigator.
            exporter.showExportIdle();
            RegisterFragment.show(activity.getSupportFragmentManager(), () -> presenter.fetchExtensionCards());
        }
    }

    @Override
    public void openMissions(boolean hasFilters) {
        if (hasFilters) navigator.requestFullImport();
        else RegisterFragment.show(activity.getSupportFragmentManager(), () -> openMissionsNow());
    }

    public final void openMissionsNow() {
        navigator.requestFullImport();
    }

    @Override
    public void updateNewBadge(boolean showNewBadge, boolean hideNewBadge) {
        // Hiding wins over showing: with both flags true the badge is gone. With both false its
        // visibility is left unchanged.
        if (hideNewBadge) {
            binding.guideAlert.setVisibility(View.GONE);
        } else if (showNewBadge) {
            binding.guideAlert.setVisibility(View.VISIBLE);
            // Pulses without end: a 750 ms fade-in played forward and then reversed.
            YoYo.with(Techniques.FadeIn)
                    .repeat(Animation.INFINITE)
                    .repeatMode(Animation.REVERSE)
                    .duration(750)
                    .playOn(binding.guideAlert);
        }
    }

    @Override
    public void showError(int status, String message) {
        exporter.showResult(status, message);
    }

    public final void openWordSilently(String path) {
        navigator.requestSharePath(path);
    }

    @Override
    public void showExtensionCards(List dataList) {
        // Starts the import first, then resets the export dialog's progress state.
        navigator.startExtensionImport(dataList);
        exporter.showExportIdle();
    }

    public final void openWord(String path) {
        navigator.requestTempImport(path);
    }

    @Override
    public void openSource(String path, boolean hasFilters) {
        if (hasFilters) navigator.requestTempImport(path);
        else RegisterFragment.show(activity.getSupportFragmentManager(), () -> openWord(path));
    }

    @Override
    public void setBadgeCount(int unreadCount) {
        // For example, 5 news items with 3 seen shows "2"; 0 or a negative count hides the
        // counter.
        if (unreadCount > 0) {
            binding.newsCountText.setText(String.valueOf(unreadCount));
            binding.newsCountText.setVisibility(View.VISIBLE);
        } else binding.newsCountText.setVisibility(View.GONE);
    }

    @Override
    public void setSyncEnabled(boolean enabled, boolean hasFilters) {
        if (hasFilters) navigator.requestBackup(enabled);
        else RegisterFragment.show(activity.getSupportFragmentManager(), () -> setSyncFlag(enabled));
    }

    /**
     * Callback of the target dialog. If the PocketlyActivity's current fragment is a ToolsFragment
     * with a presenter, that presenter is refreshed; in every other case nothing happens.
     */
    public final void openTargetFragment() {
        if (activity instanceof PocketlyActivity) {
            Fragment active = ((PocketlyActivity) activity).getCurrentFragment();
            if (active instanceof ToolsFragment) {
                // This local shadows the controller's presenter field.
                PresenterContract presenter = ((ToolsFragment) active).presenter;
                if (presenter != null) {
                    ((ToolsPresenter) presenter).refresh();
                }
            }
        }
    }

    @Override
    public void openQuest(String path, boolean hasFilters) {
        if (hasFilters) navigator.requestExport(path);
        else RegisterFragment.show(activity.getSupportFragmentManager(), () -> showWord(path));
    }

    @Override
    public void showSnack(Snack type, String message) {
        ((BaseActivity) activity).showSnack(type, message);
    }

    @Override
    public void setReady(boolean ready) {
        this.ready = ready;
    }

    public final void showWord(String path) {
        navigator.requestExport(path);
    }

    public final void setSyncFlag(boolean enabled) {
        navigator.requestBackup(enabled);
    }

    /**
     * Action ids from the export dialog: 1 import, 2 missions, 3 share, 4 target, 5 temp import, 6
     * fetch extension cards, 7 open the backup folder. Other ids do nothing, and payload is not
     * read.
     */
    public final void runMenuAction(int actionId, List payload) {
        if (actionId == 1) navigator.requestImport();
        else if (actionId == 2) presenter.openMissionList();
        else if (actionId == 3) navigator.requestShare();
        else if (actionId == 4) presenter.openTargetBook(null);
        else if (actionId == 5) presenter.openWordBook(null);
        else if (actionId == 6) presenter.openFetchedCards();
        else if (actionId == 7) navigator.requestOpenBackupFolder();
    }

    @Override
    public void onClick(View view) {
        // Every branch closes the drawer before acting, so the new screen or dialog is not covered
        // by it.
        if (view.getId() == R.id.llMenuRoot) {
            drawer.closeDrawers();
        } else if (view.getId() == R.id.llMenuTarget) {
            drawer.closeDrawers();
            TargetFragment.showTargetDialog(activity.getSupportFragmentManager(), () -> openTargetFragment());
        } else if (view.getId() == R.id.llMenuMission) {
            drawer.closeDrawers();
            MissionFragment.findOrCreate(activity.getSupportFragmentManager());
        } else if (view.getId() == R.id.llMenuStudio) {
            drawer.closeDrawers();
            activity.startActivity(new Intent(activity, StudioActivity.class));
        } else if (view.getId() == R.id.llMenuEducate) {
            drawer.closeDrawers();
            activity.startActivity(new Intent(activity, EducateActivity.class));
        } else if (view.getId() == R.id.llMenuGuide) {
            drawer.closeDrawers();
            GuideFragment.showGuide(activity.getSupportFragmentManager(), Guide.ROOT);
            presenter.enableTips();
        } else if (view.getId() == R.id.llMenuQuest) {
            drawer.closeDrawers();
            activity.startActivity(new Intent(activity, QuestActivity.class));
        } else if (view.getId() == R.id.llMenuRate) {
            drawer.closeDrawers();
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // Store apps are tried in order by installed package name. If none is found, the
            // store's web page is opened through whatever handles ACTION_VIEW for https.
            if (AppHelpers.isAppInstalled(activity, "com.farsitel.bazaar")) {
                intent.setPackage("com.farsitel.bazaar");
                intent.setData(Uri.parse("bazaar://details?id=" + AppConstants.packageName));
            } else if (AppHelpers.isAppInstalled(activity, "com.farsitel.bazaar")) {
                intent.setPackage("com.farsitel.bazaar");
                intent.setData(Uri.parse("bazaar://details?id=" + AppConstants.packageName));
            } else if (AppHelpers.isAppInstalled(activity, "ir.mservices.market")) {
                intent.setPackage("ir.mservices.market");
                intent.setData(Uri.parse("myket://comment?id=" + AppConstants.packageName));
            } else {
                intent.setData(Uri.parse("https://cafebazaar.ir/app/" + AppConstants.packageName));
            }
            activity.startActivity(intent);
        } else if (view.getId() == R.id.llMenuShare) {
            drawer.closeDrawers();
            Intent installation = new Intent();
            // Sharing opens the store page when that store is installed; otherwise it sends this
            // app's own package file through a chooser, as a content Uri the receiver may read.
            if (AppHelpers.isAppInstalled(activity, "com.farsitel.bazaar")) {
                installation.setAction(Intent.ACTION_VIEW);
                installation.setPackage("com.farsitel.bazaar");
                installation.setData(Uri.parse("bazaar://details?id=" + AppConstants.packageName));
                activity.startActivity(installation);
            } else {
                installation.setAction(Intent.ACTION_SEND);
                installation.setType("*/*");
                // The authority must match a FileProvider declared as package name plus ".files",
                // or getUriForFile throws. sourceDir is the installed package file.
                installation.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(activity, activity.getPackageName() + ".files", new File(activity.getApplicationInfo().sourceDir)));
                installation.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                activity.startActivity(Intent.createChooser(installation, activity.getString(R.string.menu_share_title)));
            }
        } else if (view.getId() == R.id.llMenuAbout) {
            drawer.closeDrawers();
            AboutFragment.show(activity.getSupportFragmentManager());
        } else if (view.getId() == R.id.llMenuExport) {
            drawer.closeDrawers();
            // The returned dialog is kept so that later results (showResult, showExportIdle) reach
            // it. Its callback feeds runMenuAction.
            exporter = ExportFragment.show(activity.getSupportFragmentManager(), (id, data) -> MenuController.this.runMenuAction(id, data));
        } else if (view.getId() == R.id.llMenuBackup) {
            drawer.closeDrawers();
            BackupFragment.show(activity.getSupportFragmentManager(), id1 -> MenuController.this.runBackupAction(id1));
        } else if (view.getId() == R.id.llMenuNews) {
            drawer.closeDrawers();
            NewsFragment.findOrCreate(activity.getSupportFragmentManager());
        } else if (view.getId() == R.id.llMenuSettings) {
            drawer.closeDrawers();
            activity.startActivity(new Intent(activity, SettingsActivity.class));
        }
    }

    /**
     * Id 1 goes through presenter.setSyncEnabled(false) to navigator.requestBackup(false). Id 2
     * leads to requestExport(null) via openQuestBook. Other ids are ignored.
     */
    public final void runBackupAction(int actionId) {
        if (actionId == 1) presenter.setSyncEnabled(false);
        else if (actionId == 2) presenter.openQuestBook(null);
    }
}
