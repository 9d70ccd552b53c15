package soldalix.data.api.request;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import soldalix.data.api.model.ThemeModel;
import soldalix.utils.NoProguard;

/**
 * Response wrapping the theme list; themes is null when theme_list is missing.
 */
public class GetThemeModel extends BaseGetModel implements Serializable, NoProguard {

    @SerializedName("theme_list")
    private List<ThemeModel> themes;

    public List<ThemeModel> getThemes() {
        return themes;
    }

    public void setThemes(List<ThemeModel> themes) {
        this.themes = themes;
    }
}
