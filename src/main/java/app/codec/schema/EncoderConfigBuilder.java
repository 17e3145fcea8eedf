/*
 * Builds an EncodingOption from a chosen version, always with Encoding.DEFAULT as its mode.
 */
package app.codec.schema;

public final class EncoderConfigBuilder {
    private final Encoding encodingMode = Encoding.DEFAULT;
    /**
     * Stays 0 unless setVersion is called before build.
     */
    private int version;

    public final EncoderConfigBuilder setVersion(int i) {
        this.version = i;
        return this;
    }

    public final EncodingOption build() {
        return new EncodingOptionImpl(this.version, this.encodingMode);
    }
}
