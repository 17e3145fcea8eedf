/*
 * Holds the encoder for ValueKey2 values as one shared instance, with four field descriptors built
 * once when the class loads. errorCode, isColdCall, imageInfo and detectorOptions get the numbers
 * 1 to 4 in that order through their own EncoderConfigBuilder, and the encoders library calls
 * encode with a value and its context.
 */
package app.codec.schema;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

 final class DetectionInfoCodec implements ObjectEncoder<ValueKey2> {
    /**
     * The private constructor below leaves this as the only instance; it exists before the static
     * block runs, which is fine as the constructor touches no descriptor.
     */
    static final DetectionInfoCodec INSTANCE = new DetectionInfoCodec();
    private static final FieldDescriptor ERROR_CODE;
    private static final FieldDescriptor IS_COLD_CALL;
    private static final FieldDescriptor IMAGE_INFO;
    private static final FieldDescriptor DETECTOR_OPTIONS;

    static {
        FieldDescriptor.Builder errorCode = FieldDescriptor.builder("errorCode");
        EncoderConfigBuilder builder = new EncoderConfigBuilder();
        builder.setVersion(1);
        ERROR_CODE = errorCode.withProperty(builder.build()).build();
        FieldDescriptor.Builder isColdCall = FieldDescriptor.builder("isColdCall");
        EncoderConfigBuilder builder2 = new EncoderConfigBuilder();
        builder2.setVersion(2);
        IS_COLD_CALL = isColdCall.withProperty(builder2.build()).build();
        FieldDescriptor.Builder imageInfo = FieldDescriptor.builder("imageInfo");
        EncoderConfigBuilder builder3 = new EncoderConfigBuilder();
        builder3.setVersion(3);
        IMAGE_INFO = imageInfo.withProperty(builder3.build()).build();
        FieldDescriptor.Builder detectorOptions = FieldDescriptor.builder("detectorOptions");
        EncoderConfigBuilder builder4 = new EncoderConfigBuilder();
        builder4.setVersion(4);
        DETECTOR_OPTIONS = detectorOptions.withProperty(builder4.build()).build();
    }

    private DetectionInfoCodec() {
    }

    /**
     * The single ObjectEncoder method; the IOException clause is declared by that interface.
     */
    @Override
    public final void encode(ValueKey2 detectionInfo, ObjectEncoderContext encoderContext) throws IOException {
        // Always fails with a NullPointerException.
        throw null;
    }
}
