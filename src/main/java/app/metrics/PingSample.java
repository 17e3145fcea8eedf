/*
 * Record of one request outcome that round-trips through JSON under short keys.
 */
package app.metrics;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One request to a host: its weight (positive for a success, negative for a failure), time
 * spent, bytes moved, when it happened and the error, if any.
 */
class PingSample {
    private int weight;
    private long cost;
    private long size;
    private long time;
    private String error;

    PingSample() {
    }

    PingSample(int weight, long cost, long size, Exception e) {
        this.weight = weight;
        this.cost = cost;
        this.size = size;
        // Stamped with wall-clock time at construction; only fromJson replaces the stamp.
        this.time = System.currentTimeMillis();
        this.error = e == null ? null : e.toString();
    }

    int getWeight() {
        return weight;
    }

    JSONObject toJson() throws JSONException {
        // org.json drops a key whose value is null, so a sample with no error has no err key.
        return new JSONObject().put("wt", weight).put("cost", cost).put("size", size).put("ts", time)
            .put("err", error);
    }

    /**
     * Fills this instance and returns it, for use as new PingSample().fromJson(json); a missing
     * wt, cost, size or ts throws JSONException.
     */
    PingSample fromJson(JSONObject json) throws JSONException {
        weight = json.getInt("wt");
        cost = json.getLong("cost");
        size = json.getLong("size");
        time = json.getLong("ts");
        // The null fallback turns a missing err back into null.
        error = json.optString("err", null);
        return this;
    }
}
