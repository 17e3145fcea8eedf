/*
 * Provides a stateless ObjectEncoder for ModelCacheKey through a single shared INSTANCE and builds
 * three FieldDescriptors at class load, tagged 1 to 3 in declaration order.
 */
package app.codec.options;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class StreamDetectorOptionsEncoder implements ObjectEncoder<ModelCacheKey> {
    private StreamDetectorOptionsEncoder() {
    }

    /**
     * Created before the static block, so the constructor runs while all three descriptors are
     * still null.
     */
    static final StreamDetectorOptionsEncoder INSTANCE = new StreamDetectorOptionsEncoder();
    private static final FieldDescriptor detectorModeDescriptor;
    private static final FieldDescriptor streamModeSmoothingRatioDescriptor;
    private static final FieldDescriptor rawSizeMaskEnabledDescriptor;

    static {
        // detectorMode gets tag 1, matching DetectorModesEncoder and ObjectDetectorOptionsEncoder.
        FieldDescriptorBuilder detectorModeTag = new FieldDescriptorBuilder();
        detectorModeTag.tag(1);
        detectorModeDescriptor = FieldDescriptor.builder("detectorMode").withProperty(detectorModeTag.build()).build();
        // streamModeSmoothingRatio takes tag 2 and rawSizeMaskEnabled takes tag 3, and each number
        // is set on its own fresh builder before build().
        FieldDescriptorBuilder streamModeSmoothingRatioTag = new FieldDescriptorBuilder();
        streamModeSmoothingRatioTag.tag(2);
        streamModeSmoothingRatioDescriptor = FieldDescriptor.builder("streamModeSmoothingRatio").withProperty(streamModeSmoothingRatioTag.build()).build();
        FieldDescriptorBuilder rawSizeMaskEnabledTag = new FieldDescriptorBuilder();
        rawSizeMaskEnabledTag.tag(3);
        rawSizeMaskEnabledDescriptor = FieldDescriptor.builder("rawSizeMaskEnabled").withProperty(rawSizeMaskEnabledTag.build()).build();
    }

    @Override
    public final void encode(ModelCacheKey streamDetectorOptions, ObjectEncoderContext writer) throws IOException {
        throw null;
    }
}
