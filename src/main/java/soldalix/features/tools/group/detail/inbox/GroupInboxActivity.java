/*
 * Shows the cards of one group's inbox; an admin can select, delete and add cards, and any member
 * can start the import. The group and the member arrive as JSON extras, are parsed in onCreate and
 * handed to the presenter, which answers through the view methods. showGroupCards fills or
 * diff-updates the list, showError sends failures to the add picker or the loading view, and
 * showLoading and showResult wrap long work in a progress dialog and a result sheet. Selection is
 * shared: the adapter flips each card's selected flag, and the selection collection here mirrors
 * those flags and drives the multi-select bar and its count.
 */
package soldalix.features.tools.group.detail.inbox;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.group.inbox.GroupInboxPresenter;
import app.group.inbox.GroupInboxView;

import app.ui.binding.GroupInboxBinding;

import app.filter.ProgressCounts;

import ir.english_pocket.hvm.english_pocket.R;

import java.util.List;
import java.util.Set;

import app.util2.SpeechPlayer;
import app.util2.ContentDialogFragment;
import app.util2.AppHelpers;
import app.util2.EmptyGuideProvider;
import app.util2.JsonConverter;
import app.util2.ItemCollection;

import app.progress.ProgressFragment;
import app.offer.OfferDialog;
import app.wordlist2.GroupFivePickerFragment;

import app.range.RangeDialog;
import result.ResultDialogs;

import soldalix.core.App;
import soldalix.core.BaseActivity;
import soldalix.data.api.model.GroupModel;
import soldalix.data.api.model.GroupUserModel;
import soldalix.data.database.table.WordTable;
import soldalix.model.enums.Guide;
import soldalix.model.enums.Snack;

public class GroupInboxActivity extends BaseActivity<GroupInboxPresenter, GroupInboxBinding> implements GroupInboxView {

    /**
     * Mirrors the cards whose selected flag is set; every change to its size reaches updateCount,
     * so the count label follows without explicit calls.
     */
    public ItemCollection selection;
    /**
     * Non-null only while an add picker opened from this screen is held; showError and
     * showGroupCards both branch on it.
     */
    public GroupFivePickerFragment addGroupDialog;
    public GroupInboxAdapter adapter;
    public ProgressFragment progressDialog;
    /**
     * Stays null until setTextScale runs, and the adapter keeps whatever value this has when it is
     * first built.
     */
    public SpeechPlayer tts;

    @Override
    public GroupInboxBinding createBinding() {
        return GroupInboxBinding.inflate(getLayoutInflater());
    }

