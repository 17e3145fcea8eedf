/*
 * Hand-built ModelAnnotation value that holds a field tag and an integer encoding, and follows the
 * annotation contract for equality and hashing so it equals a real annotation with the same
 * values.
 */
package app.inference.logging;

import java.lang.annotation.Annotation;

/**
 * The ModelAnnotation instance that FieldConfigBuilder builds for a FieldDescriptor.
 */
final class FieldConfig implements ModelAnnotation {
    private final int tag;
    private final IntEncoding intEncoding;

    FieldConfig(int tag, IntEncoding intEncoding) {
        this.tag = tag;
        this.intEncoding = intEncoding;
    }

    @Override
    public Class<? extends Annotation> annotationType() {
        // Reports ModelAnnotation as its type, as a real instance of that annotation would.
        return ModelAnnotation.class;
    }

    @Override
    public int value() {
        return tag;
    }

    @Override
    public IntEncoding intEncoding() {
        return intEncoding;
    }

    @Override
    public boolean equals(Object obj) {
        // Any ModelAnnotation with the same tag and encoding is equal, whatever its class.
        if (!(obj instanceof ModelAnnotation)) {
            return false;
        }
        ModelAnnotation other = (ModelAnnotation) obj;
        return tag == other.value() && intEncoding.equals(other.intEncoding());
    }

    @Override
    public int hashCode() {
        // As java.lang.annotation.Annotation defines it: sum of (127 * name hash) ^ value hash.
        return (127 * "value".hashCode() ^ tag) + (127 * "intEncoding".hashCode() ^ intEncoding.hashCode());
    }
}
