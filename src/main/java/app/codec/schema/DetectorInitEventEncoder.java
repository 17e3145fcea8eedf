/*
 * A Firebase encoders ObjectEncoder for MetadataSpec values, used through one shared INSTANCE. It
 * declares five field descriptors: detectorOptions, errorCode, totalInitializationMs,
 * loggingInitializationMs and otherErrors. Each one carries an EncoderConfigBuilder property whose
 * version runs from 1 to 5 in declaration order, so no two fields share a number.
 */
package app.codec.schema;

import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.FieldDescriptor;
import java.io.IOException;

final class DetectorInitEventEncoder implements ObjectEncoder<MetadataSpec> {
    /**
     * The only instance, because the constructor is private and the class is final.
     */
    static final DetectorInitEventEncoder INSTANCE = new DetectorInitEventEncoder();
    /**
     * Built once during class initialization and reused by every call made through INSTANCE, so
     * later calls do not allocate new descriptors.
     */
    private static final FieldDescriptor detectorOptionsDescriptor = FieldDescriptor.builder("detectorOptions").withProperty(new EncoderConfigBuilder().setVersion(1).build()).build();
    private static final FieldDescriptor errorCodeDescriptor = FieldDescriptor.builder("errorCode").withProperty(new EncoderConfigBuilder().setVersion(2).build()).build();
    private static final FieldDescriptor totalInitializationMsDescriptor = FieldDescriptor.builder("totalInitializationMs").withProperty(new EncoderConfigBuilder().setVersion(3).build()).build();
    private static final FieldDescriptor loggingInitializationMsDescriptor = FieldDescriptor.builder("loggingInitializationMs").withProperty(new EncoderConfigBuilder().setVersion(4).build()).build();
    private static final FieldDescriptor otherErrorsDescriptor = FieldDescriptor.builder("otherErrors").withProperty(new EncoderConfigBuilder().setVersion(5).build()).build();

    private DetectorInitEventEncoder() {
    }

    @Override
    public final void encode(MetadataSpec metadataSpec, ObjectEncoderContext dataWriter) throws IOException {
        throw null;
    }
}
