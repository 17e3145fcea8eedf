/*
 * Singleton that describes the four fields of a VisionEventHelper for the Firebase encoders
 * framework: a common inference event, image info, detector options and object infos. Each field
 * is a static final FieldDescriptor created once when the class loads and tagged 1 to 4 in
 * declaration order through FieldConfigBuilder.
 */
package app.inference.logging;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

/**
 * ObjectEncoder for VisionEventHelper values. The private constructor makes instance the only object.
 */
final class InferenceEventEncoder3 implements ObjectEncoder<VisionEventHelper> {
    static final InferenceEventEncoder3 instance = new InferenceEventEncoder3();

    /**
     * Tag 1. The field name is inferenceCommonLogEvent, which is longer than the constant's name.
     */
    private static final FieldDescriptor inferenceCommonKey = FieldDescriptor.builder("inferenceCommonLogEvent")
            .withProperty(new FieldConfigBuilder()
                    .setTag(1)
                    .build())
            .build();

    private static final FieldDescriptor imageInfoKey = FieldDescriptor.builder("imageInfo")
            .withProperty(new FieldConfigBuilder()
                    .setTag(2)
                    .build())
            .build();

    private static final FieldDescriptor detectorOptionsKey = FieldDescriptor.builder("detectorOptions")
            .withProperty(new FieldConfigBuilder()
                    .setTag(3)
                    .build())
            .build();

    /**
     * Tag 4, the highest tag here, so a new field would take 5.
     */
    private static final FieldDescriptor objectInfosKey = FieldDescriptor.builder("objectInfos")
            .withProperty(new FieldConfigBuilder()
                    .setTag(4)
                    .build())
            .build();

    @Override
    public final void encode(VisionEventHelper inferenceEvent, ObjectEncoderContext objectEncoderContext) throws IOException {
        throw null;
    }

    private InferenceEventEncoder3() {
    }
}
