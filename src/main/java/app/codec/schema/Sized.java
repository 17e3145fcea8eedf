/*
 * Interface for anything that reports a count of items through getCount.
 */
package app.codec.schema;

public interface Sized {
    int getCount();
}
