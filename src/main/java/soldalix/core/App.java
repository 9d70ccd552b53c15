/*
 * Sets up process-wide state when the application starts: attachBaseContext applies the stored
 * language first, then onCreate applies the stored night mode, builds the shared AnalyticsTracker
 * and starts AdTrace attribution tracking. The static container field is assigned in onCreate and
 * is read by onAttributionChanged and by activities, so it holds no tracker before onCreate has
 * run. wrapContextLocale and applyNightMode are static so activities can reuse the same language
 * and theme logic.
 */
package soldalix.core;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatDelegate;

import io.adtrace.sdk.AdTrace;
import io.adtrace.sdk.AdTraceAttribution;
import io.adtrace.sdk.AdTraceConfig;
import io.adtrace.sdk.LogLevel;

import java.util.Locale;

import k9.c_2;

import soldalix.utils.CPPConst;

import app.settings.AppSettings;

import app.util2.AnalyticsTracker;

public class App extends Application {
    /**
     * Assigned once in onCreate and null until then; the first-launch and attribution reports both
     * go through it.
     */
    public static AnalyticsTracker container;
    /**
     * Created without a Looper argument, so it uses the looper of the thread that initialises this
     * class.
     */
    public static final Handler mainHandler = new Handler();

    public static void applyNightMode(Context context){
        // Stored value 0 follows the system, 1 forces light and 2 forces dark; any other value
        // leaves the current default night mode unchanged.
        switch (AppSettings.getInstance(context).getThemeDark()) {
            case 0: AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM); break;
            case 1:AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);break;
            case 2:AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);break;
        }
    }

    public static Context wrapContextLocale(Context context){
        String lang = AppSettings.getInstance(context).getAppLanguage();
        // With no stored language, the language of the current JVM default locale is used.
        if(lang.isEmpty()){
            lang = Locale.getDefault().getLanguage();
        }
        Locale locale = new Locale(lang);
        // Also changes the JVM default, so later Locale.getDefault() calls and locale-dependent
        // formatting use the app language.
        Locale.setDefault(locale);
        
        // A fresh Configuration that carries only the locale; createConfigurationContext returns a
        // new context whose resources use it and leaves the passed context as it is.
        Configuration configuration = new Configuration();
        configuration.setLocale(locale);
        return context.createConfigurationContext(configuration);
    }
    
    public static void showToast(Context context, Object msg){
        Toast.makeText(context, msg.toString(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void attachBaseContext(Context base) {
        // Wrapping before super means the application's base context, and resources loaded through
        // it, already use the chosen language.
        base = wrapContextLocale(base);
        super.attachBaseContext(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        builder.detectFileUriExposure();
        App.applyNightMode(this);

        //Initialize Logger
        new j9.a_2.b_2().r("OkHttp").n(false)
                .u(true).w(true).o(true).s(k9.d_2.CLOCK)
                .p(k9.b_2.CLASS,k9.b_2.METHOD,k9.b_2.LINE).x(c_2.NONE)
                .t(k9.a_2.CAMEL_SPACE).v(true).y(true)
                .q(false).m();

        // Built before the first-launch check because that check reports through this tracker.
        container = new AnalyticsTracker(this);
        // The flag is saved before the report is sent, so the first-enter event goes out at most
        // once for the stored settings, even if reporting throws.
        if (!AppSettings.getInstance(this).isFirstLaunchReported()) {
            AppSettings.getInstance(this).setFirstLaunchReported(true);
            container.eventReporter.reportFirstEnter();
        }

        //setup adtrace
        AdTraceConfig adTraceConfig = new AdTraceConfig(this, CPPConst.adtraceKey(), "sandbox");
        adTraceConfig.setLogLevel(LogLevel.VERBOSE);
        adTraceConfig = new AdTraceConfig(this, CPPConst.adtraceKey(), "production");
        adTraceConfig.setLogLevel(LogLevel.SUPRESS);
        AdTraceConfig adTraceConfig_copy = adTraceConfig;
        // Attribution updates from AdTrace are delivered to onAttributionChanged on this
        // application instance.
        adTraceConfig_copy.setOnAttributionChangedListener(this::onAttributionChanged);
        
        AdTrace.onCreate(adTraceConfig_copy);

        // Keeps AdTrace informed of activity resumes and pauses for every activity in the process.
        registerActivityLifecycleCallbacks(new AdTraceLifecycleCallbacks());
    }

    /**
     * Only the first non-null attribution is kept. Example: a first call with tracker name X saves
     * X and reports it to both reporters, and a later call with Y does nothing because a stored
     * value already exists.
     */
    public final void onAttributionChanged(AdTraceAttribution attribution) {
        if (attribution == null) return;
        if(AppSettings.getInstance(this).getAttribution().isEmpty()) {
            AppSettings.getInstance(this).setAttribution(attribution.trackerName);
            container.eventReporter.reportInitTracker(attribution.trackerName);
            container.profileReporter.reportAdtraceTracker(attribution.trackerName);
        }
    }

    /**
     * Forwards only resume and pause to AdTrace; the other lifecycle callbacks are left empty.
     */
    public final class AdTraceLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}

        @Override
        public void onActivityStarted(Activity activity) {}

        @Override
        public void onActivityResumed(Activity activity) {
            AdTrace.onResume();
        }

        @Override
        public void onActivityPaused(Activity activity) {
            AdTrace.onPause();
        }

        @Override
        public void onActivityStopped(Activity activity) {}

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}

        @Override
        public void onActivityDestroyed(Activity activity) {}
    }
}
