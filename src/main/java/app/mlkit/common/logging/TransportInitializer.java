package app.mlkit.common.logging;

import OooO0o0.OooO0o0.OooO00o.OooO0O0.OooO0O0_2;
import OooO0o0.OooO0o0.OooO0OO.OooO0o0.OooO0OO_2;

import android.content.Context;

import com.google.android.datatransport.cct.OooO00o_2;

public final class TransportInitializer implements LogSink {
  private final LoggingOptions config;

  /**
   * Stays null when the destination lacks the json encoding, so readers must check it before use.
   */
  private OooO0OO_2<OooO0o0.OooO0o0.OooO00o.OooO0O0.OooOO0<byte[]>> jsonTransport;

  private final OooO0OO_2<OooO0o0.OooO0o0.OooO00o.OooO0O0.OooOO0<byte[]>> protoTransport;

  public TransportInitializer(Context context, LoggingOptions options) {
    this.config = options;
    OooO00o_2 destination = OooO00o_2.OooO0o0_3;
    OooO0o0.OooO0o0.OooO00o.OooO0O0.OooOOO.o00Oo0.OooO0o(context);
    OooO0o0.OooO0o0.OooO00o.OooO0O0.OooOO0O transportFactory = OooO0o0.OooO0o0.OooO00o.OooO0O0.OooOOO.o00Oo0.OooO0OO().OooO0oO(destination);
    // The JSON transport is only created when the destination supports that encoding.
    if (destination.OooO00o().contains(OooO0O0_2.OooO0O0("json")))
      this.jsonTransport = new OooO0o0.OooO0o0.OooO0OO.OooO00o.o00oO0o<>(new JsonEncoderProvider(transportFactory)); 
    // Unlike jsonTransport, the proto transport is always created and is never null.
    this.protoTransport = new OooO0o0.OooO0o0.OooO0OO.OooO00o.o00oO0o<>(new ProtoEncoderProvider(transportFactory));
  }
}
