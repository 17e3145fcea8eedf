package app.inference.logging;

import mlkit.common.provider.ValueProvider;
import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.TransportFactory;

public final class ProtoTransportProvider implements ValueProvider {
    public final TransportFactory transport;


    public ProtoTransportProvider(TransportFactory transport) {
        this.transport = transport;
    }

    @Override
    public final Object get() {
        // Same source name as JsonTransportProvider but with proto encoding, and
        // ByteArrayTransformer as the payload transformer. Every get calls create again.
        return this.transport.create("FIREBASE_ML_SDK", byte[].class, Encoding.of("proto"), ByteArrayTransformer.INSTANCE);
    }
}
