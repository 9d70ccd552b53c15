/*
 * Request body that wraps one GroupModel under the "group" key, so Gson writes it as an object
 * with a single group member.
 */
package soldalix.data.api.request;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import soldalix.data.api.model.GroupModel;
import soldalix.utils.NoProguard;

/**
 * Request body that sends one edited group.
 */
public class SendGroupModel implements Serializable, NoProguard {

    @SerializedName("group")
    private GroupModel group;

    /**
     * Leaves group null until setGroup is called.
     */
    public SendGroupModel() {
    }

    public SendGroupModel(GroupModel group) {
        this.group = group;
    }

    public GroupModel getGroup() {
        return group;
    }

    public void setGroup(GroupModel group) {
        this.group = group;
    }
}
