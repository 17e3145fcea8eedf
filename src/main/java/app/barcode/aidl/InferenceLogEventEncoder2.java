/*
 * Provides the single encoder instance for ModelUpdateConstants, together with three protobuf
 * field descriptors named inferenceCommonLogEvent, options and imageInfo, which carry tags 1, 2
 * and 3.
 */
package app.barcode.aidl;

import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.FieldDescriptor;

import java.io.IOException;

/**
 * Singleton encoder for ModelUpdateConstants; the private constructor keeps INSTANCE as the only
 * instance.
 */
final class InferenceLogEventEncoder2 implements ObjectEncoder<ModelUpdateConstants> {
    static final InferenceLogEventEncoder2 INSTANCE = new InferenceLogEventEncoder2();
    /**
     * Each descriptor is built once, when the class initialises, from a name and a
     * FieldOptionsBuilder that carries its tag. The names and the tags 1, 2 and 3 identify the
     * three fields of the encoded message, so the tags must stay distinct.
     */
    private static final FieldDescriptor inferenceCommonLogEventDescriptor;
    private static final FieldDescriptor optionsDescriptor;
    private static final FieldDescriptor imageInfoDescriptor;

    static {
        // All three follow the same order: create the builder from the name, set the tag on a
        // fresh options builder, then attach the built options with withProperty before calling
        // build.
        FieldDescriptor.Builder inferenceCommonLogEventBuilder = FieldDescriptor.builder("inferenceCommonLogEvent");
        FieldOptionsBuilder inferenceCommonLogEventOptions = new FieldOptionsBuilder();
        inferenceCommonLogEventOptions.setTag(1);
        inferenceCommonLogEventDescriptor = inferenceCommonLogEventBuilder.withProperty(inferenceCommonLogEventOptions.build()).build();
        FieldDescriptor.Builder optionsBuilder = FieldDescriptor.builder("options");
        FieldOptionsBuilder optionsOptions = new FieldOptionsBuilder();
        optionsOptions.setTag(2);
        optionsDescriptor = optionsBuilder.withProperty(optionsOptions.build()).build();
        FieldDescriptor.Builder imageInfoBuilder = FieldDescriptor.builder("imageInfo");
        FieldOptionsBuilder imageInfoOptions = new FieldOptionsBuilder();
        imageInfoOptions.setTag(3);
        imageInfoDescriptor = imageInfoBuilder.withProperty(imageInfoOptions.build()).build();
    }

    // Always throws a NullPointerException.
    @Override
    public final void encode(ModelUpdateConstants inferenceLogEvent, ObjectEncoderContext dataWriter) throws IOException {
        throw null;
    }

    private InferenceLogEventEncoder2() {
    }
}
