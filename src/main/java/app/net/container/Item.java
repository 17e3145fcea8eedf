package app.net.container;

/**
 * An entry of an ItemList.
 */
public class Item {
}
