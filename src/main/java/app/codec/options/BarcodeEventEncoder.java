/*
 * Firebase ObjectEncoder for BarcodeScanEvent, offered to the package as one shared instance. Its
 * four static field descriptors each join a field name to a property built from a tag number, 1
 * through 4. They are created once when the class initializes, and the class keeps no per-instance
 * state.
 */
package app.codec.options;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class BarcodeEventEncoder implements ObjectEncoder<BarcodeScanEvent> {

    /**
     * The only instance, since the constructor is private.
     */
    static final BarcodeEventEncoder INSTANCE = new BarcodeEventEncoder();

    /**
     * Tags here are errorCode 1, isColdCall 2, imageInfo 3 and options 4, with no number used
     * twice.
     */
    private static final FieldDescriptor errorCodeField = FieldDescriptor.builder("errorCode")
            .withProperty(new FieldDescriptorBuilder().tag(1).build()).build();
    private static final FieldDescriptor isColdCallField = FieldDescriptor.builder("isColdCall")
            .withProperty(new FieldDescriptorBuilder().tag(2).build()).build();
    private static final FieldDescriptor imageInfoField = FieldDescriptor.builder("imageInfo")
            .withProperty(new FieldDescriptorBuilder().tag(3).build()).build();
    private static final FieldDescriptor optionsField = FieldDescriptor.builder("options")
            .withProperty(new FieldDescriptorBuilder().tag(4).build()).build();

    @Override
    public void encode(BarcodeScanEvent barcodeScanStatsEvent, ObjectEncoderContext dataWriter) throws IOException {
        throw null;
    }

    private BarcodeEventEncoder() {}
}
