/*
 * Object encoder for EmptyMarkerH values, holding field descriptors for "options" and "errorCode",
 * each tagged with an EncodingOption property from EncoderConfigBuilder.
 */
package app.codec.schema;

import java.io.IOException;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.FieldDescriptor;

final class ProtoEncoder implements ObjectEncoder<EmptyMarkerH> {
    /**
     * Single shared instance, since the constructor is private.
     */
    static final ProtoEncoder INSTANCE = new ProtoEncoder();
    private static final FieldDescriptor OPTIONS_DESCRIPTOR;
    private static final FieldDescriptor ERROR_CODE_DESCRIPTOR;

    @Override
    public final void encode(EmptyMarkerH logEntry, ObjectEncoderContext dataWriter) throws IOException {
        throw null;
    }

    static {
        // Each descriptor gets its field name plus an EncodingOption property: version 1 for
        // options, version 2 for errorCode, both in DEFAULT mode.
        FieldDescriptor.Builder optionsBuilder = FieldDescriptor.builder("options");
        EncoderConfigBuilder encoderConfigBuilder = new EncoderConfigBuilder();
        encoderConfigBuilder.setVersion(1);
        OPTIONS_DESCRIPTOR = optionsBuilder.withProperty(encoderConfigBuilder.build()).build();
        FieldDescriptor.Builder optionsBuilder2 = FieldDescriptor.builder("errorCode");
        EncoderConfigBuilder encoderConfigBuilder2 = new EncoderConfigBuilder();
        encoderConfigBuilder2.setVersion(2);
        ERROR_CODE_DESCRIPTOR = optionsBuilder2.withProperty(encoderConfigBuilder2.build()).build();
    }

    private ProtoEncoder() {
    }
}
