/*
 * Keeps items in insertion order under a name fixed at construction; items can only be appended,
 * then iterated or counted.
 */
package app.net.container;

import java.util.ArrayList;

public class ItemList {
    private final ArrayList<Item> items = new ArrayList<>();
    private final String name;

    public ItemList() {
        this("");
    }

    public ItemList(String name) {
        this.name = name;
    }

    public void addItem(Item item) {
        items.add(item);
    }

    /**
     * Hands out the backing list itself, not a copy, so later additions show up through it.
     */
    public Iterable<Item> getItems() {
        return items;
    }

    public String getName() {
        return name;
    }

    public int size() {
        return items.size();
    }
}
