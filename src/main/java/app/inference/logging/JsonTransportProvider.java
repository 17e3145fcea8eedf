package app.inference.logging;

import mlkit.common.provider.ValueProvider;
import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.TransportFactory;

public final class JsonTransportProvider implements ValueProvider {
    public final TransportFactory transport;


    public JsonTransportProvider(TransportFactory transport) {
        this.transport = transport;
    }

    @Override
    public final Object get() {
        // Same source name as ProtoTransportProvider but with JSON encoding. Payloads are byte
        // arrays, handled by ByteArrayIdentity. Every get calls create again.
        return this.transport.create("FIREBASE_ML_SDK", byte[].class, Encoding.of("json"), ByteArrayIdentity.INSTANCE);
    }
}
