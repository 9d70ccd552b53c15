/*
 * Gson fills a GroupUserModel list from group_user_list and a single GroupUserModel from
 * group_user; the single entry is exposed as getMyGroupUser, so the JSON key and the accessor name
 * differ.
 */
package soldalix.data.api.request;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import soldalix.data.api.model.GroupUserModel;
import soldalix.utils.NoProguard;

public class GetGroupUserModel extends BaseGetModel implements Serializable, NoProguard {

    @SerializedName("group_user_list")
    private List<GroupUserModel> groupUsers;

    /**
     * Renaming this field does not change the JSON it reads, because the annotation fixes the key.
     */
    @SerializedName("group_user")
    private GroupUserModel myGroupUser;

    public List<GroupUserModel> getGroupUsers() {
        return groupUsers;
    }

    public GroupUserModel getMyGroupUser() {
        return myGroupUser;
    }

    public void setGroupUsers(List<GroupUserModel> groupUsers) {
        this.groupUsers = groupUsers;
    }

    public void setMyGroupUser(GroupUserModel myGroupUser) {
        this.myGroupUser = myGroupUser;
    }

}
