/*
 * Subclasses extend toJson with their own fields, and toString turns the combined object into the
 * JSON line. time is stamped when the record is created.
 */
package app.metrics.report.model;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One client report record; written as a JSON line when a cache is flushed.
 */
public abstract class StatMessage {
    public int category;
    public int reportType;
    public String itemId;
    public int code;
    /**
     * Set at construction, so a record's time is when it was built, not when it is flushed.
     */
    public long time = System.currentTimeMillis();
    public String sessionId;
    private String packageName;
    private String processName;

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setProcessName(String processName) {
        this.processName = processName;
    }

    protected JSONObject toJson() throws JSONException {
        // org.json removes a key that is put with null, so null string fields are left out of the
        // line.
        return new JSONObject().put("category", category).put("reportType", reportType)
            .put("itemId", itemId).put("code", code).put("time", time).put("sessionId", sessionId)
            .put("packageName", packageName).put("processName", processName);
    }

    @Override
    public String toString() {
        try {
            return toJson().toString();
        } catch (JSONException e) {
            // A JSON failure yields null instead of an exception.
            return null;
        }
    }
}
