/*
 * Firebase ObjectEncoder whose target type is MlEncoderRegistry, offered to the package as one
 * shared instance. It declares seven static field descriptors, each joining a field name to a
 * property built from its tag, 1 through 7. They are created once at class initialization, and the
 * class holds no per-instance state.
 */
package app.codec.options;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class ErrorStatsEncoder implements ObjectEncoder<MlEncoderRegistry> {
    /**
     * Sole instance, because the private constructor keeps callers from making another.
     */
    static final ErrorStatsEncoder INSTANCE = new ErrorStatsEncoder();

    private static final FieldDescriptor durationMsField = FieldDescriptor.builder("durationMs")
            .withProperty(new FieldDescriptorBuilder().tag(1).build()).build();
    /**
     * After durationMs at tag 1, the handled, partially handled and unhandled error fields sit
     * next to each other at tags 2, 3 and 4.
     */
    private static final FieldDescriptor handledErrorsField = FieldDescriptor.builder("handledErrors")
            .withProperty(new FieldDescriptorBuilder().tag(2).build()).build();
    private static final FieldDescriptor partiallyHandledErrorsField = FieldDescriptor.builder("partiallyHandledErrors")
            .withProperty(new FieldDescriptorBuilder().tag(3).build()).build();
    private static final FieldDescriptor unhandledErrorsField = FieldDescriptor.builder("unhandledErrors")
            .withProperty(new FieldDescriptorBuilder().tag(4).build()).build();
    /**
     * modelNamespace, delegateFilter and httpResponseCode close the set at tags 5, 6 and 7.
     */
    private static final FieldDescriptor modelNamespaceField = FieldDescriptor.builder("modelNamespace")
            .withProperty(new FieldDescriptorBuilder().tag(5).build()).build();
    private static final FieldDescriptor delegateFilterField = FieldDescriptor.builder("delegateFilter")
            .withProperty(new FieldDescriptorBuilder().tag(6).build()).build();
    private static final FieldDescriptor httpResponseCodeField = FieldDescriptor.builder("httpResponseCode")
            .withProperty(new FieldDescriptorBuilder().tag(7).build()).build();

    @Override
    public void encode(MlEncoderRegistry event, ObjectEncoderContext dataWriter) throws IOException {
        throw null;
    }

    private ErrorStatsEncoder() {}
}
