/*
 * Encodes an EmptyMarkerQ through Firebase's ObjectEncoder, holding six descriptors for detector
 * options: mode, landmark, classification, prominentFaceOnly, tracking and minFaceSize. The static
 * block builds each descriptor once, pairing its name with a property from EncoderConfigBuilder.
 * Callers use only the shared INSTANCE.
 */
package app.codec.schema;

import java.io.IOException;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;

final class FaceDetectorOptionsCodec
        implements ObjectEncoder<EmptyMarkerQ> {

    /**
     * Static fields initialize in textual order, so this runs before any descriptor below is set.
     * A constructor that touched the descriptors would see null.
     */
    static final FaceDetectorOptionsCodec INSTANCE = new FaceDetectorOptionsCodec();

    private static final FieldDescriptor mode;

    private static final FieldDescriptor landmark;

    private static final FieldDescriptor classification;

    private static final FieldDescriptor prominentFaceOnly;

    private static final FieldDescriptor tracking;

    private static final FieldDescriptor minFaceSize;

    static {
        // The numbers rise with declaration order: mode gets 1, prominentFaceOnly 4 and
        // minFaceSize 6. Each descriptor gets a fresh builder and its own number.
        EncoderConfigBuilder config1 = new EncoderConfigBuilder();
        config1.setVersion(1);
        mode =
                FieldDescriptor.builder("mode").withProperty(config1.build()).build();
        EncoderConfigBuilder config2 = new EncoderConfigBuilder();
        config2.setVersion(2);
        landmark =
                FieldDescriptor.builder("landmark").withProperty(config2.build()).build();
        EncoderConfigBuilder config3 = new EncoderConfigBuilder();
        config3.setVersion(3);
        classification =
                FieldDescriptor.builder("classification").withProperty(config3.build()).build();
        EncoderConfigBuilder config4 = new EncoderConfigBuilder();
        config4.setVersion(4);
        prominentFaceOnly =
                FieldDescriptor.builder("prominentFaceOnly").withProperty(config4.build()).build();
        EncoderConfigBuilder config5 = new EncoderConfigBuilder();
        config5.setVersion(5);
        tracking =
                FieldDescriptor.builder("tracking").withProperty(config5.build()).build();
        EncoderConfigBuilder config6 = new EncoderConfigBuilder();
        config6.setVersion(6);
        minFaceSize =
                FieldDescriptor.builder("minFaceSize").withProperty(config6.build()).build();
    }

    /**
     * Private, keeping INSTANCE the only object.
     */
    private FaceDetectorOptionsCodec() {
    }

    @Override
    public final void encode(EmptyMarkerQ marker, ObjectEncoderContext encoderContext)
            throws IOException {
        throw null;
    }
}
