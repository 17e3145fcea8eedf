/*
 * Holds the shared Firebase ObjectEncoder for Marker values and four static field descriptors:
 * category, classificationConfidence, trackingId and labelCount, tagged 1 to 4 in that order. Each
 * descriptor is built once when the class initializes, from its field name and a
 * FieldConfigBuilder that carries the tag. INSTANCE is created just before them, and its empty
 * constructor does not depend on them.
 */
package app.inference.logging;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class ImageClassificationEncoder implements ObjectEncoder<Marker> {
    static final ImageClassificationEncoder INSTANCE = new ImageClassificationEncoder();
    private static final FieldDescriptor CATEGORY;
    private static final FieldDescriptor CLASSIFICATION_CONFIDENCE;
    private static final FieldDescriptor TRACKING_ID;
    private static final FieldDescriptor LABEL_COUNT;

    static {
        // Tags must stay distinct across the four fields, since the tag is what identifies each
        // field in the encoded output.
        FieldDescriptor.Builder category = FieldDescriptor.builder("category");
        FieldConfigBuilder constantsHolder = new FieldConfigBuilder();
        constantsHolder.setTag(1);
        CATEGORY = category.withProperty(constantsHolder.build()).build();
        FieldDescriptor.Builder classificationConfidence = FieldDescriptor.builder("classificationConfidence");
        FieldConfigBuilder constantsHolder2 = new FieldConfigBuilder();
        constantsHolder2.setTag(2);
        CLASSIFICATION_CONFIDENCE = classificationConfidence.withProperty(constantsHolder2.build()).build();
        FieldDescriptor.Builder trackingId = FieldDescriptor.builder("trackingId");
        FieldConfigBuilder constantsHolder3 = new FieldConfigBuilder();
        constantsHolder3.setTag(3);
        TRACKING_ID = trackingId.withProperty(constantsHolder3.build()).build();
        FieldDescriptor.Builder labelCount = FieldDescriptor.builder("labelCount");
        FieldConfigBuilder constantsHolder4 = new FieldConfigBuilder();
        constantsHolder4.setTag(4);
        LABEL_COUNT = labelCount.withProperty(constantsHolder4.build()).build();
    }

    @Override
    public final void encode(Marker event, ObjectEncoderContext context) throws IOException {
        throw null;
    }

    /**
     * Private, so INSTANCE is the only instance.
     */
    private ImageClassificationEncoder() {
    }
}
