/*
 * Bottom sheet for editing or deleting a group. It fills the name, notice and goal inputs from the
 * group passed to show(), checks them on accept and hands the changed group to EditPresenter. The
 * presenter reports back through onGroupUpdated, showError or openGroupList. Deleting goes through
 * a confirmation dialog where the user must type a random six-digit code before deleteGroup is
 * sent. That dialog is kept in the toast field so later errors can be shown inside it.
 */
package app.group.edit;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.base.BaseBottomSheetFragment;
import app.group.GroupPresenter;
import app.group.list.GroupListPresenter;
import app.time.Clock;
import app.ui.binding.GroupEditBottomSheetBinding;
import app.util2.AppHelpers;
import app.util2.ContentDialogFragment;

import ir.english_pocket.hvm.english_pocket.R;

import java.util.Random;

import soldalix.data.api.model.GroupModel;
import soldalix.features.tools.group.GroupActivity;
import soldalix.features.tools.group.detail.GroupDetailActivity;
import soldalix.model.enums.Snack;

public class EditFragment extends BaseBottomSheetFragment<EditPresenter, GroupEditBottomSheetBinding> implements EditView {
    /**
     * Group being edited, changed in place when accept is pressed. It is set only through setGroup
     * and not stored in the fragment's arguments, so an instance created any other way has no
     * group and closes itself in onViewCreated.
     */
    public GroupModel group;
    /**
     * Delete confirmation dialog, null until delete is first pressed; showError checks whether it
     * is still added before writing to it.
     */
    public ContentDialogFragment toast;

    /**
     * If a sheet is already registered under the tag, that one is returned and the passed group is
     * ignored, so the existing instance keeps its own group.
     */
    public static EditFragment show(FragmentManager fragmentManager, GroupModel group) {
        EditFragment addDialogFragment;
        EditFragment find = (EditFragment) fragmentManager.findFragmentByTag("EditFragment");
        if (find == null) {
            addDialogFragment = new EditFragment();
            addDialogFragment.setGroup(group);
            addDialogFragment.show(fragmentManager, "EditFragment");
        } else {
            addDialogFragment = find;
        }
        return addDialogFragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (group == null)
            dismiss();
        else {
            binding.nameInput.setText(AppHelpers.stringOrEmpty(group.getName()));
            binding.noticeInput.setText(AppHelpers.stringOrEmpty(group.getNotice()));
            // Null and 0 both mean no goal. A goal already in the past leaves the field empty, and
            // integer division drops partial hours: 9000 seconds left shows 2.
            if (group.getGoalTime() != null && group.getGoalTime() != 0) {
                // Show the hours left until the goal time
                if (group.getGoalTime() - Clock.currentSeconds() > 0) {
                    binding.goalInput.setText(String.valueOf((group.getGoalTime() - Clock.currentSeconds()) / 3600));
                }

            }
            binding.acceptButton.setOnClickListener(this);
            binding.deleteButton.setOnClickListener(this);
        }
    }

    @Override
    public void onGroupUpdated() {
        // Only a GroupDetailActivity with a presenter gets the success snack and a group refresh;
        // the sheet closes in every case.
        if (getActivity() != null) {
            if (getActivity() instanceof GroupDetailActivity) {
                if (((GroupDetailActivity) getActivity()).presenter != null) {
                    GroupPresenter.examUpdated = true;
                    GroupListPresenter.needsRefresh = true;

                    ((GroupDetailActivity) getActivity()).showSnack(Snack.SUCCESS, context.getString(R.string.group_edit_updated));
                    ((GroupPresenter) ((GroupDetailActivity) getActivity()).presenter).refreshGroup();
                }
            }
        }
        dismiss();
    }

    @Override
    public void showError(String errorMessage) {

        // While the delete dialog is shown, errors go to it and its buttons are re-enabled
        // so the user can retry.
        if (toast != null && toast.isAdded()) {
            toast.resetButtons();
            toast.showSnack(Snack.FAIL, errorMessage);
        } else {
            // No delete dialog is on screen, so the error goes to the sheet's own snack.
            showSnack(Snack.FAIL, errorMessage);
        }
    }

    @Override
    public GroupEditBottomSheetBinding createBinding() {
        return GroupEditBottomSheetBinding.inflate(getLayoutInflater());
    }

    public final void setGroup(GroupModel group) {
        this.group = group;
    }

