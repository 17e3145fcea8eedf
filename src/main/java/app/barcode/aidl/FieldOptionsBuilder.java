/*
 * Collects a tag and an IntEncoding and builds them into a FieldNumber, which encoders attach to a
 * FieldDescriptor with withProperty. Setters return the builder so calls chain, and each build
 * snapshots the current values into a new immutable object.
 */
package app.barcode.aidl;

import java.lang.annotation.Annotation;

/**
 * Builds the FieldNumber property that a FieldDescriptor carries, so ProtoWriter can read the
 * field's tag and int encoding.
 */
public class FieldOptionsBuilder {
    /**
     * Stays 0 until setTag or tag is called; build does not check it, so a forgotten setTag yields
     * tag 0.
     */
    private int tag;
    /**
     * Starts at DEFAULT, so tag-only descriptors such as those in DetectorOptionsConfigEncoder get
     * plain varint ints.
     */
    private IntEncoding intEncoding = IntEncoding.DEFAULT;

    public final FieldOptionsBuilder setTag(int tag) {
        this.tag = tag;
        return this;
    }

    public final FieldOptionsBuilder tag(int tag) {
        return setTag(tag);
    }

    public final FieldOptionsBuilder intEncoding(IntEncoding intEncoding) {
        this.intEncoding = intEncoding;
        return this;
    }

    public final FieldNumber build() {
        return new FieldNumberImpl(tag, intEncoding);
    }

    /**
     * Implementing FieldNumber lets FieldDescriptor.getProperty(FieldNumber.class) find this
     * object as if it were a real annotation.
     */
    private static final class FieldNumberImpl implements FieldNumber {
        private final int tag;
        private final IntEncoding intEncoding;

        FieldNumberImpl(int tag, IntEncoding intEncoding) {
            this.tag = tag;
            this.intEncoding = intEncoding;
        }

        @Override
        public Class<? extends Annotation> annotationType() {
            return FieldNumber.class;
        }

        @Override
        public int tag() {
            return tag;
        }

        @Override
        public IntEncoding intEncoding() {
            return intEncoding;
        }

        @Override
        public boolean equals(Object other) {
            if (!(other instanceof FieldNumber)) {
                return false;
            }
            FieldNumber that = (FieldNumber) other;
            // Accepts any FieldNumber, not only this class, so a reflected @FieldNumber with the
            // same tag and encoding compares equal.
            return tag == that.tag() && intEncoding.equals(that.intEncoding());
        }

        // Follows the Annotation contract: the sum of (127 * member name hash) ^ member value hash.
        @Override
        public int hashCode() {
            return ((127 * "tag".hashCode()) ^ tag) + ((127 * "intEncoding".hashCode()) ^ intEncoding.hashCode());
        }

        @Override
        public String toString() {
            return "@" + FieldNumber.class.getName() + "(tag=" + tag + ", intEncoding=" + intEncoding + ")";
        }
    }
}
