package app.codec.options;

import OooO0o0.OooO0o0.OooO0OO.OooO0OO.OooO0OO_2;
import OooO0o0.OooO0o0.OooO0OO.OooO0OO.OooO0o_2;
import OooO0o0.OooO0o0.OooO0OO.OooO0OO.OooO_2;

import java.io.IOException;

final class ObjectDetectionEventEncoder implements OooO0o_2<ObjectDetectionEvent> {
    private ObjectDetectionEventEncoder() {
    }

    /**
     * Static fields initialize top to bottom, so INSTANCE is built while all four descriptors are
     * still null.
     */
    static final ObjectDetectionEventEncoder INSTANCE = new ObjectDetectionEventEncoder();
    private static final OooO0OO_2 inferenceCommonLogEventDescriptor;
    private static final OooO0OO_2 imageInfoDescriptor;
    private static final OooO0OO_2 detectorOptionsDescriptor;
    private static final OooO0OO_2 objectInfosDescriptor;

    static {
        // Tags run from 1 to 4. imageInfo takes 2 and detectorOptions takes 3, the same as in
        // ImageDetectionEventEncoder and ObjectEventEncoder. objectInfos adds tag 4.
        FieldDescriptorBuilder inferenceCommonLogEventTag = new FieldDescriptorBuilder();
        inferenceCommonLogEventTag.tag(1);
        inferenceCommonLogEventDescriptor = OooO0OO_2.OooO00o("inferenceCommonLogEvent").OooO0O0(inferenceCommonLogEventTag.build()).OooO00o();
        FieldDescriptorBuilder imageInfoTag = new FieldDescriptorBuilder();
        imageInfoTag.tag(2);
        imageInfoDescriptor = OooO0OO_2.OooO00o("imageInfo").OooO0O0(imageInfoTag.build()).OooO00o();
        FieldDescriptorBuilder detectorOptionsTag = new FieldDescriptorBuilder();
        detectorOptionsTag.tag(3);
        detectorOptionsDescriptor = OooO0OO_2.OooO00o("detectorOptions").OooO0O0(detectorOptionsTag.build()).OooO00o();
        FieldDescriptorBuilder objectInfosTag = new FieldDescriptorBuilder();
        objectInfosTag.tag(4);
        objectInfosDescriptor = OooO0OO_2.OooO00o("objectInfos").OooO0O0(objectInfosTag.build()).OooO00o();
    }

    @Override
    public final void OooO00o(ObjectDetectionEvent objectDetectionEvent, OooO_2 writer) throws IOException {
        throw null;
    }
}
