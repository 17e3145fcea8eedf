package app.inference.logging;

/**
 * Base of NullSafeEquals; declares nothing.
 */
public abstract class ObjectsBase {
}
