/*
 * Gson fills two independent UserModel lists from one response, friend_list and
 * friend_request_list; nothing here links them, so a user may appear in both or neither.
 */
package soldalix.data.api.request;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import soldalix.data.api.model.UserModel;
import soldalix.utils.NoProguard;

public class GetFriendModel extends BaseGetModel implements Serializable, NoProguard {

    @SerializedName("friend_list")
    private List<UserModel> friendList;

    /**
     * Left null, not empty, when the response omits this key, so callers should check before
     * iterating.
     */
    @SerializedName("friend_request_list")
    private List<UserModel> friendRequestList;

    public List<UserModel> getFriendList() {
        return friendList;
    }

    public List<UserModel> getFriendRequestList() {
        return friendRequestList;
    }

    public void setFriendList(List<UserModel> friendList) {
        this.friendList = friendList;
    }

    public void setFriendRequestList(List<UserModel> friendRequestList) {
        this.friendRequestList = friendRequestList;
    }
}
