/*
 * Firebase ObjectEncoder for DetectionKeyA model descriptions, used only through the static
 * instance. Nine field descriptors, covering name, version, source, uri, hash, model type, size,
 * label-map presence and manifest status, are created once in the static initializer with tags 1
 * to 9 following declaration order.
 */
package app.inference.logging;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class ModelInfoEncoder implements ObjectEncoder<DetectionKeyA> {
    static final ModelInfoEncoder instance = new ModelInfoEncoder();

    /**
     * Descriptors are static final and set exactly once in the static block below, so every use of
     * the encoder shares them.
     */
    private static final FieldDescriptor nameDescriptor;
    private static final FieldDescriptor versionDescriptor;
    private static final FieldDescriptor sourceDescriptor;
    private static final FieldDescriptor uriDescriptor;
    private static final FieldDescriptor hashDescriptor;
    private static final FieldDescriptor modelTypeDescriptor;
    private static final FieldDescriptor sizeDescriptor;
    private static final FieldDescriptor hasLabelMapDescriptor;
    private static final FieldDescriptor isManifestModelDescriptor;

    static {
        // Tags rise by one per field in declaration order, e.g. name gets 1, modelType 6 and
        // isManifestModel 9; each field uses its own builder and FieldConfigBuilder instance.
        FieldDescriptor.Builder builder = FieldDescriptor.builder("name");
        FieldConfigBuilder config = new FieldConfigBuilder();
        config.setTag(1);
        nameDescriptor = builder.withProperty(config.build()).build();
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder("version");
        FieldConfigBuilder config2 = new FieldConfigBuilder();
        config2.setTag(2);
        versionDescriptor = builder2.withProperty(config2.build()).build();
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder("source");
        FieldConfigBuilder config3 = new FieldConfigBuilder();
        config3.setTag(3);
        sourceDescriptor = builder3.withProperty(config3.build()).build();
        FieldDescriptor.Builder builder4 = FieldDescriptor.builder("uri");
        FieldConfigBuilder config4 = new FieldConfigBuilder();
        config4.setTag(4);
        uriDescriptor = builder4.withProperty(config4.build()).build();
        FieldDescriptor.Builder builder5 = FieldDescriptor.builder("hash");
        FieldConfigBuilder config5 = new FieldConfigBuilder();
        config5.setTag(5);
        hashDescriptor = builder5.withProperty(config5.build()).build();
        FieldDescriptor.Builder builder6 = FieldDescriptor.builder("modelType");
        FieldConfigBuilder config6 = new FieldConfigBuilder();
        config6.setTag(6);
        modelTypeDescriptor = builder6.withProperty(config6.build()).build();
        // size sits at tag 7 between modelType and hasLabelMap; moving a field within this block
        // changes no tag, since each tag is set explicitly by setTag.
        FieldDescriptor.Builder builder7 = FieldDescriptor.builder("size");
        FieldConfigBuilder config7 = new FieldConfigBuilder();
        config7.setTag(7);
        sizeDescriptor = builder7.withProperty(config7.build()).build();
        FieldDescriptor.Builder builder8 = FieldDescriptor.builder("hasLabelMap");
        FieldConfigBuilder config8 = new FieldConfigBuilder();
        config8.setTag(8);
        hasLabelMapDescriptor = builder8.withProperty(config8.build()).build();
        FieldDescriptor.Builder builder9 = FieldDescriptor.builder("isManifestModel");
        FieldConfigBuilder config9 = new FieldConfigBuilder();
        config9.setTag(9);
        isManifestModelDescriptor = builder9.withProperty(config9.build()).build();
    }

    /**
     * Private, so no code outside this class creates a second encoder.
     */
    private ModelInfoEncoder() {
    }

    @Override
    public final void encode(DetectionKeyA modelInfo, ObjectEncoderContext writer) throws IOException {
        throw null;
    }
}
