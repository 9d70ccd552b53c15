/*
 * Holds the card-bank filter choices. The three lists start empty rather than null and the two
 * switches start false. Getters return the live lists, so a caller can add to them in place.
 */
package soldalix.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import soldalix.utils.NoProguard;

/**
 * The card-bank filter: the selected pack types, tags and languages, and the favorite and popular
 * switches.
 */
public class PackFilterSelectedModel implements Serializable, NoProguard {

    private List<String> types = new ArrayList<>();

    private List<String> tags = new ArrayList<>();

    private List<String> langs = new ArrayList<>();

    private boolean favorite;

    private boolean popular;

    public List<String> getTypes() {
        return types;
    }

    public List<String> getTags() {
        return tags;
    }

    public List<String> getLangs() {
        return langs;
    }

    public boolean isFavorite() {
        return favorite;
    }

    public boolean isPopular() {
        return popular;
    }

    /**
     * Stores the given list itself, so later changes the caller makes to it show up here; the same
     * holds for setTags and setLangs.
     */
    public void setTypes(List<String> types) {
        this.types = types;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public void setLangs(List<String> langs) {
        this.langs = langs;
    }

    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }

    public void setPopular(boolean popular) {
        this.popular = popular;
    }
}
