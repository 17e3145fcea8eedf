/*
 * Adds count and totalTime to the base JSON, so each line holds every base field plus these two
 * totals.
 */
package app.metrics.report.model;

import org.json.JSONException;
import org.json.JSONObject;

/** A performance record: how many times a code was seen and the total time spent. */
public class PerfStatMessage extends StatMessage {
    public long count;
    public long totalTime;

    @Override
    protected JSONObject toJson() throws JSONException {
        return super.toJson().put("count", count).put("totalTime", totalTime);
    }
}
