package app.barcode.aidl;

import OooO0o0.OooO0o0.OooO0OO.OooO0OO.OooO0OO_2;
import OooO0o0.OooO0o0.OooO0OO.OooO0OO.OooO0o_2;

import java.io.IOException;

/**
 * Stateless singleton with six descriptors covering the camera source, event type, and requested
 * and actual preview sizes.
 */
final class CameraPreviewEncoder implements OooO0o_2<CameraPreviewRecord> {
    static final CameraPreviewEncoder INSTANCE;
    
    private static final OooO0OO_2 CAMERA_SOURCE_DESCRIPTOR;
    private static final OooO0OO_2 EVENT_TYPE_DESCRIPTOR;
    private static final OooO0OO_2 REQUESTED_PREVIEW_HEIGHT_DESCRIPTOR;
    private static final OooO0OO_2 REQUESTED_PREVIEW_WIDTH_DESCRIPTOR;
    private static final OooO0OO_2 ACTUAL_PREVIEW_HEIGHT_DESCRIPTOR;
    private static final OooO0OO_2 ACTUAL_PREVIEW_WIDTH_DESCRIPTOR;
    
    static {
        // INSTANCE is assigned first. This is safe because the constructor reads none of the
        // descriptors built below.
        INSTANCE = new CameraPreviewEncoder();
        OooO0OO_2.OooO0O0_2 cameraSourceBuilder = OooO0OO_2.OooO00o("cameraSource");
        FieldTagBuilder cameraSourceTag = new FieldTagBuilder();
        // Tags here start at 1, while CameraFrameInfo writes the same fields under parcel ids 2 to
        // 7. For example, cameraSource is tag 1 here but id 2 there, so the numbering is offset by
        // one.
        cameraSourceTag.setTag(1);
        CAMERA_SOURCE_DESCRIPTOR = cameraSourceBuilder.OooO0O0(cameraSourceTag.build()).OooO00o();
        OooO0OO_2.OooO0O0_2 eventTypeBuilder = OooO0OO_2.OooO00o("eventType");
        FieldTagBuilder eventTypeTag = new FieldTagBuilder();
        eventTypeTag.setTag(2);
        EVENT_TYPE_DESCRIPTOR = eventTypeBuilder.OooO0O0(eventTypeTag.build()).OooO00o();
        OooO0OO_2.OooO0O0_2 requestedHeightBuilder = OooO0OO_2.OooO00o("requestedPreviewHeight");
        FieldTagBuilder requestedHeightTag = new FieldTagBuilder();
        // Height takes tag 3 before width takes tag 4, and the actual pair repeats this as 5 and
        // 6. Swapping a pair would exchange the two dimensions.
        requestedHeightTag.setTag(3);
        REQUESTED_PREVIEW_HEIGHT_DESCRIPTOR = requestedHeightBuilder.OooO0O0(requestedHeightTag.build()).OooO00o();
        OooO0OO_2.OooO0O0_2 requestedWidthBuilder = OooO0OO_2.OooO00o("requestedPreviewWidth");
        FieldTagBuilder requestedWidthTag = new FieldTagBuilder();
        requestedWidthTag.setTag(4);
        REQUESTED_PREVIEW_WIDTH_DESCRIPTOR = requestedWidthBuilder.OooO0O0(requestedWidthTag.build()).OooO00o();
        OooO0OO_2.OooO0O0_2 actualHeightBuilder = OooO0OO_2.OooO00o("actualPreviewHeight");
        FieldTagBuilder actualHeightTag = new FieldTagBuilder();
        actualHeightTag.setTag(5);
        ACTUAL_PREVIEW_HEIGHT_DESCRIPTOR = actualHeightBuilder.OooO0O0(actualHeightTag.build()).OooO00o();
        OooO0OO_2.OooO0O0_2 actualWidthBuilder = OooO0OO_2.OooO00o("actualPreviewWidth");
        FieldTagBuilder actualWidthTag = new FieldTagBuilder();
        actualWidthTag.setTag(6);
        ACTUAL_PREVIEW_WIDTH_DESCRIPTOR = actualWidthBuilder.OooO0O0(actualWidthTag.build()).OooO00o();
    }
    
    private CameraPreviewEncoder() {
    }
    
    @Override
    public final void OooO00o(final Object o, final Object o2) throws IOException {
        throw null;
    }
}
