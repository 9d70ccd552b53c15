/*
 * Converts between JSON and objects of one class using Gson. When input is null or not valid JSON,
 * it falls back to an instance from the no-argument constructor, or to an empty list. roundTrip
 * serializes and parses back, giving an independent copy.
 */
package app.util2;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class JsonConverter<T> {

    public final Class<T> type;

    public JsonConverter(Class<T> type) {
        this.type = type;
    }

    /**
     * Fields that Gson skips, such as transient ones, come back as the new instance leaves them.
     */
    public T roundTrip(T object) {
        return toObject(toJson2(object));
    }

    public T toObject(final String json) {
        T result;

        final Gson gson = new Gson();
        try {
            result = gson.fromJson(json, type);
            // fromJson returns null for null input, so that case also gets a fresh instance.
            if (result == null) {
                try {
                    result = type.newInstance();
                } catch (InstantiationException | IllegalAccessException e) {
                    e.printStackTrace();
                    return null;
                }
            }
        } catch (JsonSyntaxException e) {
            try {
                result = type.newInstance();
            } catch (InstantiationException | IllegalAccessException e1) {
                e1.printStackTrace();
                return null;
            }
        }

        return result;
    }

    public List<T> toList(final String json) {
        final Gson gson = new Gson();

        List result;
        try {
            // getParameterized builds a List<T> type, so elements are created as T instead of
            // generic maps.
            result = gson.fromJson(json, TypeToken.getParameterized(List.class, type).getType());
            if (result == null) {
                result = new ArrayList();
            }
        } catch (JsonSyntaxException e) {
            result = new ArrayList();
        }

        return result;
    }

    public String toJson2(Object object) {
        final Gson gson = new Gson();
        return gson.toJson(object);
    }

    public String toJson(List<T> list) {
        final Gson gson = new Gson();
        return gson.toJson(list);
    }
}
