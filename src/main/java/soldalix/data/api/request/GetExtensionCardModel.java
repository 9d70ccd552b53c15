/*
 * Holds the ExtensionCardModel list found under card_list in a response, and can also be built
 * directly around an existing list.
 */
package soldalix.data.api.request;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import soldalix.data.api.model.ExtensionCardModel;
import soldalix.utils.NoProguard;

public class GetExtensionCardModel extends BaseGetModel implements Serializable, NoProguard {

    @SerializedName("card_list")
    private List<ExtensionCardModel> extensionCards;

    public List<ExtensionCardModel> getExtensionCards() {
        return extensionCards;
    }

    public void setExtensionCards(List<ExtensionCardModel> extensionCards) {
        this.extensionCards = extensionCards;
    }

    /**
     * Declaring the list constructor removes Java's implicit no-arg one, so this empty constructor
     * keeps plain construction available.
     */
    public GetExtensionCardModel() {
    }

    public GetExtensionCardModel(List<ExtensionCardModel> extensionCards) {
        this.extensionCards = extensionCards;
    }
}
