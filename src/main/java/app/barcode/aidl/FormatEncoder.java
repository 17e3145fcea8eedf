package app.barcode.aidl;

import app.encoders.FieldDescriptor;
import app.encoders.Encoder;

import app.encoders.DataWriter;

import java.io.IOException;

final class FormatEncoder implements Encoder<ScanRequest> {
    static final FormatEncoder INSTANCE = new FormatEncoder();

    private static final FieldDescriptor formatDescriptor;

    private FormatEncoder() {}

    @Override
    public final void encode(Object obj, Object target) throws IOException {
        ScanRequest scanRequest = (ScanRequest) obj;
        DataWriter dataWriter = (DataWriter) target;
        // Writes the value from getSource() under the "format" descriptor, tag 1.
        dataWriter.add(formatDescriptor, scanRequest.getSource());
    }

    static {
        // Built once at class load so every encode call shares one descriptor.
        FieldDescriptor.Builder builder = FieldDescriptor.builder("format");
        FieldOptionsBuilder fieldOptionsBuilder = new FieldOptionsBuilder();
        fieldOptionsBuilder.tag(1);
        formatDescriptor = builder.withProperty(fieldOptionsBuilder.build()).build();
    }
}
