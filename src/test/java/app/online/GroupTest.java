/*
 * Runs the group flow through presenters with recording views instead of screens. The owner
 * creates a group, adds the member by mobile number and shares two cards into the group inbox. The
 * member then signs in, lists the groups, sees the two cards and imports them by starting study.
 * Each view keeps the last value from the callbacks the test checks. Those fields are polled
 * because presenter calls complete asynchronously. The member is registered before the owner's
 * last sign-in, so adding by mobile targets an account that already exists.
 */
package app.online;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.context.ServiceFactory;
import app.filter.ProgressCounts;
import app.filter.StatSnapshot;
import app.group.GroupPresenter;
import app.group.GroupView;
import app.group.inbox.GroupInboxPresenter;
import app.group.inbox.GroupInboxView;
import app.group.list.GroupListPresenter;
import app.group.list.GroupListView;
import soldalix.data.api.model.GroupModel;
import soldalix.data.api.model.GroupUserModel;
import soldalix.data.database.table.WordTable;
import soldalix.model.enums.Snack;

/** J25 groups: create a group, add a member by mobile, share cards, the member imports them. */
@RunWith(RobolectricTestRunner.class)
public class GroupTest extends OnlineTest {

    /**
     * Records the member list from showMembers, the group from showGroupInfo and the last error;
     * every other callback is ignored.
     */
    static class Group implements GroupView {
        List<GroupUserModel> members;
        GroupModel group;
        String error;

        @Override public void showSnack(Snack title, String message) { }
        @Override public void showGroupInfo(GroupModel group) { this.group = group; }
        @Override public void onUserRemoved() { }
        @Override public void onExamRemoved() { }
        @Override public void setTitle(String name) { }
        @Override public void clearGroupDetails() { }
        @Override public void showGoalDays(int goalTime) { }
        @Override public void showCardCounts(int newCount, int ls2Count) { }
        @Override public void showExamState(boolean isUpToDate, Integer examScore) { }
        @Override public void showExamCards(String examCards) { }
        @Override public void showCards(List cards, boolean isExam, int isAdmin) { }
        @Override public void showMembers(List<GroupUserModel> list, GroupModel group, GroupUserModel user, boolean isExam) { members = list; }
        @Override public void showNotice(String notice) { }
        @Override public void onExamCreated() { }
        @Override public void showError(String error) { this.error = error; }
        @Override public void showGroupEditor(GroupModel group, GroupUserModel user) { }
        @Override public void showGroupSettings(GroupModel group, GroupUserModel user) { }
    }

    /**
     * Records the cards shown, the result of study and the last error.
     */
    static class Inbox implements GroupInboxView {
        List<WordTable> cards;
        ProgressCounts result;
        String error;

        @Override public void showSnack(Snack title, String message) { }
        @Override public void setTextScale(float textScale) { }
        @Override public void showGroupCards(List<WordTable> cardItems, GroupUserModel groupUser) { cards = cardItems; }
        @Override public void hideLoading() { }
        @Override public void showLoading() { }
        @Override public void showError(String errorMessage) { error = errorMessage; }
        @Override public void showResult(ProgressCounts pc) { result = pc; }
    }

    /**
     * Lists the groups when name is null, or creates one with that name. It waits for either a
     * list or an error, fails on any error and returns the shown list cast to GroupModel.
     */
    static List<GroupModel> groups(String name) throws Exception {
        // One-element arrays let the anonymous view store results the polling lambda can read,
        // since captured locals must be effectively final.
        List<?>[] shown = new List<?>[1];
        String[] error = new String[1];
        GroupListPresenter list = new GroupListPresenter(Online.app(), new GroupListView() {
            @Override public void showSnack(Snack title, String message) { }
            @Override public void showError(String message) { error[0] = message; }
            @Override public void showGroups(List groups, List exams) { shown[0] = groups; }
        });
        if (name == null) list.loadGroups(); else list.addGroup(name);
        Online.await(() -> shown[0] != null || error[0] != null);
        assertEquals(null, error[0]);
        List<GroupModel> out = new ArrayList<>();
        for (Object g : shown[0]) out.add((GroupModel) g);
        return out;
    }

    @Test
    public void createsAGroupAddsAMemberSharesAndImportsCards() throws Exception {
        RegisterProfileTest.register("09121110031");
        String member = "09121110032";
        Online.signIn("");
        String memberToken = RegisterProfileTest.register(member);
        Online.signIn("");
        // The owner's number is registered a second time, after the member, so the session that
        // creates the group below is the owner's.
        RegisterProfileTest.register("09121110031");

        GroupModel created = groups("Readers").get(0);
        assertEquals("Readers", created.getName());

        Group detail = new Group();
        GroupPresenter group = new GroupPresenter(Online.app(), detail);
        group.showGroup(created);
        Online.await(() -> detail.members != null);
        // Clearing members after the first load makes the next wait see only the list that follows
        // addUser.
        detail.members = null;
        group.addUser(member);
        // The wait also ends on an error, so a failed add shows up in the assertion instead of as
        // a timeout.
        Online.await(() -> detail.members != null && detail.members.size() == 2 || detail.error != null);
        assertEquals(null, detail.error);

        Inbox owner = new Inbox();
        GroupInboxPresenter share = new GroupInboxPresenter(Online.app(), owner);
        // The owner's group user comes from the detail presenter's myUser, read after showGroup
        // has loaded the group.
        share.setGroup(created, group.myUser);
        List<WordTable> cards = List.of(new WordTable("harbour", "place for ships"), new WordTable("lantern", "portable lamp"));
        // List.of gives an unmodifiable list, so addCards receives an ArrayList copy.
        share.addCards(new ArrayList<>(cards));
        Online.await(() -> owner.cards != null && owner.cards.size() == 2 || owner.error != null);
        assertEquals(null, owner.error);

        Online.signIn(memberToken);
        GroupModel joined = groups(null).get(0);
        Inbox inbox = new Inbox();
        GroupInboxPresenter imports = new GroupInboxPresenter(Online.app(), inbox);
        // The member passes a blank GroupUserModel, and the two cards are asserted with no wait,
        // so setGroup shows them before returning.
        imports.setGroup(joined, new GroupUserModel());
        assertEquals(2, inbox.cards.size());
        // The result callback marks the end of startStudy, after which both shared fronts are
        // expected among the local cards.
        imports.startStudy(new StatSnapshot(false));
        Online.await(() -> inbox.result != null);
        List<String> fronts = new ArrayList<>();
        for (Object w : new ServiceFactory(Online.app()).createDatabaseHelper().createPaymentRepository().findAll()) fronts.add(((WordTable) w).getFront());
        assertTrue(fronts.containsAll(List.of("harbour", "lantern")));
    }
}
