/*
 * Walks a ValueArrayHolder slot by slot. nextIndex starts at the holder's first entry, each next
 * returns the subclass's valueAt for that slot and then advances with getSuccessor, and a negative
 * nextIndex ends the walk. A copy of the holder's modCount, taken at construction, is compared on
 * every next and remove, so a change made to the holder outside this iterator raises
 * ConcurrentModificationException.
 */
package app.inference.logging;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.NoSuchElementException;

abstract class CompactIterator<T> implements Iterator<T> {
    int currentIndex;
    int expectedModCount;
    final ValueArrayHolder map;
    int nextIndex;

    private final void checkForConcurrentModification() {
        if (this.map.modCount != this.expectedModCount) {
            throw new ConcurrentModificationException();
        }
    }

    @Override
    public final boolean hasNext() {
        return this.nextIndex >= 0;
    }

    @Override
    public final T next() {
        checkForConcurrentModification();
        if (hasNext()) {
            int i = this.nextIndex;
            this.currentIndex = i;
            T valueAt = valueAt(i);
            this.nextIndex = this.map.getSuccessor(this.nextIndex);
            return valueAt;
        }
        throw new NoSuchElementException();
    }

    @Override
    public final void remove() {
        checkForConcurrentModification();
        // currentIndex is -1 before the first next and right after each remove, so calling remove
        // twice in a row fails this check.
        PreconditionUtil.checkState(this.currentIndex >= 0, "no calls to next() since the last call to remove()");
        // Raised by 32 before the removal so the next comparison still matches, provided the
        // holder's remove raises modCount by that same amount.
        this.expectedModCount += 32;
        ValueArrayHolder valueArrayHolder = this.map;
        valueArrayHolder.remove(valueArrayHolder.keys[this.currentIndex]);
        // Steps back one slot for the removed entry: after next returns slot 2 and moves nextIndex
        // to 3, remove sets it back to 2.
        this.nextIndex--;
        this.currentIndex = -1;
    }

    abstract T valueAt(int i);

    CompactIterator(ValueArrayHolder valueArrayHolder, ArrayElementView arrayElementView) {
        this.map = valueArrayHolder;
        this.expectedModCount = valueArrayHolder.modCount;
        this.nextIndex = valueArrayHolder.firstEntryIndex();
        this.currentIndex = -1;
    }
}
