package app.inference.logging;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.Transport;
import com.google.android.datatransport.TransportFactory;
import com.google.firebase.inject.Provider;

public final class JsonTransportProvider implements Provider<Transport<byte[]>> {
    public final TransportFactory transport;


    public JsonTransportProvider(TransportFactory transport) {
        this.transport = transport;
    }

    @Override
    public final Transport<byte[]> get() {
        // Same source name as ProtoTransportProvider but with JSON encoding. Payloads are byte
        // arrays, handled by ByteArrayIdentity. Every get calls getTransport again.
        return this.transport.getTransport("FIREBASE_ML_SDK", byte[].class, Encoding.of("json"), ByteArrayIdentity.INSTANCE);
    }
}
