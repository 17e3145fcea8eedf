/*
 * Encoder for EmptyHolder whose only shared state is three static final FieldDescriptors, built
 * once when the class loads and reached through the INSTANCE singleton. The static block assigns
 * them in tag order, inferenceCommonLogEvent, options and imageInfo, and the private constructor
 * leaves INSTANCE as the one object made here.
 */
package app.barcode.aidl;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;

import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

/**
 * Singleton encoder for EmptyHolder. It declares the same three names and tags as
 * InferenceEventEncoder, so the two agree only if they are changed together.
 */
final class InferenceLogEncoder2 implements ObjectEncoder<EmptyHolder> {
    /**
     * Assigned before the static block runs, which works since the constructor uses no descriptor.
     */
    static final InferenceLogEncoder2 INSTANCE = new InferenceLogEncoder2();

    private static final FieldDescriptor inferenceLogDescriptor;
    private static final FieldDescriptor optionsDescriptor;
    private static final FieldDescriptor imageInfoDescriptor;

    private InferenceLogEncoder2() {}

    @Override
    public final void encode(EmptyHolder obj, ObjectEncoderContext target) throws IOException {
        EmptyHolder object = (EmptyHolder) obj;
        ObjectEncoderContext dataWriter = (ObjectEncoderContext) target;
        throw null;
    }

    static {
        // Each descriptor is built in four steps, so adding a field means one more name, a fresh
        // tag and the same withProperty and build calls.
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
