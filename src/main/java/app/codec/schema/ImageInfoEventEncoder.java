/*
 * A Firebase encoders ObjectEncoder for DetectionSchema, used through its single INSTANCE. It
 * declares three field descriptors: inferenceCommonLogEvent, options and imageInfo. Their
 * EncoderConfigBuilder properties carry versions 1, 2 and 3 in that order.
 */
package app.codec.schema;

import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.FieldDescriptor;
import java.io.IOException;

final class ImageInfoEventEncoder implements ObjectEncoder<DetectionSchema> {
    static final ImageInfoEventEncoder INSTANCE = new ImageInfoEventEncoder();
    /**
     * Static, so it is built once during class initialization and shared by every encode call.
     */
    private static final FieldDescriptor inferenceCommonLogEventDescriptor = FieldDescriptor.builder("inferenceCommonLogEvent").withProperty(new EncoderConfigBuilder().setVersion(1).build()).build();
    private static final FieldDescriptor optionsDescriptor = FieldDescriptor.builder("options").withProperty(new EncoderConfigBuilder().setVersion(2).build()).build();
    private static final FieldDescriptor imageInfoDescriptor = FieldDescriptor.builder("imageInfo").withProperty(new EncoderConfigBuilder().setVersion(3).build()).build();

    /**
     * Private, so INSTANCE remains the only object.
     */
    private ImageInfoEventEncoder() {
    }

    @Override
    public final void encode(DetectionSchema detectionSchema, ObjectEncoderContext dataWriter) throws IOException {
        throw null;
    }
}
