/*
 * Static helper class whose isNullOrEmpty treats null and zero-length strings as empty but a
 * string of spaces as not empty. LOGGER and ABSENT are created once at class load; the private
 * constructor prevents instances.
 */
package app.barcode.aidl;

import java.util.logging.Logger;

final class StringUtils {
    private static final Logger LOGGER;
    private static final AbsentValue ABSENT;

    static boolean isNullOrEmpty(String str) {
        if (str == null || str.isEmpty()) {
            return true;
        }
        return false;
    }

    private StringUtils() {
    }

    static {
        String name = StringUtils.class.getName();
        LOGGER = Logger.getLogger(name);
        ABSENT = new AbsentValue(null);
    }
}
