package app.codec.schema;

import app.codec.encoding.DataWriter;
import app.codec.encoding.Encoder;
import app.codec.encoding.FieldDescriptor;
import java.io.IOException;

/**
 * Stateless encoder for MetadataSpec. The private constructor leaves INSTANCE as its only
 * instance.
 */
final class DetectorInitEventEncoder implements Encoder<MetadataSpec> {
    static final DetectorInitEventEncoder INSTANCE = new DetectorInitEventEncoder();
    /**
     * Five fields are numbered 1 to 5 in declaration order, and both timing fields are named in
     * milliseconds.
     */
    private static final FieldDescriptor detectorOptionsDescriptor = FieldDescriptor.newBuilder("detectorOptions").withConfig(new EncoderConfigBuilder().setVersion(1).build()).build();
    private static final FieldDescriptor errorCodeDescriptor = FieldDescriptor.newBuilder("errorCode").withConfig(new EncoderConfigBuilder().setVersion(2).build()).build();
    private static final FieldDescriptor totalInitializationMsDescriptor = FieldDescriptor.newBuilder("totalInitializationMs").withConfig(new EncoderConfigBuilder().setVersion(3).build()).build();
    private static final FieldDescriptor loggingInitializationMsDescriptor = FieldDescriptor.newBuilder("loggingInitializationMs").withConfig(new EncoderConfigBuilder().setVersion(4).build()).build();
    private static final FieldDescriptor otherErrorsDescriptor = FieldDescriptor.newBuilder("otherErrors").withConfig(new EncoderConfigBuilder().setVersion(5).build()).build();

    private DetectorInitEventEncoder() {
    }

    @Override
    public final void encode(Object object, Object object2) throws IOException {
        // Arguments of any other type fail here with ClassCastException.
        MetadataSpec metadataSpec = (MetadataSpec) object;
        DataWriter dataWriter = (DataWriter) object2;
        throw null;
    }
}
