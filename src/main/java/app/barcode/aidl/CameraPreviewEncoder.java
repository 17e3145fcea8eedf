/*
 * Declares a singleton Firebase ObjectEncoder for CameraPreviewRecord together with six field
 * descriptors, one per preview property. The static block builds each descriptor the same way: a
 * FieldDescriptor builder named after the field, a FieldTagBuilder given a numeric tag, and
 * withProperty attaching the built tag before build. Tags run from 1 to 6 in the order
 * cameraSource, eventType, requested height and width, then actual height and width.
 */
package app.barcode.aidl;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class CameraPreviewEncoder implements ObjectEncoder<CameraPreviewRecord> {
    /**
     * This is the only shared instance, since the private constructor keeps callers from creating
     * others.
     */
    static final CameraPreviewEncoder INSTANCE;
    
    /**
     * Each descriptor pairs a field name with its tag, and names and tags must stay unique within
     * this encoder because the tag is what tells one field from another.
     */
    private static final FieldDescriptor CAMERA_SOURCE_DESCRIPTOR;
    private static final FieldDescriptor EVENT_TYPE_DESCRIPTOR;
    private static final FieldDescriptor REQUESTED_PREVIEW_HEIGHT_DESCRIPTOR;
    private static final FieldDescriptor REQUESTED_PREVIEW_WIDTH_DESCRIPTOR;
    private static final FieldDescriptor ACTUAL_PREVIEW_HEIGHT_DESCRIPTOR;
    private static final FieldDescriptor ACTUAL_PREVIEW_WIDTH_DESCRIPTOR;
    
    static {
        INSTANCE = new CameraPreviewEncoder();
        FieldDescriptor.Builder cameraSourceBuilder = FieldDescriptor.builder("cameraSource");
        FieldTagBuilder cameraSourceTag = new FieldTagBuilder();
        // The tag here is 1, while CameraFrameInfo writes cameraSource under parcel id 2, so the
        // two numberings are separate and must not be mixed.
        cameraSourceTag.setTag(1);
        CAMERA_SOURCE_DESCRIPTOR = cameraSourceBuilder.withProperty(cameraSourceTag.build()).build();
        FieldDescriptor.Builder eventTypeBuilder = FieldDescriptor.builder("eventType");
        FieldTagBuilder eventTypeTag = new FieldTagBuilder();
        eventTypeTag.setTag(2);
        EVENT_TYPE_DESCRIPTOR = eventTypeBuilder.withProperty(eventTypeTag.build()).build();
        FieldDescriptor.Builder requestedHeightBuilder = FieldDescriptor.builder("requestedPreviewHeight");
        FieldTagBuilder requestedHeightTag = new FieldTagBuilder();
        requestedHeightTag.setTag(3);
        REQUESTED_PREVIEW_HEIGHT_DESCRIPTOR = requestedHeightBuilder.withProperty(requestedHeightTag.build()).build();
        FieldDescriptor.Builder requestedWidthBuilder = FieldDescriptor.builder("requestedPreviewWidth");
        FieldTagBuilder requestedWidthTag = new FieldTagBuilder();
        requestedWidthTag.setTag(4);
        REQUESTED_PREVIEW_WIDTH_DESCRIPTOR = requestedWidthBuilder.withProperty(requestedWidthTag.build()).build();
        FieldDescriptor.Builder actualHeightBuilder = FieldDescriptor.builder("actualPreviewHeight");
        FieldTagBuilder actualHeightTag = new FieldTagBuilder();
        actualHeightTag.setTag(5);
        ACTUAL_PREVIEW_HEIGHT_DESCRIPTOR = actualHeightBuilder.withProperty(actualHeightTag.build()).build();
        FieldDescriptor.Builder actualWidthBuilder = FieldDescriptor.builder("actualPreviewWidth");
        FieldTagBuilder actualWidthTag = new FieldTagBuilder();
        actualWidthTag.setTag(6);
        ACTUAL_PREVIEW_WIDTH_DESCRIPTOR = actualWidthBuilder.withProperty(actualWidthTag.build()).build();
    }
    
    private CameraPreviewEncoder() {
    }
    
    @Override
    public final void encode(CameraPreviewRecord o, ObjectEncoderContext o2) throws IOException {
        throw null;
    }
}
