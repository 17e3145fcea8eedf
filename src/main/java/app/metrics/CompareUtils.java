/*
 * Provides ordering functions for primitives, strings, byte arrays and nested collections, plus
 * ByteBuffer copy and hex-dump helpers. List, set and map comparisons first order by size, then
 * pass each element pair to DefaultComparator. DefaultComparator dispatches back into those
 * methods by runtime type, so nested lists, sets and maps compare structurally. Sets and maps are
 * first copied into tree collections sorted by that same comparator, which gives a fixed iteration
 * order before the pairwise walk.
 */
package app.metrics;

import java.nio.ByteBuffer;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.SortedSet;
import java.util.TreeMap;
import java.util.TreeSet;

public final class CompareUtils {
    private static final Comparator defaultComparator = new DefaultComparator();

    /**
     * Example: {1,2} against {3,1} has equal sizes. The copies sort to [1,2] and [1,3], so 1 ties
     * with 1 and then 2 against 3 returns -1.
     */
    public static int compareSets(Set a, Set b) {
        int cmp = compareInts(a.size(), b.size());
        if (cmp!= 0)
            return cmp;

		SortedSet sa = new TreeSet(defaultComparator);
		sa.addAll(a);
		SortedSet sb = new TreeSet(defaultComparator);
		sb.addAll(b);
		Iterator ia = sa.iterator();
		Iterator ib = sb.iterator();
		while (ia.hasNext() && ib.hasNext()) {
			cmp = defaultComparator.compare(ia.next(), ib.next());
			if (cmp != 0) {
				return cmp;
			}
		}
		return 0;

    }

    public static int compareComparable(Comparable a, Comparable b) {
        return a.compareTo(b);
    }

    public static int compareStrings(String a, String b) {
        return a.compareTo(b);
    }

    /**
     * Size decides first, so [9] orders before [1,2] whatever the contents; equal sizes then
     * compare index by index.
     */
    public static int compareLists(List a, List b) {
        int cmp = compareInts(a.size(), b.size());
        if (cmp!= 0)
            return cmp;
        for (int i = 0; i < a.size(); i++) {
            cmp = defaultComparator.compare(a.get(i), b.get(i));
            if (cmp!= 0)
                return cmp;
        }
        return 0;
    }

    /**
     * Entries are paired in sorted key order, and within each pair the key is compared before the
     * value.
     */
    public static int compareMaps(Map a, Map b) {
        int cmp = compareInts(a.size(), b.size());
        if (cmp != 0)
            return cmp;
		SortedMap ma = new TreeMap(defaultComparator);
		ma.putAll(a);
        Iterator ia = ma.entrySet().iterator();
		SortedMap mb = new TreeMap(defaultComparator);
		mb.putAll(b);
        Iterator ib = mb.entrySet().iterator();
        while (ia.hasNext() && ib.hasNext()) {
            Map.Entry ea = (Map.Entry) ia.next();
            Map.Entry eb = (Map.Entry) ib.next();
            cmp = defaultComparator.compare(ea.getKey(), eb.getKey());
            if (cmp != 0) {
                return cmp;
            }
            cmp = defaultComparator.compare(ea.getValue(), eb.getValue());
            if (cmp != 0) {
                return cmp;
            }
        }
        return 0;
    }

    /**
     * false orders before true.
     */
    public static int compareBooleans(boolean a, boolean b) {
        return Boolean.valueOf(a).compareTo(b);
    }

    /**
     * Lengths decide first; arrays of equal length then compare byte by byte as signed values.
     */
    public static int compareByteArrays(byte[] a, byte[] b) {
        int cmp = compareInts(a.length, b.length);
        if (cmp != 0)
            return cmp;

        for (int i = 0; i < a.length; i++) {
            cmp = compareBytes(a[i], b[i]);
            if (cmp != 0) {
                return cmp;
            }
        }
        return 0;
    }

    /**
     * null orders before any non-null value. The branch is picked from a's runtime type alone and
     * b is cast to that type, so mixed types end in ClassCastException; any other object must
     * implement Comparable.
     */
    private static class DefaultComparator implements java.util.Comparator {
        public int compare(Object a, Object b) {
            if (a == null && b == null) {
                return 0;
            }
            if (a == null) {
                return -1;
            }
            if (b == null) {
                return 1;
            }

            if (a instanceof List) {
                return compareLists((List) a, (List) b);

			} else if (a instanceof Set) {
                return compareSets((Set) a, (Set) b);

            } else if (a instanceof Map) {
                return compareMaps((Map) a, (Map) b);
            } else if (a instanceof byte[]) {
                return compareByteArrays((byte[]) a, (byte[]) b);
            } else {

                return compareComparable((Comparable) a, (Comparable) b);
            }
        }
    }

    /**
     * Comparison is signed: (byte)0x80 is -128 and orders before 0x7F.
     */
    public static int compareBytes(byte a, byte b) {
        return a < b ? -1 : b < a ? 1 : 0;
    }

    public static int compareInts(int a, int b) {
        return a < b ? -1 : b < a ? 1 : 0;
    }

    public static int compareLongs(long a, long b) {
        return a < b ? -1 : b < a ? 1 : 0;
    }

    public static int compareShorts(short a, short b) {
        return a < b ? -1 : b < a ? 1 : 0;
    }

    /**
     * Copies the bytes between position and limit out of the backing array into b at boff, without
     * moving the buffer's position. The buffer must expose an accessible array.
     */
    public static int copyRemaining(ByteBuffer a, byte[] b, int boff) {
        int len = a.remaining();
        System.arraycopy(a.array(), a.arrayOffset() + a.position(), b, boff, (len));
        return len;

    }

    /**
     * When isArrayBacked holds, the backing array itself is returned, so writes to it show in the
     * buffer. Otherwise the remaining bytes are copied through a duplicate, which leaves the
     * original position unchanged.
     */
    public static byte[] toByteArray(ByteBuffer a) {
        if (isArrayBacked(a)) {
            return a.array();
        } else {
            byte[] buf = new byte[a.remaining()];
            a.duplicate().get(buf);
            return buf;
        }
    }

    /**
     * True only when the array starts at offset zero, position is zero and remaining equals
     * capacity, so array() holds exactly the readable bytes.
     */
    public static boolean isArrayBacked(ByteBuffer a) {
        return a.hasArray() && a.position() == 0 && a.arrayOffset() == 0
                && a.remaining() == a.capacity();
    }

    public static ByteBuffer ensureArrayBacked(ByteBuffer a) {
        if (isArrayBacked(a)) {
            return a;
        } else {
            return ByteBuffer.wrap(toByteArray(a));
        }
    }

    /**
     * Writes at most 128 bytes as space-separated two-digit hex, then appends ... when that cap
     * cut the output short.
     */
    public static void appendHex(ByteBuffer a, StringBuilder sb) {
        byte[] arr = a.array();
        int off = a.arrayOffset();
        int limit = a.limit(), maxlen = 128;
        limit = (limit - off > maxlen) ? off + maxlen : limit;
        for (int i = off; i < limit; i++) {
            if (i > off) {
                sb.append(" ");
            }
            sb.append(toHex(arr[i]));
        }
        if (limit != a.limit()) {
            sb.append("...");
        }
    }

    /**
     * OR with 0x100 forces three hex digits, and AND with 0x1FF drops the sign extension. For
     * example, -1 gives 0x1FF, then "1FF", then "FF", while 5 gives "105", then "05".
     */
    public static String toHex(byte b) {
        int i = (b | 0x100) & 0x1FF;
        return Integer.toHexString(i).toUpperCase().substring(1);
    }
}
