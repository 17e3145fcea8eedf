/*
 * Carries a packet error between a Bundle and XML. The constructor reads the three keys, toBundle
 * writes them back under the same keys, and toXml renders an error element.
 */
package app.metrics;

import android.os.Bundle;

/**
 * The error a packet carries: a type, a code and a reason, kept in a Bundle.
 */
public class Extension {
    private final String type;
    private final int code;
    private final String reason;

    public Extension(Bundle bundle) {
        this.type = bundle.getString("ext_err_type");
        // getInt gives 0 when the key is missing, so a missing code renders as code="0".
        this.code = bundle.getInt("ext_err_code");
        this.reason = bundle.getString("ext_err_reason");
    }

    public String toXml() {
        // Example: code 404, type "cancel" and reason "x" give <error code="404"
        // type="cancel"><text>x</text></error>. Type and text are escaped; the code is a number
        // and needs no escaping.
        StringBuilder xml = new StringBuilder("<error code=\"").append(code).append('"');
        if (type != null) {
            xml.append(" type=\"").append(XmlUtils.escape(type)).append('"');
        }
        xml.append('>');
        if (reason != null) {
            xml.append("<text>").append(XmlUtils.escape(reason)).append("</text>");
        }
        return xml.append("</error>").toString();
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("ext_err_type", type);
        bundle.putInt("ext_err_code", code);
        bundle.putString("ext_err_reason", reason);
        return bundle;
    }
}
