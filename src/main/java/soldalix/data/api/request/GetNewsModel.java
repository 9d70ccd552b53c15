/*
 * Holds the NewsModel list Gson reads from the news_list key of a response; the list is null when
 * the key is absent and empty when the JSON array is empty.
 */
package soldalix.data.api.request;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import soldalix.data.api.model.NewsModel;
import soldalix.utils.NoProguard;

public class GetNewsModel extends BaseGetModel implements Serializable, NoProguard {

    @SerializedName("news_list")
    private List<NewsModel> newses;

    public List<NewsModel> getNewses() {
        return newses;
    }

    public void setNewses(List<NewsModel> newses) {
        this.newses = newses;
    }
}
