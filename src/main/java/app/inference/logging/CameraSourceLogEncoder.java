/*
 * Describes how a ModelSpec is laid out for the Firebase encoders framework. It uses six field
 * descriptors: cameraSource, eventType, the requested preview height and width, and the actual
 * preview height and width. They are built once in the static block when the class loads. Each
 * descriptor carries a config whose tag numbers its field, from 1 to 6 in declaration order. The
 * constructor is private, so INSTANCE is the only object of this class that code outside it can
 * reach.
 */
package app.inference.logging;

import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.FieldDescriptor;

import java.io.IOException;

final class CameraSourceLogEncoder implements ObjectEncoder<ModelSpec> {
    /**
     * Created while the class initializes, before the static block runs, but class initialization
     * finishes before any outside caller can read INSTANCE.
     */
    static final CameraSourceLogEncoder INSTANCE = new CameraSourceLogEncoder();
    private static final FieldDescriptor CAMERA_SOURCE;
    private static final FieldDescriptor EVENT_TYPE;
    private static final FieldDescriptor REQUESTED_PREVIEW_HEIGHT;
    private static final FieldDescriptor REQUESTED_PREVIEW_WIDTH;
    private static final FieldDescriptor ACTUAL_PREVIEW_HEIGHT;
    private static final FieldDescriptor ACTUAL_PREVIEW_WIDTH;

    private CameraSourceLogEncoder() {
    }

    @Override
    public final void encode(ModelSpec modelSpec, ObjectEncoderContext dataWriter) throws IOException {
        throw null;
    }

    static {
        // Each descriptor is built in three steps: start a builder with the field name, attach a
        // config from FieldConfigBuilder that holds the tag, then build. The tag, not the name,
        // numbers the field in the encoded output, so changing or reusing a tag changes what is
        // written for that field.
        FieldDescriptor.Builder withProperty = FieldDescriptor.builder("cameraSource");
        FieldConfigBuilder fieldConfigBuilder = new FieldConfigBuilder();
        fieldConfigBuilder.setTag(1);
        CAMERA_SOURCE = withProperty.withProperty(fieldConfigBuilder.build()).build();
        FieldDescriptor.Builder withProperty2 = FieldDescriptor.builder("eventType");
        FieldConfigBuilder fieldConfigBuilder2 = new FieldConfigBuilder();
        fieldConfigBuilder2.setTag(2);
        EVENT_TYPE = withProperty2.withProperty(fieldConfigBuilder2.build()).build();
        FieldDescriptor.Builder withProperty3 = FieldDescriptor.builder("requestedPreviewHeight");
        FieldConfigBuilder fieldConfigBuilder3 = new FieldConfigBuilder();
        fieldConfigBuilder3.setTag(3);
        REQUESTED_PREVIEW_HEIGHT = withProperty3.withProperty(fieldConfigBuilder3.build()).build();
        FieldDescriptor.Builder withProperty4 = FieldDescriptor.builder("requestedPreviewWidth");
        FieldConfigBuilder fieldConfigBuilder4 = new FieldConfigBuilder();
        fieldConfigBuilder4.setTag(4);
        REQUESTED_PREVIEW_WIDTH = withProperty4.withProperty(fieldConfigBuilder4.build()).build();
        FieldDescriptor.Builder withProperty5 = FieldDescriptor.builder("actualPreviewHeight");
        FieldConfigBuilder fieldConfigBuilder5 = new FieldConfigBuilder();
        fieldConfigBuilder5.setTag(5);
        ACTUAL_PREVIEW_HEIGHT = withProperty5.withProperty(fieldConfigBuilder5.build()).build();
        FieldDescriptor.Builder withProperty6 = FieldDescriptor.builder("actualPreviewWidth");
        FieldConfigBuilder fieldConfigBuilder6 = new FieldConfigBuilder();
        fieldConfigBuilder6.setTag(6);
        ACTUAL_PREVIEW_WIDTH = withProperty6.withProperty(fieldConfigBuilder6.build()).build();
    }
}
