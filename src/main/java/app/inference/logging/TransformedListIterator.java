/*
 * Iterator over a list iterator that maps each element through the transformer held by the owning
 * TransformedList.
 */
package app.inference.logging;

import java.util.ListIterator;

/**
 * An iterator that transforms a backing list iterator.
 */
final class TransformedListIterator extends TransformedIterator {

  final TransformedList outer;

  TransformedListIterator(TransformedList transformedList, ListIterator iterator) {
    super(iterator);
    this.outer = transformedList;
  }

  /**
   * Looks up the transformer again on each call.
   */
  @Override
  final Object transform(Object from) {
    return this.outer.transformer.transform(from);
  }
}
