/*
 * Sends app analytics to AppMetrica and, for completed purchases, also to AdTrace. The constructor
 * activates AppMetrica, activity auto-tracking and push, so it must run before either reporter is
 * used, because every reporter method calls static AppMetrica methods directly. EventReporter
 * turns each user action into a named event with a map of attributes. UserProfileReporter writes
 * one named profile attribute per call and flattens settings models into delimited strings. Both
 * reporters are inner classes and share the outer separator, while setUserId and reset attach
 * later data to a profile id or detach it.
 */
package app.util2;

import android.app.Application;
import android.os.Build;

import app.context.ServiceFactory;

import io.adtrace.sdk.AdTrace;
import io.adtrace.sdk.AdTraceEvent;
import io.appmetrica.analytics.AppMetrica;
import io.appmetrica.analytics.AppMetricaConfig;
import io.appmetrica.analytics.Revenue;
import io.appmetrica.analytics.profile.Attribute;
import io.appmetrica.analytics.profile.UserProfile;
import io.appmetrica.analytics.push.AppMetricaPush;

import java.util.Currency;
import java.util.HashMap;
import java.util.Map;

import soldalix.data.api.model.PriceModel;
import soldalix.model.PurchaseInfo2;
import soldalix.model.SettingsModel;
import soldalix.utils.CPPConst;

public class AnalyticsTracker {

    /**
     * Delimiter between values in the flattened settings strings; for example, values 2 and true
     * join as "2 , true".
     */
    public final String separator = " , ";

    /**
     * Both reporters are created once in the constructor, after AppMetrica is activated, and
     * callers reach events and profile updates through these instances.
     */
    public final EventReporter eventReporter;
    public final UserProfileReporter profileReporter;

    public AnalyticsTracker(Application context) {
        // The app version reported to AppMetrica is the literal below, not read from the installed
        // package, and the key comes from CPPConst.
        final AppMetricaConfig config = AppMetricaConfig.newConfigBuilder(CPPConst.metricaKey())
                .withDataSendingEnabled(true)
                .withAppVersion("24.2.2")
                .build();
        AppMetrica.activate(context, config);
        // Auto-tracking lets AppMetrica follow sessions from activity lifecycle callbacks, so no
        // screen has to report resume and pause by hand.
        AppMetrica.enableActivityAutoTracking(context);
        // Push activation follows AppMetrica activation, the order the push module expects.
        AppMetricaPush.activate(context);
        eventReporter = new EventReporter();
        profileReporter = new UserProfileReporter();
    }

    public void onLaunch() {
    }

    public void onTrackerCode(String trackerCode) {
    }

    /**
     * Events and profile updates sent after this call are tied to this id until reset() is called.
     */
    public void setUserId(String userId) {
        AppMetrica.setUserProfileID(userId);
    }

    public void reset() {
        // Passing null as the profile id undoes setUserId.
        AppMetrica.setUserProfileID(null);
    }

    /**
     * Each method builds a fresh HashMap of attributes, so calls share no state. The backend
     * groups data by the event name strings, so changing a name starts a new series.
     */
    public class EventReporter {

        public final Object offerGlobal = "OfferGlobal";
        public final Object cardAdd = "CardAdd";
        public final Object leitnerUse = "LeitnerUse";
        public final Object evnoTecUse = "EvnoTecUse";
        public final Object visualUse = "VisualUse";
        public final Object reviewUse = "ReviewUse";
        public final Object examUse = "ExamUse";
        public final Object packImport = "PackImport";
        public final Object groupImport = "GroupImport";
        public final Object excelImport = "ExcelImport";
        public final Object extensionImport = "ExtensionImport";
        public final Object ankiImport = "AnkiImport";
        public final Object shareImport = "ShareImport";
        public final Object themeLimit = "ThemeLimit";
        public final Object affixLimit = "AffixLimit";
        public final Object mainCheck = "MainCheck";
        public final Object profileCheck = "ProfileCheck";

