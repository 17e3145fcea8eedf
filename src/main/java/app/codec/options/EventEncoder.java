/*
 * Declares one shared ObjectEncoder for PlaceholderOne whose three field descriptors are built
 * once, in the static initializer, when the class is first loaded.
 */
package app.codec.options;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

/**
 * Encoder for PlaceholderOne: options is tag 1, eventType tag 2, errorCode tag 3.
 */
final class EventEncoder implements ObjectEncoder<PlaceholderOne> {
    /**
     * Static fields are set in textual order, so this runs before the static block below fills the
     * descriptors; the empty constructor reads none of them, so that order leads to no null
     * access.
     */
    static final EventEncoder INSTANCE = new EventEncoder();
    private static final FieldDescriptor optionsDescriptor;
    private static final FieldDescriptor eventTypeDescriptor;
    private static final FieldDescriptor errorCodeDescriptor;

    static {
        // Each descriptor gets its own builder: tag(n) sets the number, and build() yields the
        // property that withProperty attaches. No tag object is ever shared between two fields.
        FieldDescriptorBuilder optionsTag = new FieldDescriptorBuilder();
        optionsTag.tag(1);
        optionsDescriptor = FieldDescriptor.builder("options").withProperty(optionsTag.build()).build();
        FieldDescriptorBuilder eventTypeTag = new FieldDescriptorBuilder();
        eventTypeTag.tag(2);
        eventTypeDescriptor = FieldDescriptor.builder("eventType").withProperty(eventTypeTag.build()).build();
        FieldDescriptorBuilder errorCodeTag = new FieldDescriptorBuilder();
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
