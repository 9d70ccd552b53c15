/*
 * Base for screens that pair a view binding with an optional presenter. onCreate performs the
 * shared setup in a fixed order: it sets the window background and entry animation, locks
 * portrait, creates the binding, defers font sizing, and then fills the guide, presenter and
 * screen name from hooks that subclasses can override. Subclasses must implement createBinding.
 * onResume and onPause bracket a timing window that is reported as page display time. Pressing
 * volume down and then volume up opens the guide for the screen.
 */
package soldalix.core;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import app.base.PresenterContract;

import filebrowser.StoragePermissionChecker;

import app.guide.GuideFragment;

import ir.english_pocket.hvm.english_pocket.R;

import java.io.File;

import soldalix.model.enums.Guide;
import soldalix.model.enums.Snack;

import app.settings.AppSettings;

import app.storage.TempFolder;

import app.time.Clock;

import app.util2.AppHelpers;
import app.util2.SnackbarPresenter;

public abstract class BaseActivity<P extends PresenterContract,B extends ViewBinding>
        extends AppCompatActivity implements View.OnClickListener {

    /**
     * Set in onCreate from createBinding; methods that use it need onCreate to have run first.
     */
    public B binding;
    /**
     * Null unless a subclass overrides createPresenter; dismissPresenter checks for this.
     */
    public P presenter;
    public Guide guide;
    public Context context;
    public AppCompatActivity activity;
    public boolean slideAnimation;
    /**
     * Written in onResume and read in onPause to measure how long the screen was shown.
     */
    public long resumeTime;
    /**
     * Time of the last volume-down press in Clock.now() units; it stays 0 until the first press.
     */
    public long volumeDownTime = 0L;
    public String screenName = null;

    /**
     * Passes the stored font size to a recursive helper, starting at the root view; it is only
     * posted from onCreate when that size is non-zero.
     */
    private void applyBackgroundTheme(){
        AppHelpers.addTextSizeRecursive(binding.getRoot(), AppSettings.getInstance(context).getFontSize());
    }

    /**
     * Casts the root view to ViewGroup, so a root that is not a ViewGroup throws
     * ClassCastException here.
     */
    public void showSnack(Snack type, String message) {
        new SnackbarPresenter((ViewGroup) binding.getRoot(), type, message, false);
    }

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(App.wrapContextLocale(newBase));
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every touch release calls release on the presenter, wherever it lands; the event is
        // still passed on to the views afterwards.
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            dismissPresenter();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void finish() {
        super.finish();
        // The exit transition is set after super.finish() so it replaces the default close
        // animation; it is skipped when animations are turned off in settings.
        if(AppSettings.getInstance(this).isActiveAnim())overridePendingTransition(R.anim.anim_slide_hold, R.anim.anim_slide_fade);
    }

    public void dismissPresenter(){
        if(presenter != null)presenter.release();
    }

    public abstract B createBinding();
    public Guide getDefaultGuide(){
        return Guide.ROOT;
    };
    public String getScreenName(){return null;}

    public P createPresenter(){
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        applyWindowBackground();
        if(AppSettings.getInstance(this).isActiveAnim())overridePendingTransition(R.anim.anim_slide_appear, R.anim.anim_slide_hold);
        context = this;
        activity = this;
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        setVolumeControlStream(AudioManager.STREAM_MUSIC);

        // The binding is created and set as content before the hooks run, so createPresenter and
        // getScreenName overrides can already use the binding.
        binding = createBinding();
        setContentView(binding.getRoot());
        int textSize = AppSettings.getInstance(context).getFontSize();
        // Posted so that sizing runs after the root is attached; a stored size of 0 skips it and
        // leaves text sizes as the layout defines them.
        if (textSize != 0) binding.getRoot().post(this::applyBackgroundTheme);
        guide = getDefaultGuide();
        presenter = createPresenter();

        screenName = getScreenName();

        slideAnimation = AppSettings.getInstance(this).isActiveAnim();
    }

    public final void applyWindowBackground(){
        getWindow().getDecorView().findViewById(android.R.id.content).setBackgroundColor(getColor(R.color.colorTheme));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Volume down quickly followed by volume up opens the guide for this screen
        if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
            volumeDownTime = Clock.now();
        }else if (keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
            // The volume-up press must follow volume-down within 3 Clock.now() units; the guide
            // shown is the current value of the guide field, which starts as getDefaultGuide().
            if(Clock.now() - volumeDownTime < 3)
                GuideFragment.showGuide(activity.getSupportFragmentManager(),guide);
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onClick(View v) {}

    @Override
    public void onPause() {
        super.onPause();
        // Reports only when a screen name was set; the time reported is the span since the last
        // onResume, in Clock.now() units.
        if(screenName != null && !getScreenName().isEmpty()) {
            long st = resumeTime;
            long et = Clock.now();
            long time = et - st;
            App.container.eventReporter.reportPageDisplayed(screenName,time);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        resumeTime = Clock.now();
        // Read again on every resume so an animation setting changed on another screen takes
        // effect when this screen returns.
        slideAnimation = AppSettings.getInstance(this).isActiveAnim();
    }

    /**
     * Uses a file from the selected theme's folder only when a theme id is set, storage permission
     * is granted and the file decodes as an image; in every other case it falls back to the
     * bundled resource. Example: theme 3 with name bg.png looks for the file bg.png in subfolder 3
     * of the theme folder.
     */
    public Drawable loadThemeDrawable(String dName, int defaultDrawableId) {
        int theme = AppSettings.getInstance(context).getThemeId();
        if (theme != 0 && StoragePermissionChecker.hasStoragePermission(context)) {
            File f = new File(TempFolder.FOLDER_THEME.getPath(context)+
                    File.separator+theme,
                    dName);
            if(f.exists()) {
                Bitmap bitmap = BitmapFactory.decodeFile(f.getAbsolutePath());
                // decodeFile returns null for a file it cannot decode, and that case also falls
                // through to the default drawable.
                if (bitmap != null)
                    return new BitmapDrawable(context.getResources(), bitmap);
            }
        }
        return ContextCompat.getDrawable(context, defaultDrawableId);
    }
}
