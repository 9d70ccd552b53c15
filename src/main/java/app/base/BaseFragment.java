/*
 * Base class for full-screen fragments that shares the bottom sheet's binding, presenter and
 * loader lifecycle, and adds screen-time reporting and themed images. onResume stamps resumedAt
 * with Clock.now and re-reads darkTheme. onPause subtracts that stamp and reports the result under
 * screenName, but only when a subclass supplies a name through getScreenName. loadThemedDrawable
 * first looks for a bitmap in the folder of the current theme and falls back to the bundled
 * resource.
 */
package app.base;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import app.context.ServiceFactory;
import app.settings.AppSettings;
import app.storage.TempFolder;
import app.time.Clock;
import app.util2.AppHelpers;
import app.util2.SnackbarPresenter;

import androidx.viewbinding.ViewBinding;

import filebrowser.StoragePermissionChecker;

import java.io.File;

import soldalix.core.App;
import soldalix.model.enums.Snack;

public abstract class BaseFragment<P extends PresenterContract, B extends ViewBinding> extends Fragment implements View.OnClickListener{

    public Context context;
    public AppCompatActivity activity;
    public P presenter;
    public B binding;
    public ServiceFactory loader;
    public boolean darkTheme;
    public long resumedAt;
    public long elapsedTotal = 0L;
    /**
     * Stays null unless getScreenName is overridden, and a null value skips reporting in onPause.
     */
    public String screenName = null;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = requireContext();
        // The host must be an AppCompatActivity; any other host makes this cast throw
        // ClassCastException.
        activity = (AppCompatActivity) requireActivity();
        if (usesLoader()) {
            loader = new ServiceFactory(context);
        }
        // darkTheme is read here and read again in onResume, so a later change to the setting is
        // picked up.
        darkTheme = AppSettings.getInstance(context).isDarkTheme();
    }

    public abstract B createBinding();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = createBinding();
        if (AppSettings.getInstance(context).getFontSize() != 0) {
            // Posted so that the font-size pass runs once the tree exists; a stored size of 0
            // skips it.
            binding.getRoot().post(this::refreshBinding);
        }
        return binding.getRoot();
    }

    private void refreshBinding() {
        int textSizeSetting = AppSettings.getInstance(context).getFontSize();
        AppHelpers.addTextSizeRecursive(binding.getRoot(), textSizeSetting);
    }

    public P createPresenter() {
        return null;
    }

    /**
     * Returning null disables the screen-time report for this fragment.
     */
    public String getScreenName() {
        return null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter = createPresenter();
        // Captured each time the view is created, so a name computed from fragment state reflects
        // that state at that moment.
        screenName = getScreenName();
    }

    public boolean usesLoader() {
        return false;
    }

    /**
     * The cast requires the view returned by binding.getRoot() to be a ViewGroup.
     */
    public void showSnack(Snack title, String message) {
        new SnackbarPresenter((ViewGroup) binding.getRoot(), title, message, false);
    }


    @Override
    public void onPause() {
        super.onPause();
        // Report how long the screen stayed active
        if (screenName != null && !getScreenName().isEmpty()) {
            // Seconds since onResume recorded resumedAt, e.g. 25 − 10 = 15 s reported.
            long activeSeconds = Clock.now() - resumedAt;
            // Sent on every pause for which a name is set, so each visible stretch of the screen
            // is reported on its own.
            App.container.eventReporter.reportPageDisplayed(screenName, activeSeconds);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Start time that onPause subtracts from when reporting screen time.
        resumedAt = Clock.now();
        darkTheme = AppSettings.getInstance(context).isDarkTheme();
    }

    @Override
    public void onClick(View view) {
        releaseResources();
    }
    /**
     * The presenter is released if present; otherwise the loader records session time. With
     * neither set, nothing is done.
     */
    public void releaseResources() {
        if (presenter != null) {
            presenter.release();
        } else if (loader != null) {
            AppHelpers.trackSessionTime(loader);
        }
    }
    /**
     * A theme id of 0 or a missing storage permission goes straight to resId. Otherwise the file
     * is looked up at <theme folder>/<themeId>/<fileName>; for example, theme 3 and "bg.png" give
     * <path>/3/bg.png.
     */
    public Drawable loadThemedDrawable(String fileName, int resId) {
        int theme = AppSettings.getInstance(context).getThemeId();
        if (theme != 0 && StoragePermissionChecker.hasStoragePermission(context)) {
            String path = TempFolder.FOLDER_THEME.getPath(context);
            File file = new File(path + File.separator + theme, fileName);
            if (file.exists()) {
                Bitmap bmp = BitmapFactory.decodeFile(file.getAbsolutePath());
                // decodeFile returns null for a file it cannot decode, which also falls through to
                // the bundled drawable.
                if (bmp != null) return new BitmapDrawable(context.getResources(), bmp);
            }
        }
        return ContextCompat.getDrawable(context, resId);
    }
}
