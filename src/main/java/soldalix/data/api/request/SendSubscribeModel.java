/*
 * Wraps a SubscribeModel list under subscribe_list for Gson to write; with no getters or setters,
 * other code can supply the list only through the constructor.
 */
package soldalix.data.api.request;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import soldalix.data.api.model.SubscribeModel;
import soldalix.utils.NoProguard;

public class SendSubscribeModel implements Serializable, NoProguard {

    @SerializedName("subscribe_list")
    private List<SubscribeModel> subcribes;

    public SendSubscribeModel() {
    }

    public SendSubscribeModel(List<SubscribeModel> subcribes) {
        this.subcribes = subcribes;
    }
}
