package app.metrics;

import java.util.Map;

/**
 * record takes a name and params directly; send takes a built entry.
 */
public interface ReportChannel {

    void record(String name, Map<String, Object> params);

    void send(ReportEntry entry);

}
