/*
 * Phone-number registration sheet that serves as the view for RegisterPresenter. It checks the
 * typed mobile and code, hands them to the presenter, and redraws itself whenever the presenter
 * calls setVerifyState. On view creation it asks the presenter to restore any pending step from
 * saved prefs. Verification ends in closeRegister, which notifies the caller's callback, or in
 * openMain, which restarts the main screen. The presenter owns the resend countdown, and
 * dismissing the sheet stops it.
 */
package register;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.base.BaseBottomSheetFragment;

import app.ui.binding.RegisterSheetBinding;

import app.util2.AppHelpers;

import soldalix.features.PocketlyActivity;
import soldalix.model.enums.Snack;
import soldalix.utils.CPPConst;

import ir.english_pocket.hvm.english_pocket.R;

public class RegisterFragment extends BaseBottomSheetFragment<RegisterPresenter, RegisterSheetBinding> implements RegisterView {

    public RegisterCallback callback;

    //Create

    static public RegisterFragment show(FragmentManager fragmentManager, RegisterCallback callback) {

        RegisterFragment fragment = (RegisterFragment) fragmentManager.findFragmentByTag(RegisterFragment.class.getSimpleName());
        if (fragment == null) {
            fragment = new RegisterFragment();
            fragment.setCallback(callback);
            fragment.show(fragmentManager, RegisterFragment.class.getSimpleName());
        }
        return fragment;

    }

    //View

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The callback is set only through show, so a sheet without one, including one the system
        // rebuilds with empty fields, cannot report success and closes at once.
        if (callback == null) {
            dismiss();
            return;
        }

        binding.ruleView.setText(Html.fromHtml(context.getString(R.string.register_rules)));
        // The timer text starts unclickable; only state 5 turns it into a retry link.
        binding.verifyTimerView.setOnClickListener(null);

        binding.ruleView.setOnClickListener(this);
        binding.acceptButton.setOnClickListener(this);
        binding.verifyAcceptButton.setOnClickListener(this);

        // Runs after the listeners are set, because the presenter may switch straight to the code
        // or waiting state here.
        presenter.resumeVerify();
    }

    @Override
    public RegisterSheetBinding createBinding() {
        return RegisterSheetBinding.inflate(getLayoutInflater());
    }

    //Setup

    public void setCallback(RegisterCallback callback) {
        this.callback = callback;
    }

    //Presenter

    @Override
    public RegisterPresenter createPresenter() {
        return new RegisterPresenter(context, this);
    }

    //Verify

    @Override
    public void setVerifyState(int mode) {
        // Every state starts from the same reset: both layouts hidden, inputs and buttons enabled
        // and idle. Each branch then sets only what differs, and a mode outside 1 to 6 leaves both
        // layouts hidden.
        binding.mobileLayout.setVisibility(View.GONE);
        binding.verifyLayout.setVisibility(View.GONE);
        binding.mobileInput.setEnabled(true);
        binding.verifyCodeInput.setEnabled(true);
        binding.mobileInput.setAlpha(1);
        binding.verifyCodeInput.setAlpha(1);
        binding.acceptButton.restoreIdleState();
        binding.verifyAcceptButton.restoreIdleState();
        if (mode == 1) {
            //From start
            binding.mobileLayout.setVisibility(View.VISIBLE);
        } else if (mode == 2) {
            //Requested to send code
            binding.mobileLayout.setVisibility(View.VISIBLE);
            binding.mobileInput.setEnabled(false);
            binding.mobileInput.setAlpha(0.5f);
            binding.acceptButton.enterLoadingState();
        } else if (mode == 3) {
            //Code sent before
            binding.verifyLayout.setVisibility(View.VISIBLE);
            binding.verifyCodeInput.setText("");
        } else if (mode == 4) {
            //Verify Code and requested to server
            binding.verifyLayout.setVisibility(View.VISIBLE);
            binding.verifyCodeInput.setEnabled(false);
            binding.verifyCodeInput.setAlpha(0.5f);
            binding.verifyAcceptButton.enterLoadingState();
        } else if (mode == 5) {
            //Verify link, Wait for new verify
            presenter.stopTimer();
            binding.verifyLayout.setVisibility(View.VISIBLE);
            binding.verifyTimerView.setText(Html.fromHtml(context.getString(R.string.register_retry)));
            binding.verifyTimerView.setOnClickListener(this);
        } else if (mode == 6) {
            //Wait for login
            binding.mobileLayout.setVisibility(View.VISIBLE);
            binding.mobileInput.setEnabled(false);
            binding.mobileInput.setAlpha(0.5f);
        }
    }

    @Override
    public void updateResendTimer(long theSecond) {
        // Any exception from setting the tick text is dropped, so one failed update only skips
        // that second.
        try {
            binding.verifyTimerView.setText(context.getString(R.string.register_retry_timer, theSecond));
        } catch (Exception ignore) {
        }
    }

    @Override
    public void showCodeSent(long sendAt, String mobile) {
        // startTimer cancels any earlier timer first, so repeated calls keep a single countdown
        // running.
        presenter.startTimer();

        binding.verifyMobileView.setText(mobile);
    }

    //Method

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.tvRegisterRule) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(CPPConst.baseUrl() + "rules/rules.html")));
        } else if (v.getId() == R.id.tvRegisterVerifyTimer) {
            // Returning to state 1 lets the user request a new code.
            setVerifyState(1);
        } else if (v.getId() == R.id.btRegisterAccept) {
            String mobile = binding.mobileInput.getText().toString();
            if (mobile.isEmpty()) {
                showSnack(Snack.FAIL, context.getString(R.string.register_error_mobile_empty));
            } else if (mobile.length() < 11 || !mobile.startsWith("09")) {
                showSnack(Snack.FAIL, context.getString(R.string.register_error_mobile_wrong));
            } else if (!AppHelpers.isNetworkConnected(context)) {
                showSnack(Snack.FAIL, context.getString(R.string.error_disconnect));
            } else {
                presenter.requestVerifyCode(mobile);
            }
        } else if (v.getId() == R.id.btRegisterVerifyAccept) {
            // The code is trimmed and then checked for emptiness, the network and an exact length
            // of 5, in that order, so a wrong-length code typed offline reports the network error.
            String code = binding.verifyCodeInput.getText().toString().trim();
            if (code.isEmpty()) {
                showSnack(Snack.FAIL, context.getString(R.string.register_error_code_empty));
            } else if (!AppHelpers.isNetworkConnected(context)) {
                showSnack(Snack.FAIL, context.getString(R.string.error_disconnect));
            } else if (code.length() != 5) {
                showSnack(Snack.FAIL, context.getString(R.string.register_error_code_wrong));
            } else {
                presenter.verifyCode(code);
            }
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Stops the countdown so its ticks no longer reach a dismissed sheet.
        presenter.stopTimer();
    }

    @Override
    public void openMain() {
        Intent intent = new Intent(activity, PocketlyActivity.class);
        // Starting a new task and clearing the old one removes the existing screens, this sheet's
        // activity included, from the back stack.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    @Override
    public void closeRegister() {
        // A null callback is skipped, and the sheet still closes.
        if (callback != null) {
            callback.onRegistered();
        }
        dismiss();
    }

    @Override
    public void setMobile(String mobile) {
        binding.mobileInput.setText(mobile);
    }

    //callback

    public interface RegisterCallback {

        void onRegistered();

    }
}
