package com.velriro.ccsk.utils;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * JSON of the cached beans and lists. A null or empty string reads as null.
 */
public class Convert {
    private static final Gson GSON = new Gson();

    public static <T> T fromJson(String json, Class<T> cls) {
        return GSON.fromJson(json, cls);
    }

    /**
     * For generic types, e.g. new TypeToken&lt;List&lt;String&gt;&gt;() {}.getType().
     */
    public static <T> T fromJson(String json, Type type) {
        return GSON.fromJson(json, type);
    }

    public static String toJson(Object o) {
        return GSON.toJson(o);
    }
}
