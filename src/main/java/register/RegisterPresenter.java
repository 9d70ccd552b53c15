/*
 * Runs the two-step phone registration behind RegisterView. It requests a code for a mobile
 * number, checks the typed code against the one the server returned, then confirms with the server
 * and stores the returned account. Progress is kept in the prefs manager (send time, expected
 * code, mobile, token) so checkVerifyState can restore the right step when the sheet reopens. A
 * Timer runs once a second and posts countdown ticks, then the expired state, to the main thread.
 */
package register;

import android.content.Context;
import android.widget.Toast;

import app.base.BasePresenter;
import app.base.PresenterContract;

import app.billing.SubscriptionChecker;

import app.util2.AppHelpers;
import app.util2.Crypto;

import app.database.ApiCallback;
import app.database.LocalDatabase;

import ir.english_pocket.hvm.english_pocket.R;

import java.util.Timer;
import java.util.TimerTask;

import soldalix.core.App;
import soldalix.data.api.request.GetVerifyCodeModel;
import soldalix.data.api.request.GetVerifyMobileModel;
import soldalix.model.enums.Snack;
import soldalix.utils.CPPConst;

import app.time.Clock;

public class RegisterPresenter extends BasePresenter implements PresenterContract {

    public Timer timer;

    //Create

    public RegisterPresenter(Context context, RegisterView view) {
        super(context, view);
    }

    //Verify Mode

    public final void checkVerifyState() {
        // Time since the last code was sent, in Clock.now units; the one-second countdown treats
        // it as seconds.
        long lastVerifySentTime = Clock.now() - loader.createPrefsManager().getVerifySentTime();
        // A saved mobile with no token wins and shows state 6. Otherwise a recent send reopens the
        // code form: a code sent 20 seconds ago gives 40 seconds left. If neither holds, the view
        // is left as it is.
        if (!loader.createPrefsManager().getUserMobile().isEmpty() && loader.createPrefsManager().getToken().isEmpty()) {
            ((RegisterView) view).setMobile(loader.createPrefsManager().getUserMobile());
            ((RegisterView) view).setVerifyState(6);
        } else if (lastVerifySentTime < 60) {
            ((RegisterView) view).showCodeSent(lastVerifySentTime, loader.createPrefsManager().getVerifyMobile());
            ((RegisterView) view).setVerifyState(3);
        }
    }

    public void resumeVerify() {
        checkVerifyState();
    }

    public void verifyCode(String code) {
        ((RegisterView) view).setVerifyState(4);
        // The typed code is compared, ignoring case, with the code stored by requestVerifyCode
        // before any network call; a mismatch returns to the code form.
        if (!code.equalsIgnoreCase(loader.createPrefsManager().getVerifyCode())) {
            view.showSnack(Snack.FAIL, getString2(R.string.register_error_code_wrong));
            ((RegisterView) view).setVerifyState(3);
        } else {
            loader.createLocalStore().getApi(context)
                    .verifyCode(CPPConst.webToken(), loader.createPrefsManager().getVerifyMobile()).enqueue(new ApiCallback() {
                @Override
                public void onError(int action, String error) {
                    // An action other than -1 is shown as a formatted error carrying that number;
                    // -1 shows the error text as given.
                    view.showSnack(Snack.FAIL, action != -1 ? getFormattedString(R.string.callback_error, action) : error);
                    ((RegisterView) view).setVerifyState(3);
                }

                @Override
                public void onSuccess(Object data) {
                    handleVerifyCode((GetVerifyCodeModel) data);
                }

                private void handleVerifyCode(GetVerifyCodeModel responseModel) {
                    // Status -1 is reported as a banned user, and the view goes back to mobile
                    // entry.
                    if (responseModel.getUser().getStatus() == -1) {
                        view.showSnack(Snack.FAIL, getString2(R.string.register_error_user_ban));
                        ((RegisterView) view).setVerifyState(1);
                    } else {

                        // The token is stored first and the local database reset right after it;
                        // the user fields follow, each stored as an empty string when missing.
                        loader.createPrefsManager().setToken(responseModel.getJwt());
                        LocalDatabase.reset();

                        loader.createPrefsManager().setUsername(AppHelpers.stringOrEmpty(responseModel.getUser().getUsername()));
                        loader.createPrefsManager().setUserMobile(AppHelpers.stringOrEmpty(responseModel.getUser().getMobile()));
                        loader.createPrefsManager().setInfo(AppHelpers.stringOrEmpty(responseModel.getUser().getInfo()));
                        loader.createPrefsManager().setUserCode(AppHelpers.stringOrEmpty(responseModel.getUser().getCode()));

                        App.container.setUserId(String.valueOf(responseModel.getUser().getId()));
                        App.container.profileReporter.reportUc(AppHelpers.stringOrEmpty(responseModel.getUser().getCode()));
                        App.container.profileReporter.reportMobile(loader.createPrefsManager().getVerifyMobile());
                        App.container.profileReporter.reportLevel(AppHelpers.stringOrEmpty(responseModel.getUser().getLevel()));
                        App.container.eventReporter.reportRegistrationDone();

                        // No subscriptions closes the sheet at once; otherwise SubscriptionChecker
                        // decides from the server time and the list which callback runs.
                        if (responseModel.getSubscribes() == null || responseModel.getSubscribes().isEmpty()) {
                            App.container.eventReporter.reportHadSubs(true);
                            ((RegisterView) view).closeRegister();
                        } else {
                            //check if active subscribe exist?
                            loader.createPrefsManager().setSubscribeCount(responseModel.getSubscribes().size());
                            new SubscriptionChecker(responseModel.getServerTime(), responseModel.getSubscribes()) {
                                @Override
                                public void onActiveSubscription(String date, int days) {

                                    App.container.eventReporter.reportHadSubs(false);
                                    // The VIP fields are written, widgets refreshed and the main
                                    // screen restarted only when the prefs were not already VIP;
                                    // an existing VIP just closes the sheet.
                                    if (!loader.createPrefsManager().isVip()) {
                                        loader.createPrefsManager().setVip(true);
                                        loader.createPrefsManager().setVipSku(date);
                                        loader.createPrefsManager().setVipDuration(days);
                                        loader.createPrefsManager().setVipType(3);

                                        AppHelpers.updateWidgets(context);

                                        Toast.makeText(context, R.string.label_vip_activate, Toast.LENGTH_LONG).show();

                                        ((RegisterView) view).openMain();
                                    } else {
                                        ((RegisterView) view).closeRegister();
                                    }
                                }

                                @Override
                                public void onNoSubscription() {
                                    App.container.eventReporter.reportHadSubs(true);
                                    ((RegisterView) view).closeRegister();
                                }
                            };
                        }
                        // Flush runs after whichever subscription branch was taken.
                        App.container.eventReporter.flush();
                    }
                }
            });
        }
    }

