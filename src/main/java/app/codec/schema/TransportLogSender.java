package app.codec.schema;

import android.content.Context;

import app.transport.EventTransport;
import app.transport.EventTransportFactory;
import app.transport.PayloadEncoding;
import app.transport.TransportEvent;
import app.transport.runtime.EventRuntime;
import mlkit.common.components.LazyValue;
import mlkit.common.provider.ValueProvider;

public final class TransportLogSender implements EventCallback{
    private final DetectorOptions config;
    private ValueProvider<EventTransport<byte[]>> jsonTransport;
    private final ValueProvider<EventTransport<byte[]>> protoTransport;
    public TransportLogSender(Context context, DetectorOptions config) {
        this.config = config;

        com.google.android.datatransport.cct.OooO00o_2 destination =
                com.google.android.datatransport.cct.OooO00o_2.OooO0o0_3;
        EventRuntime.init(context);
        EventTransportFactory transportFactory = EventRuntime.getInstance().newFactory(destination);
        // The json transport exists only when the destination supports json encoding; otherwise it
        // stays null.
        if (destination.OooO00o().contains(PayloadEncoding.of("json"))) {
            jsonTransport =
                    new LazyValue<>(
                            new JsonTransportFactory(transportFactory));
        }
        protoTransport = new LazyValue<>(new TransportSupplier(transportFactory));
    }
    /**
     * getMaxResults also drives encoding: it is passed to toByteArray and decides json versus
     * proto in onEvent.
     */
    static TransportEvent<byte[]> encodeEvent(DetectorOptions config, LogEventBuilder2 event) {
        return TransportEvent.ofData(event.toByteArray(config.getMaxResults(), false));
    }

    @Override
    public final void onEvent(LogEventBuilder2 event) {
        // A value of 0 selects json. If the destination lacks json, the event is dropped without
        // error.
        if (config.getMaxResults() == 0) {
            if (jsonTransport != null) {
                TransportEvent<byte[]> data = encodeEvent(config, event);
                jsonTransport.get().send(data);
            }
        } else {
            protoTransport.get().send(encodeEvent(config, event));
        }
    }
}
