/*
 * Hand-written instance of the EncodingOption annotation, holding a version and a mode. equals,
 * hashCode and toString follow the Annotation contract, so it equals a real EncodingOption with
 * the same values.
 */
package app.codec.schema;

import java.lang.annotation.Annotation;

/**
 * The EncodingOption instance that EncoderConfigBuilder builds for a FieldDescriptor; ProtoDataEncoder
 * finds it again under EncodingOption.class.
 */
final class EncodingOptionImpl implements EncodingOption {
    private final int version;
    private final Encoding mode;

    EncodingOptionImpl(int version, Encoding mode) {
        this.version = version;
        this.mode = mode;
    }

    @Override
    public Class<? extends Annotation> annotationType() {
        return EncodingOption.class;
    }

    @Override
    public int getVersion() {
        return version;
    }

    @Override
    public Encoding getMode() {
        return mode;
    }

    @Override
    public boolean equals(Object obj) {
        // Any EncodingOption implementation can be equal, not only this class, as the annotation
        // contract requires.
        if (!(obj instanceof EncodingOption)) {
            return false;
        }
        EncodingOption other = (EncodingOption) obj;
        return version == other.getVersion() && mode.equals(other.getMode());
    }

    @Override
    public int hashCode() {
        // As java.lang.annotation.Annotation defines it: sum of (127 * name hash) ^ value hash.
        return (127 * "getVersion".hashCode() ^ version) + (127 * "getMode".hashCode() ^ mode.hashCode());
    }

    @Override
    public String toString() {
        return "@app.codec.schema.EncodingOption(getVersion=" + version + ", getMode=" + mode + ")";
    }
}