        public void flush() {
            // Sends buffered events now instead of waiting for the SDK's own send schedule.
            AppMetrica.sendEventsBuffer();
        }

        public void reportPackGiven(String pack_id) {
            Map<String, Object> attrs = new HashMap<>();
            attrs.put("pack_id", pack_id);
            AppMetrica.reportEvent("pack_given", attrs);
        }

        public void reportDailyActivity() {
            Map<String, Object> attrs = new HashMap<>();
            // The attribute is keyed time_of_day, but its value is whatever
            // AppHelpers.currentDayNumber returns.
            attrs.put("time_of_day", AppHelpers.currentDayNumber());
            AppMetrica.reportEvent("daily_activity", attrs);
        }

        public void reportTutorialPlayed() {
            AppMetrica.reportEvent("tutorial_played");
        }

        public void reportTutorialDone(long duration_viewed) {
            Map<String, Object> attrs = new HashMap<>();
            // duration_viewed is reported exactly as given, with no unit conversion here.
            attrs.put("duration_viewed", duration_viewed);
            AppMetrica.reportEvent("tutorial_done", attrs);
        }

        /**
         * Both arguments go into one rating_displayed event, so views can be split by source and
         * by whether a click happened before.
         */
        public void reportRatingDisplayed(String dialog_source, boolean is_clicked_before) {
            Map<String, Object> attrs = new HashMap<>();
            attrs.put("dialog_source", dialog_source);
            attrs.put("is_clicked_before", is_clicked_before);
            AppMetrica.reportEvent("rating_displayed", attrs);
        }

        public void reportRatingStarted(String dialog_source) {
            Map<String, Object> attrs = new HashMap<>();
            attrs.put("dialog_source", dialog_source);
            AppMetrica.reportEvent("rating_started", attrs);
        }

        public void reportRatingGiven(String dialog_source) {
            Map<String, Object> attrs = new HashMap<>();
            attrs.put("dialog_source", dialog_source);
            AppMetrica.reportEvent("rating_given", attrs);
        }


        public void reportRegistrationStarted(String motivation) {
            Map<String, Object> attrs = new HashMap<>();
            attrs.put("motivation", motivation);
            AppMetrica.reportEvent("registration_started", attrs);
        }

        public void reportRegistrationDone() {
            AppMetrica.reportEvent("registration_done");
        }

        public void reportOldUserRegistration(String mobile) {
            Map<String, Object> attrs = new HashMap<>();
            // The number is sent verbatim as an event attribute.
            attrs.put("mobile", mobile);
            AppMetrica.reportEvent("old_user_registration", attrs);
        }

        public void reportHadSubs(boolean is_first_time) {
            Map<String, Object> attrs = new HashMap<>();
            attrs.put("is_first_time", is_first_time);
            AppMetrica.reportEvent("had_subs", attrs);
        }

        /**
         * Logs tracker initialization as an event, whereas reportAdtraceTracker stores a tracker
         * code as a profile attribute.
         */
        public void reportInitTracker(String tracker) {
            Map<String, Object> attrs = new HashMap<>();
            attrs.put("tracker", tracker);
            AppMetrica.reportEvent("init_tracker", attrs);
        }

        /**
         * The device model and brand come from android.os.Build. The market name and build number
         * are literals, so they change only when edited here.
         */
        public void reportFirstEnter() {
            Map<String, Object> attrs = new HashMap<>();
            attrs.put("market", "bazaar");
            attrs.put("build_version", 935);
            attrs.put("device_version", Build.MODEL);
            attrs.put("device_brand", Build.BRAND);
            AppMetrica.reportEvent("first_enter", attrs);
        }

        /**
         * plan must be non-null because getSku is called on it. The event name is kept exactly as
         * written, product_choosed.
         */
        public void reportProductChosen(PriceModel plan) {
            Map<String, Object> attrs = new HashMap<>();
            attrs.put("product_id", plan.getSku());
            AppMetrica.reportEvent("product_choosed", attrs);
        }

