/*
 * Process-wide singleton over one SharedPreferences file. The first getInstance call builds it
 * from that call's application context, and later calls ignore their context argument. Writes use
 * apply, so the disk write happens later, but reads through this same instance see the new value
 * at once.
 */
package com.elnora.ydh.agents.utils.simple;

import android.content.Context;
import android.content.SharedPreferences;

import com.elnora.ydh.agents.app.AppKeys;

/**
 * The app's SharedPreferences file, named AppKeys.keyYdhConfig.
 */
public class SpUtils {
    private static SpUtils instance;
    private final SharedPreferences preferences;

    private SpUtils(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences(AppKeys.keyYdhConfig, Context.MODE_PRIVATE);
    }

    /**
     * Synchronized so that two threads racing on first use cannot build two instances.
     */
    public static synchronized SpUtils getInstance(Context context) {
        if (instance == null) {
            instance = new SpUtils(context);
        }
        return instance;
    }

    /**
     * Booleans are stored as booleans, every other value as its text.
     */
    public void put(String key, Object value) {
        // Everything that is not a Boolean becomes text. For example, put(k, 5) stores "5", and
        // put(k, null) stores "null", which getString then returns.
        if (value instanceof Boolean) {
            preferences.edit().putBoolean(key, (Boolean) value).apply();
        } else {
            preferences.edit().putString(key, String.valueOf(value)).apply();
        }
    }

    public boolean getBoolean(String key, boolean defValue) {
        return preferences.getBoolean(key, defValue);
    }

    public String getString(String key, String defValue) {
        return preferences.getString(key, defValue);
    }
}
