/*
 * Decodes a response that may carry a list of groups under group_list, a single group under group,
 * or both; each field is set independently and stays null when absent.
 */
package soldalix.data.api.request;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import soldalix.data.api.model.GroupModel;
import soldalix.utils.NoProguard;

public class GetGroupModel extends BaseGetModel implements Serializable, NoProguard {

    @SerializedName("group_list")
    private List<GroupModel> groups;

    @SerializedName("group")
    private GroupModel group;

    public GroupModel getGroup() {
        return group;
    }

    public List<GroupModel> getGroups() {
        return groups;
    }

    public void setGroup(GroupModel group) {
        this.group = group;
    }

    public void setGroups(List<GroupModel> groups) {
        this.groups = groups;
    }
}
