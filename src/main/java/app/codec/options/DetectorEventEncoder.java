/*
 * Describes the three fields written for a DetectionCallbacks value, detectorOptions, eventType
 * and errorCode, as FieldDescriptors built once when the class initializes, and exposes one shared
 * encoder that ModelEncoderConfig registers for DetectionCallbacks. Its field set matches
 * OptionsEventEncoder at numbers 2 and 3 and differs only at number 1.
 */
package app.codec.options;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.FieldDescriptor;

import java.io.IOException;

final class DetectorEventEncoder implements ObjectEncoder<DetectionCallbacks> {
    /**
     * Private, so INSTANCE is the sole instance of this encoder.
     */
    private DetectorEventEncoder () {
    }

    @Override
    public void encode(DetectionCallbacks ref, ObjectEncoderContext dataWriter) throws IOException {
          throw null;
        }
    private static final FieldDescriptor detectorOptionsDescriptor;
    private static final FieldDescriptor eventTypeDescriptor;
    private static final FieldDescriptor errorCodeDescriptor;

    // Each descriptor is tagged with its field number.
    static {
        FieldDescriptor.Builder detectorOptionsBuilder = FieldDescriptor.builder ("detectorOptions");
        KeyBuilder detectorOptionsKey = new KeyBuilder ();
        detectorOptionsKey.tag (1);
        detectorOptionsDescriptor = detectorOptionsBuilder.withProperty (detectorOptionsKey.build ()).build ();
        FieldDescriptor.Builder eventTypeBuilder = FieldDescriptor.builder ("eventType");
        KeyBuilder eventTypeKey = new KeyBuilder ();
        eventTypeKey.tag (2);
        eventTypeDescriptor = eventTypeBuilder.withProperty (eventTypeKey.build ()).build ();
        FieldDescriptor.Builder errorCodeBuilder = FieldDescriptor.builder ("errorCode");
        KeyBuilder errorCodeKey = new KeyBuilder ();
        errorCodeKey.tag (3);
        errorCodeDescriptor = errorCodeBuilder.withProperty (errorCodeKey.build ()).build ();
    }
    /**
     * Declared after the static block, so every descriptor is assigned before this instance is
     * built.
     */
    static final DetectorEventEncoder INSTANCE = new DetectorEventEncoder ();
}
