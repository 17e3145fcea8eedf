/*
 * Collection that can also hand back its elements as a Set.
 */
package app.inference.logging;

import java.util.Collection;
import java.util.Set;

public interface SetCollection<E> extends Collection<E> {
    Set<E> asSet();
}
