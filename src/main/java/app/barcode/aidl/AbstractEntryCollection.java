package app.barcode.aidl;

import java.util.AbstractSet;

/**
 * Base of the entry-set views.
 */
abstract class AbstractEntryCollection<E> extends AbstractSet<E> {
}
