/*
 * Builds the descriptors for an ImageLabelingEvent's fields, inferenceCommonLogEvent, options and
 * imageInfo, numbered 1 to 3, in a static block that runs once when the class initializes. The
 * single instance is the encoder ModelEncoderConfig registers for ImageLabelingEvent.
 */
package app.codec.options;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.FieldDescriptor;

import java.io.IOException;

final class ImageLabelingEventEncoder implements ObjectEncoder<ImageLabelingEvent> {
    /**
     * Private, so no second encoder can be made; callers use INSTANCE.
     */
    private ImageLabelingEventEncoder () {
    }

    @Override
    public void encode(ImageLabelingEvent ref, ObjectEncoderContext dataWriter) throws IOException {
          throw null;
        }
    private static final FieldDescriptor inferenceCommonLogEventDescriptor;
    private static final FieldDescriptor optionsDescriptor;
    private static final FieldDescriptor imageInfoDescriptor;

    // Each descriptor is tagged with its field number.
    static {
        // Every field is built the same way: a named builder, a KeyBuilder given the number, and
        // withProperty attaching that KeyBuilder's result before build().
        FieldDescriptor.Builder inferenceCommonLogEventBuilder = FieldDescriptor.builder ("inferenceCommonLogEvent");
        KeyBuilder inferenceCommonLogEventKey = new KeyBuilder ();
        inferenceCommonLogEventKey.tag (1);
        inferenceCommonLogEventDescriptor = inferenceCommonLogEventBuilder.withProperty (inferenceCommonLogEventKey.build ()).build ();
        FieldDescriptor.Builder optionsBuilder = FieldDescriptor.builder ("options");
        KeyBuilder optionsKey = new KeyBuilder ();
        optionsKey.tag (2);
        optionsDescriptor = optionsBuilder.withProperty (optionsKey.build ()).build ();
        FieldDescriptor.Builder imageInfoBuilder = FieldDescriptor.builder ("imageInfo");
        KeyBuilder imageInfoKey = new KeyBuilder ();
        imageInfoKey.tag (3);
        imageInfoDescriptor = imageInfoBuilder.withProperty (imageInfoKey.build ()).build ();
    }
    /**
     * Created after the static block has run, so the descriptors are already set.
     */
    static final ImageLabelingEventEncoder INSTANCE = new ImageLabelingEventEncoder ();
}
