/*
 * Loads the user's groups from the API, shows them with the locally stored exam results, then
 * uploads each group's unlearned-card count. The current list lives in groups, which addGroup
 * checks before asking the server to create a group; each successful call replaces it from the
 * response. The static needsRefresh flag is shared by all instances and is cleared only after a
 * successful load, so refreshIfNeeded keeps retrying until one succeeds.
 */
package app.group.list;

import android.content.Context;

import app.base.BasePresenter;
import app.base.PresenterContract;

import app.database.ApiCallback;

import ir.english_pocket.hvm.english_pocket.R;

import java.util.ArrayList;
import java.util.List;

import app.util2.AppHelpers;
import app.util2.JsonConverter;
import app.util2.WordCardConverter;

import soldalix.data.api.model.CardModel;
import soldalix.data.api.model.GroupModel;
import soldalix.data.api.request.GetGroupModel;
import soldalix.data.api.request.SendGroupUserEditStatModel;
import soldalix.model.ExamModel;
import soldalix.model.enums.Snack;

public class GroupListPresenter extends BasePresenter implements PresenterContract {

    public static boolean needsRefresh;

    public List<GroupModel> groups;

    public GroupListPresenter(Context context, GroupListView view) {
        super(context, view);
        // Starts empty so addGroup and triggerUploadStats can iterate before the first load
        // returns.
        groups = new ArrayList<>();
    }

    public void refreshIfNeeded() {
        if (needsRefresh)
            loadGroups();
    }

    public final void loadGroups() {
        // Without a connection no request is sent and the view only gets the disconnect message.
        if (AppHelpers.isNetworkConnected(context)) {
            loader.createLocalStore().getApi(context)
                    .fetchGroups(0)
                    .enqueue(new ApiCallback() {
                        @Override
                        public void onSuccess(Object response) {
                            handleGroups((GetGroupModel) response);
                        }

                        // A code of NO_ANSWER means there is no status code, so the callback's own
                        // message is shown instead.
                        @Override
                        public void onError(int code, String errorMessage) {
                            ((GroupListView) view).showError(code != ApiCallback.NO_ANSWER ?
                                    getFormattedString(R.string.callback_error, code) : errorMessage);
                        }

                        public void handleGroups(GetGroupModel response) {
                            groups = AppHelpers.listOrEmpty(response.getGroups());
                            JsonConverter converter = new JsonConverter(ExamModel.class);
                            // Exam results come from a JSON string in local preferences, not from
                            // the response.
                            List exams = converter.toList(loader.createPrefsManager().getGroupExamsJson());
                            ((GroupListView) view).showGroups(groups, exams);
                            // Reads the groups field, so it must follow the assignment above.
                            triggerUploadStats();
                            // Cleared last and only here, so after any error it stays set for the
                            // next refreshIfNeeded.
                            needsRefresh = false;
                        }
                    });
        } else {
            ((GroupListView) view).showError(getString2(R.string.error_disconnect));
        }
    }

    /**
     * Builds one stat per group, pairing its id with its unlearned count, and sends them all in
     * one request; with no groups nothing is sent. Failures appear as a FAIL snack instead of
     * through showError.
     */
    public final void triggerUploadStats() {
        List<SendGroupUserEditStatModel> list = new ArrayList();

        List<GroupModel> pgroups = AppHelpers.listOrEmpty(groups);
        if (pgroups.size() > 0) {
            for (GroupModel group : pgroups) {
                JsonConverter converter = new JsonConverter(CardModel.class);
                List<CardModel> cardModels = converter.toList(group.getCards());
                WordCardConverter wordConverter = new WordCardConverter();
                List words = wordConverter.toWordTables(cardModels);
                int lessStudy = words.size() - (loader.createDatabaseHelper().createPaymentRepository().countLearned(words));

                list.add(new SendGroupUserEditStatModel(group.getId(), lessStudy));
            }

            loader.createLocalStore().getApi(context)
                    .sendGroupUserEditStats(list)
                    .enqueue(new ApiCallback() {
                        @Override
                        public void onError(int code, String errorMessage) {
                            view.showSnack(Snack.FAIL,
                                    code != ApiCallback.NO_ANSWER ?
                                            getFormattedString(R.string.callback_error, code) : errorMessage);
                        }
                    });
        }


    }

    /**
     * Refuses locally before any request: an exact, case-sensitive name match stops at once, and
     * two or more groups counted as unused also block. A group counts when it has fewer than 2
     * members or its exam cards text is under 5 characters; one group with 1 member plus another
     * with 3 members and exam text "abc" give notStudy 2, so the add is refused.
     */
    public void addGroup(String groupName) {
        int notStudy = 0;
        for (GroupModel m : groups) {
            if (m.getName().equals(groupName)) {
                ((GroupListView) view).showError(getString2(R.string.group_error_add_name_repeat));
                return;
            }

            if ((m.getUserCount() < 2) || (AppHelpers.stringOrEmpty(m.getExamCards()).length() < 5))
                notStudy++;
        }

        if (notStudy >= 2) {
            ((GroupListView) view).showError(getString2(R.string.group_error_add_unused));
            return;
        }

        loader.createLocalStore().getApi(context)
                .createGroup(groupName)
                .enqueue(new ApiCallback() {
                    @Override
                    public void onSuccess(Object response) {
                        handleGroups((GetGroupModel) response);
                    }

                    @Override
                    public void onError(int code, String errorMessage) {
                        ((GroupListView) view).showError(code != ApiCallback.NO_ANSWER ?
                                getFormattedString(R.string.callback_error, code) : errorMessage);
                    }

                    // The response carries the full group list; unlike loadGroups this path
                    // neither uploads stats nor clears needsRefresh.
                    public void handleGroups(GetGroupModel response) {
                        JsonConverter converter = new JsonConverter(ExamModel.class);
                        List exams = converter.toList(loader.createPrefsManager().getGroupExamsJson());
                        groups = AppHelpers.listOrEmpty(response.getGroups());
                        ((GroupListView) view).showGroups(groups, exams);
                        view.showSnack(Snack.SUCCESS, getString2(R.string.group_added));
                    }
                });
    }
}
