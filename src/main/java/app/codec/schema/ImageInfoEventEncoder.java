package app.codec.schema;

import app.codec.encoding.DataWriter;
import app.codec.encoding.Encoder;
import app.codec.encoding.FieldDescriptor;
import java.io.IOException;

/**
 * Stateless encoder for DetectionSchema, reached only through the shared INSTANCE.
 */
final class ImageInfoEventEncoder implements Encoder<DetectionSchema> {
    static final ImageInfoEventEncoder INSTANCE = new ImageInfoEventEncoder();
    /**
     * Field numbers 1 to 3 follow declaration order.
     */
    private static final FieldDescriptor inferenceCommonLogEventDescriptor = FieldDescriptor.newBuilder("inferenceCommonLogEvent").withConfig(new EncoderConfigBuilder().setVersion(1).build()).build();
    private static final FieldDescriptor optionsDescriptor = FieldDescriptor.newBuilder("options").withConfig(new EncoderConfigBuilder().setVersion(2).build()).build();
    private static final FieldDescriptor imageInfoDescriptor = FieldDescriptor.newBuilder("imageInfo").withConfig(new EncoderConfigBuilder().setVersion(3).build()).build();

    private ImageInfoEventEncoder() {
    }

    @Override
    public final void encode(Object object, Object object2) throws IOException {
        // An argument of the wrong type fails on these casts with ClassCastException.
        DetectionSchema detectionSchema = (DetectionSchema) object;
        DataWriter dataWriter = (DataWriter) object2;
        throw null;
    }
}
