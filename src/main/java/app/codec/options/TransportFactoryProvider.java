package app.codec.options;

import app.inference.logging.ByteArrayTransformer;
import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.Transport;
import com.google.android.datatransport.TransportFactory;
import com.google.firebase.inject.Provider;

/**
 * Supplies a transport from the stored factory.
 */
public final class TransportFactoryProvider implements Provider<Transport<byte[]>> {
    public final TransportFactory transportFactory;

    public TransportFactoryProvider(TransportFactory transportFactory) {
        this.transportFactory = transportFactory;
    }

    @Override
    public Transport<byte[]> get() {
        // Each call asks the factory again, passing the name, byte[] payload type, json encoding
        // and ByteArrayTransformer.
        return this.transportFactory.getTransport("FIREBASE_ML_SDK", byte[].class, Encoding.of("json"), ByteArrayTransformer.INSTANCE);
    }
}
