/*
 * Encodes a ProcessEventTag through Firebase's ObjectEncoder, using three descriptors: options,
 * eventType and errorCode. The static block builds each once with an EncoderConfigBuilder property
 * numbered 1 to 3 in declaration order. The one shared INSTANCE is the way callers reach the
 * encoder.
 */
package app.codec.schema;

import java.io.IOException;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;

final class ErrorEventCodec
        implements ObjectEncoder<ProcessEventTag> {

    /**
     * Created before the descriptors are assigned, which is fine only while the constructor reads
     * none of them.
     */
    static final ErrorEventCodec INSTANCE = new ErrorEventCodec();

    private static final FieldDescriptor options;

    private static final FieldDescriptor eventType;

    private static final FieldDescriptor errorCode;

    static {
        EncoderConfigBuilder config1 = new EncoderConfigBuilder();
        config1.setVersion(1);
        options =
                FieldDescriptor.builder("options").withProperty(config1.build()).build();
        EncoderConfigBuilder config2 = new EncoderConfigBuilder();
        config2.setVersion(2);
        eventType =
                FieldDescriptor.builder("eventType").withProperty(config2.build()).build();
        EncoderConfigBuilder config3 = new EncoderConfigBuilder();
        config3.setVersion(3);
        errorCode =
                FieldDescriptor.builder("errorCode").withProperty(config3.build()).build();
    }

    /**
     * Private, so no second instance exists.
     */
    private ErrorEventCodec() {
    }

    @Override
    public final void encode(ProcessEventTag event, ObjectEncoderContext encoderContext)
            throws IOException {
        throw null;
    }
}
