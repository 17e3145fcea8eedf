/*
 * Answers whether a named flag is on, first making sure the ProfilingConfig singleton exists.
 */
package app.codec.schema;

import java.util.HashMap;
import java.util.Map;

final class FlagStore {
    private static final Map<String, String> flags = new HashMap<>();

    static boolean isEnabled(String str) {
        ProfilingConfig.getInstance();
        return Boolean.parseBoolean("");
    }
}
