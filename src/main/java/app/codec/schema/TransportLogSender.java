/*
 * Sends finished log events through the data transport runtime to the CCT destination. The
 * constructor initialises the runtime and wraps transport creation in Lazy providers: a JSON one
 * only when the destination accepts json encoding, and a proto one always. onEvent picks the path
 * from config.getMaxResults(): 0 selects JSON, and any other value selects the proto transport.
 */
package app.codec.schema;

import android.content.Context;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.Event;
import com.google.android.datatransport.Transport;
import com.google.android.datatransport.TransportFactory;
import com.google.android.datatransport.cct.CCTDestination;
import com.google.android.datatransport.runtime.TransportRuntime;
import com.google.firebase.components.Lazy;
import com.google.firebase.inject.Provider;

public final class TransportLogSender implements EventCallback{
    private final DetectorOptions config;
    private Provider<Transport<byte[]>> jsonTransport;
    private final Provider<Transport<byte[]>> protoTransport;
    public TransportLogSender(Context context, DetectorOptions config) {
        this.config = config;

        CCTDestination destination = CCTDestination.INSTANCE;
        TransportRuntime.initialize(context);
        TransportFactory transportFactory = TransportRuntime.getInstance().newFactory(destination);
        // When json is unsupported, jsonTransport stays null and onEvent drops events meant for
        // the JSON path.
        if (destination.getSupportedEncodings().contains(Encoding.of("json"))) {
            jsonTransport =
                    new Lazy<>(
                            new JsonTransportFactory(transportFactory));
        }
        protoTransport = new Lazy<>(new TransportSupplier(transportFactory));
    }
    static Event<byte[]> encodeEvent(DetectorOptions config, LogEventBuilder2 event) {
        // Serialises the event using the configured value passed to toByteArray; both send paths
        // use the same bytes.
        return Event.ofData(event.toByteArray(config.getMaxResults(), false));
    }

    @Override
    public final void onEvent(LogEventBuilder2 event) {
        if (config.getMaxResults() == 0) {
            if (jsonTransport != null) {
                Event<byte[]> data = encodeEvent(config, event);
                jsonTransport.get().send(data);
            }
        } else {
            protoTransport.get().send(encodeEvent(config, event));
        }
    }
}
