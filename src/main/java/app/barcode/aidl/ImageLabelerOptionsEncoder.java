/*
 * Firebase ObjectEncoder for ThrowingEquality values, reached through the single INSTANCE. Its
 * static block builds three FieldDescriptors, maxLabels, confidenceThreshold and
 * customLocalModelOptions, tagged 1, 2 and 3 in that order, and they stay fixed once the class is
 * loaded.
 */
package app.barcode.aidl;

import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.FieldDescriptor.Builder;

import java.io.IOException;

final class ImageLabelerOptionsEncoder implements ObjectEncoder<ThrowingEquality> {
    /**
     * Shared because the encoder keeps no per-instance state.
     */
    static final ImageLabelerOptionsEncoder INSTANCE = new ImageLabelerOptionsEncoder();
    private static final FieldDescriptor maxLabelsField;
    private static final FieldDescriptor confidenceThresholdField;
    private static final FieldDescriptor customLocalModelOptionsField;

    static {
        // Every descriptor is built from its own FieldOptionsBuilder, so tags never leak between
        // fields; the next unused tag after these three is 4.
        Builder maxLabelsBuilder = FieldDescriptor.builder("maxLabels");
        FieldOptionsBuilder maxLabelsTag = new FieldOptionsBuilder();
        maxLabelsTag.setTag(1);
        maxLabelsField = maxLabelsBuilder.withProperty(maxLabelsTag.build()).build();
        Builder confidenceThresholdBuilder = FieldDescriptor.builder("confidenceThreshold");
        FieldOptionsBuilder confidenceThresholdTag = new FieldOptionsBuilder();
        confidenceThresholdTag.setTag(2);
        confidenceThresholdField =
                confidenceThresholdBuilder.withProperty(confidenceThresholdTag.build()).build();
        Builder customLocalModelOptionsBuilder = FieldDescriptor.builder("customLocalModelOptions");
        FieldOptionsBuilder customLocalModelOptionsTag = new FieldOptionsBuilder();
        customLocalModelOptionsTag.setTag(3);
        customLocalModelOptionsField =
                customLocalModelOptionsBuilder.withProperty(customLocalModelOptionsTag.build()).build();
    }

    @Override
    public final void encode(ThrowingEquality value, ObjectEncoderContext dataWriter) throws IOException {
        ThrowingEquality options = (ThrowingEquality) value;
        ObjectEncoderContext writer = (ObjectEncoderContext) dataWriter;

        throw null;
    }

    /**
     * Private so INSTANCE stays the only instance.
     */
    private ImageLabelerOptionsEncoder() {
    }
}
