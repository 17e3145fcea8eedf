/*
 * JSONObject that estimates its serialized length as entries are added. Each put records a size
 * for its key in a LinkedHashMap, replacing any earlier size for the same key, and remove drops
 * that size. getCount adds the 2-char base, every recorded size, and one comma for each entry
 * after the first.
 */
package app.metrics;

import android.text.TextUtils;

import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class SizedJsonObject extends JSONObject implements Countable {


    private final static int baseSize = 2;
    private final static int entryOverhead = 3;
    private final LinkedHashMap<String,Integer> entrySizes = new LinkedHashMap<>();

    public SizedJsonObject() {
        super();
    }

    @Override
    public int getCount() {

        int size = baseSize;

        for(int entrSize: entrySizes.values()){
            size+=entrSize;
        }
        //Add a comma for every entry except 1
        return size+(length()-1);

    }


    @Override
    public JSONObject put(String name, int value) throws JSONException {
        // Empty or null names are still passed to the superclass but are never given a size.
        if (!TextUtils.isEmpty(name)) {
            // Size is the name length plus the value's decimal text plus the fixed overhead:
            // put("id", 42) records 2 + 2 + 3 = 7, and an object holding only that entry counts 2
            // + 7 + 0 = 9.
            entrySizes.put(name, name.length() + String.valueOf(value).length() + entryOverhead);
        }
        return super.put(name, value);
    }

    @Override
    public Object remove(String key) {
        entrySizes.remove(key);
        return super.remove(key);
    }

    @Override
    public JSONObject put(String name, long value) throws JSONException {
        if (!TextUtils.isEmpty(name)) {
            entrySizes.put(name, name.length() + String.valueOf(value).length() + entryOverhead);
        }
        return super.put(name, value);
    }

    @Override
    public JSONObject put(String name, double value) throws JSONException {
        if(!TextUtils.isEmpty(name)) {
            entrySizes.put(name, name.length() + String.valueOf(value).length() + entryOverhead);
        }
        return super.put(name, value);
    }

    @Override
    public JSONObject put(String name, Object value) throws JSONException {
        JSONObject result = super.put(name, value);
        if (!TextUtils.isEmpty(name) && value !=null) {
            // Countable values contribute their own nested count. Other values are measured as the
            // UTF-8 bytes of their string form, plus an extra baseSize.
            if (value instanceof Countable) {
                entrySizes.put(name, name.length() + ((Countable) value).getCount() + entryOverhead);
            } else {
                entrySizes.put(name, name.length() + String.valueOf(value).getBytes(StandardCharsets.UTF_8).length+entryOverhead+baseSize);
            }
        }
            return result;
    }



    @Override
    public JSONObject put(String name, boolean value) throws JSONException {
        if(!TextUtils.isEmpty(name)) {
            entrySizes.put(name, name.length() + String.valueOf(value).length() + entryOverhead);
        }
        return super.put(name, value);
    }
}
