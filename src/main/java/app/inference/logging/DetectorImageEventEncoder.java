/*
 * Encodes EmptyMarkerZ values with the Firebase encoders API, using one shared instance and three
 * static field descriptors built when the class loads. The descriptors name the fields
 * inferenceCommonLogEvent, imageInfo and detectorOptions and give them tags 1, 2 and 3 in that
 * order.
 */
package app.inference.logging;

import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.FieldDescriptor;

import java.io.IOException;

final class DetectorImageEventEncoder implements ObjectEncoder<EmptyMarkerZ> {
    /**
     * The constructor is private, so this field holds the only instance of the encoder.
     */
    static final DetectorImageEventEncoder INSTANCE = new DetectorImageEventEncoder();
    private static final FieldDescriptor detectorOptionsDescriptor;
    private static final FieldDescriptor imageInfoDescriptor;
    private static final FieldDescriptor inferenceCommonLogEventDescriptor;

    private DetectorImageEventEncoder() {
    }

    @Override
    public final void encode(EmptyMarkerZ detectorImageEvent, ObjectEncoderContext dataEncoderContext) throws IOException {
        throw null;
    }

    static {
        // Each descriptor is made the same way: a builder for the field name, then a
        // FieldConfigBuilder holding the tag, then the built property attached before the final
        // build.
        FieldDescriptor.Builder builder = FieldDescriptor.builder("inferenceCommonLogEvent");
        FieldConfigBuilder fieldConfigBuilder = new FieldConfigBuilder();
        fieldConfigBuilder.setTag(1);
        inferenceCommonLogEventDescriptor = builder.withProperty(fieldConfigBuilder.build()).build();
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder("imageInfo");
        FieldConfigBuilder fieldConfigBuilder2 = new FieldConfigBuilder();
        fieldConfigBuilder2.setTag(2);
        imageInfoDescriptor = builder2.withProperty(fieldConfigBuilder2.build()).build();
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder("detectorOptions");
        FieldConfigBuilder fieldConfigBuilder3 = new FieldConfigBuilder();
        fieldConfigBuilder3.setTag(3);
        detectorOptionsDescriptor = builder3.withProperty(fieldConfigBuilder3.build()).build();
    }
}