    @Override
    public GroupInboxPresenter createPresenter() {
        return new GroupInboxPresenter(context, this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Both extras are required: groupUser is dereferenced below for the admin check, so a
        // missing or unparsable extra fails here.
        Intent intent = getIntent();
        String groupJson = intent.getStringExtra("GROUP_DETAIL");
        String userJson = intent.getStringExtra("GROUP_USER");
        GroupModel group = new JsonConverter<>(GroupModel.class).toObject(groupJson);
        GroupUserModel groupUser = new JsonConverter<>(GroupUserModel.class).toObject(userJson);

        selection = new ItemCollection(this::updateCount);
        // The retry action reloads with the same group and member parsed here, so a retry repeats
        // the first request.
        binding.cvGroupInboxLoading.setDataAndShowLoading(null, new EmptyGuideProvider().getGroupInboxGuides(context), () -> reloadInbox(group, groupUser));

        binding.tvBookSelectFromTo.setOnClickListener(this);
        binding.tvBookSelectAll.setOnClickListener(this);
        binding.ivGroupInboxImport.setOnClickListener(this);
        binding.ivGroupInboxDelete.setOnClickListener(this);
        // Only a member whose admin flag equals 1 gets a visible, clickable add button; for
        // everyone else it keeps its layout visibility and has no listener.
        if (groupUser.getIsAdmin() == 1) {
            binding.ivGroupInboxAdd.setVisibility(View.VISIBLE);
            binding.ivGroupInboxAdd.setOnClickListener(this);
        }

        // Starts the first load; the result arrives later through showGroupCards or showError.
        presenter.setGroup(group, groupUser);
    }

    private void reloadInbox(GroupModel group, GroupUserModel groupUser) {
        presenter.setGroup(group, groupUser);
    }

    private void selectRange(int start, int end) {
        binding.rvGroupInbox.scrollToPosition(start);
        selection.addAll(adapter.selectRange(start, end));
    }

    /**
     * The adapter has already flipped the card's flag before calling this, so the new state
     * decides whether the card joins or leaves the selection.
     */
    private void toggleSelection(WordTable wordTable) {
        if (wordTable.isSelected()) {
            selection.add(wordTable);
        } else {
            selection.remove(wordTable);
        }

        // The multi-select bar is shown exactly while at least one card is selected.
        binding.clBookMultiSelect.setVisibility(selection.isNotEmpty() ? View.VISIBLE : View.GONE);
    }

    private void updateCount(int count) {
        binding.tvBookSelectCount.setText(getString(R.string.book_multi_count, count));
    }

    @Override
    public void showGroupCards(List tables, GroupUserModel groupUser) {
        // A refresh drops any selection, because the card objects may be replaced by the new list.
        clearSelection();

        binding.tvGroupInboxCount.setText(String.valueOf(tables.size()));
        binding.cvGroupInboxLoading.showContent();
        // An open add picker is dismissed on refresh and the field is reset to null.
        if (addGroupDialog != null) {
            addGroupDialog.dismiss();
            addGroupDialog = null;
        }

        // The first result builds the adapter and wires the list; later results diff into the
        // existing adapter and scroll to the last card, so newly added cards come into view.
        if (adapter == null) {
            adapter = new GroupInboxAdapter(activity, tables, groupUser, tts, this::toggleSelection);
            binding.rvGroupInbox.setLayoutManager(new LinearLayoutManager(context));
            binding.rvGroupInbox.setAdapter(adapter);
            binding.rvGroupInbox.setNestedScrollingEnabled(false);
            binding.rvGroupInbox.setFocusable(false);
        } else {
            adapter.updateItems(tables);
            binding.rvGroupInbox.smoothScrollToPosition(adapter.getItemCount() - 1);
        }

        // With an empty list the empty state replaces the content just shown, and the tip is
        // hidden too.
        if (tables.isEmpty()) binding.cvGroupInboxLoading.showEmpty();
        binding.tvGroupInboxTip.setVisibility(tables.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void showLoading() {
        // The fragment is kept so showSheet can dismiss it once the result arrives.
        progressDialog = ProgressFragment.newInstance(getSupportFragmentManager(), getString(R.string.group_inbox_progress_get), null);
    }

    @Override
    public void showError(String text) {
        // While the add picker is held, errors go to it instead of the loading view.
        if (addGroupDialog != null) {
            addGroupDialog.clearInput();
            addGroupDialog.showSnack(Snack.FAIL, text);
        } else {
            binding.cvGroupInboxLoading.showError(text);
        }
    }

    @Override
    public void hideLoading() {
        // Shows offer number 2, tagged with the group-import event name from the app container.
        OfferDialog.showOffer(getSupportFragmentManager(), 2, App.container.eventReporter.groupImport.toString());
    }

    @Override
    public void onBackPressed() {
        // Back first clears an active selection and only leaves the screen when nothing is
        // selected.
        if (selection.isNotEmpty()) {
            clearSelection();
        } else {
            super.onBackPressed();
        }
    }

    private void showSheet(ProgressCounts result) {
        // The progress dialog may never have been shown, so it is dismissed only when present.
        if (progressDialog != null) progressDialog.dismiss();
        ResultDialogs.show(getSupportFragmentManager(), result);
    }

    private void clearSelection() {
        binding.clBookMultiSelect.setVisibility(View.GONE);
        // Each selected card is unflagged through the collection's copy() result before the
        // collection itself is cleared, so the adapter redraws them unselected.
        for (WordTable entry : (Set<WordTable>) selection.copy()) {
            entry.setSelected(false);
        }

        selection.clear();
        if (adapter != null) adapter.notifyDataSetChanged();
    }

    @Override
    public void onStop() {
        // Speech is cut off when the screen stops, so it does not go on in the background.
        if (tts != null) tts.stopSpeaking();
        super.onStop();
    }

    @Override
    public void setTextScale(float scale) {
        // A fresh player is built on each call, but an adapter created earlier keeps the player it
        // was given.
        tts = new SpeechPlayer(context, scale, null);
    }

    @Override
    public Guide getDefaultGuide() {
        return Guide.PROFILE;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        if (v.getId() == R.id.tvBookSelectFromTo) {
            // The dialog reports a 1-based inclusive range to selectRange.
            RangeDialog.showRangeDialog(getSupportFragmentManager(), this::selectRange);
        } else if (v.getId() == R.id.tvBookSelectAll) {
            // The adapter flags every card and returns its whole list, which is added to the
            // selection.
            selection.addAll(adapter.selectAll());
        } else if (v.getId() == R.id.ivGroupInboxImport) {
            new ContentDialogFragment.Builder()
                    .setHeading(getString(R.string.group_import_title))
                    .setMessage(getString(R.string.group_import_desc))
                    .setFirstButtonText(getString(R.string.label_import))
                    .setDismissButtonText(getString(R.string.label_cancel))
                    .setShowLoader(true)
                    .setListener(new ContentDialogFragment.ActionListener() {
                        @Override
                        public void onFirstButton(ContentDialogFragment sheet, String arg, boolean isChecked) {
                            // The dialog's loader state is passed on so the presenter can show
                            // progress inside the sheet.
                            presenter.startStudy(sheet.getLoadingState());
                        }

                        @Override
                        public void onSecondButton(ContentDialogFragment sheet, String arg, boolean isChecked) {

                        }

                        @Override
                        public void onThirdButton(ContentDialogFragment sheet, String arg, boolean isChecked) {

                        }
                    })
                    .show(getSupportFragmentManager(), "GroupNew");
        } else if (v.getId() == R.id.ivGroupInboxDelete) {
            new ContentDialogFragment.Builder()
                    .setHeading(getString(R.string.group_inbox_delete_title))
                    .setMessage(getString(R.string.group_inbox_delete_desc))
                    .setThirdButtonText(getString(R.string.label_delete))
                    .setDismissButtonText(getString(R.string.label_cancel))
                    .setListener(new ContentDialogFragment.ActionListener() {
                        @Override
                        public void onThirdButton(ContentDialogFragment sheet, String arg, boolean isChecked) {
                            // Without a network connection the error goes through showError and
                            // the sheet stays open; otherwise the selected cards go to the
                            // presenter and the sheet is closed.
                            if (!AppHelpers.isNetworkConnected(context)) {
                                showError(getString(R.string.error_disconnect));
                            } else {
                                presenter.removeCards(selection.toList());
                                sheet.dismiss();
                            }
                            // Runs on both branches, after either outcome.
                            dismissPresenter();
                        }

                        @Override
                        public void onSecondButton(ContentDialogFragment sheet, String arg, boolean isChecked) {

                        }

                        @Override
                        public void onFirstButton(ContentDialogFragment sheet, String arg, boolean isChecked) {

                        }
                    })
                    .show(getSupportFragmentManager(), "GroupNew");
        } else if (v.getId() == R.id.ivGroupInboxAdd) {
            // The picker is kept in addGroupDialog, so errors from addCards reach its snack, and
            // the next showGroupCards dismisses it.
            addGroupDialog = GroupFivePickerFragment.show(getSupportFragmentManager(), 3, null, new GroupFivePickerFragment.PickerListener() {
                @Override
                public void onPicked(GroupFivePickerFragment sheet, String username, List list, String slow, String example) {
                    presenter.addCards(list);
                }

                @Override
                public void onAdded(GroupFivePickerFragment sheet, List request) {

                }
            });
        }
    }

    @Override
    public void showResult(ProgressCounts result) {
        // The presenter may call this off the main thread, so showing the sheet is posted to the
        // main handler.
        App.mainHandler.post(() -> showSheet(result));
    }
}
