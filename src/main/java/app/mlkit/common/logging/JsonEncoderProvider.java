/*
 * Builds the byte-array transport named "FIREBASE_ML_SDK" with JSON encoding from the factory it
 * holds. TransportInitializer wraps it in Lazy, so get runs on first use.
 */
package app.mlkit.common.logging;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.TransportFactory;
import com.google.firebase.inject.Provider;

public final class JsonEncoderProvider implements Provider {
  public final TransportFactory transportFactory;
  @Override
  public final Object get() {
    return this.transportFactory.getTransport("FIREBASE_ML_SDK", byte[].class, Encoding.of("json"), ByteArrayFunction.INSTANCE);
  }

  public JsonEncoderProvider(TransportFactory transportFactory) {
    this.transportFactory = transportFactory;
  }
}
