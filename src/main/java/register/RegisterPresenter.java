package register;

import android.content.Context;
import android.widget.Toast;

import app.base.BasePresenter;
import base.PresenterContract;

import app.billing.SubscriptionChecker;

import app.util2.AppHelpers;
import app.util2.Crypto;

import api.ApiCallback;
import api.ApiClient;

import ir.english_pocket.hvm.english_pocket.R;

import java.util.Timer;
import java.util.TimerTask;

import soldalix.core.App;
import soldalix.data.api.request.GetVerifyCodeModel;
import soldalix.data.api.request.GetVerifyMobileModel;
import soldalix.model.enums.Snack;
import soldalix.utils.CPPConst;

import time.Clock;

public class RegisterPresenter extends BasePresenter implements PresenterContract {

    public Timer timer;

    //Create

    public RegisterPresenter(Context context, RegisterView view) {
        super(context, view);
    }

    //Verify Mode

    public final void checkVerifyState() {
        long lastVerifySentTime = Clock.now() - loader.getSettings().getVerifySentTime();
        if (!loader.getSettings().getUserMobile().isEmpty() && loader.getSettings().getToken().isEmpty()) {
            ((RegisterView) view).setMobile(loader.getSettings().getUserMobile());
            ((RegisterView) view).setVerifyState(6);
        } else if (lastVerifySentTime < 60) {
            ((RegisterView) view).showCodeSent(lastVerifySentTime, loader.getSettings().getVerifyMobile());
            ((RegisterView) view).setVerifyState(3);
        }
    }

    public void resumeVerify() {
        checkVerifyState();
    }

    public void verifyCode(String code) {
        ((RegisterView) view).setVerifyState(4);
        if (!code.equalsIgnoreCase(loader.getSettings().getVerifyCode())) {
            view.showSnack(Snack.FAIL, getString(R.string.register_error_code_wrong));
            ((RegisterView) view).setVerifyState(3);
        } else {
            loader.getApi().create(context)
                    .verifyCode(CPPConst.q(), loader.getSettings().getVerifyMobile()).enqueue(new ApiCallback() {
                @Override
                public void onError(int action, String error) {
                    view.showSnack(Snack.FAIL, action != -1 ? getFormattedString(R.string.callback_error, action) : error);
                    ((RegisterView) view).setVerifyState(3);
                }

                @Override
                public void onSuccess(Object data) {
                    handleVerifyCode((GetVerifyCodeModel) data);
                }

                private void handleVerifyCode(GetVerifyCodeModel responseModel) {
                    if (responseModel.getUser().getStatus() == -1) {
                        view.showSnack(Snack.FAIL, getString(R.string.register_error_user_ban));
                        ((RegisterView) view).setVerifyState(1);
                    } else {

                        loader.getSettings().setToken(responseModel.getJwt());
                        ApiClient.reset();

                        loader.getSettings().setUsername(AppHelpers.stringOrEmpty(responseModel.getUser().getUsername()));
                        loader.getSettings().setUserMobile(AppHelpers.stringOrEmpty(responseModel.getUser().getMobile()));
                        loader.getSettings().setUserInfo(AppHelpers.stringOrEmpty(responseModel.getUser().getInfo()));
                        loader.getSettings().setUserCode(AppHelpers.stringOrEmpty(responseModel.getUser().getCode()));

                        App.analytics.setUserId(String.valueOf(responseModel.getUser().getId()));
                        App.analytics.userProperties.setUserId(responseModel.getUser().getId());
                        App.analytics.userProperties.setCode(AppHelpers.stringOrEmpty(responseModel.getUser().getCode()));
                        App.analytics.userProperties.setMobile(loader.getSettings().getVerifyMobile());
                        App.analytics.userProperties.setLevel(AppHelpers.stringOrEmpty(responseModel.getUser().getLevel()));
                        App.analytics.events.logSignIn();

                        if (responseModel.getSubscribes() == null || responseModel.getSubscribes().isEmpty()) {
                            App.analytics.events.logFreeUser(true);
                            ((RegisterView) view).closeRegister();
                        } else {
                            //check if active subscribe exist?
                            loader.getSettings().setSubscribeCount(responseModel.getSubscribes().size());
                            new SubscriptionChecker(responseModel.getServerTime(), responseModel.getSubscribes()) {
                                @Override
                                public void onActiveSubscription(String date, int days) {

                                    App.analytics.events.logFreeUser(false);
                                    if (!loader.getSettings().isVip()) {
                                        loader.getSettings().setVip(true);
                                        loader.getSettings().setVipDate(date);
                                        loader.getSettings().setVipDays(days);
                                        loader.getSettings().setVipType(3);

                                        AppHelpers.updateWidgets(context);

                                        Toast.makeText(context, R.string.label_vip_activate, Toast.LENGTH_LONG).show();

                                        ((RegisterView) view).openMain();
                                    } else {
                                        ((RegisterView) view).closeRegister();
                                    }
                                }

                                @Override
                                public void onNoSubscription() {
                                    App.analytics.events.logFreeUser(true);
                                    ((RegisterView) view).closeRegister();
                                }
                            };
                        }
                        App.analytics.events.flush();
                    }
                }
            });
        }
    }

    public void requestVerifyCode(String mobile) {
        App.analytics.events.logVerifyRequest(loader.getSettings().getDeviceId());
        ((RegisterView) view).setVerifyState(2);
        loader.getApi().create(context)
                .verifyMobile(CPPConst.q(), mobile).enqueue(new ApiCallback() {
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
                loader.getSettings().setVerifySentTime(Clock.now());
                loader.getSettings().setVerifyCode(Crypto.decode(responseModel.getVerifyCode()));
                //save the last mobile
                loader.getSettings().setVerifyMobile(mobile);
                ((RegisterView) view).showCodeSent(0, mobile);
                ((RegisterView) view).setVerifyState(3);
            }
        });
    }

    // timer to count down and manage send again to user (refreshing & cancel timer)

    public void startTimer() {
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
                long theSecond = 60 - (Clock.now() - loader.getSettings().getVerifySentTime());
                if (theSecond > 0) {
                    App.handler.post(() -> notifyTick(theSecond));
                } else {
                    App.handler.post(this::notifyExpired);
                }
            }
        }, 0, 1000);
    }

    public void stopTimer() {
        if (timer != null) {
            timer.cancel();
            timer.purge();
            timer = null;
        }
    }
}
