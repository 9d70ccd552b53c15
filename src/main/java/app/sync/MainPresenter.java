package app.sync;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.base.BasePresenter;
import base.PresenterContract;

import com.google.gson.Gson;

import ir.english_pocket.hvm.english_pocket.R;

import java.util.List;

import folders.TempFolder;
import folders.StorageFolder;

import app.util2.AppHelpers;
import app.util2.JsonConverter;
import app.util2.Checksums;

import app.billing.PurchaseRestorer;
import app.billing.SubscriptionChecker;

import network.ApiCallback;
import filebrowser.StoragePermissionChecker;
import time.CalendarHelper;
import time.Clock;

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
 * Presenter for the main screen. It runs launch-time prompts, daily sync, statistics upload and
 * VIP state changes, and every view call casts to PocketlyView.
 */
public class MainPresenter extends BasePresenter implements PresenterContract {

    public MainPresenter(Context context, PocketlyView view) {
        super(context, view);
    }

    public void markAppOpened() {
        loader.settings().setAppOpened(true);
    }

    public void onAppLaunch() {
        // Stored before the launch-dependent steps so they all see the count including this
        // launch. The first launch is 1.
        int launches = loader.settings().getLaunchCount();
        launches++;
        loader.settings().setLaunchCount(launches);

        onFirstLaunch(launches);
        promptRatingIfDue(launches);
        requestNotificationPermission(launches);
        updateDailyCounter();

        ensureMinVersion();
        checkVersionUpdate();
        showPromoIfNeeded();
    }


    public final void updateDailyCounter() {
        // Increments at most once per calendar day, however many times the app is opened that day.
        if (AppHelpers.toDay(loader.settings().getLastOpenDay()) != AppHelpers.today()) {
            loader.settings().setOpenDayCount(loader.settings().getOpenDayCount() + 1);
            loader.settings().setLastOpenDay(AppHelpers.today());
        }

        // Every fifth opening day, report whether an automatic backup can run
        if (loader.settings().getOpenDayCount() >= 5) {
            // Reset before reporting, so the next report needs five more opening days.
            loader.settings().setOpenDayCount(0);
            boolean ok = loader.settings().isAutoBackupEnabled()
                    && AppHelpers.isLoggedIn(loader)
                    && StoragePermissionChecker.isGranted(context)
                    && TempFolder.FOLDER_TEMP.checkExistOrCreate(context)
                    && StorageFolder.FOLDER_BACKUP.checkExistOrCreate()
                    && StorageFolder.FOLDER_SOURCE.checkExistOrCreate();
            ((PocketlyView) view).requestAutoBackup(ok);
        }
    }

    public void runPeriodicSync() {
        // Without a network, neither the daily sync nor statistics are attempted, and the
        // timestamps stay untouched.
        if (!AppHelpers.isNetworkAvailable(context)) return;

        // 86400 s is one day, and all times here are in seconds, as the /3600 below implies.
        if (Clock.now() - loader.settings().getLastSyncTime() > 86400) {
            // Stamped before the calls are made, so a failed fetch is not retried until another
            // 86400 s (one day) passes.
            loader.settings().setLastSyncTime(Clock.now());
            fetchSettings();
            uploadProfileMetrics();
        }

        // Send statistics
        if (AppHelpers.isLoggedIn(loader))
            sendStatistics();
    }

