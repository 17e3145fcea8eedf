/*
 * Provider that asks a TransportFactory for a byte-array Transport named FIREBASE_ML_SDK with
 * proto encoding; LogEventSender wraps it in Lazy for its proto path.
 */
package app.codec.options;

import app.inference.logging.ByteArrayTransformer;
import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.Transport;
import com.google.android.datatransport.TransportFactory;
import com.google.firebase.inject.Provider;

public final class FirebaseMlTransportProvider implements Provider<Transport<byte[]>> {
  @Override
  public Transport<byte[]> get() {
    // Each call asks the factory again; the Lazy wrapper in LogEventSender caches the first
    // result.
    return transportFactory.getTransport("FIREBASE_ML_SDK", byte[].class, Encoding.of("proto"), ByteArrayTransformer.INSTANCE);
  }

  public FirebaseMlTransportProvider(TransportFactory factory) {
    transportFactory = factory;
  }

  public final TransportFactory transportFactory;
}
