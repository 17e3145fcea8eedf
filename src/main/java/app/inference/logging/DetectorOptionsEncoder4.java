/*
 * Declares three field descriptors, detectorMode, personDetectionMode and landmarkDetectionMode,
 * at tags 1, 2 and 3, and exposes a single shared encoder through INSTANCE.
 */
package app.inference.logging;

import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.FieldDescriptor;

import java.io.IOException;

final class DetectorOptionsEncoder4 implements ObjectEncoder<SealedValue> {
    /**
     * This instance is created before the static block below runs, because static initialisers run
     * top to bottom. That is harmless only while the private constructor does not use the
     * descriptors.
     */
    static final DetectorOptionsEncoder4 INSTANCE = new DetectorOptionsEncoder4();
    private static final FieldDescriptor detectorModeField;
    private static final FieldDescriptor personDetectionModeField;
    private static final FieldDescriptor landmarkDetectionModeField;

    private DetectorOptionsEncoder4() {
    }

    @Override
    public final void encode(SealedValue o, ObjectEncoderContext writer) throws IOException {
        throw new NullPointerException();
    }

    static {
        // The three steps repeat for each field: a builder from the name, a config holding the
        // tag, and a build with that config as its property. A new field would need tag 4 or
        // higher to keep the numbering unique.
        final FieldDescriptor.Builder descriptorBuilder0 = FieldDescriptor.builder("detectorMode");
        final FieldConfigBuilder fieldConfigBuilder0 = new FieldConfigBuilder();
        fieldConfigBuilder0.setTag(1);
        detectorModeField = descriptorBuilder0.withProperty(fieldConfigBuilder0.build()).build();
        final FieldDescriptor.Builder descriptorBuilder1 = FieldDescriptor.builder("personDetectionMode");
        final FieldConfigBuilder fieldConfigBuilder1 = new FieldConfigBuilder();
        fieldConfigBuilder1.setTag(2);
        personDetectionModeField = descriptorBuilder1.withProperty(fieldConfigBuilder1.build()).build();
        final FieldDescriptor.Builder descriptorBuilder2 = FieldDescriptor.builder("landmarkDetectionMode");
        final FieldConfigBuilder fieldConfigBuilder2 = new FieldConfigBuilder();
        fieldConfigBuilder2.setTag(3);
        landmarkDetectionModeField = descriptorBuilder2.withProperty(fieldConfigBuilder2.build()).build();
    }
}