        public void reportPageDisplayed(String page_name, long duration_s) {
            Map<String, Object> attrs = new HashMap<>();
            attrs.put("page_name", page_name);
            // duration_s is passed through unchanged, so the caller measures the duration.
            attrs.put("duration_s", duration_s);
            AppMetrica.reportEvent("page_displayed", attrs);
        }

        /**
         * motivation and is_first_time use the same keys as in purchase_done, so page views and
         * purchases can be compared by them.
         */
        public void reportPaymentPageViewed(String motivation, boolean is_first_time) {
            Map<String, Object> attrs = new HashMap<>();
            attrs.put("motivation", motivation);
            attrs.put("is_first_time", is_first_time);
            AppMetrica.reportEvent("payment_page_viewed", attrs);
        }

        public void reportPurchaseStarted(PriceModel plan) {
            Map<String, Object> attrs = new HashMap<>();
            // Only the SKU is reported; price and other plan details are not part of this event.
            attrs.put("product_id", plan.getSku());
            AppMetrica.reportEvent("purchase_started", attrs);
        }

        /**
         * Sends three records for one purchase: a purchase_done event with attributes, an
         * AppMetrica revenue entry and an AdTrace revenue event. purchaseInfo must be non-null.
         * price is not among the event attributes and only feeds the two revenue amounts.
         */
        public void reportPurchaseDone(int price, PurchaseInfo2 purchaseInfo, String motivation,
                                       boolean is_first_time, int hours_since_install) {
            Map<String, Object> attrs = new HashMap<>();
            attrs.put("motivation", motivation);
            attrs.put("build_version", 935);
            attrs.put("product_id", purchaseInfo.getProductId());
            attrs.put("is_first_time", is_first_time);
            attrs.put("hours_since_install", hours_since_install);
            AppMetrica.reportEvent("purchase_done", attrs);
            // The amount is price times 100 in USD, computed in int arithmetic, so price 7 gives
            // 700.
            Revenue revenue = Revenue.newBuilder(price * 100, Currency.getInstance("USD"))
                    .withProductID(purchaseInfo.getProductId())
                    .build();
            AppMetrica.reportRevenue(revenue);

            // ad Trace
            AdTraceEvent event = new AdTraceEvent("3enanq");
            // The same price is multiplied by 10000 and labelled IRR, so price 7 gives 70000. The
            // token passed to the AdTraceEvent constructor above identifies this event to AdTrace.
            event.setRevenue(price * 10000, "IRR");
            // Uses the same product id as the AppMetrica revenue entry, so both records name the
            // same product.
            event.setProductId(purchaseInfo.getProductId());
            AdTrace.trackEvent(event);
        }

    }

    /**
     * Each method builds a UserProfile holding one attribute and reports it, so each call updates
     * only that named attribute.
     */
    public class UserProfileReporter {

        public void reportUi(int ui) {
            // customNumber replaces the stored value, unlike the counter used for entry counts.
            final UserProfile userProfile = UserProfile.newBuilder()
                    .apply(Attribute.customNumber("UI").withValue(ui))
                    .build();
            AppMetrica.reportUserProfile(userProfile);
        }

        public void reportEntryCounts(int i) {
            // customCounter adds i to the stored total instead of replacing it, so two calls with
            // 1 raise it by 2.
            final UserProfile userProfile = UserProfile.newBuilder()
                    .apply(Attribute.customCounter("Entry Counts").withDelta(i))
                    .build();
            AppMetrica.reportUserProfile(userProfile);
        }

