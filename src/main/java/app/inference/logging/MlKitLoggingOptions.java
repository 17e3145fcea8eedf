/*
 * Immutable value holding a library name, a flag and an event type, exposed through ImageInfo's
 * getFilePath, isRotated and getImageFormat. equals accepts any ImageInfo whose three getters
 * return matching values, and hashCode mixes the same three values.
 */
package app.inference.logging;

final class MlKitLoggingOptions extends ImageInfo {

    private final String libraryName;
    private final boolean enableFirelog;
    private final int firelogEventType;

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ImageInfo) {
            ImageInfo imageInfo = (ImageInfo) obj;
            return (this.libraryName.equals(imageInfo.getFilePath())) && (this.enableFirelog == imageInfo.isRotated()) && (this.firelogEventType == imageInfo.getImageFormat());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each step XORs in one part and multiplies by 1000003. The boolean contributes 1231 when
        // true and 1237 when false, the same values Boolean.hashCode uses.
        return ((((this.libraryName.hashCode() ^ 1000003) * 1000003) ^ (true != this.enableFirelog ? 1237 : 1231)) * 1000003) ^ this.firelogEventType;
    }

    @Override
    public final String toString() {

        String str = this.libraryName;
        boolean z = this.enableFirelog;
        int i = this.firelogEventType;
        // Capacity is the name length plus 84: 68 characters of fixed text, up to 5 for the
        // boolean and up to 11 for an int, so the builder never has to grow.
        StringBuilder sb = new StringBuilder(str.length() + 84);
        sb.append("MLKitLoggingOptions{libraryName=");
        sb.append(str);
        sb.append(", enableFirelog=");
        sb.append(z);
        sb.append(", firelogEventType=");
        sb.append(i);
        sb.append("}");
        return sb.toString();
    }

    // The last parameter only tells this constructor apart; it is not used.
    MlKitLoggingOptions(String str, boolean z, int i, EmptyMarker2 marker) {
        this.libraryName = str;
        this.enableFirelog = z;
        this.firelogEventType = i;
    }

    @Override
    public final int getImageFormat() {
        return this.firelogEventType;
    }

    @Override
    public final String getFilePath() {
        return this.libraryName;
    }

    @Override
    public final boolean isRotated() {
        return this.enableFirelog;
    }
}
