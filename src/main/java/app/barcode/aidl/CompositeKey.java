/*
 * Immutable key built from a DescriptorBuilder's encoding and tag. Equality and hashing depend
 * only on those two values, since the two extra fields are always set to null. Getters expose the
 * two values under field numbers 1 and 2.
 */
package app.barcode.aidl;

import com.google.android.gms.common.internal.Objects;

public final class CompositeKey {
    private final EncodingType encodingType;
    private final Integer tag;
    private final Integer extraTag;
    private final Boolean extraFlag;

    /**
     * Copies encoding and tag from the builder at construction, so later changes to the builder do
     * not affect this key.
     */
    private CompositeKey(DescriptorBuilder descriptorBuilder) {
        this.encodingType = descriptorBuilder.encoding;
        this.tag = descriptorBuilder.tag;
        this.extraTag = null;
        this.extraFlag = null;
    }

    /**
     * Package-level entry point; the marker argument is ignored and may be null.
     */
    CompositeKey(DescriptorBuilder descriptorBuilder, UnusedMarker unusedMarker) {
        this(descriptorBuilder);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof CompositeKey)) {
            return false;
        }
        CompositeKey compositeKey = (CompositeKey) obj;
        // Two keys are equal when their encoding types and tags match, e.g. (same type, 5) equals
        // (same type, 5) but not (same type, null).
        return Objects.equal(this.encodingType, compositeKey.encodingType) && Objects.equal(this.tag, compositeKey.tag) && Objects.equal(null, null) && Objects.equal(null, null);
    }

    @Override
    public final int hashCode() {
        // Hashes the same four slots that equals compares, so equal keys hash alike.
        return Objects.hashCode(this.encodingType, this.tag, null, null);
    }

    @FieldNumber(tag = 1)
    public final EncodingType getFirst() {
        return this.encodingType;
    }

    @FieldNumber(tag = 2)
    public final Integer getSecond() {
        return this.tag;
    }
}
