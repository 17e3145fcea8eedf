/*
 * Sends log messages to the CCT destination through the Android data transport runtime. The
 * constructor always sets up a lazy proto transport, and sets up a lazy json transport only when
 * the destination supports json encoding. onResult picks one of the two by the image format, and
 * toEventPayload turns the message into bytes.
 */
package app.inference.logging;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.Event;
import com.google.android.datatransport.Transport;
import com.google.android.datatransport.TransportFactory;
import com.google.android.datatransport.runtime.TransportRuntime;
import com.google.firebase.components.Lazy;
import com.google.firebase.inject.Provider;

import android.content.Context;

import com.google.android.datatransport.cct.CCTDestination;

public final class CctBackend implements ResultCallback {

  private final ImageInfo networkState;
  private final Provider<Transport<byte[]>> protoPayloads;
  /**
   * Stays null when the destination lacks json encoding, and onResult then drops every message
   * whose image format is 0.
   */
  private Provider<Transport<byte[]>> jsonPayloads;

  public CctBackend(Context context, ImageInfo networkState) {
    this.networkState = networkState;
    CCTDestination finalTransportFactory = CCTDestination.INSTANCE;
    // The runtime must be initialized before getInstance is called.
    TransportRuntime.initialize(context);
    TransportFactory builder = TransportRuntime.getInstance().newFactory(finalTransportFactory);
    if (finalTransportFactory
        .getSupportedEncodings()
        .contains(Encoding.of("json"))) {
      jsonPayloads =
          new Lazy<>(
              new JsonTransportProvider(builder));
    }
    protoPayloads =
        new Lazy<>(
            new ProtoTransportProvider(builder));
  }

  static Event<byte[]> toEventPayload(ImageInfo
      networkState, LogMessageBuilder logMessage) {
    int imageFormat = networkState.getImageFormat();
    // A nonzero mode yields a data event and zero yields a telemetry event; both carry the same
    // bytes.
    if (logMessage.getMode() != 0) {
      return Event.ofData(
          logMessage.toByteArray(imageFormat, false));
    }
    return Event.ofTelemetry(
        logMessage.toByteArray(imageFormat, false));
  }

  @Override
  public final void onResult(LogMessageBuilder logMessage) {
    if (networkState.getImageFormat() == 0) {
      if (jsonPayloads != null) {
        jsonPayloads.get().send(toEventPayload(networkState, logMessage));
      }
      return;
    }
    protoPayloads.get().send(toEventPayload(networkState, logMessage));
  }
}
