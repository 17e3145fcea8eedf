package app.inference.logging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.AbstractMap.SimpleEntry;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

import org.junit.Test;

public class CollectionsTest {

    /** Keys that all fall in one bucket. */
    private static final class SameHash {
        final int id;

        SameHash(int id) {
            this.id = id;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof SameHash && ((SameHash) other).id == id;
        }

        @Override
        public int hashCode() {
            return 7;
        }
    }

    @Test
    public void immutableListBuildsViewsAndRefusesChanges() {
        ImmutableListBuilder<String> builder = ImmutableList.builder();
        for (String s : List.of("a", "b", "c", "d", "e")) {
            builder.add(s);
        }
        ImmutableList<String> list = builder.build();
        assertEquals(List.of("a", "b", "c", "d", "e"), list);
        assertEquals(List.of("a", "b", "c", "d", "e").hashCode(), list.hashCode());
        ImmutableList<String> middle = list.subList(1, 4);
        assertEquals(List.of("b", "c", "d"), middle);
        assertEquals(List.of("c"), middle.subList(1, 2));
        ListIterator<String> it = middle.listIterator(3);
        assertEquals("d", it.previous());
        assertEquals(2, it.nextIndex());
        assertEquals(1, ImmutableList.of("x", "y").indexOf("y"));
        assertThrows(UnsupportedOperationException.class, () -> list.add("f"));
        assertThrows(IndexOutOfBoundsException.class, () -> middle.get(3));
    }

    @Test
    public void compactMapMatchesHashMapThroughGrowthRemovalsAndViews() {
        ValueArrayHolder<String, Integer> map = new ValueArrayHolder<>();
        Map<String, Integer> expected = new HashMap<>();
        for (int i = 0; i < 100; i++) {
            map.put("k" + i, i);
            expected.put("k" + i, i);
        }
        assertEquals(42, (int) map.put("k42", -42));
        expected.put("k42", -42);
        assertTrue(map.keySet().remove("k0"));
        assertEquals(1, (int) map.remove("k1"));
        assertTrue(map.entrySet().remove(new SimpleEntry<>("k2", 2)));
        assertFalse(map.entrySet().remove(new SimpleEntry<>("k3", 0)));
        for (Iterator<Integer> it = map.values().iterator(); it.hasNext(); ) {
            if (it.next() % 10 == 5) {
                it.remove();
            }
        }
        expected.keySet().removeAll(List.of("k0", "k1", "k2"));
        expected.values().removeIf(v -> v % 10 == 5);
        assertEquals(expected, map);
        assertEquals(expected.size(), map.size());
        assertNull(map.get("k15"));

        map.entrySet().iterator().next().setValue(7);
        assertTrue(map.containsValue(7));
        map.clear();
        assertTrue(map.isEmpty());
        map.put("again", 1);
        assertEquals(Map.of("again", 1), map);
    }

    @Test
    public void compactMapTurnsALongBucketIntoADelegate() {
        ValueArrayHolder<SameHash, Integer> map = new ValueArrayHolder<>();
        for (int i = 0; i < 12; i++) {
            map.put(new SameHash(i), i);
        }
        assertNotNull(map.delegateMap());
        assertEquals(12, map.size());
        assertEquals(11, (int) map.get(new SameHash(11)));
        assertEquals(3, (int) map.remove(new SameHash(3)));
        assertFalse(map.keySet().contains(new SameHash(3)));
    }

    @Test
    public void listMultimapViewsKeepTheTotalSize() {
        AbstractListMultimap<String, Integer> multimap = new AbstractListMultimap<String, Integer>(new HashMap<>()) {
            @Override
            protected Collection newCollection() {
                return new ArrayList<>();
            }
        };
        multimap.put("a", 1);
        multimap.put("a", 2);
        multimap.put("b", 3);
        List<Integer> forA = multimap.valuesFor("a");
        ListIterator<Integer> it = forA.listIterator(2);
        it.add(4);
        multimap.valuesFor("c").add(5);
        assertEquals(List.of(1, 2, 4), multimap.asMap().get("a"));
        assertEquals(5, multimap.totalSize);
        assertTrue(multimap.keySet().contains("c"));

        assertTrue(multimap.keySet().remove("a"));
        assertEquals(2, multimap.totalSize);
        assertEquals(List.of(3), multimap.asMap().remove("b"));
        assertEquals(1, multimap.totalSize);
        Iterator<Map.Entry<String, Collection<Integer>>> entries = multimap.asMap().entrySet().iterator();
        assertEquals("c", entries.next().getKey());
        entries.remove();
        assertEquals(0, multimap.totalSize);
        assertTrue(forA.isEmpty());
    }
}
