/*
 * A raw-typed list iterator that maps each element through the function of the
 * TransformingSequentialList it was built for, reading that function on every step.
 */
package app.inference.logging;

import java.util.ListIterator;

/**
 * The list iterator of a TransformingSequentialList.
 */
final class TransformedListIterator2 extends TransformedIterator {
    final TransformingSequentialList outer;

    TransformedListIterator2(TransformingSequentialList list, ListIterator iterator) {
        super(iterator);
        this.outer = list;
    }

    @Override
    final Object transform(Object from) {
        return this.outer.function.transform(from);
    }
}
