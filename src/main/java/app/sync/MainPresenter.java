/*
 * Presenter for the main screen that runs launch-time bookkeeping, throttled background sync and
 * VIP subscription upkeep, keeping its state in the preferences from loader.createPrefsManager()
 * and showing results through the PocketlyView. onAppLaunch runs the per-launch checks in a fixed
 * order and passes each the new launch count. runPeriodicSync starts the network work:
 * fetchSettings stores server settings, then re-runs checkVersionUpdate and verifySubscriptions.
 * sendStatistics uploads the ScoreModel from buildScoreModel, and uploadProfileMetrics reports
 * profile values whose hashes have changed. Most throttles compare Clock.now() with a stored
 * timestamp and write the new timestamp before the request is sent.
 */
package app.sync;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.base.BasePresenter;
import app.base.PresenterContract;

import com.google.gson.Gson;

import ir.english_pocket.hvm.english_pocket.R;

import java.util.List;

import app.storage.TempFolder;
import app.storage.StorageFolder;

import app.util2.AppHelpers;
import app.util2.JsonConverter;
import app.util2.Checksums;

import app.billing.PurchaseRestorer;
import app.billing.SubscriptionChecker;

import app.database.ApiCallback;
import filebrowser.StoragePermissionChecker;
import app.time.CalendarHelper;
import app.time.Clock;

import soldalix.core.App;
import soldalix.data.api.model.MaxStatModel;
import soldalix.data.api.model.ScoreModel;
import soldalix.data.api.request.GetServerTimeModel;
import soldalix.data.api.request.GetSettingsModel;
import soldalix.data.api.request.GetSubscribeModel;
import soldalix.data.api.request.SendScoreModel;
import soldalix.data.api.request.SendSubscribeModel;
import soldalix.data.database.table.StatTable;
import soldalix.features.PocketlyActivity;
import soldalix.model.ProfileMetricDataCacheModel;
import soldalix.utils.CPPConst;

/**
 * Every cast of view to PocketlyView and of context to an Activity assumes the presenter was built
 * with those types.
 */
public class MainPresenter extends BasePresenter implements PresenterContract {

    public MainPresenter(Context context, PocketlyView view) {
        super(context, view);
    }

    public void markAppOpened() {
        // Sets a persistent flag only; nothing in this class reads it back.
        loader.createPrefsManager().setAppOpened(true);
    }

    public void onAppLaunch() {
        // The count is incremented and saved before any check runs, so every check sees the new
        // value: the first launch passes 1, not 0.
        int launches = loader.createPrefsManager().getLaunchCount();
        launches++;
        loader.createPrefsManager().setLaunchCount(launches);

        // The rating prompt, notification request and daily counter each apply their own test to
        // the same launch number.
        onFirstLaunch(launches);
        promptRatingIfDue(launches);
        requestNotificationPermission(launches);
        updateDailyCounter();

        // ensureMinVersion runs before checkVersionUpdate, so the new-features screen can show in
        // the same launch as an update alert.
        ensureMinVersion();
        checkVersionUpdate();
        showPromoIfNeeded();
    }


    public final void updateDailyCounter() {
        // Counts distinct opening days rather than launches: several launches on the same day
        // number add only 1.
        if (AppHelpers.dayNumberOf(loader.createPrefsManager().getLastOpenDay()) != AppHelpers.currentDayNumber()) {
            loader.createPrefsManager().setOpenDayCount(loader.createPrefsManager().getOpenDayCount() + 1);
            loader.createPrefsManager().setLastOpenDay(AppHelpers.currentDayNumber());
        }

        // Every fifth opening day, report whether an automatic backup can run
        if (loader.createPrefsManager().getOpenDayCount() >= 5) {
            // The counter is reset before the checks run, so the alert shows once per five counted
            // days whether or not the checks pass.
            loader.createPrefsManager().setOpenDayCount(0);
            // The && chain stops at the first false check, so folder checks run only when auto
            // backup is on, filters exist and storage permission is granted.
            boolean ok = loader.createPrefsManager().isActiveAutoBackup()
                    && AppHelpers.hasFilters(loader)
                    && StoragePermissionChecker.hasStoragePermission(context)
                    && TempFolder.FOLDER_TEMP.checkExistOrCreate(context)
                    && StorageFolder.FOLDER_BACKUP.checkExistOrCreate()
                    && StorageFolder.FOLDER_SOURCE.checkExistOrCreate();
            ((PocketlyView) view).showBackupAlert(ok);
        }
    }

