package app.codec.schema;

import app.transport.EventTransportFactory;
import app.transport.PayloadEncoding;
import mlkit.common.provider.ValueProvider;

public final class TransportSupplier implements ValueProvider {
    public final EventTransportFactory factory;

    public TransportSupplier(EventTransportFactory transportFactory) {
        this.factory = transportFactory;
    }

    @Override
    public final Object get() {
        // Each call asks the factory for a transport named FIREBASE_ML_SDK that carries byte
        // arrays in proto encoding.
        return this.factory.getTransport("FIREBASE_ML_SDK", byte[].class, PayloadEncoding.of("proto"), ByteArrayMapper.INSTANCE);
    }
}
