/*
 * Prepares the logging transports that send byte-array events to the CCT destination. The
 * constructor starts the transport runtime with the context, gets a factory for that destination,
 * and wraps the encoder providers in Lazy so each transport is built on first use. A JSON
 * transport is set up only when the destination reports that encoding; a proto transport is always
 * set up.
 */
package app.mlkit.common.logging;

import android.content.Context;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.Transport;
import com.google.android.datatransport.TransportFactory;
import com.google.android.datatransport.cct.CCTDestination;
import com.google.android.datatransport.runtime.TransportRuntime;
import com.google.firebase.components.Lazy;
import com.google.firebase.inject.Provider;

public final class TransportInitializer implements LogSink {
  private final LoggingOptions config;

  /**
   * Not final because it stays null when the destination does not accept JSON.
   */
  private Provider<Transport<byte[]>> jsonTransport;

  private final Provider<Transport<byte[]>> protoTransport;

  public TransportInitializer(Context context, LoggingOptions options) {
    this.config = options;
    CCTDestination destination = CCTDestination.INSTANCE;
    // Has to run before getInstance, which returns the runtime set up by this call.
    TransportRuntime.initialize(context);
    TransportFactory transportFactory = TransportRuntime.getInstance().newFactory(destination);
    // The JSON transport is only created when the destination supports that encoding.
    if (destination.getSupportedEncodings().contains(Encoding.of("json")))
      this.jsonTransport = new Lazy<>(new JsonEncoderProvider(transportFactory)); 
    this.protoTransport = new Lazy<>(new ProtoEncoderProvider(transportFactory));
  }
}
