/*
 * Holds the encoder for StatsRecord values as one shared instance, with six field descriptors
 * built once when the class loads. The first four names and numbers, errorCode 1, isColdCall 2,
 * imageInfo 3 and detectorOptions 4, match the ValueKey2 encoder; contourDetectedFaces and
 * nonContourDetectedFaces follow as 5 and 6. Each number comes from an EncoderConfigBuilder
 * annotation attached with withProperty, and the encoders library calls encode with a value and
 * its context.
 */
package app.codec.schema;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

 final class FaceResultCodec implements ObjectEncoder<StatsRecord> {
    /**
     * Built before the static block runs, which works only while the constructor reads no
     * descriptor.
     */
    static final FaceResultCodec INSTANCE = new FaceResultCodec();
    private static final FieldDescriptor ERROR_CODE;
    private static final FieldDescriptor IS_COLD_CALL;
    private static final FieldDescriptor IMAGE_INFO;
    private static final FieldDescriptor DETECTOR_OPTIONS;
    private static final FieldDescriptor CONTOUR_DETECTED_FACES;
    private static final FieldDescriptor NON_CONTOUR_DETECTED_FACES;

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
        // The face fields continue the numbering at 5 and 6, after the four fields shared with the
        // ValueKey2 encoder.
        FieldDescriptor.Builder contourDetectedFaces = FieldDescriptor.builder("contourDetectedFaces");
        EncoderConfigBuilder builder5 = new EncoderConfigBuilder();
        builder5.setVersion(5);
        CONTOUR_DETECTED_FACES = contourDetectedFaces.withProperty(builder5.build()).build();
        FieldDescriptor.Builder nonContourDetectedFaces = FieldDescriptor.builder("nonContourDetectedFaces");
        EncoderConfigBuilder builder6 = new EncoderConfigBuilder();
        builder6.setVersion(6);
        NON_CONTOUR_DETECTED_FACES = nonContourDetectedFaces.withProperty(builder6.build()).build();
    }

    private FaceResultCodec() {
    }

    @Override
    public final void encode(StatsRecord statsRecord, ObjectEncoderContext encoderContext) throws IOException {
        // Always fails with a NullPointerException.
        throw null;
    }
}
