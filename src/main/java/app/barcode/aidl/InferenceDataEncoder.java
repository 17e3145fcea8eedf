/*
 * Singleton ObjectEncoder for DetectionResultHolder, with three FieldDescriptors built once in the
 * static initializer: inferenceCommonLogEvent with tag 1, options with tag 2 and imageInfo with
 * tag 3. The names and tags match CommonLogEncoder's exactly, so the two stay consistent only when
 * they are edited together.
 */
package app.barcode.aidl;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;

import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class InferenceDataEncoder implements ObjectEncoder<DetectionResultHolder> {
    /**
     * INSTANCE exists before the static block assigns the descriptors, by textual order; nothing
     * in the constructor depends on them.
     */
    static final InferenceDataEncoder INSTANCE = new InferenceDataEncoder();

    private static final FieldDescriptor inferenceLogDescriptor;
    private static final FieldDescriptor optionsDescriptor;
    private static final FieldDescriptor imageInfoDescriptor;

    private InferenceDataEncoder() {}

    @Override
    public final void encode(DetectionResultHolder obj, ObjectEncoderContext target) throws IOException {
        DetectionResultHolder object = (DetectionResultHolder) obj;
        ObjectEncoderContext dataWriter = (ObjectEncoderContext) target;
        throw null;
    }

    static {
        // The blocks differ only in name and tag; reordering them changes no result, since each
        // descriptor carries its own tag.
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
