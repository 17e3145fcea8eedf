package app.barcode.aidl;

import app.sdk.android.transport.Encoding;
import app.sdk.android.transport.TransportFactory;
import app.sdk.android.transport.Transport;
import app.sdk.android.transport.Transformer;
import app.sdk.android.transport.runtime.TransportRuntime;
import app.sdk.components.lazy.InstanceProvider;
import mlkit.common.provider.ValueProvider;

import android.content.Context;

import com.google.android.datatransport.cct.OooO00o_2;

/**
 * Versendet Protokolldatensätze: bei Priorität 0 über den JSON-Transport
 * (nur vorhanden, wenn die Destination JSON unterstützt), sonst über den Proto-Transport.
 */
public final class CctTransportBackend implements EventDispatcher {
    /** Interner Instanzstorage */
    private final ConfigSpec settings;
    /**
     * protoTransport is always set. jsonTransport stays null when the backend's encodings do not
     * include JSON.
     */
    private final ValueProvider<Transport<byte[]>> protoTransport;
    private ValueProvider<Transport<byte[]>> jsonTransport;

    public CctTransportBackend(Context context, ConfigSpec settings) {
        this.settings = settings;
        OooO00o_2 cct = OooO00o_2.OooO0o0_3;
        // Must run before getInstance on the next line.
        TransportRuntime.initialize(context);
        TransportRuntime inst = TransportRuntime.getInstance();
        TransportFactory factory = inst.newFactory(cct);
        Encoding json = Encoding.of("json");
        if (cct.OooO00o().contains(json)) {
            this.jsonTransport = new InstanceProvider<>(new JsonTransportFactory(factory));
        }
        this.protoTransport = new InstanceProvider<>(new ProtoTransportFactory(factory));
    }

    /**
     * Verpackt die kodierten Bytes des Datensatzes je nach dessen Format in ein Ereignis.
     */
    static Transformer<byte[]> buildPayloadTransformer(ConfigSpec settings, LogEncoder record) {
        // The priority goes into toBytes. A nonzero format selects the compressed transformer, and
        // zero selects the plain one.
        int event = settings.getPriority();

        return (record.getFormat() != 0) ?
                Transformer.ofCompressed(record.toBytes(event, false)) : Transformer.ofPlain(record.toBytes(event, false));
    }

    @Override

    public final void dispatch(LogEncoder record) {
        // With priority 0 and no JSON transport, the record is dropped without error. It never
        // falls back to the proto transport.
        if (this.settings.getPriority() == 0) {
            if (this.jsonTransport != null)
                this.jsonTransport.get().schedule(buildPayloadTransformer(this.settings, record));
        } else {
            this.protoTransport.get().schedule(buildPayloadTransformer(this.settings, record));
        }
    }
}
