/*
 * Passes a byte-array event payload unchanged to the transport, failing with ClassCastException on
 * any other type.
 */
package app.mlkit.common.logging;

public final class ByteArrayTransformer implements com.google.android.datatransport.Transformer {
  public static final ByteArrayTransformer INSTANCE = new ByteArrayTransformer();

  private ByteArrayTransformer() {
  }
  
  @Override
  public final Object apply(Object value) {
    return (byte[])value;
  }
}
