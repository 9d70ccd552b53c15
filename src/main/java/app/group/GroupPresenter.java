/*
 * Drives a group screen: showGroup draws the group's title, goal countdown, card counts, notice
 * and any exam cards, then loadMyUser fetches the member list asynchronously to find the current
 * user, redraw the cards with that user's admin flag and show the sorted members. Creating or
 * removing an exam, adding a member and leaving the group each call the API and report back
 * through GroupView. Exam changes set the static examUpdated flag, which gates refreshGroup, and
 * set GroupListPresenter.needsRefresh. group, myUser, examMode and memberCount are state that
 * later calls read, so showGroup has to run before the actions.
 */
package app.group;

import android.content.Context;

import app.base.BasePresenter;
import app.base.PresenterContract;
import app.group.list.GroupListPresenter;
import app.util2.AppHelpers;
import app.util2.JsonConverter;
import app.util2.WordCardConverter;

import ir.english_pocket.hvm.english_pocket.R;

import java.util.Collections;
import java.util.List;

import app.database.ApiCallback;

import soldalix.data.api.model.CardModel;
import soldalix.data.api.model.GroupModel;
import soldalix.data.api.model.GroupUserModel;
import soldalix.data.api.request.BaseGetModel;
import soldalix.data.api.request.GetGroupModel;
import soldalix.data.api.request.GetGroupUserModel;
import soldalix.data.api.request.SendGroupCardModel;
import soldalix.model.enums.Snack;

import app.time.Clock;

public class GroupPresenter extends BasePresenter implements PresenterContract {
	
	// State flags
	public static boolean examUpdated = false;
	/**
	 * True when the shown group has exam cards; it makes member sorting put exam score first and
	 * is passed to showCards and showMembers.
	 */
	public boolean examMode = false;
	
	// Group data
	public int memberCount = 0;
	/**
	 * Starts as an empty model so the show methods have an object to read before showGroup
	 * supplies the real group.
	 */
	public GroupModel group = new GroupModel();
	/**
	 * Replaced by loadMyUser when the member list arrives; until then createExam, removeUser and
	 * the settings screens read this empty default.
	 */
	public GroupUserModel myUser = new GroupUserModel();
	
	public GroupPresenter(Context context, GroupView view) {
		super(context, view);
	}
	
	/**
	 * Order matters: examMode is decided before loadMyUser starts, because its asynchronous
	 * callback and the first showCards both read it. The first showCards passes 0 as the admin
	 * flag, and loadMyUser draws the cards again with the user's own flag.
	 */
	public void showGroup(GroupModel group) {
		((GroupView) view).clearGroupDetails();
		this.group = group;
		
		((GroupView) view).setTitle(AppHelpers.stringOrEmpty(group.getName()));
		showGoalCountdown();
		showCardStats();
		showNotice();
		examMode = showExamCardsIfAny();
		
		loadMyUser();
		
		List wordList = new WordCardConverter().toWordTables(
				new JsonConverter<>(CardModel.class).toList(this.group.getCards()));
		((GroupView) view).showCards(wordList, examMode, 0);
	}
	
	/**
	 * Sort order for members, best first: in exam mode a higher exam score (null counts as zero),
	 * then a higher inbox version, then fewer cards left. Example: scores 8 and 5 put the 8 first,
	 * and with equal scores, inbox versions 3 and 7 put the 7 first.
	 */
	public final int compareUsers(GroupUserModel left, GroupUserModel right) {
		int compare = 0;
		
		if (examMode)
			compare = Integer.compare(AppHelpers.intOrZero(right.getExamScore()),
					AppHelpers.intOrZero(left.getExamScore()));
		
		if (compare == 0)
			compare = Integer.compare(right.getInboxVersion(), left.getInboxVersion());
		
		if (compare == 0)
			compare = Integer.compare(left.getCardsLeft(), right.getCardsLeft());
		
		return compare;
	}
	
	/**
	 * Sorts the response's list in place and records its size, which addUser checks against the
	 * member limit; a null list becomes an empty one with a count of zero.
	 */
	public final void loadGroupUsers(GetGroupUserModel model) {
		List<GroupUserModel> users = AppHelpers.listOrEmpty(model.getGroupUsers());
		memberCount = users.size();
		
		Collections.sort(users, this::compareUsers);
		
		((GroupView) view).showMembers(users, group, myUser, examMode);
	}
	
