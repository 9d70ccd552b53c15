package app.util2;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class JsonConverter {

    public final Class type;

    public JsonConverter(Class type) {
        this.type = type;
    }

    public Object roundTrip(Object object) {
        return toObject(toJson2(object));
    }

    public Object toObject(final String json) {
        Object result;

        final Gson gson = new Gson();
        try {
            result = gson.fromJson(json, type);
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

    public List toList(final String json) {
        final Gson gson = new Gson();

        List result;
        try {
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

    public String toJson(List list) {
        final Gson gson = new Gson();
        return gson.toJson(list);
    }
}
