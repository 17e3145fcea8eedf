/*
 * Provides the one shared ObjectEncoder for ValueKey values, plus five field descriptors built in
 * a static block. Each descriptor takes a fresh EncoderConfigBuilder numbered through setVersion.
 * The field set matches DetectionEventEncoder except that hasResult takes number 2. As a result,
 * isColdCall, imageInfo and detectorOptions carry 3, 4 and 5 here instead of 2, 3 and 4.
 */
package app.codec.schema;

import java.io.IOException;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class DetectionResultEncoder implements ObjectEncoder<ValueKey> {
    /**
     * This is the only instance, because the constructor is private, and it is created before the
     * static block fills the descriptors.
     */
    static final DetectionResultEncoder INSTANCE = new DetectionResultEncoder();
    private static final FieldDescriptor errorCode;
    private static final FieldDescriptor hasResult;
    private static final FieldDescriptor isColdCall;
    private static final FieldDescriptor imageInfo;
    private static final FieldDescriptor detectorOptions;

    private DetectionResultEncoder() {
    }

    static {
        // The pairs are errorCode 1, hasResult 2, isColdCall 3, imageInfo 4 and detectorOptions 5.
        // Moving a block without moving its setVersion number would change which name carries
        // which number.
        FieldDescriptor.Builder builder = FieldDescriptor.builder("errorCode");
        EncoderConfigBuilder config = new EncoderConfigBuilder();
        config.setVersion(1);
        errorCode = builder.withProperty(config.build()).build();
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder("hasResult");
        EncoderConfigBuilder config2 = new EncoderConfigBuilder();
        config2.setVersion(2);
        hasResult = builder2.withProperty(config2.build()).build();
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder("isColdCall");
        EncoderConfigBuilder config3 = new EncoderConfigBuilder();
        config3.setVersion(3);
        isColdCall = builder3.withProperty(config3.build()).build();
        FieldDescriptor.Builder builder4 = FieldDescriptor.builder("imageInfo");
        EncoderConfigBuilder config4 = new EncoderConfigBuilder();
        config4.setVersion(4);
        imageInfo = builder4.withProperty(config4.build()).build();
        FieldDescriptor.Builder builder5 = FieldDescriptor.builder("detectorOptions");
        EncoderConfigBuilder config5 = new EncoderConfigBuilder();
        config5.setVersion(5);
        detectorOptions = builder5.withProperty(config5.build()).build();
    }

    @Override
    public final void encode(ValueKey valueKey, ObjectEncoderContext context) throws IOException {
        throw null;
    }
}
