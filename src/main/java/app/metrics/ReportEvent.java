/*
 * Bundles an event name and its parameter map, stored by reference, as a ReportEntry.
 */
package app.metrics;

import java.util.Map;

public class ReportEvent implements ReportEntry {

    public String name;

    public Map<String, Object> params;

    public ReportEvent(String name, Map<String, Object> params) {
        this.name = name;
        this.params = params;
    }
}
