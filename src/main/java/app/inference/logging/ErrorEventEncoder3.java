/*
 * Stateless singleton that describes the three fields of a PlaceholderC22 for the Firebase
 * encoders framework: options, event type and error code. Each field is a static final
 * FieldDescriptor built once, with a number tag from FieldConfigBuilder.
 */
package app.inference.logging;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

/**
 * Stateless encoder for PlaceholderC22. The private constructor leaves the shared instance as the only
 * object.
 */
final class ErrorEventEncoder3 implements ObjectEncoder<PlaceholderC22> {
    static final ErrorEventEncoder3 instance = new ErrorEventEncoder3();

    /**
     * Tag 1. The three descriptors use tags 1, 2 and 3 in declaration order, so each tag is
     * unique.
     */
    private static final FieldDescriptor optionsKey = FieldDescriptor.builder("options")
            .withProperty(new FieldConfigBuilder()
                    .setTag(1)
                    .build())
            .build();

    private static final FieldDescriptor eventTypeKey = FieldDescriptor.builder("eventType")
            .withProperty(new FieldConfigBuilder()
                    .setTag(2)
                    .build())
            .build();

    /**
     * Tag 3, the highest tag here.
     */
    private static final FieldDescriptor errorCodeKey = FieldDescriptor.builder("errorCode")
            .withProperty(new FieldConfigBuilder()
                    .setTag(3)
                    .build())
            .build();

    @Override
    public final void encode(PlaceholderC22 mLKitErrorEvent, ObjectEncoderContext objectEncoderContext) throws IOException {
        throw null;
    }

    private ErrorEventEncoder3() {
    }
}
