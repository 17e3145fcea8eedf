/*
 * Listener that sends each FrameData through the datatransport runtime to the CCT destination. The
 * constructor builds one factory and wraps a JSON provider and a proto provider in Lazy. onResult
 * picks one of them by the config's Firelog event type, and toPayload wraps the frame bytes as a
 * data or a telemetry event.
 */
package app.codec.options;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.Event;
import com.google.android.datatransport.Transport;
import com.google.android.datatransport.TransportFactory;
import com.google.android.datatransport.runtime.TransportRuntime;
import com.google.firebase.components.Lazy;
import com.google.firebase.inject.Provider;

import android.content.Context;

import com.google.android.datatransport.cct.CCTDestination;

public final class LogEventSender implements ResultListener {
  public LogEventSender(Context context, DetectorConfig config) {
    eventStore = config;
    CCTDestination transport = CCTDestination.INSTANCE;
    // getInstance needs the runtime initialized first, so this call has to come before it.
    TransportRuntime.initialize(context);
    TransportFactory factory = TransportRuntime.getInstance().newFactory(transport);
    // the JSON sender only exists when the destination accepts JSON
    if (transport.getSupportedEncodings().contains(Encoding.of("json"))) {
      jsonSender = new Lazy<>(new TransportFactoryProvider(factory));
    }
    protoSender = new Lazy<>(new FirebaseMlTransportProvider(factory));
  }

  private final DetectorConfig eventStore;

  /**
   * This stays null when the destination lacks JSON, and onResult then drops type 0 events.
   */
  private Provider<Transport<byte[]>> jsonSender;

  private final Provider<Transport<byte[]>> protoSender;

  /**
   * A nonzero frame format takes Event.ofData and zero takes Event.ofTelemetry. Both get the bytes from getBytes
   * with the config mode and false.
   */
  static Event<byte[]> toPayload(DetectorConfig config, FrameData frame) {
    int logFormat = config.getFirelogEventType();
    return frame.getFormat() != 0 ?
        Event.ofData(frame.getBytes(logFormat, false)) :
        Event.ofTelemetry(frame.getBytes(logFormat, false));
  }

  @Override
  public void onResult(FrameData frame) {
    int logFormat = eventStore.getFirelogEventType();
    // Type 0 uses JSON and any other type uses proto; for example, type 0 without a JSON sender
    // returns without sending anything.
    if (logFormat == 0) {
      if (jsonSender != null) {
        jsonSender.get().send(toPayload(eventStore, frame));
      }
      return;
    }
    protoSender.get().send(toPayload(eventStore, frame));
  }
}
