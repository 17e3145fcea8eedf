/*
 * Provides the one shared ObjectEncoder for ConfigKey values, plus four field descriptors:
 * errorCode, isColdCall, imageInfo and detectorOptions. The static block pairs each name with a
 * fresh EncoderConfigBuilder, numbered 1 to 4 by setVersion in declaration order, and stores the
 * built descriptor in its final field.
 */
package app.codec.schema;

import java.io.IOException;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class DetectionEventEncoder implements ObjectEncoder<ConfigKey> {
    /**
     * This is the only instance, because the constructor is private.
     */
    static final DetectionEventEncoder INSTANCE = new DetectionEventEncoder();
    private static final FieldDescriptor errorCode;
    private static final FieldDescriptor isColdCall;
    private static final FieldDescriptor imageInfo;
    private static final FieldDescriptor detectorOptions;

    private DetectionEventEncoder() {
    }

    static {
        // The pairs are errorCode 1, isColdCall 2, imageInfo 3 and detectorOptions 4. A new config
        // for each field keeps the numbers apart.
        FieldDescriptor.Builder builder = FieldDescriptor.builder("errorCode");
        EncoderConfigBuilder config = new EncoderConfigBuilder();
        config.setVersion(1);
        errorCode = builder.withProperty(config.build()).build();
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder("isColdCall");
        EncoderConfigBuilder config2 = new EncoderConfigBuilder();
        config2.setVersion(2);
        isColdCall = builder2.withProperty(config2.build()).build();
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder("imageInfo");
        EncoderConfigBuilder config3 = new EncoderConfigBuilder();
        config3.setVersion(3);
        imageInfo = builder3.withProperty(config3.build()).build();
        FieldDescriptor.Builder builder4 = FieldDescriptor.builder("detectorOptions");
        EncoderConfigBuilder config4 = new EncoderConfigBuilder();
        config4.setVersion(4);
        detectorOptions = builder4.withProperty(config4.build()).build();
    }

    @Override
    public final void encode(ConfigKey configKey, ObjectEncoderContext context) throws IOException {
        throw null;
    }
}