    public void requestVerifyCode(String mobile) {
        App.container.eventReporter.reportRegistrationStarted(loader.createPrefsManager().getDeviceId());
        ((RegisterView) view).setVerifyState(2);
        loader.createLocalStore().getApi(context)
                .verifyMobile(CPPConst.webToken(), mobile).enqueue(new ApiCallback() {
            @Override
            public void onError(int action, String error) {
                view.showSnack(Snack.FAIL, action != -1 ? getFormattedString(R.string.callback_error, action) : error);
                ((RegisterView) view).setVerifyState(1);
            }

            @Override
            public void onSuccess(Object data) {
                handleVerifyMobile((GetVerifyMobileModel) data);
            }

            private void handleVerifyMobile(GetVerifyMobileModel responseModel) {
                // The send time is stored before showCodeSent starts the timer, because the
                // timer's first run has no delay and computes the remaining seconds from it.
                loader.createPrefsManager().setVerifySentTime(Clock.now());
                // The server's code arrives Base64-encoded and is stored decoded, so verifyCode
                // compares it with the plain typed text.
                loader.createPrefsManager().setVerifyCode(Crypto.decodeBase64ToString(responseModel.getVerifyCode()));
                //save the last mobile
                loader.createPrefsManager().setVerifyMobile(mobile);
                ((RegisterView) view).showCodeSent(0, mobile);
                ((RegisterView) view).setVerifyState(3);
            }
        });
    }

    // timer to count down and manage send again to user (refreshing & cancel timer)

    public void startTimer() {
        // Stopping first means a second call never leaves an earlier timer running.
        stopTimer();
        timer = new Timer();
        timer.schedule(new TimerTask() {

            private void notifyTick(long theSecond) {
                ((RegisterView) view).updateResendTimer(theSecond);
            }

            private void notifyExpired() {
                ((RegisterView) view).setVerifyState(5);
            }

            @Override
            public void run() {
                // Runs on the Timer's thread, so view updates are posted to the main handler.
                // Example: a code sent at 100 with the time now 145 gives 15 and a tick; at 160 it
                // gives 0 and the expired state, which the view answers by stopping the timer.
                long theSecond = 60 - (Clock.now() - loader.createPrefsManager().getVerifySentTime());
                if (theSecond > 0) {
                    App.mainHandler.post(() -> notifyTick(theSecond));
                } else {
                    App.mainHandler.post(this::notifyExpired);
                }
            }
        }, 0, 1000);
    }

    public void stopTimer() {
        // With no timer this does nothing; afterwards startTimer can create a fresh one.
        if (timer != null) {
            timer.cancel();
            timer.purge();
            timer = null;
        }
    }
}
