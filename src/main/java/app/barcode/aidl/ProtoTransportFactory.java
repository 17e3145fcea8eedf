package app.barcode.aidl;

import app.sdk.android.transport.Encoding;
import app.sdk.android.transport.TransportFactory;
import mlkit.common.provider.ValueProvider;

public final class ProtoTransportFactory implements ValueProvider {
    public final TransportFactory transportFactory;

    public ProtoTransportFactory(TransportFactory transportFactory) {
        this.transportFactory = transportFactory;
    }

    @Override
    public final Object get() {
        // Uses the same transport name as the JSON factory, but with proto encoding and
        // ByteArrayConverter.
        return this.transportFactory.getTransport("FIREBASE_ML_SDK", byte[].class, Encoding.of("proto"), ByteArrayConverter.INSTANCE);
    }
}
