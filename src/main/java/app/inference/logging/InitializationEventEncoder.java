/*
 * Singleton that describes an EmptyMarkerD's five fields for the Firebase encoders framework:
 * detector options, an error code, two initialization timings and other errors. Each
 * FieldDescriptor is a static final built once, and FieldConfigBuilder gives the fields the tags 1
 * to 5 in declaration order. Keeping these tags fixed keeps the field numbering stable across
 * changes to this class.
 */
package app.inference.logging;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

/**
 * ObjectEncoder for EmptyMarkerD. The private constructor leaves instance as the only object.
 */
final class InitializationEventEncoder implements ObjectEncoder<EmptyMarkerD> {
    static final InitializationEventEncoder instance = new InitializationEventEncoder();

    /**
     * Tag 1. The tags run without gaps up to 5, and no two descriptors share one.
     */
    private static final FieldDescriptor detectorOptionsKey = FieldDescriptor.builder("detectorOptions")
            .withProperty(new FieldConfigBuilder()
                    .setTag(1)
                    .build())
            .build();

    private static final FieldDescriptor errorCodeKey = FieldDescriptor.builder("errorCode")
            .withProperty(new FieldConfigBuilder()
                    .setTag(2)
                    .build())
            .build();

    /**
     * Tags 3 and 4 are the two timing fields, total and logging initialization, kept as separate
     * descriptors.
     */
    private static final FieldDescriptor totalInitializationMsKey = FieldDescriptor.builder("totalInitializationMs")
            .withProperty(new FieldConfigBuilder()
                    .setTag(3)
                    .build())
            .build();

    private static final FieldDescriptor loggingInitializationMsKey = FieldDescriptor.builder("loggingInitializationMs")
            .withProperty(new FieldConfigBuilder()
                    .setTag(4)
                    .build())
            .build();

    private static final FieldDescriptor otherErrorsKey = FieldDescriptor.builder("otherErrors")
            .withProperty(new FieldConfigBuilder()
                    .setTag(5)
                    .build())
            .build();

    @Override
    public final void encode(EmptyMarkerD initializationEvent, ObjectEncoderContext objectEncoderContext) throws IOException {
        throw null;
    }

    private InitializationEventEncoder() {
    }

}
