/*
 * On each get, asks the wrapped TransportFactory for a transport named FIREBASE_ML_SDK that sends
 * byte arrays in proto encoding, converted by ByteArrayMapper.INSTANCE.
 */
package app.codec.schema;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.TransportFactory;
import com.google.firebase.inject.Provider;

public final class TransportSupplier implements Provider {
    public final TransportFactory factory;

    public TransportSupplier(TransportFactory transportFactory) {
        this.factory = transportFactory;
    }

    @Override
    public final Object get() {
        return this.factory.getTransport("FIREBASE_ML_SDK", byte[].class, Encoding.of("proto"), ByteArrayMapper.INSTANCE);
    }
}
