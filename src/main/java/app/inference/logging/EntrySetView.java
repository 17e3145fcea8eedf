/*
 * Presents the owner's map entries as a set. Membership checks and iteration go to the owner's
 * map, while removal hands the entry's key to the owner's multimap.
 */
package app.inference.logging;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

final class EntrySetView extends AbstractEntrySet {
  final MultimapOwner source;

  EntrySetView(MultimapOwner multimapOwner) {
    this.source = multimapOwner;
  }

  @Override
  final Map backingMap() {
    return this.source;
  }

  @Override
  public final boolean contains(Object obj) {
    Collection entrySet = this.source.map.entrySet();
    Objects.requireNonNull(entrySet);
    boolean found = false;
    // A ClassCastException or NullPointerException from the backing entry set counts as not found
    // instead of propagating.
    try {
      found = entrySet.contains(obj);
    } catch (ClassCastException | NullPointerException unused) {
    }
    return found;
  }

  @Override
  public final Iterator<Map.Entry> iterator() {
    return new EntryCollectionIterator(this.source);
  }

  @Override
  public final boolean remove(Object obj) {
    // Checking membership first means that a false return leaves the multimap untouched.
    if (!contains(obj)) {
      return false;
    }
    Map.Entry entry = (Map.Entry) obj;
    MultiMapBase.removeKey(this.source.multimap, entry.getKey());
    return true;
  }
}
