package app.inference.logging;

import app.encoders.FieldDescriptor;
import app.encoders.Encoder;
import app.encoders.DataWriter;

import java.io.IOException;

/**
 * Encoder for ModelOptionsHolder with seven fields. The private constructor makes instance the
 * only object.
 */
final class DurationEventEncoder implements Encoder<ModelOptionsHolder> {
    static final DurationEventEncoder instance = new DurationEventEncoder();

    /**
     * Tags run 1 to 7 in declaration order and are part of the encoded format. A new field needs
     * an unused tag rather than a reused one.
     */
    private static final FieldDescriptor durationMsKey = FieldDescriptor.of("durationMs")
            .withProperty(new FieldConfigBuilder()
                    .setTag(1)
                    .build())
            .build();

    private static final FieldDescriptor handledErrorsKey = FieldDescriptor.of("handledErrors")
            .withProperty(new FieldConfigBuilder()
                    .setTag(2)
                    .build())
            .build();

    private static final FieldDescriptor partiallyHandledErrorsKey = FieldDescriptor.of("partiallyHandledErrors")
            .withProperty(new FieldConfigBuilder()
                    .setTag(3)
                    .build())
            .build();

    private static final FieldDescriptor unhandledErrorsKey = FieldDescriptor.of("unhandledErrors")
            .withProperty(new FieldConfigBuilder()
                    .setTag(4)
                    .build())
            .build();

    private static final FieldDescriptor modelNamespaceKey = FieldDescriptor.of("modelNamespace")
            .withProperty(new FieldConfigBuilder()
                    .setTag(5)
                    .build())
            .build();

    private static final FieldDescriptor delegateFilterKey = FieldDescriptor.of("delegateFilter")
            .withProperty(new FieldConfigBuilder()
                    .setTag(6)
                    .build())
            .build();

    private static final FieldDescriptor httpResponseCodeKey = FieldDescriptor.of("httpResponseCode")
            .withProperty(new FieldConfigBuilder()
                    .setTag(7)
                    .build())
            .build();

    @Override
    public final void encode(Object value, Object encoded) throws IOException {
        // Casts throw ClassCastException if callers pass another value or writer type.
        final ModelOptionsHolder modelOptions = (ModelOptionsHolder) value;
        final DataWriter objectEncoderContext = (DataWriter) encoded;
        throw null;
    }

    private DurationEventEncoder() {
    }
}
