package app.inference.logging;

import vendor.sdk.encoding.api.DataWriter;
import vendor.sdk.encoding.api.EncodingException;
import vendor.sdk.encoding.api.Encoder;

public final class FallbackEncoder implements Encoder {
    public static final FallbackEncoder INSTANCE = new FallbackEncoder();

    private FallbackEncoder() {
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        DataWriter writer = (DataWriter) obj2;
        int i = EncoderRegistry2.FALLBACK_TYPE;
        // Always throws, naming the value's canonical class. An anonymous class has no canonical
        // name, so the message shows "null".
        throw new EncodingException("Couldn't find encoder for type ".concat(String.valueOf(obj.getClass().getCanonicalName())));
    }
}
