/*
 * Shows one group's details, members and actions, driven by a GroupPresenter that calls back the
 * view methods here. onCreate parses the group from the "GROUP_DETAIL" JSON extra with
 * JsonConverter and passes it to presenter.showGroup, and every onResume asks for refreshGroup.
 * showCards builds the options menu by role, and a choice opens one of four dialogs whose fields
 * decide where showError reports failures. showMembers, onExamCreated and onExamRemoved dismiss
 * and clear their dialog field. The inbox and exam screens receive the group and user serialised
 * by Gson.
 */
package soldalix.features.tools.group.detail;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.InputType;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.ui.binding.GroupDetailBinding;
import app.group.GroupPresenter;
import app.group.GroupUserAdapter;
import app.group.GroupView;
import app.group.edit.EditFragment;
import app.wordlist2.GroupFivePickerFragment;
import app.util2.AppHelpers;
import app.util2.ContentDialogFragment;
import app.util2.JsonConverter;

import com.google.gson.Gson;

import ir.english_pocket.hvm.english_pocket.R;

import java.util.List;

import soldalix.core.BaseActivity;
import soldalix.data.api.model.GroupModel;
import soldalix.data.api.model.GroupUserModel;
import soldalix.features.tools.exam.ExamActivity;
import soldalix.features.tools.group.GroupActivity;
import soldalix.features.tools.group.detail.inbox.GroupInboxActivity;
import soldalix.model.enums.Guide;
import soldalix.model.enums.Snack;
import soldalix.utils.library.SelectSpinner;

