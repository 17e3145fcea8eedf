/*
 * Singleton ObjectEncoder for ModelStatsConstants whose static initializer builds the descriptors
 * inferenceCommonLogEvent, options and imageInfo with tags 1, 2 and 3. Callers go through
 * INSTANCE; the private constructor keeps code outside the class from making other instances, and
 * the descriptors are shared static final fields set once at class load.
 */
package app.barcode.aidl;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;

import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class InferenceEventEncoder implements ObjectEncoder<ModelStatsConstants> {
    /**
     * Constructed before the descriptors are assigned because static initializers run top to
     * bottom; the constructor reads none of them.
     */
    static final InferenceEventEncoder INSTANCE = new InferenceEventEncoder();

    private static final FieldDescriptor inferenceLogDescriptor;
    private static final FieldDescriptor optionsDescriptor;
    private static final FieldDescriptor imageInfoDescriptor;

    private InferenceEventEncoder() {}

    @Override
    public final void encode(ModelStatsConstants obj, ObjectEncoderContext target) throws IOException {
        ModelStatsConstants object = (ModelStatsConstants) obj;
        ObjectEncoderContext dataWriter = (ObjectEncoderContext) target;
        throw null;
    }

    static {
        // Same pattern for every field: a builder with the name, a FieldOptionsBuilder holding the
        // tag, then withProperty and build.
        FieldDescriptor.Builder builder = FieldDescriptor.builder("inferenceCommonLogEvent");
        FieldOptionsBuilder fieldOptionsBuilder = new FieldOptionsBuilder();
        fieldOptionsBuilder.tag(1);
        inferenceLogDescriptor = builder.withProperty(fieldOptionsBuilder.build()).build();
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder("options");
        FieldOptionsBuilder fieldOptionsBuilder2 = new FieldOptionsBuilder();
        fieldOptionsBuilder2.tag(2);
        optionsDescriptor = builder2.withProperty(fieldOptionsBuilder2.build()).build();
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder("imageInfo");
        FieldOptionsBuilder fieldOptionsBuilder3 = new FieldOptionsBuilder();
        fieldOptionsBuilder3.tag(3);
        imageInfoDescriptor = builder3.withProperty(fieldOptionsBuilder3.build()).build();
    }
}