    /**
     * Checks the subscriptions captured from the server and reacts through the checker's found or
     * missing callbacks.
     */
    public final void verifySubscriptions(final long serverTime, final List captured) {
        new SubscriptionChecker(serverTime, captured) {
            @Override
            public void onSubscriptionFound(String code, int days) {
                // Only the first detection activates VIP, so a user who is already VIP gets no
                // repeated toast or callback.
                if (!loader.settings().isVip()) {
                    loader.settings().setVip(true);
                    loader.settings().setVipSku(code);
                    loader.settings().setVipExpireTime(days);
                    loader.settings().setVipGraceCount(3);

                    AppHelpers.notifyVipChanged(context);
                    Toast.makeText(context, R.string.label_vip_activate, Toast.LENGTH_LONG).show();
                    ((PocketlyView) view).onVipActivated();
                }
            }

            /**
             * Restores purchases and ends VIP once no subscription is found anymore.
             */
            @Override
            public void onSubscriptionMissing() {
                if (loader.settings().isVip()) {
                    // Requires the presenter's context to be a PocketlyActivity, or this cast
                    // throws. Restored purchases are re-sent to the server, and VIP is judged
                    // again on the server's answer.
                    new PurchaseRestorer((PocketlyActivity) context, loader, new PurchaseRestorer.RestoreCallback() {
                        @Override
                        public void onRestored(final List restoredSubs) {
                            loader.api().service(context).sendSubscribes(new SendSubscribeModel(restoredSubs)).enqueue(new ApiCallback<GetSubscribeModel>() {
                                @Override
                                public void onSuccess(GetSubscribeModel response) {
                                    // Filtered before counting so the stored count matches the
                                    // list that is checked.
                                    response.setSubscribes(AppHelpers.filterSubscribes(response.getSubscribes()));
                                    loader.settings().setSubscribeCount(response.getSubscribes().size());

                                    new SubscriptionChecker(response.getServerTime(), response.getSubscribes()) {
                                        @Override
                                        public void onSubscriptionFound(String code, int days) {
                                            if (!loader.settings().isVip()) {
                                                loader.settings().setVip(true);
                                                loader.settings().setVipSku(code);
                                                loader.settings().setVipExpireTime(days);
                                                loader.settings().setVipGraceCount(3);

                                                AppHelpers.notifyVipChanged(context);
                                                Toast.makeText(context, R.string.label_vip_activate, Toast.LENGTH_LONG).show();

                                                ((PocketlyView) view).onVipActivated();
                                            }
                                        }

                                        @Override
                                        public void onSubscriptionMissing() {
                                            // A missing subscription only ends VIP after the grace
                                            // count runs out. It starts at 3, so checks go 3→2
                                            // silently, 2→1 and 1→0 with a warning, and the fourth
                                            // consecutive miss expires VIP and resets the count to
                                            // 3.
                                            if (loader.settings().isVip()) {
                                                if (loader.settings().getVipGraceCount() > 0) {
                                                    if (loader.settings().getVipGraceCount() < 3) {
                                                        // The warning date is recorded before the view is
                                                        // told how many grace checks remain.
                                                        loader.settings().setVipWarningDate(App.container.dayInfo.date.toString());
                                                        ((PocketlyView) view).showVipExpiryWarning(loader.settings().getVipGraceCount());
                                                    }

                                                    loader.settings().setVipGraceCount(loader.settings().getVipGraceCount() - 1);
                                                } else {
                                                    loader.settings().setVip(false);
                                                    loader.settings().setVipSku("");
                                                    loader.settings().setVipExpireTime(0);
                                                    loader.settings().setVipGraceCount(3);

                                                    AppHelpers.notifyVipChanged(context);
                                                    ((PocketlyView) view).onVipExpired();
                                                }
                                            }
                                        }
                                    };
                                }
                            });
                        }

                        // A restore error leaves VIP state as it is until the next check.
                        @Override
                        public void onError(int code, boolean isRecoverable) {
                        }
                    });
                }
            }
        };
    }

