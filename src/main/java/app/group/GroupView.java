/*
 * Callbacks GroupPresenter uses to draw the group screen and report results: section updates, exam
 * and member lists, the info, settings and editor screens, and errors.
 */
package app.group;

import app.base.SnackView;

import java.util.List;

import soldalix.data.api.model.GroupModel;
import soldalix.data.api.model.GroupUserModel;

public interface GroupView extends SnackView {
	void showGroupInfo(GroupModel group);
	void onUserRemoved();
	void onExamRemoved();
	void setTitle(String name);
	void clearGroupDetails();
	void showGoalDays(int goalTime);
	void showCardCounts(int newCount, int ls2Count);
	void showExamState(boolean isUpToDate, Integer examScore);
	void showExamCards(String examCards);
	/**
	 * isAdmin is an int flag; GroupPresenter first passes 0, then the current user's own value.
	 */
	void showCards(List cards, boolean isExam, int isAdmin);
	void showMembers(List<GroupUserModel> list, GroupModel group, GroupUserModel user, boolean isExam);
	void showNotice(String notice);
	void onExamCreated();
	void showError(String error);
	void showGroupEditor(GroupModel group, GroupUserModel user);
	void showGroupSettings(GroupModel group, GroupUserModel user);
}