    @Override
    public void openGroupList() {
        // CLEAR_TOP brings back an existing GroupActivity in the task and drops the activities
        // above it, such as the detail screen of the deleted group.
        Intent intent = new Intent(activity, GroupActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    @Override
    public EditPresenter createPresenter() {
        return new EditPresenter(context, this);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (view.getId() == R.id.tvGroupEditAccept) {
            // Inputs are trimmed, so a name of only spaces counts as empty.
            String name = binding.nameInput.getText().toString().trim();
            String notice = binding.noticeInput.getText().toString().trim();
            String goal = binding.goalInput.getText().toString().trim();
            // Checks run in order and only the first failure is shown: network first, then a
            // non-empty name, then both text checks for name, notice and goal in turn.
            if (!AppHelpers.isNetworkConnected(context)) {
                showSnack(Snack.FAIL, context.getString(R.string.error_disconnect));
            } else if (name.isEmpty()) {
                showSnack(Snack.FAIL, context.getString(R.string.group_edit_error_name_empty));
            } else if (!AppHelpers.isSafeText(name)) {
                showSnack(Snack.FAIL, context.getString(R.string.group_edit_error_name_char));
            } else if (!AppHelpers.hasNoSymbols(name)) {
                showSnack(Snack.FAIL, context.getString(R.string.group_edit_error_text_emoji));
            } else if (!AppHelpers.isSafeText(notice)) {
                showSnack(Snack.FAIL, context.getString(R.string.group_edit_error_notice_char));
            } else if (!AppHelpers.hasNoSymbols(notice)) {
                showSnack(Snack.FAIL, context.getString(R.string.group_edit_error_notice_emoji));
            } else if (!AppHelpers.isSafeText(goal)) {
                showSnack(Snack.FAIL, context.getString(R.string.group_edit_error_goal_char));
            } else if (!AppHelpers.hasNoSymbols(goal)) {
                showSnack(Snack.FAIL, context.getString(R.string.group_edit_error_goal_emoji));
            } else {
                group.setName(name);
                group.setNotice(notice);
                // Goal is entered in hours and stored as an absolute time in seconds
                if (!goal.isEmpty() && !goal.equals("0")) {
                    group.setGoalTime(Clock.currentSeconds() + Integer.parseInt(goal) * 3600L);
                } else {
                    group.setGoalTime(0L);
                }
                // The group already holds the new values; the presenter's result comes back
                // through onGroupUpdated or showError.
                presenter.updateGroup(group);
            }
        } else if (view.getId() == R.id.btGroupEditDelete) {
            // Code the user has to type to confirm the deletion
            String code = String.valueOf(new Random().nextInt(900000) + 100000);
            toast = new ContentDialogFragment.Builder()
                    .setHeading(context.getString(R.string.group_edit_delete_title))
                    .setMessage(context.getString(R.string.group_edit_delete_desc, code))
                    .setInput(context.getString(R.string.label_write_code, code), "", 2, code.length())
                    .setFirstButtonText(context.getString(R.string.group_edit_delete_alert))
                    .setDismissButtonText(context.getString(R.string.label_cancel))
                    .setCancelable(true)
                    .setListener(new ContentDialogFragment.ActionListener() {
                        @Override
                        public void onFirstButton(ContentDialogFragment dialog, String input, boolean checked) {
                            // When the network is down or the code is wrong, the dialog stays open
                            // with its buttons re-enabled. A matching code sends deleteGroup,
                            // whose success opens the group list.
                            if (!AppHelpers.isNetworkConnected(context)) {
                                dialog.showSnack(Snack.FAIL, context.getString(R.string.error_disconnect));
                                dialog.resetButtons();
                            } else if (!input.equalsIgnoreCase(code)) {
                                dialog.showSnack(Snack.FAIL, context.getString(R.string.error_code_wrong));
                                dialog.resetButtons();
                            } else {
                                presenter.deleteGroup(group);
                            }
                            // Runs after every press of the first button, whether or not the
                            // delete request was sent.
                            EditFragment.this.releaseResources();
                        }

                        // Only the first and dismiss buttons are configured, so the second and
                        // third callbacks do nothing.
                        @Override
                        public void onSecondButton(ContentDialogFragment dialog, String input, boolean checked) {
                        }

                        @Override
                        public void onThirdButton(ContentDialogFragment dialog, String input, boolean checked) {
                        }
                    }).show(activity.getSupportFragmentManager(), "GroupEditDelete");
        }
    }
}
