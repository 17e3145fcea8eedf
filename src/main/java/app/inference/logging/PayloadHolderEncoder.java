/*
 * Writes a detection payload as a two-field message, with field descriptors built once when the
 * class loads.
 */
package app.inference.logging;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

/**
 * The text detection event: its inference common part (tag 1) and the image info (tag 2).
 */
final class PayloadHolderEncoder implements ObjectEncoder<PayloadHolder> {
    /**
     * Shared instance; the private constructor allows no other.
     */
    static final PayloadHolderEncoder INSTANCE = new PayloadHolderEncoder();
    private static final FieldDescriptor inferenceCommonLogEventKey;
    private static final FieldDescriptor imageInfoKey;

    static {
        FieldConfigBuilder inferenceCommonLogEventConfig = new FieldConfigBuilder();
        // Tags 1 and 2 are the wire identity of the fields; changing them changes what decoders
        // read.
        inferenceCommonLogEventConfig.setTag(1);
        inferenceCommonLogEventKey = FieldDescriptor.builder("inferenceCommonLogEvent").withProperty(inferenceCommonLogEventConfig.build()).build();
        FieldConfigBuilder imageInfoConfig = new FieldConfigBuilder();
        imageInfoConfig.setTag(2);
        imageInfoKey = FieldDescriptor.builder("imageInfo").withProperty(imageInfoConfig.build()).build();
    }

    private PayloadHolderEncoder() {
    }

    @Override
    public final void encode(PayloadHolder value, ObjectEncoderContext writer) throws IOException {
        // getPrimary is written as inferenceCommonLogEvent and getSecondary as imageInfo, in tag
        // order.
        writer.add(inferenceCommonLogEventKey, value.getPrimary());
        writer.add(imageInfoKey, value.getSecondary());
    }
}
