/*
 * Describes the fields under which an EqualityHolder is encoded by the Firebase encoders
 * framework. The six fields are detectorMode, multipleObjectsEnabled, classificationEnabled,
 * maxPerObjectLabelCount, classificationConfidenceThreshold and customLocalModelOptions, tagged 1
 * to 6 in that order. All six descriptors are static and are built once in the static block when
 * the class loads. Callers share the single INSTANCE because the constructor is private.
 */
package app.inference.logging;

import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.FieldDescriptor;

import java.io.IOException;

final class DetectorOptionsEncoder3 implements ObjectEncoder<EqualityHolder> {
    /**
     * Built during class initialization; the descriptor fields are assigned afterwards by the
     * static block, which still completes before outside code can use this instance.
     */
    static final DetectorOptionsEncoder3 INSTANCE = new DetectorOptionsEncoder3();
    private static final FieldDescriptor DETECTOR_MODE;
    private static final FieldDescriptor MULTIPLE_OBJECTS_ENABLED;
    private static final FieldDescriptor CLASSIFICATION_ENABLED;
    private static final FieldDescriptor MAX_PER_OBJECT_LABEL_COUNT;
    private static final FieldDescriptor CLASSIFICATION_CONFIDENCE_THRESHOLD;
    private static final FieldDescriptor CUSTOM_LOCAL_MODEL_OPTIONS;

    private DetectorOptionsEncoder3() {
    }

    @Override
    public final void encode(EqualityHolder detectorOptions, ObjectEncoderContext dataWriter) throws IOException {
        throw null;
    }

    static {
        // Every descriptor follows the same pattern: a builder named after the field, a
        // FieldConfigBuilder config carrying its tag, and a final build. The tag is what numbers
        // the field in the output, so two descriptors sharing a tag or a renumbered tag would
        // change the encoded layout.
        FieldDescriptor.Builder withProperty = FieldDescriptor.builder("detectorMode");
        FieldConfigBuilder fieldConfigBuilder = new FieldConfigBuilder();
        fieldConfigBuilder.setTag(1);
        DETECTOR_MODE = withProperty.withProperty(fieldConfigBuilder.build()).build();
        FieldDescriptor.Builder withProperty2 = FieldDescriptor.builder("multipleObjectsEnabled");
        FieldConfigBuilder fieldConfigBuilder2 = new FieldConfigBuilder();
        fieldConfigBuilder2.setTag(2);
        MULTIPLE_OBJECTS_ENABLED = withProperty2.withProperty(fieldConfigBuilder2.build()).build();
        FieldDescriptor.Builder withProperty3 = FieldDescriptor.builder("classificationEnabled");
        FieldConfigBuilder fieldConfigBuilder3 = new FieldConfigBuilder();
        fieldConfigBuilder3.setTag(3);
        CLASSIFICATION_ENABLED = withProperty3.withProperty(fieldConfigBuilder3.build()).build();
        FieldDescriptor.Builder withProperty4 = FieldDescriptor.builder("maxPerObjectLabelCount");
        FieldConfigBuilder fieldConfigBuilder4 = new FieldConfigBuilder();
        fieldConfigBuilder4.setTag(4);
        MAX_PER_OBJECT_LABEL_COUNT = withProperty4.withProperty(fieldConfigBuilder4.build()).build();
        FieldDescriptor.Builder withProperty5 = FieldDescriptor.builder("classificationConfidenceThreshold");
        FieldConfigBuilder fieldConfigBuilder5 = new FieldConfigBuilder();
        fieldConfigBuilder5.setTag(5);
        CLASSIFICATION_CONFIDENCE_THRESHOLD = withProperty5.withProperty(fieldConfigBuilder5.build()).build();
        FieldDescriptor.Builder withProperty6 = FieldDescriptor.builder("customLocalModelOptions");
        FieldConfigBuilder fieldConfigBuilder6 = new FieldConfigBuilder();
        fieldConfigBuilder6.setTag(6);
        CUSTOM_LOCAL_MODEL_OPTIONS = withProperty6.withProperty(fieldConfigBuilder6.build()).build();
    }
}
