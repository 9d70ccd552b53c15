/*
 * Gson fills two separate lists from one response, PackBoxModel entries from pack_box_list and
 * PackItemModel entries from pack_item_list; the class keeps no link between a box and any item,
 * so any pairing is left to callers.
 */
package soldalix.data.api.request;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import soldalix.data.api.model.PackBoxModel;
import soldalix.data.api.model.PackItemModel;
import soldalix.utils.NoProguard;

public class GetPackDataModel extends BaseGetModel implements Serializable, NoProguard {

    @SerializedName("pack_box_list")
    private List<PackBoxModel> packBoxes;

    @SerializedName("pack_item_list")
    private List<PackItemModel> packItems;

    public List<PackBoxModel> getPackBoxes() {
        return packBoxes;
    }

    public List<PackItemModel> getPackItems() {
        return packItems;
    }

    public void setPackBoxes(List<PackBoxModel> packBoxes) {
        this.packBoxes = packBoxes;
    }

    public void setPackItems(List<PackItemModel> packItems) {
        this.packItems = packItems;
    }
}
