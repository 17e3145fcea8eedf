package app.codec.schema;

import app.transport.EventTransportFactory;
import app.transport.PayloadEncoding;
import mlkit.common.provider.ValueProvider;

public final class JsonTransportFactory implements ValueProvider {

    public JsonTransportFactory(EventTransportFactory transportFactory) {
        this.transportFactory = transportFactory;
    }

    @Override
    public final Object get() {
        // Each call asks the factory for a json-encoded transport named FIREBASE_ML_SDK that uses
        // ByteArrayConverter.
        return transportFactory.getTransport("FIREBASE_ML_SDK", byte[].class,
                PayloadEncoding.of("json"),
                ByteArrayConverter.INSTANCE);
    }

    public final EventTransportFactory transportFactory;
}
