package app.codec.options;

import app.barcode.aidl.FieldOptionsBuilder;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class ConfidenceEncoder implements ObjectEncoder<DetectorUtilsH> {
    private ConfidenceEncoder() {
    }

    /**
     * Created ahead of the static block, so confidenceDescriptor is still null while the
     * constructor runs.
     */
    static final ConfidenceEncoder INSTANCE = new ConfidenceEncoder();
    private static final FieldDescriptor confidenceDescriptor;

    static {
        // The only field, "confidence", takes tag 1.
        FieldOptionsBuilder confidenceTag = new FieldOptionsBuilder();
        confidenceTag.tag(1);
        confidenceDescriptor = FieldDescriptor.builder("confidence").withProperty(confidenceTag.build()).build();
    }

    @Override
    public final void encode(DetectorUtilsH confidenceInfo, ObjectEncoderContext writer) throws IOException {
        throw null;
    }
}
