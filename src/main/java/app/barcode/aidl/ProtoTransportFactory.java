/*
 * Supplies a byte-array transport named FIREBASE_ML_SDK, with proto encoding and
 * ByteArrayConverter as the payload transformer. CctTransportBackend uses it for nonzero
 * priorities.
 */
package app.barcode.aidl;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.Transport;
import com.google.android.datatransport.TransportFactory;
import com.google.firebase.inject.Provider;
import mlkit.common.provider.ValueProvider;

public final class ProtoTransportFactory implements Provider<Transport<byte[]>> {
    public final TransportFactory transportFactory;

    public ProtoTransportFactory(TransportFactory transportFactory) {
        this.transportFactory = transportFactory;
    }

    @Override
    public final Transport<byte[]> get() {
        // A new transport is requested on each call, and the Lazy wrapper in CctTransportBackend
        // caches the first one.
        return this.transportFactory.getTransport("FIREBASE_ML_SDK", byte[].class, Encoding.of("proto"), ByteArrayConverter.INSTANCE);
    }
}