        /**
         * Flattens engine settings into one positional string: values in this order, joined by
         * separator, with the three level values and the three timing values each wrapped in
         * brackets. For example, method 1, hand direction 0 and recent list 10 start the string as
         * "1 , 0 , 10 , [". Because the string carries no field names, reordering these lines
         * changes what each slot means.
         */
        public void reportEngineSettings(SettingsModel model) {
            String s = "";
            s += model.getMethod();
            s += separator + model.getHandDirection();
            s += separator + model.getRecentList();
            // level, timing
            s += separator + "[" + model.getLevelOther();
            s += separator + model.getLevelTemp();
            s += separator + model.getLevelKnow() + "]";
            s += separator + "[" + model.getTimingOther();
            s += separator + model.getTimingTemp();
            s += separator + model.getTimingKnow() + "]";
            s += separator + model.getKnowSelectLast();
            s += separator + model.getTrainEmpty();
            s += separator + model.getActiveVibrate();
            s += separator + model.getAutoSpeech();
            s += separator + model.getSpeedSpeech();
            final UserProfile userProfile = UserProfile.newBuilder()
                    .apply(Attribute.customString("Engine Settings").withValue(s))
                    .build();
            AppMetrica.reportUserProfile(userProfile);

        }

        /**
         * Uses the same positional format as the engine settings but has no bracket groups. It
         * holds seven aim values, starting with getAimCount.
         */
        public void reportAimSettings(SettingsModel model) {
            String s = "";
            s += model.getAimCount();
            s += separator + model.getActiveAimAlert();
            s += separator + model.getLastDayAimAlert();
            s += separator + model.getActiveAimIconLeft();
            s += separator + model.getAimPeriodType();
            s += separator + model.getAimPeriodAverageActive();
            s += separator + model.getAimPeriodWaiver();
            final UserProfile userProfile = UserProfile.newBuilder()
                    .apply(Attribute.customString("Aim Settings").withValue(s))
                    .build();
            AppMetrica.reportUserProfile(userProfile);

        }

        /**
         * Six values in fixed order, from getThemeDark to getActiveAnim, joined by separator.
         */
        public void reportThemeSettings(SettingsModel model) {
            String s = "";
            s += model.getThemeDark();
            s += separator + model.getThemeAppName();
            s += separator + model.getThemeShowBack();
            s += separator + model.getFontSize();
            s += separator + model.getActiveSound();
            s += separator + model.getActiveAnim();
            final UserProfile userProfile = UserProfile.newBuilder()
                    .apply(Attribute.customString("Theme Settings").withValue(s))
                    .build();
            AppMetrica.reportUserProfile(userProfile);

        }

        /**
         * The five getRequare values form one bracketed group, placed between the cards display
         * value and the auto-backup value.
         */
        public void reportOtherSettings(SettingsModel model) {
            String s = "";
            s += model.getAppLanguage();
            s += separator + model.getCardsDisplay();
            s += separator + "[" + model.getRequareIssue();
            s += separator + model.getRequarePhonetic();
            s += separator + model.getRequareDesc();
            s += separator + model.getRequareExample();
            s += separator + model.getRequareMedia() + "]";
            s += separator + model.getActiveAutoBackup();
            s += separator + model.getActiveIconDayPassed();
            final UserProfile userProfile = UserProfile.newBuilder()
                    .apply(Attribute.customString("Other Settings").withValue(s))
                    .build();
            AppMetrica.reportUserProfile(userProfile);

        }

        public void reportInstallFrom(String from) {
            // Each string attribute below stores the whole argument as its value, replacing the
            // previous value of that attribute.
            final UserProfile userProfile = UserProfile.newBuilder()
                    .apply(Attribute.customString("Install From").withValue(from))
                    .build();
            AppMetrica.reportUserProfile(userProfile);

        }

        public void reportMobile(String mobile) {
            // The number is stored in the profile as given, with no formatting applied here.
            final UserProfile userProfile = UserProfile.newBuilder()
                    .apply(Attribute.customString("Mobile").withValue(mobile))
                    .build();
            AppMetrica.reportUserProfile(userProfile);

        }

        public void reportUc(String uc) {
            final UserProfile userProfile = UserProfile.newBuilder()
                    .apply(Attribute.customString("UC").withValue(uc))
                    .build();
            AppMetrica.reportUserProfile(userProfile);

        }

