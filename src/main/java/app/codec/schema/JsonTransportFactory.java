/*
 * Provider that TransportLogSender wraps in a Lazy for its JSON path; get() asks the stored
 * factory for a byte[] transport named FIREBASE_ML_SDK with json encoding.
 */
package app.codec.schema;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.TransportFactory;
import com.google.firebase.inject.Provider;

public final class JsonTransportFactory implements Provider {

    public JsonTransportFactory(TransportFactory transportFactory) {
        this.transportFactory = transportFactory;
    }

    @Override
    public final Object get() {
        return transportFactory.getTransport("FIREBASE_ML_SDK", byte[].class,
                Encoding.of("json"),
                ByteArrayConverter.INSTANCE);
    }

    public final TransportFactory transportFactory;
}