	/**
	 * Skipped when the goal time is null or zero. Days come from integer division of the remaining
	 * seconds by 86400, which truncates toward zero: 200000 seconds left shows 2, and a goal
	 * 100000 seconds past shows -1.
	 */
	public final void showGoalCountdown() {
		if (group.getGoalTime() != null && group.getGoalTime() != 0L) {
			long diffSeconds = group.getGoalTime() - Clock.nowSeconds();
			int days = (int) (diffSeconds / (3600 * 24));
			((GroupView) view).showGoalDays(days);
		}
	}
	
	/**
	 * Both numbers are the card total minus a repository count: with 30 cards of which 12 are
	 * reported as existing, newCount is 18.
	 */
	public final void showCardStats() {
		List wordList = new WordCardConverter().toWordTables(
				new JsonConverter<>(CardModel.class).toList(group.getCards()));
		int newCount = wordList.size() - loader.createDatabaseHelper().createPaymentRepository().countExisting(wordList);
		int ls2Count = wordList.size() - loader.createDatabaseHelper().createPaymentRepository().countLearned(wordList);
		((GroupView) view).showCardCounts(newCount, ls2Count);
	}
	
	public final boolean showExamCardsIfAny() {
		if (group.getExamCards() != null && !group.getExamCards().isEmpty()) {
			((GroupView) view).showExamCards(group.getExamCards());
			return true;
		}
		
		return false;
	}
	
	public final void showNotice() {
		if (group.getNotice() != null && !group.getNotice().isEmpty()) {
			((GroupView) view).showNotice(group.getNotice());
		}
	}
	
	public void openGroupInfo() {
		((GroupView) view).showGroupInfo(group);
	}
	
	/**
	 * Needs at least four cards and a network connection before the API call. A time that is not
	 * an integer becomes 0, so "abc" sends an exam time of 0, and the cards are converted with the
	 * current user's username.
	 */
	public void createExam(String time, List cards) {
		if (cards.size() < 4) {
			((GroupView) view).showError(getString2(R.string.group_error_exam_card_limit));
		} else if (!AppHelpers.isNetworkConnected(context)) {
			((GroupView) view).showError(getString2(R.string.error_disconnect));
		} else {
			int examTime = AppHelpers.isInteger(time) ? Integer.parseInt(time) : 0;
			List<CardModel> set = new WordCardConverter().toCardModels(cards, myUser.getUsername());
			
			loader.createLocalStore().getApi(context).sendGroupCards(new SendGroupCardModel(set, examTime, group.getId()))
					.enqueue(new ApiCallback() {
						
						@Override
						public void onSuccess(Object result) {
							handleResponse((BaseGetModel) result);
						}
						
						public void handleResponse(BaseGetModel model) {
							((GroupView) view).onExamCreated();
							((GroupView) view).showSnack(Snack.SUCCESS, getString2(R.string.group_exam_created));
							// Set before refreshGroup is called, because its guard would otherwise
							// return without reloading the group.
							examUpdated = true;
							GroupListPresenter.needsRefresh = true;
							refreshGroup();
						}
						
						// NO_ANSWER shows the server message; any other code shows a formatted error
						// code.
						@Override
						public void onError(int errorCode, String errorMessage) {
							((GroupView) view).showError(
									errorCode != ApiCallback.NO_ANSWER ? getFormattedString(R.string.callback_error, errorCode) : errorMessage);
						}
					});
		}
	}
	
	public void addUser(final String username) {
		// Caps the group at 50 members using the count from the last loaded member list; the new
		// list in the success response then replaces that count.
		if (memberCount >= 50) {
			((GroupView) view).showError(getString2(R.string.group_error_user_limit));
		} else {
			loader.createLocalStore().getApi(context).addGroupUser(group.getId(), username).enqueue(new ApiCallback() {
				
				@Override
				public void onSuccess(Object result) {
					handleResponse((GetGroupUserModel) result);
				}
				
				public void handleResponse(GetGroupUserModel model) {
					loadGroupUsers(model);
					((GroupView) view).showSnack(Snack.SUCCESS, getFormattedString(R.string.group_user_added, username));
					GroupListPresenter.needsRefresh = true;
				}
				
				@Override
				public void onError(int errorCode, String errorMessage) {
					((GroupView) view).showError(
							errorCode != ApiCallback.NO_ANSWER ? getFormattedString(R.string.callback_error, errorCode) : errorMessage);
				}
			});
		}
	}
	
