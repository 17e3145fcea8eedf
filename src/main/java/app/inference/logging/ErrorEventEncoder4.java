/*
 * Encodes ErrorEvent values with the Firebase encoders API, through a single shared instance. Four
 * static field descriptors are created once, at class load: errorCode with tag 1, isColdCall with
 * tag 2, imageInfo with tag 3 and options with tag 4.
 */
package app.inference.logging;

import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.FieldDescriptor;

import java.io.IOException;

final class ErrorEventEncoder4 implements ObjectEncoder<ErrorEvent> {
    /**
     * The private constructor leaves this field as the only instance of the encoder.
     */
    static final ErrorEventEncoder4 INSTANCE = new ErrorEventEncoder4();
    private static final FieldDescriptor errorCodeDescriptor;
    private static final FieldDescriptor imageInfoDescriptor;
    private static final FieldDescriptor isColdCallDescriptor;
    private static final FieldDescriptor optionsDescriptor;

    private ErrorEventEncoder4() {
    }

    @Override
    public final void encode(ErrorEvent errorEvent, ObjectEncoderContext dataEncoderContext) throws IOException {
        throw null;
    }

    static {
        // Every descriptor follows the same three steps. A builder is made for the field name, a
        // new FieldConfigBuilder gets the tag, and the built config is attached before the
        // descriptor is built. The tags run 1 to 4 in the order the fields are declared here.
        FieldDescriptor.Builder builder = FieldDescriptor.builder("errorCode");
        FieldConfigBuilder fieldConfigBuilder = new FieldConfigBuilder();
        fieldConfigBuilder.setTag(1);
        errorCodeDescriptor = builder.withProperty(fieldConfigBuilder.build()).build();
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder("isColdCall");
        FieldConfigBuilder fieldConfigBuilder2 = new FieldConfigBuilder();
        fieldConfigBuilder2.setTag(2);
        isColdCallDescriptor = builder2.withProperty(fieldConfigBuilder2.build()).build();
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder("imageInfo");
        FieldConfigBuilder fieldConfigBuilder3 = new FieldConfigBuilder();
        fieldConfigBuilder3.setTag(3);
        imageInfoDescriptor = builder3.withProperty(fieldConfigBuilder3.build()).build();
        FieldDescriptor.Builder builder4 = FieldDescriptor.builder("options");
        FieldConfigBuilder fieldConfigBuilder4 = new FieldConfigBuilder();
        fieldConfigBuilder4.setTag(4);
        optionsDescriptor = builder4.withProperty(fieldConfigBuilder4.build()).build();
    }
}
