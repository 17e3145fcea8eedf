/*
 * Process-wide ReportChannel that forwards events and packets to a single listener, silently
 * dropping them while none is set.
 */
package app.metrics;

import java.util.HashMap;
import java.util.Map;

public class EventDispatcher implements ReportChannel {
    /**
     * Holder idiom: the instance is created on the first getInstance call, and class
     * initialization makes that thread-safe.
     */
    private static class InstanceHolder {
        private static EventDispatcher instance = new EventDispatcher();
    }

    private ReportChannel listener;

    public static EventDispatcher getInstance() {
        return InstanceHolder.instance;
    }

    private EventDispatcher() {
    }

    @Override
    public void onEvent(String name, Map<String, Object> params) {
        // Reads the field once, so a concurrent change cannot null it between the check and the
        // call.
        ReportChannel cur = this.listener;
        if (cur != null) {
            cur.onEvent(name, params);
        }
    }

    @Override
    public void onPacket(ReportEntry packet) {
        ReportChannel cur = this.listener;
        if (cur != null) {
            cur.onPacket(packet);
        }
    }

    public void reportEvent(String key, Object pkg) {
        if (this.listener != null) {
            // Builds an rd_event with the keys key and package; a null pkg becomes an empty
            // string.
            Map<String, Object> params = new HashMap<>();
            params.put("key", key);
            params.put("package", pkg != null ? String.valueOf(pkg) : "");
            this.listener.onEvent("rd_event", params);
        }
    }
}
