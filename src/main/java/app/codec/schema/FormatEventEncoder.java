/*
 * Provides the one shared ObjectEncoder for ValueKeyD values, with a single descriptor, format.
 * Its config is numbered 1 through setVersion in the static block.
 */
package app.codec.schema;

import java.io.IOException;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class FormatEventEncoder implements ObjectEncoder<ValueKeyD> {
    /**
     * This is the only instance, because the constructor is private.
     */
    static final FormatEventEncoder INSTANCE = new FormatEventEncoder();
    private static final FieldDescriptor format;

    private FormatEventEncoder() {
    }

    static {
        FieldDescriptor.Builder builder = FieldDescriptor.builder("format");
        EncoderConfigBuilder config = new EncoderConfigBuilder();
        config.setVersion(1);
        format = builder.withProperty(config.build()).build();
    }

    @Override
    public final void encode(ValueKeyD valueKeyD, ObjectEncoderContext context) throws IOException {
        throw null;
    }
}
