/*
 * Holds a single shared encoder for RecognizerDetailHolder and, at class load, builds two field
 * descriptors for an ObjectEncoderContext: detectorOptions with tag 1 and errorCode with tag 2.
 */
package app.inference.logging;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class DetectorEventEncoder implements ObjectEncoder<RecognizerDetailHolder> {
    static final DetectorEventEncoder INSTANCE = new DetectorEventEncoder();

    private static final FieldDescriptor detectorOptionsKey;

    private static final FieldDescriptor errorCodeKey;

    static {
        // Each descriptor gets its own builder, so setting one tag cannot leak into the other
        // descriptor.
        FieldConfigBuilder detectorOptionsConfig = new FieldConfigBuilder();
        detectorOptionsConfig.setTag(1);
        detectorOptionsKey = FieldDescriptor.builder("detectorOptions").withProperty(detectorOptionsConfig.build()).build();

        FieldConfigBuilder errorCodeConfig = new FieldConfigBuilder();
        errorCodeConfig.setTag(2);
        errorCodeKey = FieldDescriptor.builder("errorCode").withProperty(errorCodeConfig.build()).build();
    }

    @Override
    public final void encode(RecognizerDetailHolder eventHolder, ObjectEncoderContext writer) throws IOException {
        // Always fails with a NullPointerException.
        throw null;
    }

    /**
     * The private constructor leaves INSTANCE as the only instance.
     */
    private DetectorEventEncoder() {}
}
