/*
 * Checks that a list built by ImmutableListBuilder behaves as a read-only java.util.List: equality
 * and hash code agree with Arrays.asList in both directions, sub-lists and list iterators index
 * correctly, and changes or out-of-range positions throw.
 */
package app.codec.schema;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import java.util.Arrays;
import java.util.ListIterator;

import org.junit.Test;

public class ImmutableListTest {

    @Test
    public void builtListIsAReadOnlyValueList() {
        ImmutableListBuilder<String> builder = new ImmutableListBuilder<String>().addItem("a").addItem("b").addItem("c");
        ImmutableList<String> list = builder.build();
        // A later add copies the shared array, so the built list keeps its three elements.
        builder.addItem("d");
        assertEquals(Arrays.asList("a", "b", "c"), list);
        assertEquals(list, Arrays.asList("a", "b", "c"));
        assertEquals(Arrays.asList("a", "b", "c").hashCode(), list.hashCode());
        assertEquals(Arrays.asList("b", "c"), list.subList(1, 3));
        assertEquals("c", list.subList(1, 3).get(1));
        // A sub-list spanning the whole list is expected to be the list itself.
        assertSame(list, list.subList(0, 3));
        assertEquals(ImmutableList.of("x"), Arrays.asList("x"));

        ListIterator<String> iterator = list.listIterator(3);
        assertFalse(iterator.hasNext());
        assertEquals("c", iterator.previous());
        assertEquals(2, iterator.nextIndex());
        try {
            list.add("e");
            fail();
        } catch (UnsupportedOperationException expected) {
        }
        try {
            // Bounds are checked against the view's two elements.
            list.subList(1, 3).get(2);
            fail();
        } catch (IndexOutOfBoundsException expected) {
        }
        try {
            // Position 4 is past the size of 3; position 3 was accepted above.
            list.listIterator(4);
            fail();
        } catch (IndexOutOfBoundsException expected) {
        }
    }
}
