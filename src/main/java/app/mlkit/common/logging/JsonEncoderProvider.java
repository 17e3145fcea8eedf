package app.mlkit.common.logging;

import OooO0o0.OooO0o0.OooO00o.OooO0O0.OooO0O0_2;
import OooO0o0.OooO0o0.OooO0OO.OooO0o0.OooO0OO_2;

public final class JsonEncoderProvider implements OooO0OO_2 {
  public final OooO0o0.OooO0o0.OooO00o.OooO0O0.OooOO0O transportFactory;
  @Override
  public final Object get() {
    // Differs from ProtoEncoderProvider only in the "json" encoding name and the ByteArrayFunction
    // it passes.
    return this.transportFactory.OooO00o("FIREBASE_ML_SDK", byte[].class, OooO0O0_2.OooO0O0("json"), ByteArrayFunction.INSTANCE);
  }

  public JsonEncoderProvider(OooO0o0.OooO0o0.OooO00o.OooO0O0.OooOO0O transportFactory) {
    this.transportFactory = transportFactory;
  }
}
