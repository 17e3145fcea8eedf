package app.inference.logging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

import org.junit.Test;

public class CollectionsTest {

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

        multimap.valuesFor("d").listIterator().add(6);
        assertEquals(List.of(6), multimap.asMap().get("d"));
    }
}
