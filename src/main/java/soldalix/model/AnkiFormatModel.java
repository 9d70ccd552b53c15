/*
 * Holds Anki note types keyed by model id as a string, such as "100". Each Format gives the type's
 * id, name and the field names from flds, in JSON order. data starts as an empty map rather than
 * null.
 */
package soldalix.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import soldalix.utils.NoProguard;

/**
 * The note types of an Anki collection (col.models), keyed by model id.
 */
public class AnkiFormatModel implements Serializable, NoProguard {

    private Map<String, Format> data = new HashMap<>();

    public Map<String, Format> getData() {
        return data;
    }

    public void setData(Map<String, Format> data) {
        this.data = data;
    }

    /** One note type: its id, name and fields ("flds"). */
    public static class Format implements Serializable, NoProguard {

        @SerializedName("id")
        private String id;

        @SerializedName("name")
        private String name;

        @SerializedName("flds")
        private List<AnkiFieldModel> fields;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public List<AnkiFieldModel> getFields() {
            return fields;
        }

        /**
         * Only each field's name is mapped; any other keys of a flds entry are ignored.
         */
        public static class AnkiFieldModel implements Serializable, NoProguard {

            @SerializedName("name")
            private String fieldName;

            public String getFieldName() {
                return fieldName;
            }
        }
    }
}
