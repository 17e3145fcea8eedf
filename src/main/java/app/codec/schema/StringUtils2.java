/*
 * Static-only helper: no instances can be made, and its one check treats null and zero-length
 * strings alike.
 */
package app.codec.schema;

import java.util.logging.Logger;

final class StringUtils2 {

  private static final Logger LOGGER = Logger.getLogger(StringUtils2.class.getName());

  private static final EncoderHolder DEFAULT_REGISTRY = new EncoderHolder(null);

  private StringUtils2() {}

  static boolean isNullOrEmpty(String value) {
    return value == null || value.isEmpty();
  }

}
