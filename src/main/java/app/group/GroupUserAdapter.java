/*
 * Shows a group's members in a RecyclerView and lets the viewer change a member's admin flag or
 * remove the member through network calls. bindItem casts each item and hands it to bindUserRow,
 * which fills the row, dims counts that lag behind the group's versions, and attaches a
 * SelectSpinner whose choice goes to onMenuItemSelected. That method either calls setAdminStatus
 * or enqueues a removal handled by DeleteUserCallback. Every result is reported by casting
 * contextRef to GroupDetailActivity, so the adapter must be created from that activity.
 */
package app.group;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.database.ApiCallback;
import app.base.BaseListAdapter;
import app.base.BindingViewHolder;
import app.ui.binding.GroupUserItemBinding;
import app.diff.GroupUserComparator;
import app.diff.ListDiffCallback;
import app.group.list.GroupListPresenter;
import app.ui.user.UserFragment;
import app.util2.AppHelpers;
import androidx.viewbinding.ViewBinding;

import ir.english_pocket.hvm.english_pocket.R;

import java.util.List;

import soldalix.data.api.model.GroupModel;
import soldalix.data.api.model.GroupUserModel;
import soldalix.data.api.request.BaseGetModel;
import soldalix.features.tools.group.detail.GroupDetailActivity;
import soldalix.model.enums.Snack;
import soldalix.utils.library.SelectSpinner;

public class GroupUserAdapter extends BaseListAdapter {
    public GroupModel group;
    /**
     * Decides whether the exam column is shown; setCanEdit does not notify, so a change appears
     * only when rows are next bound.
     */
    public boolean canEdit;
    /**
     * Member record whose creator flag decides whether row menus appear at all, and whose id hides
     * the menu on that member's own row.
     */
    public final GroupUserModel creator;

    public GroupUserAdapter(@NonNull AppCompatActivity context,
                            @NonNull List items,
                            GroupModel group,
                            GroupUserModel creator,
                            boolean canEdit) {
        super(context, items, true);
        this.canEdit = canEdit;
        this.group = group;
        this.creator = creator;
    }

    @Override
    public void bindItem(@NonNull RecyclerView.ViewHolder viewHolder,
                         Object item,
                         @NonNull ViewBinding viewBinding,
                         int position) {
        // Every item must be a GroupUserModel and every binding a GroupUserItemBinding, or these
        // casts throw ClassCastException.
        BindingViewHolder holder = (BindingViewHolder) viewHolder;
        final GroupUserModel userModel = (GroupUserModel) item;
        final GroupUserItemBinding binding = (GroupUserItemBinding) viewBinding;
        bindUserRow(holder, userModel, binding, position);
    }

    public final void openUserProfile(@NonNull GroupUserModel userModel, View view) {
        // Uses getUserId to open the profile, while the admin and delete calls identify the
        // membership by getId.
        UserFragment.newInstance(((GroupDetailActivity) contextRef).getSupportFragmentManager(), userModel.getUserId());
    }

    /**
     * When offline, no request is sent and only the disconnect snack is shown. The position is the
     * one captured when the row was bound.
     */
    public final void setAdminStatus(@NonNull final GroupUserModel userModel, final int isAdmin, final int position) {
        if (AppHelpers.isNetworkConnected(context))
            loader.createLocalStore().getApi(context).setGroupUserAdmin(userModel.getId(), isAdmin).enqueue(new ApiCallback() {
                // Any code other than NO_ANSWER is shown through the formatted callback_error
                // text; for NO_ANSWER the message itself is shown.
                @Override
                public void onError(int errorCode, String errorMessage) {
                    ((GroupDetailActivity) contextRef).showSnack(Snack.FAIL, errorCode != ApiCallback.NO_ANSWER ? getFormattedString(R.string.callback_error, errorCode) : errorMessage);
                }

                @Override
                public void onSuccess(Object result) {
                    handleAdminResponse((BaseGetModel) result);
                }

                // The response body is not read: success alone sets the local flag and redraws
                // that single row.
                public void handleAdminResponse(@NonNull BaseGetModel response) {
                    userModel.setIsAdmin(isAdmin);
                    notifyItemChanged(position);
                }
            });
        else
            ((GroupDetailActivity) contextRef).showSnack(Snack.FAIL, getString(R.string.error_disconnect));
    }

    /**
     * Keeps the removed member so that, on success, its row is found by id rather than by a
     * position that may have shifted.
     */
    public class DeleteUserCallback extends ApiCallback {
        private final GroupUserModel user;

        public DeleteUserCallback(GroupUserModel user) {
            this.user = user;
        }

        @Override
        public void onError(int errorCode, String errorMessage) {
            ((GroupDetailActivity) contextRef).showSnack(Snack.FAIL, errorCode != ApiCallback.NO_ANSWER ? getFormattedString(R.string.callback_error, errorCode) : errorMessage);
        }

        @Override
        public void onSuccess(Object result) {
            handleDeleteResponse((BaseGetModel) result);
        }