    public void runPeriodicSync() {
        // Without a network connection, neither the daily sync nor the statistics upload runs, and
        // no timestamp is changed.
        if (!AppHelpers.isNetworkConnected(context)) return;

        // Uses the same time units as the other throttles; the timestamp is stored before the
        // requests are queued, so a failed fetch is not retried until the next window.
        if (Clock.now() - loader.createPrefsManager().getLastSyncTime() > 86400) {
            loader.createPrefsManager().setLastSyncTime(Clock.now());
            fetchSettings();
            // Statistics are checked on every call, outside the daily window; sendStatistics
            // applies its own 2-hour or 12-hour throttle.
            uploadProfileMetrics();
        }

        // Send statistics
        if (AppHelpers.hasFilters(loader))
            sendStatistics();
    }

    /**
     * Grants VIP when the checker reports an active subscription; otherwise it restores purchases,
     * sends them to the server and checks again using the server's answer before starting the
     * grace countdown.
     */
    public final void verifySubscriptions(final long serverTime, final List captured) {
        new SubscriptionChecker(serverTime, captured) {
            @Override
            public void onActiveSubscription(String code, int days) {
                // An active subscription found while VIP is already set changes nothing, including
                // the grace count.
                if (!loader.createPrefsManager().isVip()) {
                    loader.createPrefsManager().setVip(true);
                    loader.createPrefsManager().setVipSku(code);
                    loader.createPrefsManager().setVipDuration(days);
                    // The grace count starts at 3; onNoSubscription in the server re-check counts
                    // it down before VIP is removed.
                    loader.createPrefsManager().setVipGraceCount(3);

                    AppHelpers.updateWidgets(context);
                    Toast.makeText(context, R.string.label_vip_activate, Toast.LENGTH_LONG).show();
                    ((PocketlyView) view).openLeitnerActivity();
                }
            }

            /**
             * Restores purchases and ends VIP once no subscription is found anymore.
             */
            @Override
            public void onNoSubscription() {
                // Nothing is restored when the user is not VIP, so a missing subscription only has
                // effect on an existing VIP state.
                if (loader.createPrefsManager().isVip()) {
                    // Requires context to be a PocketlyActivity, because the restorer is given it
                    // directly.
                    new PurchaseRestorer((PocketlyActivity) context, loader, new PurchaseRestorer.RestoreCallback() {
                        @Override
                        public void onRestored(final List restoredSubs) {
                            // The restored purchases are posted to the server, and the server's
                            // reply, not the local list, decides the outcome.
                            loader.createLocalStore().getApi(context).sendSubscribes(new SendSubscribeModel(restoredSubs)).enqueue(new ApiCallback<GetSubscribeModel>() {
                                @Override
                                public void onSuccess(GetSubscribeModel response) {
                                    // The list is normalised with listOrEmpty before size() is
                                    // read and before it is passed to the checker.
                                    response.setSubscribes(AppHelpers.listOrEmpty(response.getSubscribes()));
                                    loader.createPrefsManager().setSubscribeCount(response.getSubscribes().size());

                                    new SubscriptionChecker(response.getServerTime(), response.getSubscribes()) {
                                        @Override
                                        public void onActiveSubscription(String code, int days) {
                                            // Mirrors the outer activation so a purchase found
                                            // only through restore also grants VIP.
                                            if (!loader.createPrefsManager().isVip()) {
                                                loader.createPrefsManager().setVip(true);
                                                loader.createPrefsManager().setVipSku(code);
                                                loader.createPrefsManager().setVipDuration(days);
                                                loader.createPrefsManager().setVipGraceCount(3);

                                                AppHelpers.updateWidgets(context);
                                                Toast.makeText(context, R.string.label_vip_activate, Toast.LENGTH_LONG).show();

                                                ((PocketlyView) view).openLeitnerActivity();
                                            }
                                        }

                                        @Override
                                        public void onNoSubscription() {
                                            if (loader.createPrefsManager().isVip()) {
                                                // Example starting from grace 3: the first miss
                                                // shows nothing and leaves 2; the second warns with
                                                // 2 and leaves 1; the third warns with 1 and leaves
                                                // 0; the fourth reaches the else branch and removes
                                                // VIP.
                                                if (loader.createPrefsManager().getVipGraceCount() > 0) {
                                                    if (loader.createPrefsManager().getVipGraceCount() < 3) {
                                                        // The warning date is stored only on the misses that
                                                        // show a warning, not on the first one.
                                                        loader.createPrefsManager().setVipWarningDate(App.container.eventReporter.mainCheck.toString());
                                                        ((PocketlyView) view).showVipWarning(loader.createPrefsManager().getVipGraceCount());
                                                    }

                                                    loader.createPrefsManager().setVipGraceCount(loader.createPrefsManager().getVipGraceCount() - 1);
                                                } else {
                                                    // Clearing VIP also resets grace to 3, so a later
                                                    // activation starts a fresh countdown.
                                                    loader.createPrefsManager().setVip(false);
                                                    loader.createPrefsManager().setVipSku("");
                                                    loader.createPrefsManager().setVipDuration(0);
                                                    loader.createPrefsManager().setVipGraceCount(3);

                                                    AppHelpers.updateWidgets(context);
                                                    ((PocketlyView) view).showLeitnerLossVipDialog();
                                                }
                                            }
                                        }
                                    };
                                }
                            });
                        }

                        @Override
                        public void onError(int code, boolean isRecoverable) {
                        }
                    });
                }
            }
        };
    }

