package app.codec.options;

import OooO0o0.OooO0o0.OooO00o.OooO0O0.OooO0O0_2;
import OooO0o0.OooO0o0.OooO00o.OooO0O0.OooOO0;
import OooO0o0.OooO0o0.OooO00o.OooO0O0.OooOO0O;
import OooO0o0.OooO0o0.OooO00o.OooO0O0.OooOOO.o00Oo0;
import OooO0o0.OooO0o0.OooO0OO.OooO00o.o00oO0o;
import OooO0o0.OooO0o0.OooO0OO.OooO0o0.OooO0OO_2;

import android.content.Context;

import com.google.android.datatransport.cct.CCTDestination;

public final class LogEventSender implements ResultListener {
  public LogEventSender(Context context, DetectorConfig config) {
    eventStore = config;
    CCTDestination transport = CCTDestination.OooO0o0_3;
    o00Oo0.OooO0o(context);
    OooOO0O factory = o00Oo0.OooO0OO().OooO0oO(transport);
    // the JSON sender only exists when the destination accepts JSON
    if (transport.getSupportedEncodings().contains(OooO0O0_2.OooO0O0("json"))) {
      jsonSender = new o00oO0o<>(new TransportFactoryProvider(factory));
    }
    protoSender = new o00oO0o<>(new FirebaseMlTransportProvider(factory));
  }

  private final DetectorConfig eventStore;

  /**
   * Stays null when the destination lacks JSON support, so every use must check it first.
   */
  private OooO0OO_2<OooOO0<byte[]>> jsonSender;

  private final OooO0OO_2<OooOO0<byte[]>> protoSender;

  /**
   * A nonzero frame format takes OooO0Oo and zero takes OooO0o0. Both get the bytes from getBytes
   * with the config mode and false.
   */
  static OooO0o0.OooO0o0.OooO00o.OooO0O0.OooO0OO_2<byte[]> toPayload(DetectorConfig config, FrameData frame) {
    int logFormat = config.getMode();
    return frame.getFormat() != 0 ?
        OooO0o0.OooO0o0.OooO00o.OooO0O0.OooO0OO_2.OooO0Oo(frame.getBytes(logFormat, false)) :
        OooO0o0.OooO0o0.OooO00o.OooO0O0.OooO0OO_2.OooO0o0(frame.getBytes(logFormat, false));
  }

  @Override
  public void onResult(FrameData frame) {
    // The mode is read again for each result rather than cached.
    int logFormat = eventStore.getMode();
    // Mode 0 goes to the JSON sender, or is dropped when there is none. Every other mode goes to
    // the proto sender.
    if (logFormat == 0) {
      if (jsonSender != null) {
        jsonSender.get().OooO00o(toPayload(eventStore, frame));
      }
      return;
    }
    protoSender.get().OooO00o(toPayload(eventStore, frame));
  }
}
