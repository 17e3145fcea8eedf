/*
 * Wraps a list with a transformer in a view type chosen by access kind: RandomAccess lists get
 * TransformedList, all others TransformingSequentialList.
 */
package app.inference.logging;

import java.util.List;
import java.util.RandomAccess;

/**
 * Static utility methods for creating transformed list views.
 */
public final class ListViews {

    public static <F, T> List<T> wrapList(List<F> from,
                                          Transformer<? super F, ? extends T> function) {
        return (from instanceof RandomAccess)
                ? new TransformedList<>(from, function)
                : new TransformingSequentialList<>(from, function);
    }

}
