/*
 * Makes one pass over the string, copying each character and swapping the five special characters
 * for entities. The 16 extra characters of capacity leave room for a few entities before the
 * builder grows.
 */
package app.metrics;

/**
 * Escapes text for use inside XML element content and attribute values.
 */
public final class XmlUtils {
    private XmlUtils() {
    }

    /** Replaces the five XML special characters with their entities; null stays null. */
    public static String escape(String text) {
        if (text == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder(text.length() + 16);
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            // The ampersand is handled in the same single pass as the others, so an entity
            // produced here is never escaped a second time. For example, "a<b" gives "a&lt;b", not
            // "a&amp;lt;b".
            switch (c) {
                case '<':
                    sb.append("&lt;");
                    break;
                case '>':
                    sb.append("&gt;");
                    break;
                case '&':
                    sb.append("&amp;");
                    break;
                case '"':
                    sb.append("&quot;");
                    break;
                case '\'':
                    sb.append("&apos;");
                    break;
                default:
                    sb.append(c);
                    break;
            }
        }
        return sb.toString();
    }
}
