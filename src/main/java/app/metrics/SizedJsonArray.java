/*
 * JSONArray that keeps a running estimate of its serialized length. The estimate is 2 for the
 * brackets, plus the count each Countable element had when it was put, plus one per separating
 * comma.
 */
package app.metrics;

import org.json.JSONArray;

public class SizedJsonArray extends org.json.JSONArray implements Countable{

    private int baseSize = 2;

    public SizedJsonArray() {

    }

    @Override
    public int getCount() {
       return baseSize + (length() -1);
    }

        @Override
        public JSONArray put(Object val){

            if(val  instanceof Countable) {
                Countable countable = (Countable) val;
                baseSize += countable.getCount();
            }
            return super.put(val);
        }

}