        public void handleDeleteResponse(@NonNull BaseGetModel response) {
            // Removes the row of the deleted user, found by id in the current list.
            for (int i = 0; i < items.size(); i++) {
                Object row = items.get(i);
                // Only the first matching row is removed; if none matches, the list is left
                // unchanged but still redrawn below.
                if (row instanceof GroupUserModel && ((GroupUserModel) row).getId() == user.getId()) {
                    items.remove(i);
                    break;
                }
            }
            notifyDataSetChanged();
            ((GroupDetailActivity) contextRef).showSnack(Snack.SUCCESS, getString(R.string.group_user_deleted));
            // Static flag that tells GroupListPresenter to reload its data later.
            GroupListPresenter.needsRefresh = true;
        }
    }

    public void bindUserRow(@NonNull BindingViewHolder holder,
                            @NonNull GroupUserModel userModel,
                            @NonNull GroupUserItemBinding binding,
                            final int position) {
        binding.levelText.setText(AppHelpers.stringOrEmpty(userModel.getLevel()));
        binding.nameText.setText(AppHelpers.stringOrEmpty(userModel.getUsername()));
        binding.adminIcon.setVisibility(userModel.getIsAdmin() == 1 ? View.VISIBLE : View.GONE);
        // Full opacity when the member's inbox version equals the group's, else 0.6; for example,
        // group 5 and member 4 gives 0.6.
        binding.cardsText.setAlpha(userModel.getInboxVersion() == group.getInboxVersion() ? 1f : .6f);
        // A positive count is shown with its label through an HTML format string; zero or a
        // negative count shows a check mark instead.
        if (userModel.getCardsLeft() > 0)
            binding.cardsText.setText(Html.fromHtml(String.format(context.getString(R.string.big_and_small),
                    String.valueOf(userModel.getCardsLeft()), getString(R.string.label_remain))));
        else
            binding.cardsText.setText("\u2714");
        binding.examText.setVisibility(canEdit ? View.VISIBLE : View.GONE);
        binding.examText.setAlpha(userModel.getExamVersion() == group.getExamVersion() ? 1f : .6f);
        // Shows the score over 100 on two lines, for example 85 becomes "85\n100"; it is blank
        // when the exam versions differ.
        binding.examText.setText(userModel.getExamVersion() == group.getExamVersion() ? userModel.getExamScore() + "\n" + 100 : "");
        binding.itemLayout.setOnClickListener(view -> openUserProfile(userModel, view));
        binding.menuIcon.setVisibility(creator.getIsCreator() == 1 ? View.VISIBLE : View.GONE);
        // The creator gets no menu on their own row
        if (creator.getIsCreator() == 1 && creator.getId() == userModel.getId())
            binding.menuIcon.setVisibility(View.INVISIBLE);
        // The first entry toggles: admins are offered removal of admin rights, others are offered
        // the grant. Entries and values are the same strings, so the choice is matched by its
        // text.
        String[] menuItems = new String[]{
                getString(userModel.getIsAdmin() == 1 ? R.string.group_user_menu_not_admin : R.string.group_user_menu_admin),
                getString(R.string.group_user_menu_delete)
        };
        new SelectSpinner.Builder(context, binding.menuIcon)
                .setTitle(AppHelpers.stringOrEmpty(userModel.getUsername()))
                .setRequired(true)
                .setEntries(menuItems)
                .setValues(menuItems)
                .setSingleValueListener((key, value) -> onMenuItemSelected(userModel, position, key, value))
                .build();
    }

    public final void onMenuItemSelected(@NonNull final GroupUserModel userModel, final int position, String key, String value) {
        // Matches the chosen text against the localized strings; a value that matches none does
        // nothing except release the loader.
        if (value.equals(getString(R.string.group_user_menu_admin)))
            setAdminStatus(userModel, 1, position);
        else if (value.equals(getString(R.string.group_user_menu_not_admin)))
            setAdminStatus(userModel, 0, position);
        else if (value.equals(getString(R.string.group_user_menu_delete))) {
            if (AppHelpers.isNetworkConnected(context))
                loader.createLocalStore().getApi(context).removeGroupUser(group.getId(), userModel.getId()).enqueue(new DeleteUserCallback(userModel));
            else
                ((GroupDetailActivity) contextRef).showSnack(Snack.FAIL, getString(R.string.error_disconnect));
        }
        // Runs on every path, right after any request has been enqueued.
        releaseLoader();
    }

    @NonNull
    @Override
    public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Not attached to the parent here, because RecyclerView attaches the row itself.
        return new BindingViewHolder(GroupUserItemBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    public void setCanEdit(boolean canEdit) {
        this.canEdit = canEdit;
    }

    public void setGroup(GroupModel group) {
        this.group = group;
        // Redraws every row, since the dimming and exam text compare against this group's
        // versions.
        notifyDataSetChanged();
    }

    public void replaceItems(List items) {
        // The diff is computed before this.items is cleared, because the callback reads the old
        // contents. The list is then refilled in place and the changes are dispatched to this
        // adapter.
        final DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new ListDiffCallback(this.items, items, new GroupUserComparator()));
        this.items.clear();
        this.items.addAll(items);
        diffResult.dispatchUpdatesTo(this);
    }
}