    public final void requestNotificationPermission(int launches) {
        // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU). The request
        // repeats on every launch from the fifth onward while it is not granted.
        if (launches >= 5 && android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(context, android.Manifest.permission.POST_NOTIFICATIONS)
                    != PackageManager.PERMISSION_GRANTED) {
                // The result arrives in onRequestPermissionsResult with request code 1102, and
                // this cast requires the context to be an Activity.
                ActivityCompat.requestPermissions((Activity) context,
                        new String[]{android.Manifest.permission.POST_NOTIFICATIONS}, 1102);
            }
        }
    }

    public final void promptRatingIfDue(int launches) {
        // Fires on launches 10, 20, 30 and so on. Variant 1 is used once more than 1209600 s (14
        // days) have passed since install.
        if (!loader.settings().isVip() && launches % 10 == 0) {
            if (Clock.now() - loader.settings().getInstallTime() > 1209600) {
                ((PocketlyView) view).showVipOffer(1);
            } else {
                ((PocketlyView) view).showVipOffer(0);
            }
        }
    }

    public void refreshVipState() {
        ((PocketlyView) view).showProfile(AppHelpers.isLoggedIn(loader), loader.settings().getProfileInfo());
    }

    public void syncStatsVersion() {
        // Refreshes the shared day info once per change of day rather than on every call.
        if (AppHelpers.today() != loader.settings().getStatsDay()) {
            loader.settings().setStatsDay(AppHelpers.today());
            App.container.dayInfo.refresh();
        }
    }

    public final void sendStatistics() {
        try {
            CalendarHelper cal = new CalendarHelper();
            final int dayOfWeek = cal.currentDayOfWeek();
            final int dayOfMonth = cal.currentDayOfMonth();

            // Send every 2 hours at the start of a week or the end of a month, otherwise every 12 hours
            if (loader.settings().getStatsToggle() == 1) {
                // Only runs when the server's stats toggle is 1. The intervals are 7200 s (2 h) on
                // the listed days and 43200 s (12 h) otherwise.
                if ((dayOfWeek == 0 || dayOfMonth == 30 || dayOfMonth == 31)
                        && Clock.now() - loader.settings().getLastStatsSendTime() > 7200) {
                    // The send time is stored before the request completes, so a failed send still
                    // waits out the full interval.
                    loader.settings().setLastStatsSendTime(Clock.now());

                    loader.api().service(context).getServerTime().enqueue(new ApiCallback<GetServerTimeModel>() {
                        @Override
                        public void onSuccess(GetServerTimeModel serverTime) {
                            // Runs later on the callback, outside the try in sendStatistics, so an
                            // exception from buildScoreModel here is not logged by that catch.
                            loader.api().service(context).sendScore(new SendScoreModel(buildScoreModel(serverTime.getServerTime()), 0)).enqueue(new ApiCallback() {
                            });
                        }
                    });
                } else if (Clock.now() - loader.settings().getLastStatsSendTime() > 43200) {
                    loader.settings().setLastStatsSendTime(Clock.now());

                    loader.api().service(context).getServerTime().enqueue(new ApiCallback<GetServerTimeModel>() {
                        @Override
                        public void onSuccess(GetServerTimeModel serverTime) {
                            loader.api().service(context).sendScore(new SendScoreModel(buildScoreModel(serverTime.getServerTime()), 0)).enqueue(new ApiCallback() {
                            });
                        }
                    });
                }
            }
        } catch (Exception exception) {
            AppHelpers.logError("checkSendStatistics", exception);
        }
    }

    public final void fetchSettings() {
        loader.api().service(context).getSettings(CPPConst.q()).enqueue(new ApiCallback<GetSettingsModel>() {
            @Override
            public void onSuccess(GetSettingsModel response) {
                loader.settings().setUserLearned(response.getUserLearned());
                loader.settings().setStatsToggle(response.getStatsToggle());
                loader.settings().setRankToggle(response.getRankToggle());
                loader.settings().setSoftVersion(response.getSoftVersion());
                loader.settings().setForceVersion(response.getForceVersion());

                // Called after the new force and soft versions are stored, so the dialog uses the
                // server's values. onAppLaunch calls it with the cached ones.
                checkVersionUpdate();

                loader.settings().setPackVersion(response.getPackVersion());
                loader.settings().setNewsCount(response.getNewsCount());

                // Clamps the seen count to the server's count so seen never exceeds the total.
                if (response.getNewsCount() < loader.settings().getSeenNewsCount())
                    loader.settings().setSeenNewsCount(response.getNewsCount());

                if (AppHelpers.isLoggedIn(loader)) {
                    response.setSubscribes(AppHelpers.filterSubscribes(response.getSubscribes()));
                    loader.settings().setSubscribeCount(AppHelpers.filterSubscribes(response.getSubscribes()).size());
                    verifySubscriptions(response.getServerTime(), AppHelpers.filterSubscribes(response.getSubscribes()));
                }
            }
        });
    }

    public final void onFirstLaunch(int launches) {
        if (launches == 1) {
            ((PocketlyView) view).showIntro();
        }
    }

    public final void showPromoIfNeeded() {
        if (!loader.settings().isPromoShown()) {
            ((PocketlyView) view).showPromo();
        }
    }

    public final void checkVersionUpdate() {
        // A forced update wins and shows on every call. A soft update is throttled to once per
        // 259200 s (3 days).
        if (loader.settings().getForceVersion() > 935) {
            ((PocketlyView) view).showUpdateDialog(loader.settings().getForceVersion(), true);
        } else if (loader.settings().getSoftVersion() > 935 && Clock.now() - loader.settings().getLastUpdatePromptTime() > 259200) {
            loader.settings().setLastUpdatePromptTime(Clock.now());
            ((PocketlyView) view).showUpdateDialog(loader.settings().getSoftVersion(), false);
        }
    }

    /**
     * Builds the score payload from local database totals and from the week and month windows
     * relative to the server time.
     */
    public final ScoreModel buildScoreModel(long serverTime) {
        CalendarHelper localizer = new CalendarHelper();

        // Maps dayOfWeek to 0..6, with a result of 0 wrapping to 6 (3 gives 2, 0 gives 6).
        // sendMonth is dayOfMonth minus one, so day 30 gives 29.
        int sendWeek = localizer.dayOfWeek(serverTime) - 1;
        if (sendWeek == -1) sendWeek = 6;
        int sendMonth = localizer.dayOfMonth(serverTime) - 1;

        ScoreModel model = new ScoreModel();
        model.setAllCard(loader.database().cards().countAll());
        model.setAllCardUnique(loader.database().cards().countUnique());
        model.setAllDayTrain(loader.database().stats().countTrainDays());
        model.setAllTrain(loader.database().stats().countTrain());
        model.setAllLearn(loader.database().cards().countLearned());
        model.setAllActive(loader.database().stats().countActive());
        model.setMonthlyTrain(loader.database().stats().trainCount(sendMonth, serverTime));
        model.setMonthlyLearn(loader.database().stats().learnCount(sendMonth, serverTime));
        model.setMonthlyActive(loader.database().stats().activeCount(sendMonth, serverTime));
        model.setWeeklyTrain(loader.database().stats().trainCount(sendWeek, serverTime));
        model.setWeeklyLearn(loader.database().stats().learnCount(sendWeek, serverTime));
        model.setWeeklyActive(loader.database().stats().activeCount(sendWeek, serverTime));

        StatTable knowMax = loader.database().stats().maxKnow();
        StatTable trainMax = loader.database().stats().maxTrain();
        StatTable forgetMax = loader.database().stats().maxForget();
        StatTable activeMax = loader.database().stats().maxActive();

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
        model.setThirtyStats(new Gson().toJson(loader.database().stats().lastDays(29, serverTime)));
        model.setCardsHard(loader.settings().getHardCards());

        return model;
    }

    public void refreshMainScreen() {
        ((PocketlyView) view).refreshScreen();
        refreshVipState();
    }

    public final void uploadProfileMetrics() {
        try {
            ProfileMetricDataCacheModel metricData = new JsonConverter<>(ProfileMetricDataCacheModel.class).fromJson(loader.settings().getProfileMetricCache());

            // Only values whose hash differs from the cached one are sent again
            String installPlace = "\u0031";
            // Each value is compared with the hash cached from the last upload and is sent only
            // when it differs.
            if (!Checksums.matchesHash(metricData.getInstallPlace(), installPlace)) {
                App.container.analytics.setInstallPlace(installPlace);
                metricData.setInstallPlace(Checksums.hashOf(installPlace));
            }

            String userCode = loader.settings().getUserCode();
            if (!Checksums.matchesHash(metricData.getUserCode(), userCode)) {
                App.container.analytics.setUserCode(userCode);
                metricData.setUserCode(Checksums.hashOf(userCode));
            }

            String mobile = loader.settings().getMobile();
            if (!Checksums.matchesHash(metricData.getMobile(), mobile)) {
                App.container.analytics.setMobile(mobile);
                metricData.setMobile(Checksums.hashOf(mobile));
            }

            String level = AppHelpers.levelOf(loader.database().cards().countLearned());
            if (!Checksums.matchesHash(metricData.getLevel(), level)) {
                App.container.analytics.setLevel(level);
                metricData.setLevel(Checksums.hashOf(level));
            }

            String language = loader.database().languages().find(String.valueOf(1)).getFrontLang();
            if (!Checksums.matchesHash(metricData.getLanguage(), language)) {
                App.container.analytics.setLanguage(language);
                metricData.setLanguage(Checksums.hashOf(language));
            }

            // VIP-related strings
            long buyAt = loader.settings().getInstallTime();
            long trigger = loader.settings().getVipPurchaseTime();
            // Gives whole hours from install to VIP purchase, or -1 when the purchase time is not
            // after install. For example, install at 1000 and purchase at 8200 give 7200 / 3600 =
            // 2.
            long hours = trigger > buyAt ? (trigger - buyAt) / 3600 : -1;
            String vipStats = loader.settings().isVip() + "(" + loader.settings().getVipPlan() + "),(after hours)" + hours;
            if (!Checksums.matchesHash(metricData.getVipStats(), vipStats)) {
                App.container.analytics.setVipStats(vipStats);
                metricData.setVipStats(Checksums.hashOf(vipStats));
            }

            // Card count
            int cardCount = loader.database().cards().countUnique();
            if (!Checksums.matchesHash(metricData.getCardCount(), cardCount)) {
                App.container.analytics.setCardCount(cardCount);
                metricData.setCardCount(Checksums.hashOf(cardCount));
            }

            // Learned count
            int learned = loader.database().cards().countLearned();
            if (!Checksums.matchesHash(metricData.getLearnedCount(), learned)) {
                App.container.analytics.setLearnedCount(learned);
                metricData.setLearnedCount(Checksums.hashOf(learned));
            }

            // Device language
            context.getResources().getConfiguration().getLocales().get(0);
            String deviceLocale = java.util.Locale.getDefault().toString();
            if (!Checksums.matchesHash(metricData.getDeviceLanguage(), deviceLocale)) {
                App.container.analytics.setDeviceLanguage(deviceLocale);
                metricData.setDeviceLanguage(Checksums.hashOf(deviceLocale));
            }

            // The cache is written only after every step succeeds. An exception anywhere above
            // discards all new hashes, so values already sent go out again next time.
            loader.settings().setProfileMetricCache(new JsonConverter<ProfileMetricDataCacheModel>(ProfileMetricDataCacheModel.class).toJson(metricData));
        } catch (Exception e) {
            AppHelpers.logError("vipStats", e);
        }
    }

    public final void ensureMinVersion() {
        // Uses the same 935 that checkVersionUpdate compares against. The stored code is raised so
        // this shows only once.
        if (loader.settings().getLastVersionCode() < 935) {
            loader.settings().setLastVersionCode(935);
            ((PocketlyView) view).showWhatsNew();
        }
    }
}
