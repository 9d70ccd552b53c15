/*
 * Holds a response decoded by Gson, keeping two UserModel lists taken from the JSON keys
 * best_pre_model and best_total_model, with plain accessors for each.
 */
package soldalix.data.api.request;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import soldalix.data.api.model.UserModel;
import soldalix.utils.NoProguard;

public class GetBestPreModel extends BaseGetModel implements Serializable, NoProguard {

    /**
     * Either list stays null when its key is missing from the JSON, so callers must check before
     * iterating.
     */
    @SerializedName("best_pre_model")
    private List<UserModel> users;

    @SerializedName("best_total_model")
    private List<UserModel> bestUsers;

    public List<UserModel> getBestUsers() {
        return bestUsers;
    }

    public List<UserModel> getUsers() {
        return users;
    }

    public void setBestUsers(List<UserModel> bestUsers) {
        this.bestUsers = bestUsers;
    }

    public void setUsers(List<UserModel> users) {
        this.users = users;
    }
}
