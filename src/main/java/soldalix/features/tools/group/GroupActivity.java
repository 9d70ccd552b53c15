/*
 * Shows the user's groups through a presenter and a create-group dialog. onCreate sets the static
 * GroupListPresenter.needsRefresh flag so that the refreshIfNeeded call in onResume loads the
 * list. The presenter answers through showGroups or showError. A tap on llGroupNew builds the
 * dialog, whose create button validates the name before handing it to presenter.addGroup. The
 * dialog is kept in createDialog so that showGroups can dismiss it and showError can target it.
 */
package soldalix.features.tools.group;

import android.os.Bundle;
import android.text.InputType;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.ui.binding.ActivityGroupBinding;
import app.group.list.GroupListAdapter;
import app.group.list.GroupListPresenter;
import app.group.list.GroupListView;
import app.util2.AppHelpers;
import app.util2.ContentDialogFragment;
import app.util2.EmptyGuideProvider;

import ir.english_pocket.hvm.english_pocket.R;

import java.util.List;

import soldalix.core.BaseActivity;
import soldalix.model.enums.Guide;
import soldalix.model.enums.Snack;

/**
 * Lists the user's groups and offers a dialog to create one. Errors go to that dialog while it
 * is shown, otherwise to the loading view.
 */
public class GroupActivity extends BaseActivity<GroupListPresenter, ActivityGroupBinding> implements GroupListView {

    /**
     * Built on the first showGroups call and reused afterwards, so later loads only swap its
     * groups and exam data.
     */
    public GroupListAdapter groupAdapter;
    /**
     * Holds the latest create dialog; each tap replaces it, and nothing here sets it back to null.
     */
    public ContentDialogFragment createDialog;

    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (view.getId() == R.id.llGroupNew){
            createDialog = new ContentDialogFragment.Builder()
                    .setHeading(getString(R.string.group_add_title))
                    .setMessage(getString(R.string.group_add_desc))
                    .setInput(getString(R.string.group_add_hint), "", InputType.TYPE_CLASS_TEXT, 20)
                    .setFirstButtonText(getString(R.string.label_create))
                    .setDismissButtonText(getString(R.string.label_cancel))
                    .setAnimateOnClick(true)
                    .setListener(new ContentDialogFragment.ActionListener() {
                        @Override
                        public void onFirstButton(ContentDialogFragment dialog, String value, boolean status) {
                            // The name is trimmed first, so a value of only spaces fails the empty
                            // check. The checks run in order and only the first failure is
                            // reported: for example, "  " typed while offline gives the disconnect
                            // error, not the empty one.
                            value = value.trim();
                            if (!AppHelpers.isNetworkConnected(context)) {
                                showError(getString(R.string.error_disconnect));
                            } else if (value.isEmpty()){
                                showError(getString(R.string.error_text_empty));
                            } else if (!AppHelpers.isSafeText(value)){
                                showError(getString(R.string.error_text_char));
                            } else if (!AppHelpers.hasNoSymbols(value)){
                                showError(getString(R.string.error_text_emoji));
                            } else {
                                // Only a name that passes every check reaches the presenter;
                                // dismissPresenter runs after either outcome.
                                presenter.addGroup(value);
                            }
                            dismissPresenter();
                        }
                        @Override
                        public void onSecondButton(ContentDialogFragment contentDialogFragment, String s, boolean b) {

                        }
                        @Override
                        public void onThirdButton(ContentDialogFragment contentDialogFragment, String s, boolean b) {
                        }
                    }).show(getSupportFragmentManager(), "GroupNew");
        }
    }

    @Override
    public Guide getDefaultGuide() {
        return Guide.GROUP;
    }
    @Override
    public GroupListPresenter createPresenter() {
        return new GroupListPresenter(context, this);
    }
    @Override
    public ActivityGroupBinding createBinding() {
        return ActivityGroupBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The callback given to the loading view runs applyBackgroundTheme, which sets the refresh
        // flag again and asks the presenter to reload.
        binding.cvGroupLoading.setDataAndShowLoading(null, new EmptyGuideProvider().getGroupGuides(context), () -> applyBackgroundTheme());
        // needsRefresh is static, so setting it here makes the first onResume load the list even
        // if another screen left it false.
        GroupListPresenter.needsRefresh = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.llGroupNew.setOnClickListener(this);
        presenter.refreshIfNeeded();
    }

    @Override
    public void showGroups(List groups, List examStatus) {
        binding.cvGroupLoading.showContent();
        // Any delivery of groups closes the last create dialog, if one was ever built.
        if (createDialog != null) createDialog.dismiss();
        if (groupAdapter == null) {
            groupAdapter = new GroupListAdapter(activity, groups, examStatus);
            binding.rvGroup.setLayoutManager(new LinearLayoutManager(context));
            binding.rvGroup.setAdapter(groupAdapter);
            binding.rvGroup.setNestedScrollingEnabled(false);
            binding.rvGroup.setFocusable(false);
        } else {
            groupAdapter.updateGroups(groups);
            groupAdapter.setExams(examStatus);
        }
        // Checked after showContent, so an empty list ends on the empty state while the adapter
        // still holds the empty data.
        if (groups.isEmpty()) {
            binding.cvGroupLoading.showEmpty();
        }
    }

    @Override
    public void showError(String msg) {
        // createDialog is never cleared in this class, so errors go to the dialog only while it
        // is still added; otherwise they go to the loading view.
        if (createDialog != null && createDialog.isAdded()){
            createDialog.resetButtons();
            createDialog.showSnack(Snack.FAIL, msg);
        } else {
            binding.cvGroupLoading.showError(msg);
        }
    }

    /* Forces the presenter to reload the groups */
    private void applyBackgroundTheme() {
        GroupListPresenter.needsRefresh = true;
        presenter.refreshIfNeeded();
    }
}
