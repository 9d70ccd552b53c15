/*
 * Shows the account bottom sheet with the user's profile rows, and opens input dialogs to edit the
 * username or bio or to confirm leaving the account. The static obtain method shows at most one
 * sheet under its tag and hands it the dismiss listener, which onViewCreated requires before it
 * wires any control. Row clicks go to the presenter, which is built with this sheet as its
 * ProfileView, and the view methods here update the text rows and the dialogs. The two dialog
 * fields link each edit dialog to those callbacks: showUsername and showBio close it on success,
 * and showDialogError keeps it open with a failure snack.
 */
package profile;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.base.BaseBottomSheetFragment;

import app.ui.binding.AccountSheetBinding;

import ir.english_pocket.hvm.english_pocket.R;

import app.util2.AppHelpers;
import app.util2.ContentDialogFragment;
import app.util2.DismissListener;

import java.util.Random;

import soldalix.features.PocketlyActivity;
import soldalix.model.enums.Snack;

public class ProfileFragment extends BaseBottomSheetFragment<ProfilePresenter, AccountSheetBinding> implements ProfileView {

    /**
     * Set by editUsername and read by showUsername and showDialogError; it keeps the last dialog
     * built, since nothing here resets it to null.
     */
    public ContentDialogFragment usernameDialog;
    /**
     * Set by editBio and read by showBio and showDialogError; like usernameDialog, it is only ever
     * reassigned, never cleared.
     */
    public ContentDialogFragment bioDialog;

    /**
     * An instance already registered under "AccountFragment" is reused, so repeated calls do not
     * stack sheets. Only a new instance receives dismissListener.
     */
    public static ProfileFragment obtain(FragmentManager manager, DismissListener dismissListener) {
        // The cast assumes that anything stored under this tag is a ProfileFragment.
        ProfileFragment fragment = (ProfileFragment) manager.findFragmentByTag("AccountFragment");
        if (fragment == null) {
            fragment = new ProfileFragment();
            // The listener must be set before show, because onViewCreated dismisses a sheet that
            // has none.
            fragment.setProfile(dismissListener);
            fragment.show(manager, "AccountFragment");
        }
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // With no dismiss listener set, the controls are not wired and the sheet calls dismiss instead.
        if (dismissListener == null) {
            dismiss();
        } else {
            binding.usernameLayout.setOnClickListener(this);
            binding.useridLayout.setOnClickListener(this);
            binding.bioLayout.setOnClickListener(this);
            binding.exitLayout.setOnClickListener(this);
            binding.closeButton.setOnClickListener(this);
            presenter.showAccountInfo();
        }
    }

    /**
     * Fills all four rows at once, whereas showUserId and the other show methods each update a
     * single row.
     */
    @Override
    public void showProfile(String username, String mobile, String code, String bio) {
        binding.usernameText.setText(username);
        binding.mobileText.setText(mobile);
        binding.useridText.setText(code);
        binding.bioText.setText(bio);
    }

    @Override
    public void showUserId(String id) {
        binding.useridText.setText(id);
    }

    @Override
    public void editBio(String bio) {
        // The dialog stays open after a failed check, because showDialogError only resets its
        // buttons and adds a snack; only showBio dismisses it.
        bioDialog = new ContentDialogFragment.Builder()
                .setHeading(context.getString(R.string.profile_update_info_title))
                .setInput(context.getString(R.string.content_desc_hint), bio, 1, 120)
                .setFirstButtonText(context.getString(R.string.label_update))
                .setDismissButtonText(context.getString(R.string.label_cancel))
                .setAnimateOnClick(true)
                .setListener(new ContentDialogFragment.ActionListener() {
                    @Override
                    public void onFirstButton(ContentDialogFragment dialog, String input, boolean editEnabled) {
                        // There is no emptiness check here, so a blank entry reaches the helper
                        // checks as an empty string, and at most one error appears, from the first
                        // failing check in the order network, characters, symbols.
                        String text = input.trim();
                        if (!AppHelpers.isNetworkConnected(context)) {
                            showDialogError(context.getString(R.string.error_disconnect));
                        } else if (!AppHelpers.isSafeText(text)) {
                            showDialogError(context.getString(R.string.error_text_char));
                        } else if (!AppHelpers.hasNoSymbols(text)) {
                            showDialogError(context.getString(R.string.error_text_emoji));
                        } else {
                            presenter.updateInfo(text);
                        }
                        releaseResources();
                    }

                    @Override
                    public void onSecondButton(ContentDialogFragment dialog, String input, boolean editEnabled) {

                    }

                    @Override
                    public void onThirdButton(ContentDialogFragment dialog, String input, boolean editEnabled) {

                    }
                })
                .show(activity.getSupportFragmentManager(), "InfoEdit");
    }

    @Override
    public void showBio(String username) {
        if (bioDialog != null) {
            bioDialog.dismiss();
        }
        binding.bioText.setText(username);
    }

