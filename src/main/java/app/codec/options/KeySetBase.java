package app.codec.options;

import java.util.AbstractSet;

/**
 * Base of the key-set views here; AbstractSet gives the shared set behaviour.
 */
abstract class KeySetBase<E> extends AbstractSet<E> {
}
