package app.codec.options;

import app.barcode.aidl.FieldOptionsBuilder;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

/**
 * Encoder for PlaceholderOne: options is tag 1, eventType tag 2, errorCode tag 3.
 */
final class EventEncoder implements ObjectEncoder<PlaceholderOne> {
    static final EventEncoder INSTANCE = new EventEncoder();
    private static final FieldDescriptor optionsDescriptor;
    private static final FieldDescriptor eventTypeDescriptor;
    private static final FieldDescriptor errorCodeDescriptor;

    static {
        // Here eventType is tag 2 and errorCode tag 3, whereas ErrorEventEncoder gives them 1 and
        // 2. Each message numbers its own fields, so ids must not be copied between them.
        FieldOptionsBuilder optionsTag = new FieldOptionsBuilder();
        optionsTag.tag(1);
        optionsDescriptor = FieldDescriptor.builder("options").withProperty(optionsTag.build()).build();
        FieldOptionsBuilder eventTypeTag = new FieldOptionsBuilder();
        eventTypeTag.tag(2);
        eventTypeDescriptor = FieldDescriptor.builder("eventType").withProperty(eventTypeTag.build()).build();
        FieldOptionsBuilder errorCodeTag = new FieldOptionsBuilder();
        errorCodeTag.tag(3);
        errorCodeDescriptor = FieldDescriptor.builder("errorCode").withProperty(errorCodeTag.build()).build();
    }

    private EventEncoder() {
    }

    @Override
    public final void encode(PlaceholderOne event, ObjectEncoderContext dataWriter) throws IOException {
        // Always fails with a NullPointerException.
        throw null;
    }
}
