/*
 * Fluent builder collecting a tag and an encoding, handed whole to CompositeKey by build.
 */
package app.barcode.aidl;

public final class DescriptorBuilder {
    Integer tag;
    EncodingType encoding;

    public final DescriptorBuilder withTag(final Integer tag) {
        // clears the sign bit
        this.tag = (int)tag & Integer.MAX_VALUE;
        return this;
    }

    public final CompositeKey build() {
        return new CompositeKey(this, null);
    }

    public final DescriptorBuilder withEncoding(final EncodingType encoding) {
        this.encoding = encoding;
        return this;
    }
}
