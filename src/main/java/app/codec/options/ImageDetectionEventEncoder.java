package app.codec.options;

import OooO0o0.OooO0o0.OooO0OO.OooO0OO.OooO0OO_2;
import OooO0o0.OooO0o0.OooO0OO.OooO0OO.OooO0o_2;
import OooO0o0.OooO0o0.OooO0OO.OooO0OO.OooO_2;

import java.io.IOException;

final class ImageDetectionEventEncoder implements OooO0o_2<ImageDetectionEvent> {
    private ImageDetectionEventEncoder() {
    }

    /**
     * Built before the descriptors are assigned, so the constructor must not read them.
     */
    static final ImageDetectionEventEncoder INSTANCE = new ImageDetectionEventEncoder();
    private static final OooO0OO_2 inferenceCommonLogEventDescriptor;
    private static final OooO0OO_2 imageInfoDescriptor;
    private static final OooO0OO_2 detectorOptionsDescriptor;

    static {
        // Tags 1 to 3 use the same names and numbers as ObjectEventEncoder.
        // ObjectDetectionEventEncoder keeps these three and adds objectInfos as tag 4.
        FieldDescriptorBuilder inferenceCommonLogEventTag = new FieldDescriptorBuilder();
        inferenceCommonLogEventTag.tag(1);
        inferenceCommonLogEventDescriptor = OooO0OO_2.OooO00o("inferenceCommonLogEvent").OooO0O0(inferenceCommonLogEventTag.build()).OooO00o();
        FieldDescriptorBuilder imageInfoTag = new FieldDescriptorBuilder();
        imageInfoTag.tag(2);
        imageInfoDescriptor = OooO0OO_2.OooO00o("imageInfo").OooO0O0(imageInfoTag.build()).OooO00o();
        FieldDescriptorBuilder detectorOptionsTag = new FieldDescriptorBuilder();
        detectorOptionsTag.tag(3);
        detectorOptionsDescriptor = OooO0OO_2.OooO00o("detectorOptions").OooO0O0(detectorOptionsTag.build()).OooO00o();
    }

    @Override
    public final void OooO00o(ImageDetectionEvent imageDetectionEvent, OooO_2 writer) throws IOException {
        throw null;
    }
}
