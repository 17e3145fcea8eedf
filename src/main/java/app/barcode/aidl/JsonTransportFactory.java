/*
 * Supplies a byte-array transport from a TransportFactory, named FIREBASE_ML_SDK, with json
 * encoding and ByteArrayCaster as the payload transformer.
 */
package app.barcode.aidl;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.Transport;
import com.google.android.datatransport.TransportFactory;
import com.google.firebase.inject.Provider;
import mlkit.common.provider.ValueProvider;

public final class JsonTransportFactory implements Provider<Transport<byte[]>> {
    public final TransportFactory transportFactory;

    public JsonTransportFactory(TransportFactory transportFactory) {
        this.transportFactory = transportFactory;
    }

    @Override
    public final Transport<byte[]> get() {
        // Each call asks the factory for a new transport. CctTransportBackend wraps this provider
        // in Lazy, so the call happens at most once there.
        return this.transportFactory.getTransport("FIREBASE_ML_SDK", byte[].class, Encoding.of("json"), ByteArrayCaster.INSTANCE);
    }
}