    @Override
    public void editUsername(String username) {
        usernameDialog = new ContentDialogFragment.Builder()
                .setHeading(context.getString(R.string.profile_update_username_title))
                .setInput(context.getString(R.string.profile_update_username_hint), username, 1, 20)
                .setFirstButtonText(context.getString(R.string.label_update))
                .setDismissButtonText(context.getString(R.string.label_cancel))
                .setAnimateOnClick(true)
                .setListener(new ContentDialogFragment.ActionListener() {
                    @Override
                    public void onFirstButton(ContentDialogFragment dialog, String input, boolean editEnabled) {
                        // The checks run in order and stop at the first failure. For example, "ab"
                        // fails on length, "ab  cd" fails the pattern because of the double space,
                        // and "ab-c_1" passes the pattern and is then tested with isValidPhone,
                        // which rejects text it accepts as a phone number.
                        String text = input.trim();
                        if (!AppHelpers.isNetworkConnected(context)) {
                            showDialogError(context.getString(R.string.error_disconnect));
                        } else if (text.isEmpty()) {
                            showDialogError(context.getString(R.string.profile_error_update_username_empty));
                        } else if (text.length() < 4 || text.length() > 20) {
                            showDialogError(context.getString(R.string.profile_error_update_username_length));
                        } else if (!text.matches("^(?!.*  )[a-zA-Z0-9_ -]+$")) {
                            showDialogError(context.getString(R.string.profile_error_update_username_char));
                        } else if (AppHelpers.isValidPhone(text)) {
                            showDialogError(context.getString(R.string.profile_error_update_username_mobile));
                        } else {
                            presenter.updateUsername(text);
                        }
                        releaseResources();
                    }

                    @Override
                    public void onSecondButton(ContentDialogFragment dialog, String input, boolean editEnabled) {

                    }

                    @Override
                    public void onThirdButton(ContentDialogFragment dialog, String input, boolean editEnabled) {

                    }
                })
                .show(activity.getSupportFragmentManager(), "UserName");
    }

    @Override
    public void showUsername(String username) {
        if (usernameDialog != null) {
            usernameDialog.dismiss();
        }
        binding.usernameText.setText(username);
    }

    /**
     * The error goes to every dialog that is still referenced. After both edit dialogs have been
     * opened in one session, both get the snack and have their buttons reset.
     */
    @Override
    public void showDialogError(String error) {
        if (usernameDialog != null) {
            usernameDialog.resetButtons();
            usernameDialog.showSnack(Snack.FAIL, error);
        }
        if (bioDialog != null) {
            bioDialog.resetButtons();
            bioDialog.showSnack(Snack.FAIL, error);
        }
    }

    @Override
    public ProfilePresenter createPresenter() {
        return new ProfilePresenter(context, this);
    }

    @Override
    public AccountSheetBinding createBinding() {
        return AccountSheetBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // Clicks are dispatched by view id; a view with none of these ids falls through with only
        // super.onClick applied.
        if (view.getId() == R.id.llAccountUsername) {
            presenter.showPrimaryInfo();
        } else if (view.getId() == R.id.llAccountUserid) {
            presenter.requestUserCode();
        } else if (view.getId() == R.id.llAccountBio) {
            presenter.showSecondaryInfo();
        } else if (view.getId() == R.id.llAccountExit) {
            // The user confirms leaving the account by typing back this random code.
            String code = String.valueOf(new Random().nextInt(900000) + 100000);
            new ContentDialogFragment.Builder()
                    .setHeading(context.getString(R.string.profile_exit_title))
                    .setMessage(context.getString(R.string.profile_exit_desc, code))
                    .setInput(context.getString(R.string.label_write_code, code), "", 2, code.length())
                    .setThirdButtonText(context.getString(R.string.label_exit))
                    .setDismissButtonText(context.getString(R.string.label_cancel))
                    .setAnimateOnClick(true)
                    .setListener(new ContentDialogFragment.ActionListener() {
                        @Override
                        public void onFirstButton(ContentDialogFragment dialog, String input, boolean editEnabled) {

                        }

                        @Override
                        public void onSecondButton(ContentDialogFragment dialog, String input, boolean editEnabled) {

                        }

                        @Override
                        public void onThirdButton(ContentDialogFragment dialog, String input, boolean editEnabled) {
                            // Any other input, including an empty one, leaves the dialog open with
                            // a failure snack and reset buttons, so the user can retry.
                            if (input.equalsIgnoreCase(code)) {
                                // The profile is reset and the snack shown before the sheet and
                                // dialog get dismiss. recreate() comes last.
                                presenter.resetProfile();
                                showSnack(Snack.SUCCESS, context.getString(R.string.profile_exit_done));
                                // The nav tab is switched only when the host activity is a
                                // PocketlyActivity; otherwise this step is skipped.
                                if (getActivity() instanceof PocketlyActivity) {
                                    ((PocketlyActivity) getActivity()).selectNavTab(0);
                                }
                                dismiss();
                                dialog.dismiss();
                                requireActivity().recreate();
                            } else {
                                dialog.showSnack(Snack.FAIL, context.getString(R.string.error_code_wrong));
                                dialog.resetButtons();
                            }
                            releaseResources();
                        }
                    })
                    .show(activity.getSupportFragmentManager(), "Exit");
        } else if (view.getId() == R.id.btExportClose) {
            dismiss();
        }
    }

    /**
     * Only obtain calls this, and only on a newly created instance.
     */
    private void setProfile(DismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }
}
