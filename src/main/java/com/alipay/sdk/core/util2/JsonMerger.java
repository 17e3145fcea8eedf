/*
 * Merges the keys of two JSON objects, one level deep, into a fresh object.
 */
package com.alipay.sdk.core.util2;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonMerger {

    public static JSONObject merge(JSONObject obj1, JSONObject obj2) {
        JSONObject mergedObj = new JSONObject();

        try {
            JSONObject[] jsonObjects = new JSONObject[]{obj1, obj2};

            // obj2 is copied after obj1, so on a shared key obj2's value wins. A null input is
            // skipped, and if a put fails midway, the partly merged object is returned.
            for (JSONObject obj : jsonObjects) {
                if (obj != null) {
                    Iterator keys = obj.keys();
                    while (keys.hasNext()) {
                        String key = (String) keys.next();
                        mergedObj.put(key, obj.get(key));
                    }
                }
            }
        } catch (JSONException e) {
            AppLogger.logThrowable(e);
        }

        return mergedObj;
    }
}
