/*
 * Launch screen. It registers a device-unlock receiver once per application context and has the
 * presenter run first-run setup, version migrations and service startup. It then slides in or
 * simply shows the logo and, after two seconds, opens PocketlyActivity and finishes. onStop
 * cancels the delayed open and onRestart schedules it again, so leaving the splash early does not
 * start the main screen in the background.
 */
package soldalix.features.splash;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import app.ui.binding.SplashActivityBinding;

import ir.english_pocket.hvm.english_pocket.R;

import app.migration.AppMigrator;
import app.migration.MigrationView;

import soldalix.core.App;
import soldalix.core.BaseActivity;
import soldalix.features.PocketlyActivity;
import soldalix.features.present.PresentReceiver;

public class SplashActivity extends BaseActivity<AppMigrator, SplashActivityBinding> implements MigrationView {

    /**
     * Static, so the registration check outlives individual splash instances within one process.
     */
    private static Context receiverContext;

    private final Runnable openMainScreen = this::applyBackgroundTheme;

    private void applyBackgroundTheme() {
        Intent i = new Intent(this, PocketlyActivity.class);
        startActivity(i);
        finish();
    }

    @Override
    public void showLearnCount(String wordsCount) {
        // Inserts the given count into the splash_learn_count format string.
        binding.sloganText.setText(getString(R.string.splash_learn_count, wordsCount));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Listen for the device being unlocked
        IntentFilter intentFilter = new IntentFilter(Intent.ACTION_USER_PRESENT);
        // The receiver watches for ACTION_USER_PRESENT for as long as the app is running, so it is
        // registered once on the application context rather than on this short-lived screen.
        Context appContext = getApplicationContext();
        // Registers only when the stored context differs from the current application context,
        // which within one process happens once.
        if (receiverContext != appContext) {
            receiverContext = appContext;
            appContext.registerReceiver(new PresentReceiver(), intentFilter);
        }

        // Setup, migrations and service start run in this order, before the switch to the main
        // screen is scheduled.
        presenter.firstRunSetup();
        presenter.runVersionMigrations();
        presenter.startServices(this);

        // Slide the logo in, or show it at once
        if (slideAnimation) {
            Animation slideAnim = AnimationUtils.loadAnimation(context, R.anim.anim_slide_splash);
            binding.splashLogoImage.startAnimation(slideAnim);
        } else {
            binding.splashLogoImage.setVisibility(View.VISIBLE);
        }

        // The same Runnable instance is posted each time so removeCallbacks in onStop can find and
        // cancel it.
        App.mainHandler.postDelayed(openMainScreen, 2000);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        App.mainHandler.postDelayed(openMainScreen, 2000);
    }

    @Override
    protected void onStop() {
        App.mainHandler.removeCallbacks(openMainScreen);
        super.onStop();
    }

    @Override
    public SplashActivityBinding createBinding() {
        return SplashActivityBinding.inflate(getLayoutInflater());
    }

    @Override
    public AppMigrator createPresenter() {
        return new AppMigrator(context, this);
    }
}
