/*
 * Helpers that tolerate null. isIntEqual treats a null Integer as matching no code, and fromJson
 * parses with one shared Gson instance.
 */
package com.elnora.ydh.agents.utils.simple;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

public class ValueUtils {
    private static final Gson gson = new Gson();

    public static boolean isIntEqual(Integer value, int code) {
        // The null check comes first because unboxing null would throw. For example, (null, 2) is
        // false and (2, 2) is true.
        return value != null && value == code;
    }

    /**
     * Never null: null, blank or unparsable text gives a new empty instance of clazz.
     */
    public static <T> T fromJson(String json, Class<T> clazz) {
        T value = null;
        if (json != null && !json.trim().isEmpty()) {
            try {
                value = gson.fromJson(json, clazz);
            } catch (JsonParseException e) {
                // unparsable text: an empty instance below
            }
        }
        // Gson also returns null for the text "null", so this fallback covers that case as well as
        // blank or unparsable input.
        if (value == null) {
            try {
                value = clazz.newInstance();
            } catch (Exception e) {
                throw new IllegalArgumentException(clazz + " has no empty constructor", e);
            }
        }
        return value;
    }
}
