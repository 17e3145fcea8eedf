/*
 * Singleton that describes how a ModelOptionsHolder is laid out for the Firebase encoders
 * framework: seven named fields, each given its own number tag through FieldConfigBuilder. Each
 * descriptor is a static final built once when the class loads. The tags run 1 to 7 in declaration
 * order, covering a duration, three error counts, a model namespace, a delegate filter and an HTTP
 * response code.
 */
package app.inference.logging;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

/**
 * ObjectEncoder for ModelOptionsHolder with seven fields. The private constructor makes instance the
 * only object.
 */
final class DurationEventEncoder implements ObjectEncoder<ModelOptionsHolder> {
    static final DurationEventEncoder instance = new DurationEventEncoder();

    /**
     * Tag 1. Tags in this class are consecutive and unique, so a new field should take tag 8
     * rather than reuse a number.
     */
    private static final FieldDescriptor durationMsKey = FieldDescriptor.builder("durationMs")
            .withProperty(new FieldConfigBuilder()
                    .setTag(1)
                    .build())
            .build();

    /**
     * Tags 2 to 4 hold the handled, partially handled and unhandled error counts as three separate
     * fields.
     */
    private static final FieldDescriptor handledErrorsKey = FieldDescriptor.builder("handledErrors")
            .withProperty(new FieldConfigBuilder()
                    .setTag(2)
                    .build())
            .build();

    private static final FieldDescriptor partiallyHandledErrorsKey = FieldDescriptor.builder("partiallyHandledErrors")
            .withProperty(new FieldConfigBuilder()
                    .setTag(3)
                    .build())
            .build();

    private static final FieldDescriptor unhandledErrorsKey = FieldDescriptor.builder("unhandledErrors")
            .withProperty(new FieldConfigBuilder()
                    .setTag(4)
                    .build())
            .build();

    private static final FieldDescriptor modelNamespaceKey = FieldDescriptor.builder("modelNamespace")
            .withProperty(new FieldConfigBuilder()
                    .setTag(5)
                    .build())
            .build();

    private static final FieldDescriptor delegateFilterKey = FieldDescriptor.builder("delegateFilter")
            .withProperty(new FieldConfigBuilder()
                    .setTag(6)
                    .build())
            .build();

    /**
     * Tag 7, the highest tag in this class.
     */
    private static final FieldDescriptor httpResponseCodeKey = FieldDescriptor.builder("httpResponseCode")
            .withProperty(new FieldConfigBuilder()
                    .setTag(7)
                    .build())
            .build();

    @Override
    public final void encode(ModelOptionsHolder modelOptions, ObjectEncoderContext objectEncoderContext) throws IOException {
        throw null;
    }

    private DurationEventEncoder() {
    }
}
