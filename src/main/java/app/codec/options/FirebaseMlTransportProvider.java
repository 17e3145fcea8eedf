package app.codec.options;

import OooO0o0.OooO0o0.OooO00o.OooO0O0.OooO0O0_2;
import OooO0o0.OooO0o0.OooO00o.OooO0O0.OooOO0O;
import OooO0o0.OooO0o0.OooO0OO.OooO0o0.OooO0OO_2;

public final class FirebaseMlTransportProvider implements OooO0OO_2 {
  @Override
  public Object get() {
    // Each get() call asks the factory again for FIREBASE_ML_SDK, with byte[] payloads and the
    // proto encoding.
    return transportFactory.OooO00o("FIREBASE_ML_SDK", byte[].class, OooO0O0_2.OooO0O0("proto"), CreatorOptions.DEFAULT);
  }

  public FirebaseMlTransportProvider(OooOO0O factory) {
    transportFactory = factory;
  }

  public final OooOO0O transportFactory;
}