        public void reportLevel(String level) {
            final UserProfile userProfile = UserProfile.newBuilder()
                    .apply(Attribute.customString("Level").withValue(level))
                    .build();
            AppMetrica.reportUserProfile(userProfile);

        }

        public void reportVipStats(String s) {
            final UserProfile userProfile = UserProfile.newBuilder()
                    .apply(Attribute.customString("Vip Stats").withValue(s))
                    .build();
            AppMetrica.reportUserProfile(userProfile);

        }

        public void reportVisuals(String s) {
            final UserProfile userProfile = UserProfile.newBuilder()
                    .apply(Attribute.customString("Visuals").withValue(s))
                    .build();
            AppMetrica.reportUserProfile(userProfile);

        }

        public void reportLearnedStats(int deltaDiff) {
            // The value replaces the stored number. In this class only reportEntryCounts
            // accumulates.
            final UserProfile userProfile = UserProfile.newBuilder()
                    .apply(Attribute.customNumber("Learned Stats").withValue(deltaDiff))
                    .build();
            AppMetrica.reportUserProfile(userProfile);

        }

        public void reportCardCount(int size) {
            final UserProfile userProfile = UserProfile.newBuilder()
                    .apply(Attribute.customNumber("Card Count").withValue(size))
                    .build();
            AppMetrica.reportUserProfile(userProfile);

        }

        public void reportLanguage(String str) {
            final UserProfile userProfile = UserProfile.newBuilder()
                    .apply(Attribute.customString("Language").withValue(str))
                    .build();
            AppMetrica.reportUserProfile(userProfile);

        }

        public void reportDeviceLanguage(String str) {
            final UserProfile userProfile = UserProfile.newBuilder()
                    .apply(Attribute.customString("Device Language").withValue(str))
                    .build();
            AppMetrica.reportUserProfile(userProfile);

        }

        /**
         * Asks the factory for a prefs manager for each value, then joins the filter JSON strings
         * behind the tags (L), (B) and (G), giving "(L) ... (B) ... (G) ...".
         */
        public void reportFilters(ServiceFactory serviceFactory) {
            String s = "(L) " + serviceFactory.createPrefsManager().getFilterJson();
            s += " (B) " + serviceFactory.createPrefsManager().getFilterJson();
            s += " (G) " + serviceFactory.createPrefsManager().getPickerFilterJson();
            final UserProfile userProfile = UserProfile.newBuilder()
                    .apply(Attribute.customString("Filters").withValue(s))
                    .build();
            AppMetrica.reportUserProfile(userProfile);

        }

        /**
         * Follows the same pattern as reportFilters for four more values, tagged (R), (E), (M1)
         * and (M2), and stores them in the separate Filters2 attribute.
         */
        public void reportFilters2(ServiceFactory serviceFactory) {
            String s = "(R) " + serviceFactory.createPrefsManager().getReviewFilter();
            s += " (E) " + serviceFactory.createPrefsManager().getExamFilterJson();
            s += " (M1) " + serviceFactory.createPrefsManager().getMentionHardFilter();
            s += " (M2) " + serviceFactory.createPrefsManager().getMentionNewFilter();
            final UserProfile userProfile = UserProfile.newBuilder()
                    .apply(Attribute.customString("Filters2").withValue(s))
                    .build();
            AppMetrica.reportUserProfile(userProfile);

        }

        public void reportCategories(String str) {
            final UserProfile userProfile = UserProfile.newBuilder()
                    .apply(Attribute.customString("Categories").withValue(str))
                    .build();
            AppMetrica.reportUserProfile(userProfile);

        }

        public void reportAdtraceTracker(String trackerCode) {
            final UserProfile userProfile = UserProfile.newBuilder()
                    .apply(Attribute.customString("Adtrace Tracker").withValue(trackerCode))
                    .build();
            AppMetrica.reportUserProfile(userProfile);

        }

    }
}
