package app.codec.options;

import OooO0o0.OooO0o0.OooO0OO.OooO0OO.OooO0OO_2;
import OooO0o0.OooO0o0.OooO0OO.OooO0OO.OooO0o_2;
import OooO0o0.OooO0o0.OooO0OO.OooO0OO.OooO_2;

import java.io.IOException;

final class DetectorModesEncoder implements OooO0o_2<DetectorModes> {
    private DetectorModesEncoder() {
    }

    /**
     * Static fields initialize in text order, so INSTANCE exists before any descriptor is
     * assigned. The constructor must not use them.
     */
    static final DetectorModesEncoder INSTANCE = new DetectorModesEncoder();
    private static final OooO0OO_2 detectorModeDescriptor;
    private static final OooO0OO_2 personDetectionModeDescriptor;
    private static final OooO0OO_2 landmarkDetectionModeDescriptor;

    static {
        // Tags 1, 2 and 3 follow the field order. Keep them distinct when adding a mode.
        FieldDescriptorBuilder detectorModeTag = new FieldDescriptorBuilder();
        detectorModeTag.tag(1);
        detectorModeDescriptor = OooO0OO_2.OooO00o("detectorMode").OooO0O0(detectorModeTag.build()).OooO00o();
        FieldDescriptorBuilder personDetectionModeTag = new FieldDescriptorBuilder();
        personDetectionModeTag.tag(2);
        personDetectionModeDescriptor = OooO0OO_2.OooO00o("personDetectionMode").OooO0O0(personDetectionModeTag.build()).OooO00o();
        FieldDescriptorBuilder landmarkDetectionModeTag = new FieldDescriptorBuilder();
        landmarkDetectionModeTag.tag(3);
        landmarkDetectionModeDescriptor = OooO0OO_2.OooO00o("landmarkDetectionMode").OooO0O0(landmarkDetectionModeTag.build()).OooO00o();
    }

    @Override
    public final void OooO00o(DetectorModes detectorModes, OooO_2 writer) throws IOException {
        throw null;
    }
}
