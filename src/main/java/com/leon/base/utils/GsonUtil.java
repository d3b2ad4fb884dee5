/*
 * Converts between objects and JSON text with one shared Gson instance, turning parse failures
 * into a null result instead of an exception.
 */
package com.leon.base.utils;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Gson helpers; a text that does not parse gives null.
 */
public class GsonUtil {
    /**
     * Created once and reused by every call.
     */
    private static final Gson gson = new Gson();

    public static String objectToString(Object object) {
        return gson.toJson(object);
    }

    public static <T> T stringToObject(String json, Class<T> cls) {
        try {
            return gson.fromJson(json, cls);
        } catch (JsonParseException e) {
            // Only parse errors are caught here; a null text also gives null, from Gson itself.
            return null;
        }
    }

    public static <T> List<T> stringToListObject(String json, Class<T> cls) {
        try {
            // The parameterized List type keeps the element class, so each element becomes a cls
            // object rather than a generic map.
            return gson.fromJson(json, TypeToken.getParameterized(List.class, cls).getType());
        } catch (JsonParseException e) {
            return null;
        }
    }
}