	/**
	 * Removes the current user's own membership by myUser's id, so myUser must already hold the
	 * loaded user.
	 */
	public void removeUser() {
		if (AppHelpers.isNetworkConnected(context)) {
			loader.createLocalStore().getApi(context).removeGroupUser(group.getId(), myUser.getId()).enqueue(new ApiCallback() {
				
				@Override
				public void onSuccess(Object result) {
					handleResponse((BaseGetModel) result);
				}
				
				public void handleResponse(BaseGetModel model) {
					((GroupView) view).onUserRemoved();
				}
				
				@Override
				public void onError(int errorCode, String errorMessage) {
					((GroupView) view).showError(
							errorCode != ApiCallback.NO_ANSWER ? getFormattedString(R.string.callback_error, errorCode) : errorMessage);
				}
			});
		} else {
			((GroupView) view).showError(getString2(R.string.error_disconnect));
		}
	}
	
	public void refreshGroup() {
		if (!examUpdated) return;
		
		if (AppHelpers.isNetworkConnected(context)) {
			loader.createLocalStore().getApi(context).getGroup(group.getId()).enqueue(new ApiCallback() {
				@Override
				public void onSuccess(Object result) {
					handleResponse((GetGroupModel) result);
				}
				
				public void handleResponse(GetGroupModel model) {
					// examUpdated is cleared even when the response has no group; on error it
					// stays set, so a later call tries again.
					if (model.getGroup() != null) showGroup(model.getGroup());
					examUpdated = false;
				}
				
				// Unlike the other callbacks, a failed refresh shows a FAIL snack instead of an
				// error.
				@Override
				public void onError(int errorCode, String errorMessage) {
					((GroupView) view).showSnack(Snack.FAIL,
							errorCode != ApiCallback.NO_ANSWER ? getFormattedString(R.string.callback_error, errorCode) : errorMessage);
				}
			});
		} else {
			((GroupView) view).showError(getString2(R.string.error_disconnect));
		}
	}
	
	public void removeExam() {
		if (!AppHelpers.isNetworkConnected(context)) {
			((GroupView) view).showError(getString2(R.string.error_disconnect));
		} else {
			loader.createLocalStore().getApi(context).removeGroupExam(group.getId()).enqueue(new ApiCallback() {
				
				@Override
				public void onSuccess(Object result) {
					handleResponse((BaseGetModel) result);
				}
				
				public void handleResponse(BaseGetModel model) {
					((GroupView) view).onExamRemoved();
					((GroupView) view).showSnack(Snack.SUCCESS, getString2(R.string.group_exam_removed));
					examUpdated = true;
					GroupListPresenter.needsRefresh = true;
					refreshGroup();
				}
				
				@Override
				public void onError(int errorCode, String errorMessage) {
					((GroupView) view).showError(
							errorCode != ApiCallback.NO_ANSWER ? getFormattedString(R.string.callback_error, errorCode) : errorMessage);
				}
			});
		}
	}
	
	public void openGroupSettings() {
		((GroupView) view).showGroupSettings(group, myUser);
	}
	
	public void openGroupEditor() {
		((GroupView) view).showGroupEditor(group, myUser);
	}
	
	/**
	 * One request fills myUser, the exam state, the admin-aware cards and the member list. When
	 * offline only the disconnect error shows and myUser keeps its previous value.
	 */
	public final void loadMyUser() {
		if (AppHelpers.isNetworkConnected(context)) {
			loader.createLocalStore().getApi(context).getGroupUsers(group.getId()).enqueue(new ApiCallback() {
				
				@Override
				public void onSuccess(Object result) {
					handleResponse((GetGroupUserModel) result);
				}
				
				public void handleResponse(GetGroupUserModel model) {
					// myUser is replaced first because the exam state, the cards' admin flag and
					// showMembers all read it; the exam counts as up to date when the user's exam
					// version equals the group's.
					myUser = AppHelpers.orInstantiate(model.getMyGroupUser(), GroupUserModel.class);
					
					((GroupView) view).showExamState(group.getExamVersion() == myUser.getExamVersion(),
							myUser.getExamScore());
					
					List wordList = new WordCardConverter().toWordTables(
							new JsonConverter<>(CardModel.class).toList(group.getCards()));
					((GroupView) view).showCards(wordList, examMode, myUser.getIsAdmin());
					
					loadGroupUsers(model);
				}
				
				@Override
				public void onError(int errorCode, String errorMessage) {
					((GroupView) view).showError(
							errorCode != ApiCallback.NO_ANSWER ? getFormattedString(R.string.callback_error, errorCode) : errorMessage);
				}
			});
		} else {
			((GroupView) view).showError(getString2(R.string.error_disconnect));
		}
	}
	
}
