/*
 * Firebase ObjectEncoder for BarcodeScanStatsEvent, offered to the package as one shared instance.
 * Seven static field descriptors join each field name to a property built from its tag, numbered 1
 * through 7 with no repeats. They are built once at class initialization, and the class keeps no
 * per-instance state.
 */
package app.codec.options;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class BarcodeScanEncoder implements ObjectEncoder<BarcodeScanStatsEvent> {
    /**
     * Only instance, because the private constructor blocks any other.
     */
    static final BarcodeScanEncoder INSTANCE = new BarcodeScanEncoder();

    private static final FieldDescriptor errorCodeField = FieldDescriptor.builder("errorCode")
            .withProperty(new FieldDescriptorBuilder().tag(1).build()).build();
    /**
     * hasResult takes tag 2 here, so isColdCall, imageInfo and options sit at 3, 4 and 5, one
     * higher than in BarcodeEventEncoder. Tags belong to each encoder, not to the field name.
     */
    private static final FieldDescriptor hasResultField = FieldDescriptor.builder("hasResult")
            .withProperty(new FieldDescriptorBuilder().tag(2).build()).build();
    private static final FieldDescriptor isColdCallField = FieldDescriptor.builder("isColdCall")
            .withProperty(new FieldDescriptorBuilder().tag(3).build()).build();
    private static final FieldDescriptor imageInfoField = FieldDescriptor.builder("imageInfo")
            .withProperty(new FieldDescriptorBuilder().tag(4).build()).build();
    private static final FieldDescriptor optionsField = FieldDescriptor.builder("options")
            .withProperty(new FieldDescriptorBuilder().tag(5).build()).build();
    private static final FieldDescriptor detectedBarcodeFormatsField = FieldDescriptor.builder("detectedBarcodeFormats")
            .withProperty(new FieldDescriptorBuilder().tag(6).build()).build();
    private static final FieldDescriptor detectedBarcodeValueTypesField = FieldDescriptor.builder("detectedBarcodeValueTypes")
            .withProperty(new FieldDescriptorBuilder().tag(7).build()).build();

    @Override
    public void encode(BarcodeScanStatsEvent barcodeScanStatsEvent, ObjectEncoderContext dataWriter) throws IOException {
        throw null;
    }

    private BarcodeScanEncoder() {}
}