public class GroupDetailActivity extends BaseActivity<GroupPresenter, GroupDetailBinding> implements GroupView {
    /**
     * Created on the first showMembers call; later calls replace its items, edit flag and group in
     * place.
     */
    public GroupUserAdapter memberAdapter;
    /**
     * Non-null while an add-member dialog is live; showMembers clears it, which also stops
     * showError from sending errors there.
     */
    public ContentDialogFragment addUserDialog;
    public ContentDialogFragment exitDialog;
    public ContentDialogFragment examEndDialog;
    /**
     * Set by showExamStartDialog and cleared only by onExamCreated.
     */
    public GroupFivePickerFragment examStartDialog;

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // Neither tap starts a screen here; the presenter is asked, and the screens themselves are
        // started in showGroupEditor and showGroupSettings.
        if (view.getId() == R.id.ivGroupDetailInbox) {
            presenter.openGroupEditor();
        } else if (view.getId() == R.id.tvGroupDetailExamJoin) {
            presenter.openGroupSettings();
        }
    }

    @Override
    public String getScreenName() {
        return "GroupDetailActivity";
    }
    @Override
    public GroupDetailBinding createBinding() {
        return GroupDetailBinding.inflate(getLayoutInflater());
    }
    @Override
    public Guide getDefaultGuide() {
        return Guide.GROUP;
    }
    @Override
    public GroupPresenter createPresenter() {
        return new GroupPresenter(context, this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String groupDetail = getIntent().getStringExtra("GROUP_DETAIL");
        // The loading view's callback captures this same parsed group, so loadGroup re-sends the
        // intent's copy, not a refreshed one.
        GroupModel group = new JsonConverter<>(GroupModel.class).toObject(groupDetail);
        binding.cvGroupDetailLoading.setDataAndShowLoading(null, null, () -> loadGroup(group));
        binding.ivGroupDetailInbox.setOnClickListener(this);
        binding.tvGroupDetailExamJoin.setOnClickListener(this);
        presenter.showGroup(group);
    }
    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, the first one included, so right after onCreate the presenter gets
        // refreshGroup as well as the showGroup call.
        presenter.refreshGroup();
    }

    @Override
    public void setTitle(String title) {
        binding.tvGroupDetailTitle.setText(title);
    }
    @Override
    public void showCardCounts(int reminds, int messages) {
        // With zero messages the inbox count keeps whatever text it had; it is not cleared.
        if (messages > 0){
            binding.tvGroupDetailInboxCount.setText(String.valueOf(messages));
        }
        if (reminds > 0) {
            // The format takes the count and the label as strings, and Html.fromHtml renders its
            // markup. For reminds 3 the arguments are "3" and the label_remain text. Zero or a
            // negative count shows a check mark instead.
            binding.tvGroupDetailCalendarCards.setText(Html.fromHtml(String.format(context.getString(R.string.big_and_small), String.valueOf(reminds), getString(R.string.label_remain))));
        } else {
            binding.tvGroupDetailCalendarCards.setText("✔");
        }
    }

    @Override
    public void showMembers(List items, GroupModel group, GroupUserModel user, boolean edit) {
        binding.cvGroupDetailLoading.showContent();
        // Uses the size of the list given, so an empty list shows a count of zero before the empty
        // state below.
        binding.tvGroupDetailCount.setText(getString(R.string.group_item_memeber_count, items.size()));
        if (addUserDialog != null) {
            // Receiving members closes the add-member dialog and drops the field, so later errors
            // fall through to the next dialog in showError or to the loading view.
            addUserDialog.dismiss();
            addUserDialog = null;
        }
        if (memberAdapter == null) {
            memberAdapter = new GroupUserAdapter(activity, items, group, user, edit);
            binding.rvGroupDetailUsers.setLayoutManager(new LinearLayoutManager(context));
            binding.rvGroupDetailUsers.setAdapter(memberAdapter);
            binding.rvGroupDetailUsers.setNestedScrollingEnabled(false);
            binding.rvGroupDetailUsers.setFocusable(false);
        } else {
            // Only the items, edit flag and group are refreshed; the user given to the first
            // adapter is kept.
            memberAdapter.replaceItems(items);
            memberAdapter.setCanEdit(edit);
            memberAdapter.setGroup(group);
            // The argument is the last index, and an empty list is not scrolled.
            if (memberAdapter.getItemCount() > 0) {
                binding.rvGroupDetailUsers.smoothScrollToPosition(memberAdapter.getItemCount() - 1 );
            }
        }
        // Checked last so that an empty member list overrides the content just shown.
        if (items.isEmpty()) {
            binding.cvGroupDetailLoading.showEmpty();
        }
    }
    @Override
    public void showGoalDays(int day) {
        // Both texts start at the timeout strings and only the branches below replace them, so a
        // negative day keeps the timeout display. For day 5 the number field gets 5 with the
        // label_day text and the description gets the calendar string with 5. For day 0 the
        // last-day strings apply.
        binding.vGroupDetailCalendarLine.setVisibility(View.VISIBLE);
        binding.llGroupDetailCalendar.setVisibility(View.VISIBLE);
        binding.tvGroupDetailCalendarNum.setText(getString(R.string.group_detail_calendar_timeout_sign));
        binding.tvGroupDetailCalendar.setText(getString(R.string.group_detail_calendar_timeout_text));
        if (day == 0){
            binding.tvGroupDetailCalendarNum.setText(getString(R.string.group_detail_calendar_last_sign));
            binding.tvGroupDetailCalendar.setText(getString(R.string.group_detail_calendar_last_text));
        }else if (day > 0) {
            binding.tvGroupDetailCalendarNum.setText(Html.fromHtml(String.format(getString(R.string.big_and_small_single), day, getString(R.string.label_day))));
            binding.tvGroupDetailCalendar.setText(getString(R.string.group_detail_calendar_text, day));
        }
    }
    @Override
    public void showExamState(boolean exam, Integer score) {
        // Without an exam result the join button is shown; with one it is hidden and the score
        // goes into the exam line.
        if (!exam) {
            binding.tvGroupDetailExamJoin.setVisibility(View.VISIBLE);
            binding.tvGroupDetailExam.setText(getString(R.string.group_detail_exam));
        } else {
            binding.tvGroupDetailExamJoin.setVisibility(View.GONE);
            binding.tvGroupDetailExam.setText(getString(R.string.group_detail_exam_score, score));
        }
    }
    @Override
    public void showNotice(String text) {
        binding.vGroupDetailNoticeLine.setVisibility(View.VISIBLE);
        binding.llGroupDetailNotice.setVisibility(View.VISIBLE);
        binding.tvGroupDetailNotice.setText(text);
    }
    @Override
    public void showExamCards(String question) {
        binding.vGroupDetailExamLine.setVisibility(View.VISIBLE);
        binding.llGroupDetailExam.setVisibility(View.VISIBLE);
    }
    @Override
    public void showCards(List users, boolean active, int role) {
        // Role 1 gets four entries, with the exam entry reading start or end by active; any other
        // role gets only the exit entry. For role 1 and active true the menu is add user, end
        // exam, edit, exit.
        String[] items = role == 1 ? new String[]{
                getString(R.string.group_detail_menu_add_user),
                getString(active ? R.string.group_detail_menu_exam_end : R.string.group_detail_menu_exam_start),
                getString(R.string.group_detail_menu_edit),
                getString(R.string.group_detail_menu_exit)
        } : new String[]{
                getString(R.string.group_detail_menu_exit)
        };
        // Values repeat the labels, and onMenuItemSelected matches on the label text, so each of
        // these menu strings must be distinct.
        new SelectSpinner.Builder(context, binding.ivGroupDetailMenu)
                .setTitle(getString(R.string.select_cate_option))
                .setRequired(true)
                .setEntries(items)
                .setValues(items)
                .setSingleValueListener((v, label) -> onMenuItemSelected(users, v, label))
                .build();
    }
    public final void showExamStartDialog(List users) {
        // The picker stays referenced after a pick; onExamCreated dismisses it and clears the
        // field.
        examStartDialog = GroupFivePickerFragment.show(getSupportFragmentManager(), 2, users, new GroupFivePickerFragment.PickerListener() {
            @Override
            public void onPicked(GroupFivePickerFragment dialog, String title, List users, String timeStart, String timeEnd) {
                presenter.createExam(title, users);
            }
            @Override
            public void onAdded(GroupFivePickerFragment dialog, List selectedUsers) {
            }
        });
    }
    public final void showExitDialog() {
        // Leaving is confirmed on the third button, which calls presenter.removeUser; the dismiss
        // button cancels.
        exitDialog = new ContentDialogFragment.Builder()
                .setHeading(getString(R.string.group_detail_menu_exit))
                .setMessage(getString(R.string.group_detail_exit_desc))
                .setThirdButtonText(getString(R.string.group_detail_menu_exit))
                .setDismissButtonText(getString(R.string.label_cancel))
                .setAnimateOnClick(true)
                .setListener(new ContentDialogFragment.ActionListener() {
                    @Override
                    public void onFirstButton(ContentDialogFragment dialog, String value, boolean status) {
                    }
                    @Override
                    public void onSecondButton(ContentDialogFragment contentDialogFragment, String s, boolean b) {
                    }
                    @Override
                    public void onThirdButton(ContentDialogFragment contentDialogFragment, String s, boolean b) {
                        presenter.removeUser();
                        dismissPresenter();
                    }
                }).show(activity.getSupportFragmentManager(), "exitFromGroup");
    }
    public final void showExamEndDialog() {
        // Ending the exam is confirmed on the first button; onExamRemoved later dismisses this
        // dialog and clears the field.
        examEndDialog = new ContentDialogFragment.Builder()
                .setHeading(getString(R.string.group_detail_menu_exam_end))
                .setMessage(getString(R.string.group_detail_exam_desc))
                .setFirstButtonText(getString(R.string.group_detail_menu_exam_end))
                .setDismissButtonText(getString(R.string.label_cancel))
                .setAnimateOnClick(true)
                .setListener(new ContentDialogFragment.ActionListener() {
                    @Override
                    public void onFirstButton(ContentDialogFragment dialog, String value, boolean status) {
                        presenter.removeExam();
                        dismissPresenter();
                    }
                    @Override
                    public void onSecondButton(ContentDialogFragment contentDialogFragment, String s, boolean b) {
                    }
                    @Override
                    public void onThirdButton(ContentDialogFragment contentDialogFragment, String s, boolean b) {

                    }
                }).show(getSupportFragmentManager(), "finishExam");
    }
    @Override
    public void onUserRemoved() {
        Intent groupIntent = new Intent(activity, GroupActivity.class);
        // FLAG_ACTIVITY_CLEAR_TOP brings back an existing GroupActivity in the task and finishes
        // the activities above it, this one included, so the group list shows after leaving.
        groupIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(groupIntent);
    }
    @Override
    public void onExamCreated() {
        // Dismissed and nulled so that showError stops routing errors to the picker.
        if (examStartDialog != null) {
            examStartDialog.dismiss();
            examStartDialog = null;
        }
    }
    @Override
    public void onExamRemoved() {
        // Same pattern for the end-exam dialog.
        if (examEndDialog != null) {
            examEndDialog.dismiss();
            examEndDialog = null;
        }
    }
    @Override
    public void clearGroupDetails() {
        // Hides every optional section and the join button, so only those later shown again by
        // showGoalDays, showNotice, showExamCards or showExamState stay visible.
        binding.vGroupDetailCalendarLine.setVisibility(View.GONE);
        binding.llGroupDetailCalendar.setVisibility(View.GONE);
        binding.vGroupDetailNoticeLine.setVisibility(View.GONE);
        binding.llGroupDetailNotice.setVisibility(View.GONE);
        binding.vGroupDetailExamLine.setVisibility(View.GONE);
        binding.llGroupDetailExam.setVisibility(View.GONE);
        binding.tvGroupDetailExamJoin.setVisibility(View.GONE);
    }
    @Override
    public void showGroupInfo(GroupModel group) {
        EditFragment.show(getSupportFragmentManager(), group);
    }
    @Override
    public void showGroupEditor(GroupModel group, GroupUserModel user) {
        Intent userIntent = new Intent(context, GroupInboxActivity.class);
        // The group and user are passed as Gson JSON, the group under the same key this class
        // reads in onCreate.
        userIntent.putExtra("GROUP_DETAIL", new Gson().toJson(group));
        userIntent.putExtra("GROUP_USER", new Gson().toJson(user));
        context.startActivity(userIntent);
    }
    @Override
    public void showGroupSettings(GroupModel group, GroupUserModel user) {
        Intent examIntent = new Intent(context, ExamActivity.class);
        examIntent.putExtra("GROUP_DETAIL", new Gson().toJson(group));
        examIntent.putExtra("GROUP_USER", new Gson().toJson(user));
        context.startActivity(examIntent);
    }
    @Override
    public void showError(String msg) {
        // The first non-null dialog field wins, in this fixed order. A dialog field is reset when
        // its action succeeds, so a dialog opened earlier and cancelled keeps taking errors ahead
        // of the ones later in the chain.
        if (addUserDialog != null) {
            addUserDialog.resetButtons();
            addUserDialog.showSnack(Snack.FAIL, msg);
        } else if (examStartDialog != null) {
            // The picker gets clearInput, while the content dialogs get resetButtons.
            examStartDialog.clearInput();
            examStartDialog.showSnack(Snack.FAIL, msg);
        } else if (examEndDialog != null) {
            examEndDialog.resetButtons();
            examEndDialog.showSnack(Snack.FAIL, msg);
        } else if (exitDialog != null) {
            exitDialog.resetButtons();
            exitDialog.showSnack(Snack.FAIL, msg);
        } else {
            binding.cvGroupDetailLoading.showError(msg);
        }
    }

    public final void loadGroup(GroupModel group){
        // Used as the loading view's callback, with the group parsed in onCreate.
        presenter.showGroup(group);
    }

    public final void onMenuItemSelected(List users, String val, String label) {
        // Matching is by label, so the result depends on the current locale's strings; val carries
        // the same text.
        if (label.equals(getString(R.string.group_detail_menu_add_user))) {
            showAddUserDialog();
        } else if (label.equals(getString(R.string.group_detail_menu_exam_start))) {
            showExamStartDialog(users);
        } else if (label.equals(getString(R.string.group_detail_menu_exam_end))) {
            showExamEndDialog();
        } else if (label.equals(getString(R.string.group_detail_menu_edit))) {
            presenter.openGroupInfo();
        } else if (label.equals(getString(R.string.group_detail_menu_exit))) {
            showExitDialog();
        }
        // dismissPresenter runs after every choice, also when no label matches.
        dismissPresenter();
    }
    public final void showAddUserDialog() {
        addUserDialog = new ContentDialogFragment.Builder()
                .setHeading(getString(R.string.group_detail_menu_add_user))
                .setMessage(getString(R.string.group_detail_add_user_desc))
                .setInput(getString(R.string.label_mobile_number), "", InputType.TYPE_CLASS_PHONE, 11)
                .setAnimateOnClick(true)
                .setFirstButtonText(getString(R.string.label_add))
                .setDismissButtonText(getString(R.string.label_cancel))
                .setListener(new ContentDialogFragment.ActionListener() {
                    @Override
                    public void onFirstButton(ContentDialogFragment dialog, String value, boolean status) {
                        // Trimmed first so that surrounding spaces neither fail the phone check
                        // nor reach the presenter. The checks run network, empty, phone format,
                        // character set, then symbols, and only the first failure is shown through
                        // showError.
                        value = value.trim();
                        if (!AppHelpers.isNetworkConnected(context)) {
                            showError(getString(R.string.error_disconnect));
                        } else if (value.isEmpty()){
                            showError(getString(R.string.error_mobile_empty));
                        } else if (!AppHelpers.isValidPhone(value)){
                            showError(getString(R.string.error_mobile_wrong));
                        } else if (!AppHelpers.isSafeText(value)){
                            showError(getString(R.string.error_mobile_unsure_char));
                        } else if (!AppHelpers.hasNoSymbols(value)){
                            showError(getString(R.string.error_mobile_emoji));
                        } else {
                            // Only a value passing all five checks is sent to the presenter.
                            presenter.addUser(value);
                        }
                        dismissPresenter();
                    }
                    @Override
                    public void onSecondButton(ContentDialogFragment contentDialogFragment, String s, boolean b) {
                    }
                    @Override
                    public void onThirdButton(ContentDialogFragment contentDialogFragment, String s, boolean b) {
                    }
                }).show(getSupportFragmentManager(), "InviteUser");
    }
}
