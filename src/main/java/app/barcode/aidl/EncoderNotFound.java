/*
 * Singleton ObjectEncoder that fails for every object, throwing an EncodingException naming the
 * object's class. EncoderRegistry installs INSTANCE as the fallback that each ProtobufEncoder
 * receives.
 */
package app.barcode.aidl;

import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.ObjectEncoder;

/**
 * Fallback encoder used when no encoder is registered for a type.
 */
public final class EncoderNotFound implements ObjectEncoder {
    public static final EncoderNotFound INSTANCE;

    @Override
    public final void encode(Object obj, Object obj2) {
        ObjectEncoderContext dataWriter = (ObjectEncoderContext) obj2;
        int flag = EncoderRegistry.DEFAULT_FLAG;
        // The context and flag are not consulted; an anonymous class has no canonical name, so the
        // message ends in null, and a null obj throws NullPointerException.
        throw new EncodingException("Couldn't find encoder for type " + obj.getClass().getCanonicalName());
    }

    private EncoderNotFound() {
    }

    static {
        // Created once at class load; the private constructor keeps it the only instance.
        INSTANCE = new EncoderNotFound();
    }
}
