/*
 * Empty base class for ArrayBuilder; its package-private constructor keeps subclasses inside this
 * package.
 */
package app.codec.schema;

public class CollectionBase<E> {
    CollectionBase() {
    }
}
