/*
 * Registers two users, then sends friend requests from the second user's session through
 * FriendPresenter with a recording view. The first user's session then accepts the request on
 * FriendActivity. The presenter acts for whichever session is signed in, so the request goes out
 * as beta and is accepted as alpha. Results are polled because most requests complete over the
 * network.
 */
package app.online;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.friend.FriendPresenter;
import app.friend.FriendView;
import app.settings.AppSettings;
import app.ui.binding.UserItemBinding;
import ir.english_pocket.hvm.english_pocket.R;
import soldalix.data.api.model.UserModel;
import soldalix.features.profile.friend.FriendActivity;
import soldalix.model.enums.Snack;

/** J23 friends: a request between two registered users, accepted on the friends screen. */
@RunWith(RobolectricTestRunner.class)
public class FriendsTest extends OnlineTest {

    /**
     * A recording view that keeps only showError's message and whether onFriendAdded ran; the
     * other callbacks are ignored.
     */
    static final class Friends implements FriendView {
        boolean added;
        String error;

        @Override public void showSnack(Snack title, String message) { }
        @Override public void showFriendList(List<UserModel> tables) { }
        @Override public void showFriendRequests(List<UserModel> tables) { }
        @Override public void showError(String message) { error = message; }
        @Override public void onFriendAdded() { added = true; }
    }

    @Test
    public void sendsAndAcceptsAFriendRequest() throws Exception {
        String alpha = RegisterProfileTest.register("09121110011");
        RegisterProfileTest.setUsername("alpha reader");
        // The empty sign-in separates the two registrations; alpha's token is kept to return to
        // that session later.
        Online.signIn("");
        RegisterProfileTest.register("09121110012");
        RegisterProfileTest.setUsername("beta reader");

        Friends friends = new Friends();
        FriendPresenter presenter = new FriendPresenter(Online.app(), friends);
        presenter.addFriend("beta reader");
        // The error is checked with no await, so adding the signed-in user's own name is rejected
        // at once.
        assertTrue("a user cannot add himself", friends.error != null && !friends.added);
        friends.error = null;
        presenter.addFriend("nobody here");
        // An unknown name is rejected only after a reply arrives, hence the await.
        Online.await(() -> friends.error != null);
        presenter.addFriend("alpha reader");
        Online.await(() -> friends.added);

        Online.signIn(alpha);
        ActivityController<FriendActivity> controller = Robolectric.buildActivity(FriendActivity.class).setup();
        FriendActivity activity = controller.get();
        RecyclerView requests = activity.findViewById(R.id.rvFriendRequest);
        Online.await(() -> requests.getAdapter() != null && requests.getAdapter().getItemCount() == 1);
        // Measuring and laying out the list makes the RecyclerView create the child views that
        // getChildAt returns.
        requests.measure(0, 0);
        requests.layout(0, 0, 1080, 1920);
        UserItemBinding row = UserItemBinding.bind(requests.getChildAt(0));
        assertEquals("beta reader", row.tvAdpUserName.getText().toString());

        row.ivAdpUserAccept.performClick();
        TextView friendCount = activity.findViewById(R.id.tvFriendListCount);
        // The accept is confirmed when the friend count label becomes "1"; the request list is
        // then expected to be empty.
        Online.await(() -> "1".equals(friendCount.getText().toString()));
        assertEquals(0, requests.getAdapter().getItemCount());
        assertEquals(1, AppSettings.of(activity).getFriendCount());

        // With the stored count raised to 100, the next add fails with no await, so the limit is
        // checked from the stored count.
        AppSettings.of(activity).setFriendCount(100);
        friends.error = null;
        presenter.addFriend("someone else");
        assertTrue("the friends limit of 100 holds", friends.error != null);
        controller.destroy();
    }
}
