/*
 * Singleton ObjectEncoder for ScanRequest that writes one field, format with tag 1, whose value is
 * taken from getSource(). The descriptor is built once in the static initializer and reused on
 * each encode call.
 */
package app.barcode.aidl;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;

import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class FormatEncoder implements ObjectEncoder<ScanRequest> {
    static final FormatEncoder INSTANCE = new FormatEncoder();

    private static final FieldDescriptor formatDescriptor;

    private FormatEncoder() {}

    @Override
    public final void encode(ScanRequest obj, ObjectEncoderContext target) throws IOException {
        ScanRequest scanRequest = (ScanRequest) obj;
        ObjectEncoderContext dataWriter = (ObjectEncoderContext) target;
        // Only this field is written, so a ScanRequest encodes to the format entry alone, whatever
        // else it holds.
        dataWriter.add(formatDescriptor, scanRequest.getSource());
    }

    static {
        FieldDescriptor.Builder builder = FieldDescriptor.builder("format");
        FieldOptionsBuilder fieldOptionsBuilder = new FieldOptionsBuilder();
        fieldOptionsBuilder.tag(1);
        formatDescriptor = builder.withProperty(fieldOptionsBuilder.build()).build();
    }
}
