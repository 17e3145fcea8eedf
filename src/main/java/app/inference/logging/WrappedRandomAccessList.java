/*
 * A WrappedList that also carries the RandomAccess marker and passes multimap, key, list and
 * ancestor straight to the parent constructor.
 */
package app.inference.logging;

import java.util.List;
import java.util.RandomAccess;

final class WrappedRandomAccessList extends WrappedList implements RandomAccess {
    WrappedRandomAccessList(MultiMapBase multimap, Object key, List list, KeyedCollection ancestor) {
        super(multimap, key, list, ancestor);
    }
}
