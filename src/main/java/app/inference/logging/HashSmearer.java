/*
 * Mixes an object's hash code, taking null as 0, by multiplying, rotating left 15 bits and
 * multiplying again.
 */
package app.inference.logging;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

final class HashSmearer {
  static int smearHash(@NullableDecl Object obj) {
    return (int) (Integer.rotateLeft((int) ((obj == null ? 0 : obj.hashCode()) * -862048943), 15) * 461845907);
  }
}
