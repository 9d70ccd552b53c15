/*
 * Screen callbacks for showing a group list with exams, or an error.
 */
package app.group.list;

import app.base.SnackView;

import java.util.List;

public interface GroupListView extends SnackView {

    void showError(String message);

    void showGroups(List groups, List exams);
}
