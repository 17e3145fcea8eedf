/*
 * Builder adds a pair separator only before the second and later pairs, so the text never starts
 * or ends with one.
 */
package app.metrics;

/**
 * Joins key/value pairs into one string, such as "brand:FCM~token:abc".
 */
public class LoggingOptionsBuilderBase {
  public static class Builder {
    private final String keySeparator;
    private final String pairSeparator;
    private final StringBuilder text = new StringBuilder();

    public Builder(String keySeparator, String pairSeparator) {
      this.keySeparator = keySeparator;
      this.pairSeparator = pairSeparator;
    }

    public Builder append(String key, Object value) {
      if (text.length() > 0) {
        text.append(pairSeparator);
      }
      // Appending goes through String.valueOf. Example: separators ":" and "~" with ("a", 1) and
      // ("b", null) give "a:1~b:null".
      text.append(key).append(keySeparator).append(value);
      return this;
    }

    @Override
    public String toString() {
      return text.toString();
    }
  }
}
