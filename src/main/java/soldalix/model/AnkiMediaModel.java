package soldalix.model;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import soldalix.utils.NoProguard;

/**
 * The media list of an Anki package: extracted file key to original file name.
 */
public class AnkiMediaModel implements Serializable, NoProguard {

    private Map<String, String> data = new HashMap<>();

    public Map<String, String> getData() {
        return data;
    }

    public void setData(Map<String, String> data) {
        this.data = data;
    }
}
