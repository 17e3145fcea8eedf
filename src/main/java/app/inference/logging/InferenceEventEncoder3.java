package app.inference.logging;

import app.encoders.FieldDescriptor;
import app.encoders.Encoder;
import app.encoders.DataWriter;

import java.io.IOException;

/**
 * Encoder for VisionEventHelper values. The private constructor makes instance the only object.
 */
final class InferenceEventEncoder3 implements Encoder<VisionEventHelper> {
    static final InferenceEventEncoder3 instance = new InferenceEventEncoder3();

    /**
     * Tags run 1 to 4 in declaration order. Tag numbers are part of the encoded format, so
     * renumbering one changes what readers see.
     */
    private static final FieldDescriptor inferenceCommonKey = FieldDescriptor.of("inferenceCommonLogEvent")
            .withProperty(new FieldConfigBuilder()
                    .setTag(1)
                    .build())
            .build();

    private static final FieldDescriptor imageInfoKey = FieldDescriptor.of("imageInfo")
            .withProperty(new FieldConfigBuilder()
                    .setTag(2)
                    .build())
            .build();

    private static final FieldDescriptor detectorOptionsKey = FieldDescriptor.of("detectorOptions")
            .withProperty(new FieldConfigBuilder()
                    .setTag(3)
                    .build())
            .build();

    private static final FieldDescriptor objectInfosKey = FieldDescriptor.of("objectInfos")
            .withProperty(new FieldConfigBuilder()
                    .setTag(4)
                    .build())
            .build();

    @Override
    public final void encode(Object value, Object encoded) throws IOException {
        // Both arguments arrive untyped and are cast, so a value of another type fails with
        // ClassCastException.
        final VisionEventHelper inferenceEvent = (VisionEventHelper) value;
        final DataWriter objectEncoderContext = (DataWriter) encoded;
        throw null;
    }

    private InferenceEventEncoder3() {
    }
}
