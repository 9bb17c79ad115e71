/*
 * A process-wide key/value store over the SharedPreferences file "app_cache", reached through one
 * static instance. Every call fetches the preferences from the application context and writes with
 * apply, so a write returns before it reaches disk. The getters return their default when a key is
 * missing.
 */
package cache;

import android.content.Context;
import android.content.SharedPreferences;

import com.velriro.ccsk.base.BaseApplication;

import java.util.HashSet;
import java.util.Set;

/**
 * The app's one key/value store (token, isAutoLogin, first_open_app, ...), kept in
 * SharedPreferences so that it outlives the process.
 */
public class AppCache {

    private static final AppCache INSTANCE = new AppCache();

    public static AppCache getInstance() {
        return INSTANCE;
    }

    /**
     * Needs BaseApplication.onCreate to have set the context; the lookup runs on every call.
     */
    private SharedPreferences sp() {
        return BaseApplication.getAppContext().getSharedPreferences("app_cache", Context.MODE_PRIVATE);
    }

    /** Stores a Boolean, Integer, Long or Float as itself and anything else as its text. */
    public void put(String key, Object value) {
        SharedPreferences.Editor editor = sp().edit();
        // A null value removes the key. For example, put("n", 3) stores an int, while put("x",
        // 3.5d) stores the text "3.5" because Double has no branch of its own.
        if (value == null) {
            editor.remove(key);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            editor.putString(key, value.toString());
        }
        editor.apply();
    }

    public void putString(String key, String value) {
        sp().edit().putString(key, value).apply();
    }

    public void putBoolean(String key, boolean value) {
        sp().edit().putBoolean(key, value).apply();
    }

    public void putStringSet(String key, Set<String> value) {
        sp().edit().putStringSet(key, value).apply();
    }

    public String getString(String key) {
        // A missing key reads as "", not null.
        return getString(key, "");
    }

    public String getString(String key, String def) {
        return sp().getString(key, def);
    }

    public boolean getBoolean(String key, boolean def) {
        return sp().getBoolean(key, def);
    }

    /** A copy: SharedPreferences must not see its own set changed. */
    public Set<String> getStringSet(String key) {
        // A missing key gives a new empty set, and callers may change the returned set freely.
        return new HashSet<>(sp().getStringSet(key, new HashSet<>()));
    }

    public void remove(String key) {
        sp().edit().remove(key).apply();
    }

    /**
     * Wipes every key in this file, the token included.
     */
    public void clear() {
        sp().edit().clear().apply();
    }
}