    public final void requestNotificationPermission(int launches) {
        // Asks only from the fifth launch on, and only on Android 13 and later, where
        // POST_NOTIFICATIONS is a runtime permission.
        if (launches >= 5 && android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(context, android.Manifest.permission.POST_NOTIFICATIONS)
                    != PackageManager.PERMISSION_GRANTED) {
                // Asks again on every launch while the permission is denied; 1102 is the request
                // code the activity's result handler receives.
                ActivityCompat.requestPermissions((Activity) context,
                        new String[]{android.Manifest.permission.POST_NOTIFICATIONS}, 1102);
            }
        }
    }

    public final void promptRatingIfDue(int launches) {
        // Fires on launches 10, 20, 30 and so on, and only for non-VIP users.
        if (!loader.createPrefsManager().isVip() && launches % 10 == 0) {
            // The variant depends on install age: at launch 20 with an install older than 1209600
            // units, dialog 1 is shown; with a newer install, dialog 0.
            if (Clock.now() - loader.createPrefsManager().getInstallTime() > 1209600) {
                ((PocketlyView) view).showPromotionDialog(1);
            } else {
                ((PocketlyView) view).showPromotionDialog(0);
            }
        }
    }

    public void refreshVipState() {
        ((PocketlyView) view).setProfileTabTitle(AppHelpers.hasFilters(loader), loader.createPrefsManager().getUsername());
    }

    public void syncStatsVersion() {
        // Reports daily activity at most once per day number; the day is saved before the report
        // is sent.
        if (AppHelpers.currentDayNumber() != loader.createPrefsManager().getStatsDay()) {
            loader.createPrefsManager().setStatsDay(AppHelpers.currentDayNumber());
            App.container.eventReporter.reportDailyActivity();
        }
    }

    public final void sendStatistics() {
        try {
            CalendarHelper cal = new CalendarHelper();
            final int dayOfWeek = cal.getDayOfWeek();
            final int dayOfMonth = cal.getDayOfMonth();

            // Send every 2 hours at the start of a week or the end of a month, otherwise every 12 hours
            if (loader.createPrefsManager().getStatsToggle() == 1) {
                // Example: on the 30th, with 8000 units since the last send, the first branch
                // fires. With 5000 units, both tests fail, because the 43200 test in the else
                // branch cannot pass either.
                if ((dayOfWeek == 0 || dayOfMonth == 30 || dayOfMonth == 31)
                        && Clock.now() - loader.createPrefsManager().getLastStatsSendTime() > 7200) {
                    // The send time is stored before the request, so a failed request waits a full
                    // interval before the next try.
                    loader.createPrefsManager().setLastStatsSendTime(Clock.now());

                    // The server's time, not the device clock, dates the weekly and monthly
                    // windows in buildScoreModel.
                    loader.createLocalStore().getApi(context).getServerTime().enqueue(new ApiCallback<GetServerTimeModel>() {
                        @Override
                        public void onSuccess(GetServerTimeModel serverTime) {
                            loader.createLocalStore().getApi(context).sendScore(new SendScoreModel(buildScoreModel(serverTime.getServerTime()), 0)).enqueue(new ApiCallback() {
                            });
                        }
                    });
                } else if (Clock.now() - loader.createPrefsManager().getLastStatsSendTime() > 43200) {
                    loader.createPrefsManager().setLastStatsSendTime(Clock.now());

                    loader.createLocalStore().getApi(context).getServerTime().enqueue(new ApiCallback<GetServerTimeModel>() {
                        @Override
                        public void onSuccess(GetServerTimeModel serverTime) {
                            loader.createLocalStore().getApi(context).sendScore(new SendScoreModel(buildScoreModel(serverTime.getServerTime()), 0)).enqueue(new ApiCallback() {
                            });
                        }
                    });
                }
            }
        } catch (Exception exception) {
            // Any exception, including one from the calendar, is reported under this tag, and the
            // method returns without rethrowing.
            AppHelpers.reportError("checkSendStatistics", exception);
        }
    }

    public final void fetchSettings() {
        // Only onSuccess is overridden, so a failed request leaves all stored settings unchanged.
        loader.createLocalStore().getApi(context).getSettings(CPPConst.webToken()).enqueue(new ApiCallback<GetSettingsModel>() {
            @Override
            public void onSuccess(GetSettingsModel response) {
                loader.createPrefsManager().setUserLearned(response.getUserLearned());
                loader.createPrefsManager().setStatsToggle(response.getStatsToggle());
                loader.createPrefsManager().setRankToggle(response.getRankToggle());
                loader.createPrefsManager().setSoftVersion(response.getSoftVersion());
                loader.createPrefsManager().setForceVersion(response.getForceVersion());

                // Must come after both version values are stored so the alert uses the server's
                // new values.
                checkVersionUpdate();

                loader.createPrefsManager().setPackVersion(response.getPackVersion());
                loader.createPrefsManager().setNewsCount(response.getNewsCount());

                // Lowers the seen-news count when the server reports fewer items, so seen can
                // never exceed the total.
                if (response.getNewsCount() < loader.createPrefsManager().getSeenNewsCount())
                    loader.createPrefsManager().setSeenNewsCount(response.getNewsCount());

                // Subscriptions are stored and verified only when hasFilters is true.
                if (AppHelpers.hasFilters(loader)) {
                    response.setSubscribes(AppHelpers.listOrEmpty(response.getSubscribes()));
                    loader.createPrefsManager().setSubscribeCount(AppHelpers.listOrEmpty(response.getSubscribes()).size());
                    verifySubscriptions(response.getServerTime(), AppHelpers.listOrEmpty(response.getSubscribes()));
                }
            }
        });
    }

    public final void onFirstLaunch(int launches) {
        if (launches == 1) {
            ((PocketlyView) view).showTutorialTip();
        }
    }

    public final void showPromoIfNeeded() {
        // The flag is set before the shortcut is added, so the shortcut is offered at most once,
        // even if adding it fails.
        if (!loader.createPrefsManager().isPromoShown()) {
            loader.createPrefsManager().setPromoShown(true);
            ((PocketlyView) view).addAppShortcut();
        }
    }

    public final void checkVersionUpdate() {
        // A forced version takes precedence and shows on every call, without a throttle; the soft
        // alert shows at most once per 259200 units.
        if (loader.createPrefsManager().getForceVersion() > 935) {
            ((PocketlyView) view).showUpdateAlert(loader.createPrefsManager().getForceVersion(), true);
        } else if (loader.createPrefsManager().getSoftVersion() > 935 && Clock.now() - loader.createPrefsManager().getLastUpdatePromptTime() > 259200) {
            loader.createPrefsManager().setLastUpdatePromptTime(Clock.now());
            ((PocketlyView) view).showUpdateAlert(loader.createPrefsManager().getSoftVersion(), false);
        }
    }

    /**
     * Collects lifetime totals, current-week and current-month sums, record days and the recent
     * stat rows into one ScoreModel for upload.
     */
    public final ScoreModel buildScoreModel(long serverTime) {
        CalendarHelper localizer = new CalendarHelper();

        // getDayOfWeek minus one, with -1 wrapped to 6: a value of 0 gives 6, 1 gives 0, 3 gives
        // 2.
        int sendWeek = localizer.getDayOfWeek(serverTime) - 1;
        if (sendWeek == -1) sendWeek = 6;
        // Day of month minus one: the 15th gives 14. The weekly and monthly sums pass these as the
        // first argument, together with the server time.
        int sendMonth = localizer.getDayOfMonth(serverTime) - 1;

        ScoreModel model = new ScoreModel();
        model.setAllCard(loader.createDatabaseHelper().createPaymentRepository().countAll());
        model.setAllCardUnique(loader.createDatabaseHelper().createPaymentRepository().countUnique());
        model.setAllDayTrain(loader.createDatabaseHelper().createProgressRepository().countTrainDays());
        model.setAllTrain(loader.createDatabaseHelper().createProgressRepository().sumTrain());
        model.setAllLearn(loader.createDatabaseHelper().createPaymentRepository().countKnownUnique());
        model.setAllActive(loader.createDatabaseHelper().createProgressRepository().sumActivate());
        model.setMonthlyTrain(loader.createDatabaseHelper().createProgressRepository().sumTrainSince(sendMonth, serverTime));
        model.setMonthlyLearn(loader.createDatabaseHelper().createProgressRepository().sumKnowSince(sendMonth, serverTime));
        model.setMonthlyActive(loader.createDatabaseHelper().createProgressRepository().sumActivateSince(sendMonth, serverTime));
        model.setWeeklyTrain(loader.createDatabaseHelper().createProgressRepository().sumTrainSince(sendWeek, serverTime));
        model.setWeeklyLearn(loader.createDatabaseHelper().createProgressRepository().sumKnowSince(sendWeek, serverTime));
        model.setWeeklyActive(loader.createDatabaseHelper().createProgressRepository().sumActivateSince(sendWeek, serverTime));

        StatTable knowMax = loader.createDatabaseHelper().createProgressRepository().maxKnow();
        StatTable trainMax = loader.createDatabaseHelper().createProgressRepository().maxTrain();
        StatTable forgetMax = loader.createDatabaseHelper().createProgressRepository().maxForget();
        StatTable activeMax = loader.createDatabaseHelper().createProgressRepository().maxActive();

        // The four record rows are flattened into value and daystamp pairs and sent as one JSON
        // string in maxStats.
        MaxStatModel maxModel = new MaxStatModel();
        maxModel.setMaxKnow(knowMax.getKnow());
        maxModel.setMaxKnowAt(knowMax.getDaystamp());
        maxModel.setMaxActive(activeMax.getActivate());
        maxModel.setMaxActiveAt(activeMax.getDaystamp());
        maxModel.setMaxForget(forgetMax.getForget());
        maxModel.setMaxForgetAt(forgetMax.getDaystamp());
        maxModel.setMaxTrain(trainMax.getTrain());
        maxModel.setMaxTrainAt(trainMax.getDaystamp());
        model.setMaxStats(new Gson().toJson(maxModel));
        // The recent rows are serialised with Gson, with 29 and the server time as arguments, like
        // the weekly and monthly sums.
        model.setThirtyStats(new Gson().toJson(loader.createDatabaseHelper().createProgressRepository().listSince(29, serverTime)));
        model.setCardsHard(loader.createPrefsManager().getHardCardsJson());

        return model;
    }

    public void refreshMainScreen() {
        ((PocketlyView) view).setupPager();
        // Rebuilds the pager first, then refreshes the profile tab title.
        refreshVipState();
    }

    /**
     * Sends each profile value only when its hash differs from the one cached in preferences, then
     * saves the updated hashes.
     */
    public final void uploadProfileMetrics() {
        try {
            // The cache is written back only at the end, so an exception part way through leaves
            // it as it was, and any value already reported will be reported again next time.
            ProfileMetricDataCacheModel metricData = new JsonConverter<>(ProfileMetricDataCacheModel.class).toObject(loader.createPrefsManager().getProfileMetricCache());

            // Only values whose hash differs from the cached one are sent again
            String installPlace = "\u0031";
            if (!Checksums.matchesHash(metricData.getInstallPlace(), installPlace)) {
                App.container.profileReporter.reportInstallFrom(installPlace);
                metricData.setInstallPlace(Checksums.hashOf(installPlace));
            }

            String userCode = loader.createPrefsManager().getUserCode();
            if (!Checksums.matchesHash(metricData.getUserCode(), userCode)) {
                App.container.profileReporter.reportUc(userCode);
                metricData.setUserCode(Checksums.hashOf(userCode));
            }

            String mobile = loader.createPrefsManager().getUserMobile();
            if (!Checksums.matchesHash(metricData.getMobile(), mobile)) {
                App.container.profileReporter.reportMobile(mobile);
                metricData.setMobile(Checksums.hashOf(mobile));
            }

            // The level label comes from the number of unique known cards.
            String level = AppHelpers.pageLabel(loader.createDatabaseHelper().createPaymentRepository().countKnownUnique());
            if (!Checksums.matchesHash(metricData.getLevel(), level)) {
                App.container.profileReporter.reportLevel(level);
                metricData.setLevel(Checksums.hashOf(level));
            }

            // The front language is read from the user record found by the name "1".
            String language = loader.createDatabaseHelper().createUserRepository().findByName(String.valueOf(1)).getFrontLang();
            if (!Checksums.matchesHash(metricData.getLanguage(), language)) {
                App.container.profileReporter.reportLanguage(language);
                metricData.setLanguage(Checksums.hashOf(language));
            }

            // VIP-related strings
            long buyAt = loader.createPrefsManager().getInstallTime();
            long trigger = loader.createPrefsManager().getPurchaseTime();
            // Hours from install to purchase, or -1 if there was no later purchase: install 1000
            // and purchase 8200 give 7200 / 3600 = 2.
            long hours = trigger > buyAt ? (trigger - buyAt) / 3600 : -1;
            // Combines the VIP flag, VIP type and hours, so a change in any one of them causes a
            // new report.
            String vipStats = loader.createPrefsManager().isVip() + "(" + loader.createPrefsManager().getVipType() + "),(after hours)" + hours;
            if (!Checksums.matchesHash(metricData.getVipStats(), vipStats)) {
                App.container.profileReporter.reportVipStats(vipStats);
                metricData.setVipStats(Checksums.hashOf(vipStats));
            }

            // Card count
            int cardCount = loader.createDatabaseHelper().createPaymentRepository().countUnique();
            if (!Checksums.matchesHash(metricData.getCardCount(), cardCount)) {
                App.container.profileReporter.reportCardCount(cardCount);
                metricData.setCardCount(Checksums.hashOf(cardCount));
            }

            // Learned count
            int learned = loader.createDatabaseHelper().createPaymentRepository().countKnownUnique();
            if (!Checksums.matchesHash(metricData.getLearnedCount(), learned)) {
                App.container.profileReporter.reportLearnedStats(learned);
                metricData.setLearnedCount(Checksums.hashOf(learned));
            }

            // Device language
            context.getResources().getConfiguration().getLocales().get(0);
            // The report uses the JVM default locale.
            String deviceLocale = java.util.Locale.getDefault().toString();
            if (!Checksums.matchesHash(metricData.getDeviceLanguage(), deviceLocale)) {
                App.container.profileReporter.reportDeviceLanguage(deviceLocale);
                metricData.setDeviceLanguage(Checksums.hashOf(deviceLocale));
            }

            loader.createPrefsManager().setProfileMetricCache(new JsonConverter<ProfileMetricDataCacheModel>(ProfileMetricDataCacheModel.class).toJson2(metricData));
        } catch (Exception e) {
            AppHelpers.reportError("vipStats", e);
        }
    }

    public final void ensureMinVersion() {
        // Shows the new-features screen once, then stores 935 so the test fails on later launches.
        if (loader.createPrefsManager().getLastVersionCode() < 935) {
            loader.createPrefsManager().setLastVersionCode(935);
            ((PocketlyView) view).showNewVersionFeatures();
        }
    }
}
