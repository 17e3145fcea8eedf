package app.codec.options;

import OooO0o0.OooO0o0.OooO0OO.OooO0OO.OooO0OO_2;
import OooO0o0.OooO0o0.OooO0OO.OooO0OO.OooO0o_2;
import OooO0o0.OooO0o0.OooO0OO.OooO0OO.OooO_2;

import java.io.IOException;

final class StreamDetectorOptionsEncoder implements OooO0o_2<ModelCacheKey> {
    private StreamDetectorOptionsEncoder() {
    }

    /**
     * Initialized ahead of the static block, so the three descriptors are still null during
     * construction.
     */
    static final StreamDetectorOptionsEncoder INSTANCE = new StreamDetectorOptionsEncoder();
    private static final OooO0OO_2 detectorModeDescriptor;
    private static final OooO0OO_2 streamModeSmoothingRatioDescriptor;
    private static final OooO0OO_2 rawSizeMaskEnabledDescriptor;

    static {
        // detectorMode takes tag 1, as in DetectorModesEncoder and ObjectDetectorOptionsEncoder.
        // streamModeSmoothingRatio and rawSizeMaskEnabled take 2 and 3.
        FieldDescriptorBuilder detectorModeTag = new FieldDescriptorBuilder();
        detectorModeTag.tag(1);
        detectorModeDescriptor = OooO0OO_2.OooO00o("detectorMode").OooO0O0(detectorModeTag.build()).OooO00o();
        FieldDescriptorBuilder streamModeSmoothingRatioTag = new FieldDescriptorBuilder();
        streamModeSmoothingRatioTag.tag(2);
        streamModeSmoothingRatioDescriptor = OooO0OO_2.OooO00o("streamModeSmoothingRatio").OooO0O0(streamModeSmoothingRatioTag.build()).OooO00o();
        FieldDescriptorBuilder rawSizeMaskEnabledTag = new FieldDescriptorBuilder();
        rawSizeMaskEnabledTag.tag(3);
        rawSizeMaskEnabledDescriptor = OooO0OO_2.OooO00o("rawSizeMaskEnabled").OooO0O0(rawSizeMaskEnabledTag.build()).OooO00o();
    }

    @Override
    public final void OooO00o(ModelCacheKey streamDetectorOptions, OooO_2 writer) throws IOException {
        throw null;
    }
}
