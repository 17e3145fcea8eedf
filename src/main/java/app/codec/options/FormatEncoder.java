/*
 * Describes a NonComparable for a Firebase ObjectEncoderContext through one field, format, with
 * tag 1. The descriptor is built once at class initialisation.
 */
package app.codec.options;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;

import java.io.IOException;

final class FormatEncoder implements ObjectEncoder<NonComparable> {
    static final FormatEncoder INSTANCE = new FormatEncoder();
    private static final FieldDescriptor formatField;

    @Override
    public final void encode(NonComparable nonComparable, ObjectEncoderContext dataWriter) throws IOException {
        throw null;
    }

    static {
        // The name and the tag property are joined here into the only descriptor this class holds.
        FieldDescriptor.Builder builder = FieldDescriptor.builder("format");
        ProtoTagBuilder tagBuilder = new ProtoTagBuilder();
        tagBuilder.tag(1);
        formatField = builder.withProperty(tagBuilder.build()).build();
    }

    /**
     * The constructor is private, so INSTANCE is the only object.
     */
    private FormatEncoder() {
    }
}
