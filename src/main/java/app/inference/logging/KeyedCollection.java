/*
 * Keeps a multimap's per-key value collection and the multimap's shared state in step. Each
 * mutating call that changes the delegate adjusts multimap.totalSize by the measured size change.
 * It then either registers the key in multimap.map when the view goes from empty to non-empty, or
 * drops the key when the view becomes empty. Reads first run refreshIfEmpty, so an emptied root
 * view picks up a collection stored later under the same key. A nested view hands map work to its
 * root and reports a replaced ancestor delegate as ConcurrentModificationException.
 */
package app.inference.logging;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.Objects;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

// Live view of the values stored under one key of a multimap; a nested view
// hands the map bookkeeping to its ancestor.
class KeyedCollection extends AbstractCollection {
   final MultiMapBase multimap;
   @NullableDecl
   final Object key;
   /**
    * Backing collection. After construction only refreshIfEmpty reassigns it, and only in a root
    * view.
    */
   Collection delegate;
   @NullableDecl
   final KeyedCollection ancestor;
   /**
    * Ancestor's delegate as seen at construction. refreshIfEmpty compares the ancestor's current
    * delegate against it to detect a switch.
    */
   @NullableDecl
   final Collection ancestorDelegate;

   KeyedCollection(MultiMapBase multimap, Object key, Collection delegate, KeyedCollection ancestor) {
      this.multimap = multimap;
      this.key = key;
      this.delegate = delegate;
      this.ancestor = ancestor;
      KeyedCollection parent;
      if (ancestor == null) {
         parent = null;
      } else {
         parent = ancestor;
      }

      Collection parentDelegate;
      if (parent == null) {
         parentDelegate = null;
      } else {
         parentDelegate = parent.delegate;
      }

      this.ancestorDelegate = parentDelegate;
   }

   /**
    * Walks up to the root view, which stores its own delegate under key, so a nested view's first
    * element makes the key visible in the map again.
    */
   final void addToMap() {
      KeyedCollection current = this.ancestor;
      if (current != null) {
         current.addToMap();
      } else {
         this.multimap.map.put(this.key, this.delegate);
      }
   }

   /**
    * Example: the root view was emptied and its key removed, then another view put a fresh
    * collection under the key. This root's empty delegate is swapped for that stored collection. A
    * non-empty root, or one with no stored entry, is left unchanged.
    */
   final void refreshIfEmpty() {
      KeyedCollection current = this.ancestor;
      if (current != null) {
         current.refreshIfEmpty();
         if (this.ancestor.delegate != this.ancestorDelegate) {
            throw new ConcurrentModificationException();
         }
      } else if (this.delegate.isEmpty()) {
         Collection stored = (Collection)this.multimap.map.get(this.key);
         if (stored != null) {
            this.delegate = stored;
         }
      }

   }

   /**
    * Only the root removes the key, and only when its own delegate is empty.
    */
   final void removeIfEmpty() {
      KeyedCollection current = this.ancestor;
      if (current != null) {
         current.removeIfEmpty();
      } else if (this.delegate.isEmpty()) {
         this.multimap.map.remove(this.key);
      }

   }

   @Override
   public final boolean add(Object value) {
      this.refreshIfEmpty();
      // Emptiness is read before the insert, because only an empty-to-non-empty change has to
      // re-register the key through addToMap.
      boolean wasEmpty = this.delegate.isEmpty();
      boolean changed = this.delegate.add(value);
      if (changed) {
         ++this.multimap.totalSize;
         if (wasEmpty) {
            this.addToMap();
            return true;
         }
      }

      return changed;
   }

   @Override
   public final boolean addAll(Collection values) {
      if (values.isEmpty()) {
         return false;
      } else {
         // size() also refreshes the view. The total grows by the measured difference, for example
         // 2 before and 5 after adds 3, which stays correct when the delegate rejects some values.
         int oldSize = this.size();
         boolean changed = this.delegate.addAll(values);
         if (changed) {
            int newSize = this.delegate.size();
            this.multimap.totalSize += newSize - oldSize;
            if (oldSize == 0) {
               this.addToMap();
               return true;
            }
         }

         return changed;
      }
   }

   @Override
   public final void clear() {
      int oldSize = this.size();
      // Clearing an already empty view leaves totalSize and the map untouched.
      if (oldSize != 0) {
         this.delegate.clear();
         this.multimap.totalSize -= oldSize;
         this.removeIfEmpty();
      }
   }

   @Override
   public final boolean contains(Object value) {
      this.refreshIfEmpty();
      return this.delegate.contains(value);
   }

   @Override
   public final boolean containsAll(Collection values) {
      this.refreshIfEmpty();
      return this.delegate.containsAll(values);
   }

   @Override
   public final boolean equals(@NullableDecl Object other) {
      if (other == this) {
         return true;
      } else {
         this.refreshIfEmpty();
         return this.delegate.equals(other);
      }
   }

   @Override
   public final int hashCode() {
      this.refreshIfEmpty();
      return this.delegate.hashCode();
   }

   @Override
   public final Iterator iterator() {
      // The refresh runs first, so CheckedIterator is created over the current delegate.
      this.refreshIfEmpty();
      return new CheckedIterator(this);
   }

   @Override
   public final boolean remove(Object value) {
      this.refreshIfEmpty();
      boolean changed = this.delegate.remove(value);
      if (changed) {
         --this.multimap.totalSize;
         this.removeIfEmpty();
      }

      return changed;
   }

   @Override
   public final boolean removeAll(Collection values) {
      if (values.isEmpty()) {
         return false;
      } else {
         int oldSize = this.size();
         boolean changed = this.delegate.removeAll(values);
         if (changed) {
            int newSize = this.delegate.size();
            // The difference is zero or negative here; for example, 4 down to 1 subtracts 3 from
            // totalSize.
            this.multimap.totalSize += newSize - oldSize;
            this.removeIfEmpty();
         }

         return changed;
      }
   }

   @Override
   public final boolean retainAll(Collection values) {
      // There is no empty-argument shortcut as in removeAll, since retaining an empty collection
      // can still remove everything. A null argument fails here, before anything changes.
      Objects.requireNonNull(values);
      int oldSize = this.size();
      boolean changed = this.delegate.retainAll(values);
      if (changed) {
         int newSize = this.delegate.size();
         this.multimap.totalSize += newSize - oldSize;
         this.removeIfEmpty();
      }

      return changed;
   }

   @Override
   public final int size() {
      this.refreshIfEmpty();
      return this.delegate.size();
   }

   @Override
   public final String toString() {
      this.refreshIfEmpty();
      return this.delegate.toString();
   }
}
