/*
 * Sends group edits and deletions to the API from the loader's local store and routes each
 * asynchronous result back to the EditView. An error id other than -1 is shown through the
 * formatted callback_error string. An id of -1 shows the server message as given.
 */
package app.group.edit;

import android.content.Context;

import app.database.ApiCallback;
import app.base.BasePresenter;
import app.base.PresenterContract;
import app.group.GroupPresenter;
import app.group.list.GroupListPresenter;

import ir.english_pocket.hvm.english_pocket.R;

import soldalix.data.api.model.GroupModel;
import soldalix.data.api.request.BaseGetModel;
import soldalix.data.api.request.GetGroupModel;
import soldalix.data.api.request.SendGroupModel;
import soldalix.model.enums.Snack;

public class EditPresenter extends BasePresenter implements PresenterContract {
    public EditPresenter(Context context, EditView view) {
        super(context, view);
    }

    public void deleteGroup(GroupModel group) {
        // Success leaves for the group list. Failure is shown as a snack on the view.
        loader.createLocalStore().getApi(context).deleteGroup(group.getId()).enqueue(new ApiCallback<BaseGetModel>() {
            @Override
            public void onSuccess(BaseGetModel data) {
                ((EditView) view).openGroupList();
            }

            @Override
            public void onError(int errorId, String errorMessage) {
                ((EditView) view).showSnack(Snack.FAIL, errorId != -1 ? getFormattedString(R.string.callback_error, errorId) : errorMessage);
            }
        });
    }

    public void updateGroup(GroupModel group) {
        loader.createLocalStore().getApi(context).updateGroup(new SendGroupModel(group)).enqueue(new ApiCallback<GetGroupModel>() {
            @Override
            public void onSuccess(GetGroupModel data) {
                // The view is told only when the response carries a group, but the reload flags
                // below are set on every success.
                if (data.getGroup() != null)
                    ((EditView) view).onGroupUpdated();
                // Mark the group screens for reloading
                GroupPresenter.examUpdated = true;
                GroupListPresenter.needsRefresh = true;
            }

            @Override
            public void onError(int errorId, String errorMessage) {
                ((EditView) view).showError(errorId != -1 ? getFormattedString(R.string.callback_error, errorId) : errorMessage);
            }
        });
    }
}
