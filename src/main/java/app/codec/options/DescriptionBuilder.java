/*
 * Builds a one-line text of the form name{key=value, ...} from entries appended in call order to a
 * singly linked list. The list starts with an empty sentinel node held in head, and tail always
 * points at the last node, so each add is constant time. toString walks the list from the node
 * after the sentinel.
 */
package app.codec.options;

import java.util.Arrays;
import java.util.Objects;

public final class DescriptionBuilder {
    /**
     * Sentinel node that never holds an entry, which is why toString starts from head.next.
     */
    private final LinkedNode head;
    private LinkedNode tail;
    private final String name;

    public final DescriptionBuilder addFloat(String key, float value) {
        return addEntry(key, String.valueOf(value));
    }

    public final DescriptionBuilder addInt(String key, int value) {
        return addEntry(key, String.valueOf(value));
    }

    public final DescriptionBuilder addObject(String key, Object value) {
        LinkedNode node = new LinkedNode(null);
        tail.next = node;
        tail = node;
        node.value = value;
        Objects.requireNonNull(key);
        node.name = key;
        return this;
    }

    public final DescriptionBuilder addBoolean(String key, boolean value) {
        return addEntry("trackingEnabled", String.valueOf(value));
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder(32);
        sb.append(name);
        sb.append('{');
        String sep = "";
        for (LinkedNode cur = head.next; cur != null; cur = cur.next) {
            Object val = cur.value;
            sb.append(sep);
            String tag = cur.name;
            if (tag != null) {
                sb.append(tag);
                sb.append('=');
            }
            // An array is wrapped in a one-element Object array so deepToString handles primitive
            // and nested arrays, then the outer brackets are cut off: int[]{1, 2} gives "[[1,
            // 2]]", which is appended as "[1, 2]".
            if (val != null && val.getClass().isArray()) {
                String text = Arrays.deepToString(new Object[]{val});
                sb.append((CharSequence) text, 1, text.length() - 1);
            } else {
                sb.append(val);
            }
            // Set only after the first entry, so no separator comes before it.
            sep = ", ";
        }
        sb.append('}');
        return sb.toString();
    }

    DescriptionBuilder(String name, EmptyHolder emptyHolder) {
        LinkedNode linkedNode = new LinkedNode(null);
        head = linkedNode;
        tail = linkedNode;
        this.name = name;
    }

    private final DescriptionBuilder addEntry(String str, Object obj) {
        LinkedNode linkedNode = new EmptyHolderImpl(null);
        tail.next = linkedNode;
        tail = linkedNode;
        linkedNode.value = obj;
        linkedNode.name = str;
        return this;
    }
}
