package app.inference.logging;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.Transport;
import com.google.android.datatransport.TransportFactory;
import com.google.firebase.inject.Provider;

public final class ProtoTransportProvider implements Provider<Transport<byte[]>> {
    public final TransportFactory transport;


    public ProtoTransportProvider(TransportFactory transport) {
        this.transport = transport;
    }

    @Override
    public final Transport<byte[]> get() {
        // Same source name as JsonTransportProvider but with proto encoding, and
        // ByteArrayTransformer as the payload transformer. Every get calls getTransport again.
        return this.transport.getTransport("FIREBASE_ML_SDK", byte[].class, Encoding.of("proto"), ByteArrayTransformer.INSTANCE);
    }
}
