/*
 * Offers a static check that treats null and the empty string alike; a string of spaces counts as
 * not empty.
 */
package app.inference.logging;

import java.util.logging.Logger;

final class StringEmptyUtil {
    private static final Logger LOGGER = Logger.getLogger(StringEmptyUtil.class.getName());
    private static final BuilderHolder EMPTY_HOLDER = new BuilderHolder(null);

    static boolean isNullOrEmpty(String s) {
        return s == null || s.isEmpty();
    }

    private StringEmptyUtil() {}
}
