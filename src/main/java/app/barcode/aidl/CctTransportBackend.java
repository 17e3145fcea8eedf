/*
 * Sends encoded log records through the datatransport runtime to the CCT destination. The
 * constructor initializes the runtime and builds lazy providers for a proto transport and, only
 * when the destination lists the json encoding, a JSON transport. dispatch picks one by the
 * config's priority and wraps the record's bytes with buildPayloadTransformer.
 */
package app.barcode.aidl;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.Event;
import com.google.android.datatransport.TransportFactory;
import com.google.android.datatransport.Transport;
import com.google.android.datatransport.runtime.TransportRuntime;
import com.google.firebase.components.Lazy;
import com.google.firebase.inject.Provider;
import mlkit.common.provider.ValueProvider;

import android.content.Context;

import com.google.android.datatransport.cct.CCTDestination;

/**
 * Versendet Protokolldatensätze: bei Priorität 0 über den JSON-Transport
 * (nur vorhanden, wenn die Destination JSON unterstützt), sonst über den Proto-Transport.
 */
public final class CctTransportBackend implements EventDispatcher {
    /** Interner Instanzstorage */
    private final ConfigSpec settings;
    private final Provider<Transport<byte[]>> protoTransport;
    /**
     * Stays null when CCTDestination does not support json, and dispatch then drops priority-0
     * records.
     */
    private Provider<Transport<byte[]>> jsonTransport;

    public CctTransportBackend(Context context, ConfigSpec settings) {
        this.settings = settings;
        CCTDestination cct = CCTDestination.INSTANCE;
        // TransportRuntime must be initialized with the context before getInstance is called.
        TransportRuntime.initialize(context);
        TransportRuntime inst = TransportRuntime.getInstance();
        TransportFactory factory = inst.newFactory(cct);
        Encoding json = Encoding.of("json");
        if (cct.getSupportedEncodings().contains(json)) {
            // Lazy defers getTransport until the first get, so no transport is created for a path
            // that dispatch never takes.
            this.jsonTransport = new Lazy<>(new JsonTransportFactory(factory));
        }
        this.protoTransport = new Lazy<>(new ProtoTransportFactory(factory));
    }

    /**
     * Verpackt die kodierten Bytes des Datensatzes je nach dessen Format in ein Ereignis.
     */
    static Event<byte[]> buildPayloadTransformer(ConfigSpec settings, LogEncoder record) {
        int event = settings.getPriority();

        // A nonzero format yields a data event and format 0 a telemetry event. Both pass the
        // priority as the first toBytes argument and false as the second.
        return (record.getFormat() != 0) ?
                Event.ofData(record.toBytes(event, false)) : Event.ofTelemetry(record.toBytes(event, false));
    }

    @Override

    public final void dispatch(LogEncoder record) {
        // Priority 0 goes to the JSON transport and is skipped when none exists. Every other
        // priority, such as 1 or -1, goes to the proto transport.
        if (this.settings.getPriority() == 0) {
            if (this.jsonTransport != null)
                this.jsonTransport.get().send(buildPayloadTransformer(this.settings, record));
        } else {
            this.protoTransport.get().send(buildPayloadTransformer(this.settings, record));
        }
    }
}
