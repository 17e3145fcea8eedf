/*
 * Builds the byte-array transport named "FIREBASE_ML_SDK" with proto encoding. Payloads pass
 * through ByteArrayTransformer unchanged, and the transport is built on first call to get.
 */
package app.mlkit.common.logging;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.TransportFactory;
import com.google.firebase.inject.Provider;

public final class ProtoEncoderProvider implements Provider {
  public final TransportFactory transportFactory;
  @Override
  public final Object get() {
    return this.transportFactory.getTransport("FIREBASE_ML_SDK", byte[].class, Encoding.of("proto"), ByteArrayTransformer.INSTANCE);
  }

  public ProtoEncoderProvider(TransportFactory transportFactory) {
    this.transportFactory = transportFactory;
  }
}
