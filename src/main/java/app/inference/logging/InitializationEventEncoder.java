package app.inference.logging;

import app.encoders.FieldDescriptor;
import app.encoders.Encoder;
import app.encoders.DataWriter;

import java.io.IOException;

/**
 * Encoder for InitializationEvent. The private constructor leaves instance as the only object.
 */
final class InitializationEventEncoder implements Encoder<InitializationEvent> {
    static final InitializationEventEncoder instance = new InitializationEventEncoder();

    /**
     * Five fields use tags 1 to 5. detectorOptions is tag 1 here but tag 3 in
     * InferenceEventEncoder3, since each encoder numbers its own fields.
     */
    private static final FieldDescriptor detectorOptionsKey = FieldDescriptor.of("detectorOptions")
            .withProperty(new FieldConfigBuilder()
                    .setTag(1)
                    .build())
            .build();

    private static final FieldDescriptor errorCodeKey = FieldDescriptor.of("errorCode")
            .withProperty(new FieldConfigBuilder()
                    .setTag(2)
                    .build())
            .build();

    private static final FieldDescriptor totalInitializationMsKey = FieldDescriptor.of("totalInitializationMs")
            .withProperty(new FieldConfigBuilder()
                    .setTag(3)
                    .build())
            .build();

    private static final FieldDescriptor loggingInitializationMsKey = FieldDescriptor.of("loggingInitializationMs")
            .withProperty(new FieldConfigBuilder()
                    .setTag(4)
                    .build())
            .build();

    private static final FieldDescriptor otherErrorsKey = FieldDescriptor.of("otherErrors")
            .withProperty(new FieldConfigBuilder()
                    .setTag(5)
                    .build())
            .build();

    @Override
    public final void encode(Object value, Object encoded) throws IOException {
        final InitializationEvent initializationEvent = (InitializationEvent) value;
        final DataWriter objectEncoderContext = (DataWriter) encoded;
        throw null;
    }

    private InitializationEventEncoder() {
    }

}
