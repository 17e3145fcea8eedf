package app.inference.logging;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

final class CompactHashing {
  /**
   * Removes the entry matching the key (and the value, when values are given) from the hash table.
   *
   * @return the index of the removed entry, or {@code -1} if no matching entry exists
   */
  static int removeFromTable(
      @NullableDecl Object key,
      @NullableDecl Object value,
      int mask,
      Object table,
      int[] entries,
      Object[] keys,
      @NullableDecl Object[] values) {
    // The low hash bits (hash & mask) pick the slot. The high bits (hash & ~mask) are kept in each
    // entry, whose low bits link to the next entry.
    int smearedHash = HashSmearer.smearHash(key);
    // Links store entry index + 1, so 0 marks an empty slot or the end of a chain.
    int next = readEntry(table, smearedHash & mask);
    if (next == 0) {
      return -1;
    }
    int hashPrefix = smearedHash & (~mask);
    int previous = -1;
    while (true) {
      int entryIndex = next - 1;
      int entry = entries[entryIndex];
      if ((~mask & entry) == hashPrefix && NullSafeEquals.equalsNullSafe(key, keys[entryIndex])) {
        // Without values, a key match alone is enough.
        if (values == null || NullSafeEquals.equalsNullSafe(value, values[entryIndex])) {
          int newNext = entry & mask;
          // The head of a chain is unlinked through its table slot. Otherwise the previous entry
          // keeps its prefix and takes the new link.
          if (previous == -1) {
            writeEntry(table, smearedHash & mask, newNext);
          } else {
            entries[previous] = (entries[previous] & (~mask)) | (mask & newNext);
          }
          return entryIndex;
        }
      }
      // With mask 255, entry 0x12345603 has prefix 0x12345600 and links to index 2.
      next = mask & entry;
      if (next == 0) {
        return -1;
      }
      previous = entryIndex;
    }
  }

  /**
   * Reads the entry at the given index of the table. An entry is a positive int, or 0 if empty.
   */
  static int readEntry(Object table, int i) {
    if (table instanceof byte[]) {
      // Masking undoes sign extension, so byte slots read 0 to 255.
      return ((byte[]) table)[i] & 255;
    } else if (table instanceof short[]) {
      return ((short[]) table)[i] & 65535;
    }
    return ((int[]) table)[i];
  }

  /**
   * Returns an empty hash table of size {@code tableSize}, using the smallest element type that
   * fits. Entries should be set using {@link #writeEntry(Object, int, int)}.
   */
  static Object createTable(int tableSize) {
    // For example, 256 gives byte[], 512 gives short[], and 131072 gives int[].
    if (tableSize < 2 || tableSize > 1073741824 || Integer.highestOneBit(tableSize) != tableSize) {
      throw new IllegalArgumentException(
          new StringBuilder(52).append("must be power of 2 between 2^1 and 2^30: ").append(tableSize).toString());
    } else if (tableSize <= 256) {
      return new byte[tableSize];
    } else {
      if (tableSize <= 65536) {
        return new short[tableSize];
      }
      return new int[tableSize];
    }
  }

  /**
   * Stores the value at the given index of the table, narrowed to the table's element type.
   */
  static void writeEntry(Object table, int i, int value) {
    if (table instanceof byte[]) {
      ((byte[]) table)[i] = (byte) value;
    } else if (table instanceof short[]) {
      ((short[]) table)[i] = (short) value;
    } else {
      ((int[]) table)[i] = value;
    }
  }

  // Grows the capacity: four times (mask + 1) for small tables, twice otherwise.
  static int entryCapacity(int tableSize) {
    // For example, 16 gives 4 × 17 = 68, and 64 gives 2 × 65 = 130.
    return (tableSize < 32 ? 4 : 2) * (tableSize + 1);
  }
}
