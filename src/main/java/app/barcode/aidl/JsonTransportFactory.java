package app.barcode.aidl;

import app.sdk.android.transport.Encoding;
import app.sdk.android.transport.TransportFactory;
import mlkit.common.provider.ValueProvider;

/**
 * Provides a byte-array transport with JSON encoding, asked anew from the factory on each get.
 */
public final class JsonTransportFactory implements ValueProvider {
    public final TransportFactory transportFactory;

    public JsonTransportFactory(TransportFactory transportFactory) {
        this.transportFactory = transportFactory;
    }

    @Override
    public final Object get() {
        return this.transportFactory.getTransport("FIREBASE_ML_SDK", byte[].class, Encoding.of("json"), ByteArrayCaster.INSTANCE);
    }
}
