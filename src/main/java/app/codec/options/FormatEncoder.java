package app.codec.options;

import app.encoding.FieldDescriptor;
import app.encoding.DataWriter;
import app.encoding.Encoder;

import java.io.IOException;

/**
 * Singleton encoder for NonComparable with a single field, format, under tag 1.
 */
final class FormatEncoder implements Encoder<NonComparable> {
    static final FormatEncoder INSTANCE = new FormatEncoder();
    private static final FieldDescriptor formatField;

    @Override // app.encoding.Encoder
    public final void encode(Object obj, Object obj2) throws IOException {
        NonComparable nonComparable = (NonComparable) obj;
        DataWriter dataWriter = (DataWriter) obj2;
        throw null;
    }

    static {
        // Any later field needs a new tag, 2 or above, leaving tag 1 unchanged.
        FieldDescriptor.Builder builder = FieldDescriptor.builder("format");
        ProtoTagBuilder tagBuilder = new ProtoTagBuilder();
        tagBuilder.tag(1);
        formatField = builder.add(tagBuilder.build()).build();
    }

    private FormatEncoder() {
    }
}
