/*
 * LinkedNode subclass whose constructor ignores its marker and passes null upward.
 */
package app.codec.options;

final class EmptyHolderImpl extends LinkedNode {
  EmptyHolderImpl(EmptyHolder marker) {
    super(null);
  }
}
