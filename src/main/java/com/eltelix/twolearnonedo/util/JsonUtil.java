/*
 * Reads typed values from an org.json JSONObject. Each getter returns the caller's default when
 * the object is null, when the key is absent or holds JSON null, or when the value can't be
 * converted. Defaults arrive as strings and are parsed on every call.
 */
package com.eltelix.twolearnonedo.util;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads values out of the server's JSON replies with a default for a missing, null or unreadable key.
 * The defaults are given as strings and converted to the asked type.
 */
public class JsonUtil {

    public static int getIntValue(JSONObject json, String key, String def) {
        // Only an optionally signed run of digits becomes the default; anything else, null
        // included, gives 0. For example, "-5" gives -5 and "abc" gives 0. A digit string beyond
        // int range passes the pattern, and parseInt then throws NumberFormatException.
        int defValue = def == null || !def.matches("-?\\d+") ? 0 : Integer.parseInt(def);
        // isNull is true both for a missing key and for an explicit JSON null.
        if (json == null || json.isNull(key)) {
            return defValue;
        }
        // optInt also converts numeric strings such as "12" and truncates doubles; any other value
        // gives the default.
        return json.optInt(key, defValue);
    }

    public static String getStringValue(JSONObject json, String key, String def) {
        if (json == null || json.isNull(key)) {
            return def;
        }
        // optString turns numbers and booleans into text; for example, 3 becomes "3".
        return json.optString(key, def);
    }

    public static boolean getBooleanValue(JSONObject json, String key, String def) {
        // parseBoolean is true only for "true" in any case; null or any other text gives false.
        boolean defValue = Boolean.parseBoolean(def);
        if (json == null || json.isNull(key)) {
            return defValue;
        }
        // optBoolean also accepts the strings "true" and "false" in any case.
        return json.optBoolean(key, defValue);
    }

    /** The object a JSON text holds, or null when the text is no JSON object. */
    public static JSONObject getJSONObjectFromJsonStr(String text) {
        if (text == null) {
            return null;
        }
        try {
            // Text that is not a JSON object, such as an array or an empty string, throws and so
            // yields null.
            return new JSONObject(text);
        } catch (JSONException e) {
            return null;
        }
    }

    /** The object under key; throws when the key is missing or holds no object. */
    public static JSONObject getJSONObjectFromJsonString(JSONObject json, String key) throws JSONException {
        return json.getJSONObject(key);
    }
}
