/*
 * Gson-mapped container for a version number, a default media name and a list of MediaModel
 * entries; its implicit no-argument constructor lets Gson keep the field defaults (version 1, an
 * empty name, an empty list) for any key missing from the JSON.
 */
package soldalix.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import soldalix.utils.NoProguard;

public class MediaBaseModel implements Serializable, NoProguard {
    @SerializedName("version")
    private int version = 1;
    @SerializedName("defaultMedia")
    private String defaultMedia = "";

    @SerializedName("medias")
    private List<MediaModel> medias = new ArrayList<>();

    public String getDefaultMedia() {
        return defaultMedia;
    }

    /**
     * Returns the held list itself, so a caller that adds to or removes from it changes this model
     * directly.
     */
    public List<MediaModel> getMedias() {
        return medias;
    }

    public int getVersion() {
        return version;
    }

    public void setDefaultMedia(String defaultMedia) {
        this.defaultMedia = defaultMedia;
    }

    public void setMedias(List<MediaModel> medias) {
        this.medias = medias;
    }

    public void setVersion(int version) {
        this.version = version;
    }
}
