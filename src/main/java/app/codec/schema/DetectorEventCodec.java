/*
 * Encodes a TimingTag through Firebase's ObjectEncoder, with three descriptors: detectorOptions,
 * eventType and errorCode. Each is built once in the static block with an EncoderConfigBuilder
 * property numbered 1, 2 and 3 in that order. The codec is shared as the single INSTANCE.
 */
package app.codec.schema;

import java.io.IOException;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;

final class DetectorEventCodec
        implements ObjectEncoder<TimingTag> {

    /**
     * Built before the static block assigns the descriptors, which works only while the
     * constructor stays empty.
     */
    static final DetectorEventCodec INSTANCE = new DetectorEventCodec();

    private static final FieldDescriptor detectorOptions;

    private static final FieldDescriptor eventType;

    private static final FieldDescriptor errorCode;

    static {
        EncoderConfigBuilder config1 = new EncoderConfigBuilder();
        config1.setVersion(1);
        detectorOptions =
                FieldDescriptor.builder("detectorOptions").withProperty(config1.build()).build();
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
     * Private, leaving INSTANCE as the only object.
     */
    private DetectorEventCodec() {
    }

    @Override
    public final void encode(TimingTag timing, ObjectEncoderContext encoderContext)
            throws IOException {
        throw null;
    }
}
