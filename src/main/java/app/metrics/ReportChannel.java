package app.metrics;

import java.util.Map;

/**
 * onEvent takes a name and params directly; onPacket takes a built entry.
 */
public interface ReportChannel {

    void onEvent(String name, Map<String, Object> params);

    void onPacket(ReportEntry entry);

}
