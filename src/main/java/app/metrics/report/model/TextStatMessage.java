/*
 * Extends the base JSON with the event fields. Null content, errorCode, label or extra are
 * dropped, while type and value are always written.
 */
package app.metrics.report.model;

import org.json.JSONException;
import org.json.JSONObject;

/** An event record: what happened, with its label, value and error code. */
public class TextStatMessage extends StatMessage {
    public String content;
    public int type;
    public String errorCode;
    public String label;
    public long value;
    public String extra;

    @Override
    protected JSONObject toJson() throws JSONException {
        return super.toJson().put("content", content).put("type", type).put("errorCode", errorCode)
            .put("label", label).put("value", value).put("extra", extra);
    }
}
