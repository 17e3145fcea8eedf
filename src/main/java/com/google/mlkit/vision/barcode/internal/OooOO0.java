package com.google.mlkit.vision.barcode.internal;

import OooO0o0.OooO0o0.OooO00o.OooO0OO.OooO0O0.OooO0o0.k1;
import OooO0o0.OooO0o0.OooO00o.OooO0OO.OooO0O0.OooO0o0.v1;
import OooO0o0.OooO0o0.OooO0Oo.OooO00o.o000000o.OooOOO0;
import OooO0o0.OooO0o0.OooO0Oo.OooO0O0.OooO00o.OooO0OO_2;

import android.content.Context;

/**
 * Creates barcode detectors that share this context.
 */
public final class OooOO0 extends OooOOO0 {

  private final OooO0o0.OooO0o0.OooO0Oo.OooO00o.o000000o.OooOo mlKitContext;
  public OooOO0(OooO0o0.OooO0o0.OooO0Oo.OooO00o.o000000o.OooOo context) {
    this.mlKitContext = context;
  }

  @Override
  protected final Object OooO00o(Object options) {
    final OooO0OO_2 options1 = (OooO0OO_2) options;
    // The same Android context is used both for the engine check and by the engine itself.
    Context context = mlKitContext.OooO0O0();
    k1 taskExecutor =
        v1.OooO0O0(OooO0O0_2.OooO0Oo());
    // Choose the detection engine from the availability check and the installed services version.
    OooOOOO engine =
        !Oooo000.OooO0OO(context)
                && com.google.android.gms.common.GoogleApiAvailabilityLight.getInstance().getApkVersion(context) < 204500000
            ? new o000oOoO(context, options1, taskExecutor)
            : new Oooo000(context, options1, taskExecutor);
    // The task executor is shared by the engine and the detector's metric logging.
    return new OooOOO(mlKitContext, options1, engine, taskExecutor);
  }
}
