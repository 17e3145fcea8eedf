/*
 * Singleton datatransport Transformer that passes a byte[] payload through unchanged; any other
 * non-null input fails the cast with ClassCastException.
 */
package app.inference.logging;

import com.google.android.datatransport.Transformer;

public final class ByteArrayIdentity implements Transformer {
   public static final ByteArrayIdentity INSTANCE = new ByteArrayIdentity();

   private ByteArrayIdentity() {
   }

   @Override
   public final Object apply(Object value) {
      return (byte[])value;
   }
}
