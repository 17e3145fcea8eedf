/*
 * Describes the fields written for a StubAlpha value, options, eventType and errorCode at numbers
 * 1 to 3, and exposes the single encoder that ModelEncoderConfig registers for StubAlpha. It
 * matches DetectorEventEncoder except that field 1 is named options rather than detectorOptions.
 */
package app.codec.options;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.FieldDescriptor;

import java.io.IOException;

final class OptionsEventEncoder implements ObjectEncoder<StubAlpha> {
    /**
     * Private; callers reach the encoder only through INSTANCE.
     */
    private OptionsEventEncoder () {
    }

    @Override
    public void encode(StubAlpha ref, ObjectEncoderContext dataWriter) throws IOException {
          throw null;
        }
    private static final FieldDescriptor optionsDescriptor;
    private static final FieldDescriptor eventTypeDescriptor;
    private static final FieldDescriptor errorCodeDescriptor;

    // Each descriptor is tagged with its field number.
    static {
        // Each KeyBuilder is tagged before build(), so the descriptor carries that number; the
        // three blocks differ only in name and number.
        FieldDescriptor.Builder optionsBuilder = FieldDescriptor.builder ("options");
        KeyBuilder optionsKey = new KeyBuilder ();
        optionsKey.tag (1);
        optionsDescriptor = optionsBuilder.withProperty (optionsKey.build ()).build ();
        FieldDescriptor.Builder eventTypeBuilder = FieldDescriptor.builder ("eventType");
        KeyBuilder eventTypeKey = new KeyBuilder ();
        eventTypeKey.tag (2);
        eventTypeDescriptor = eventTypeBuilder.withProperty (eventTypeKey.build ()).build ();
        FieldDescriptor.Builder errorCodeBuilder = FieldDescriptor.builder ("errorCode");
        KeyBuilder errorCodeKey = new KeyBuilder ();
        errorCodeKey.tag (3);
        errorCodeDescriptor = errorCodeBuilder.withProperty (errorCodeKey.build ()).build ();
    }
    static final OptionsEventEncoder INSTANCE = new OptionsEventEncoder ();
}
