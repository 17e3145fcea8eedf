package app.inference.logging;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

/**
 * Encoder for StubValue. It has one key, format, with tag 1, built once at class load.
 */
final class FormatInfoEncoder implements ObjectEncoder<StubValue> {
    static final FormatInfoEncoder INSTANCE = new FormatInfoEncoder();

    private static final FieldDescriptor formatKey;

    static {
        FieldConfigBuilder formatConfig = new FieldConfigBuilder();
        formatConfig.setTag(1);
        formatKey = FieldDescriptor.builder("format").withProperty(formatConfig.build()).build();
    }

    @Override
    public final void encode(StubValue formatInfo, ObjectEncoderContext writer) throws IOException {
        // Always fails with a NullPointerException.
        throw null;
    }

    private FormatInfoEncoder() {}
}
