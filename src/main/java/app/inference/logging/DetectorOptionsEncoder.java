/*
 * Firebase ObjectEncoder for DetectionKeyB values, reached through one shared static instance. Its
 * three field descriptors, named detectorMode, streamModeSmoothingRatio and rawSizeMaskEnabled,
 * are built once when the class loads and carry tags 1, 2 and 3 in that order.
 */
package app.inference.logging;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class DetectorOptionsEncoder implements ObjectEncoder<DetectionKeyB> {
    static final DetectorOptionsEncoder instance = new DetectorOptionsEncoder();

    private static final FieldDescriptor detectorModeDescriptor;
    private static final FieldDescriptor streamModeSmoothingRatioDescriptor;
    private static final FieldDescriptor rawSizeMaskEnabledDescriptor;

    static {
        // Each descriptor pairs a field name with the property built from a FieldConfigBuilder
        // holding its tag, so the tag travels with the name.
        FieldDescriptor.Builder builder = FieldDescriptor.builder("detectorMode");
        FieldConfigBuilder config = new FieldConfigBuilder();
        config.setTag(1);
        detectorModeDescriptor = builder.withProperty(config.build()).build();
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder("streamModeSmoothingRatio");
        FieldConfigBuilder config2 = new FieldConfigBuilder();
        config2.setTag(2);
        streamModeSmoothingRatioDescriptor = builder2.withProperty(config2.build()).build();
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder("rawSizeMaskEnabled");
        FieldConfigBuilder config3 = new FieldConfigBuilder();
        config3.setTag(3);
        rawSizeMaskEnabledDescriptor = builder3.withProperty(config3.build()).build();
    }

    /**
     * Private, so the static instance is the only one.
     */
    private DetectorOptionsEncoder() {
    }

    @Override
    public final void encode(DetectionKeyB options, ObjectEncoderContext writer) throws IOException {
        throw null;
    }
}
