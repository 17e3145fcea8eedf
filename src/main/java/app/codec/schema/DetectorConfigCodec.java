/*
 * Encodes a ModelKey through Firebase's ObjectEncoder interface and holds six field descriptors
 * named after face-detector settings. The static block builds each descriptor once from a field
 * name plus a property made by EncoderConfigBuilder. Callers reach the encoder only through the
 * shared INSTANCE.
 */
package app.codec.schema;

import java.io.IOException;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;

final class DetectorConfigCodec
        implements ObjectEncoder<ModelKey> {

    /**
     * Static initializers run in textual order, so this object is created before the block below
     * assigns any descriptor. That is harmless only while the constructor reads none of them, so
     * keep it that way.
     */
    static final DetectorConfigCodec INSTANCE = new DetectorConfigCodec();

    private static final FieldDescriptor landmarkMode;

    private static final FieldDescriptor classificationMode;

    private static final FieldDescriptor performanceMode;

    private static final FieldDescriptor contourMode;

    private static final FieldDescriptor isTrackingEnabled;

    private static final FieldDescriptor minFaceSize;

    static {
        // Each field gets its own builder, and the numbers follow declaration order: landmarkMode
        // carries 1 and minFaceSize carries 6. Renaming a field changes the string passed to the
        // descriptor, not its number.
        EncoderConfigBuilder config1 = new EncoderConfigBuilder();
        config1.setVersion(1);
        landmarkMode =
                FieldDescriptor.builder("landmarkMode").withProperty(config1.build()).build();
        EncoderConfigBuilder config2 = new EncoderConfigBuilder();
        config2.setVersion(2);
        classificationMode =
                FieldDescriptor.builder("classificationMode").withProperty(config2.build()).build();
        EncoderConfigBuilder config3 = new EncoderConfigBuilder();
        config3.setVersion(3);
        performanceMode =
                FieldDescriptor.builder("performanceMode").withProperty(config3.build()).build();
        EncoderConfigBuilder config4 = new EncoderConfigBuilder();
        config4.setVersion(4);
        contourMode =
                FieldDescriptor.builder("contourMode").withProperty(config4.build()).build();
        EncoderConfigBuilder config5 = new EncoderConfigBuilder();
        config5.setVersion(5);
        isTrackingEnabled =
                FieldDescriptor.builder("isTrackingEnabled").withProperty(config5.build()).build();
        EncoderConfigBuilder config6 = new EncoderConfigBuilder();
        config6.setVersion(6);
        minFaceSize =
                FieldDescriptor.builder("minFaceSize").withProperty(config6.build()).build();
    }

    /**
     * Private, so INSTANCE stays the only object of this class.
     */
    private DetectorConfigCodec() {
    }

    @Override
    public final void encode(ModelKey key, ObjectEncoderContext encoderContext)
            throws IOException {
        throw null;
    }
}
