/*
 * Wraps one SharedPreferences file and maps Java values to its typed put and get methods by their
 * runtime class. setParam picks the put method from the value, and getParam picks the get method
 * from the default. A key must therefore be read back with a default of the type it was stored
 * with. Writes use apply, which updates memory at once and saves to disk later.
 */
package com.eltelix.twolearnonedo.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;

/**
 * Keeps small values in the app's preferences ("twolearnonedo" unless another file is named). A value
 * is stored and read back by the type of the value or of the default given.
 */
public class SharedPreferencesUtil {

    private static final String FILE_NAME = "twolearnonedo";
    private final SharedPreferences sp;

    public SharedPreferencesUtil(Context context) {
        this(context, FILE_NAME, Context.MODE_PRIVATE);
    }

    public SharedPreferencesUtil(Context context, String name, int mode) {
        sp = context.getSharedPreferences(name, mode);
    }

    public void setParam(String key, Object value) {
        SharedPreferences.Editor editor = sp.edit();
        if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            // Any other value, such as a Double or null, is stored as its String.valueOf text, so
            // null becomes "null".
            editor.putString(key, String.valueOf(value));
        }
        editor.apply();
    }

    public Object getParam(String key, Object defaultValue) {
        if (defaultValue instanceof Integer) {
            // Reading a key that was stored with a different type makes SharedPreferences throw
            // ClassCastException.
            return sp.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Long) {
            return sp.getLong(key, (Long) defaultValue);
        } else if (defaultValue instanceof Float) {
            return sp.getFloat(key, (Float) defaultValue);
        }
        // A null default reads the key as a string with null as its default.
        return sp.getString(key, defaultValue == null ? null : String.valueOf(defaultValue));
    }

    /** A copy of the stored set (or of the default), safe to change and put back. */
    public Set<String> getStringSet(String key, Set<String> defValues) {
        Set<String> stored = sp.getStringSet(key, defValues);
        // The set from getStringSet belongs to the preferences, so a copy is handed out; the
        // result is null only when the key is absent and the default is null.
        return stored == null ? null : new HashSet<String>(stored);
    }

    public void putStringSet(String key, Set<String> values) {
        // Replaces the whole stored set under this key.
        sp.edit().putStringSet(key, values).apply();
    }

    public void deleteAll() {
        // Removes every key in this file, not only the keys written through this class.
        sp.edit().clear().apply();
    }
}
