/*
 * Firebase ObjectEncoder for ImageRecognitionEvent, used through the single INSTANCE. Three
 * FieldDescriptors built once in the static block name its output fields: inferenceCommonLogEvent
 * as tag 1, imageInfo as tag 2 and recognizerOptions as tag 3.
 */
package app.barcode.aidl;

import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.FieldDescriptor.Builder;

import java.io.IOException;

final class ImageRecognitionEventEncoder implements ObjectEncoder<ImageRecognitionEvent> {
    /**
     * Created at class load and shared, since the encoder holds no instance fields.
     */
    static final ImageRecognitionEventEncoder INSTANCE = new ImageRecognitionEventEncoder();
    private static final FieldDescriptor inferenceCommonLogEventField;
    private static final FieldDescriptor imageInfoField;
    private static final FieldDescriptor recognizerOptionsField;

    static {
        // Each field name is paired with a numeric tag through a separate FieldOptionsBuilder; the
        // descriptors carry the name strings given here, not the Java field names.
        Builder inferenceCommonLogEventBuilder = FieldDescriptor.builder("inferenceCommonLogEvent");
        FieldOptionsBuilder inferenceCommonLogEventTag = new FieldOptionsBuilder();
        inferenceCommonLogEventTag.setTag(1);
        inferenceCommonLogEventField =
                inferenceCommonLogEventBuilder.withProperty(inferenceCommonLogEventTag.build()).build();
        Builder imageInfoBuilder = FieldDescriptor.builder("imageInfo");
        FieldOptionsBuilder imageInfoTag = new FieldOptionsBuilder();
        imageInfoTag.setTag(2);
        imageInfoField = imageInfoBuilder.withProperty(imageInfoTag.build()).build();
        Builder recognizerOptionsBuilder = FieldDescriptor.builder("recognizerOptions");
        FieldOptionsBuilder recognizerOptionsTag = new FieldOptionsBuilder();
        recognizerOptionsTag.setTag(3);
        recognizerOptionsField = recognizerOptionsBuilder.withProperty(recognizerOptionsTag.build()).build();
    }

    @Override
    public final void encode(ImageRecognitionEvent value, ObjectEncoderContext dataWriter) throws IOException {
        ImageRecognitionEvent events = (ImageRecognitionEvent) value;
        ObjectEncoderContext writer = (ObjectEncoderContext) dataWriter;

        throw null;
    }

    /**
     * Private so no second encoder can be created.
     */
    private ImageRecognitionEventEncoder() {
    }
}
