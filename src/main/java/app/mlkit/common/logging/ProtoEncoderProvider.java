package app.mlkit.common.logging;

import OooO0o0.OooO0o0.OooO00o.OooO0O0.OooO0O0_2;
import OooO0o0.OooO0o0.OooO0OO.OooO0o0.OooO0OO_2;

public final class ProtoEncoderProvider implements OooO0OO_2 {
  public final OooO0o0.OooO0o0.OooO00o.OooO0O0.OooOO0O transportFactory;
  @Override
  public final Object get() {
    // Payloads are already bytes, so ByteArrayTransformer passes them on unchanged under the
    // "proto" encoding.
    return this.transportFactory.OooO00o("FIREBASE_ML_SDK", byte[].class, OooO0O0_2.OooO0O0("proto"), ByteArrayTransformer.INSTANCE);
  }

  public ProtoEncoderProvider(OooO0o0.OooO0o0.OooO00o.OooO0O0.OooOO0O transportFactory) {
    this.transportFactory = transportFactory;
  }
}
