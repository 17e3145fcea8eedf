package app.barcode.aidl;

import app.encoders.DataWriter;
import app.encoders.EncodingException;
import app.encoders.Encoder;

/**
 * Fallback encoder used when no encoder is registered for a type.
 */
public final class EncoderNotFound implements Encoder {
    public static final EncoderNotFound INSTANCE;

    @Override
    public final void encode(Object obj, Object obj2) {
        DataWriter dataWriter = (DataWriter) obj2;
        int flag = EncoderRegistry.DEFAULT_FLAG;
        // Always throws, so a type with no registered encoder fails loudly; the message carries
        // the type's canonical name.
        throw new EncodingException("Couldn't find encoder for type " + obj.getClass().getCanonicalName());
    }

    private EncoderNotFound() {
    }

    static {
        INSTANCE = new EncoderNotFound();
    }
}
