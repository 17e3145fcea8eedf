/*
 * Reads values from org.json objects and arrays without throwing: null containers, missing keys,
 * out-of-range indexes and failed lookups all give a fallback instead. getString and getJsonArray
 * first check key presence through hasKey. On a failed lookup they log at error level through
 * Logger2 and then return an empty string or null. getArrayItem bounds-checks the index itself and
 * returns null when it cannot read an item.
 */
package com.unionpay.utils;

import org.json.JSONArray;
import org.json.JSONObject;

public final class JsonUtils {
    /**
     * Returns null for a null array or an index outside 0 to length minus 1, so index 3 on a
     * three-element array returns null without calling get.
     */
    public static Object getArrayItem(JSONArray array, int index) {
        Object result = null;
        if (array == null) {
            return result;
        } else if (index >= array.length()) {
            return result;
        } else if (index < 0) {
            return result;
        } else {
            try {
                Object item = array.get(index);
                result = item;
            } catch (Exception e) {
                e.printStackTrace();
            }

            return result;
        }
    }

    public static String getString(JSONObject object, String key) {
        String result = "";
        if (hasKey(object, key)) {
            try {
                String value = object.getString(key);
                result = value;
            } catch (Exception e) {
                StringBuilder builder = (new StringBuilder()).append(JsonUtils.class.toString());
                String suffix = " get " + key + " failed!!";
                // This message only appears when Logger2's minimum level is 6 or lower, and the
                // method still returns the empty string.
                Logger2.logError("uppay", builder.append(suffix).toString());
            }

            return result;
        } else {
            return result;
        }
    }

    public static JSONArray getJsonArray(JSONObject object, String key) {
        JSONArray result = null;
        if (hasKey(object, key)) {
            try {
                // Throws when the stored value is not an array, and the catch below logs the
                // failure and leaves the result null.
                JSONArray value = object.getJSONArray(key);
                result = value;
            } catch (Exception e) {
                StringBuilder builder = (new StringBuilder()).append(JsonUtils.class.toString());
                String suffix = " get " + key + " failed!!";
                Logger2.logError("uppay", builder.append(suffix).toString());
            }

            return result;
        } else {
            return result;
        }
    }

    /**
     * Returns false for a null object, so callers fall back to their default value instead of
     * reaching the org.json getter.
     */
    private static boolean hasKey(JSONObject object, String key) {
        boolean result = false;
        if (object == null) {
            return false;
        } else {
            if (object.has(key)) {
                result = true;
            }

            return result;
        }
    }
}
