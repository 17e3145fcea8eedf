/*
 * Provides a stateless ObjectEncoder for PlaceholderSix, reachable only through the shared
 * INSTANCE because the constructor is private. Its static initializer builds five
 * FieldDescriptors, each pairing a field name with a numeric tag, and assigns every static final
 * descriptor exactly once.
 */
package app.codec.options;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class DetectorErrorEncoder implements ObjectEncoder<PlaceholderSix> {
    private DetectorErrorEncoder() {
    }

    /**
     * Created before the static block runs, so the descriptors are still null while the
     * constructor executes.
     */
    static final DetectorErrorEncoder INSTANCE = new DetectorErrorEncoder();
    private static final FieldDescriptor detectorOptionsDescriptor;
    private static final FieldDescriptor errorCodeDescriptor;
    private static final FieldDescriptor totalInitializationMsDescriptor;
    private static final FieldDescriptor loggingInitializationMsDescriptor;
    private static final FieldDescriptor otherErrorsDescriptor;

    static {
        // Each descriptor follows the same steps: a new FieldDescriptorBuilder, then tag(n), then
        // build(). The result of build() is what withProperty attaches to the named descriptor, so
        // errorCode below ends up with tag 2.
        FieldDescriptorBuilder detectorOptionsTag = new FieldDescriptorBuilder();
        detectorOptionsTag.tag(1);
        detectorOptionsDescriptor = FieldDescriptor.builder("detectorOptions").withProperty(detectorOptionsTag.build()).build();
        FieldDescriptorBuilder errorCodeTag = new FieldDescriptorBuilder();
        errorCodeTag.tag(2);
        errorCodeDescriptor = FieldDescriptor.builder("errorCode").withProperty(errorCodeTag.build()).build();
        FieldDescriptorBuilder totalInitializationMsTag = new FieldDescriptorBuilder();
        totalInitializationMsTag.tag(3);
        totalInitializationMsDescriptor = FieldDescriptor.builder("totalInitializationMs").withProperty(totalInitializationMsTag.build()).build();
        FieldDescriptorBuilder loggingInitializationMsTag = new FieldDescriptorBuilder();
        loggingInitializationMsTag.tag(4);
        loggingInitializationMsDescriptor = FieldDescriptor.builder("loggingInitializationMs").withProperty(loggingInitializationMsTag.build()).build();
        // Tags run 1 to 5 in declaration order with no repeats, so a further field here would take
        // 6.
        FieldDescriptorBuilder otherErrorsTag = new FieldDescriptorBuilder();
        otherErrorsTag.tag(5);
        otherErrorsDescriptor = FieldDescriptor.builder("otherErrors").withProperty(otherErrorsTag.build()).build();
    }

    @Override
    public final void encode(PlaceholderSix options, ObjectEncoderContext writer) throws IOException {
        throw null;
    }
}
