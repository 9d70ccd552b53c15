/*
 * Callbacks the group inbox presenter uses to show the card list, text scale, loading state,
 * errors and save counts, alongside SnackView's snacks.
 */
package app.group.inbox;

import app.base.SnackView;
import app.filter.ProgressCounts;

import java.util.List;

import soldalix.data.api.model.GroupUserModel;
import soldalix.data.database.table.WordTable;

public interface GroupInboxView extends SnackView {

    void setTextScale(float textScale);

    void showGroupCards(List<WordTable> cardItems, GroupUserModel groupUser);

    void hideLoading();

    void showLoading();

    void showError(String errorMessage);

    void showResult(ProgressCounts pc);
}
