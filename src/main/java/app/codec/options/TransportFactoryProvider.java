package app.codec.options;

import OooO0o0.OooO0o0.OooO00o.OooO0O0.OooO0O0_2;
import OooO0o0.OooO0o0.OooO00o.OooO0O0.OooOO0O;
import OooO0o0.OooO0o0.OooO0OO.OooO0o0.OooO0OO_2;

/**
 * Supplies a transport from the stored factory.
 */
public final class TransportFactoryProvider implements OooO0OO_2 {
    public final OooOO0O transportFactory;

    public TransportFactoryProvider(OooOO0O transportFactory) {
        this.transportFactory = transportFactory;
    }

    @Override
    public Object get() {
        // Each call asks the factory again, passing the name, byte[] payload type, json encoding
        // and PayloadTransformer.
        return this.transportFactory.OooO00o("FIREBASE_ML_SDK", byte[].class, OooO0O0_2.OooO0O0("json"), PayloadTransformer.INSTANCE);
    }
}
