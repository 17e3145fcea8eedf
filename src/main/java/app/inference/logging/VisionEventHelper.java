/*
 * Empty final class with no fields, methods or declared constructor.
 */
package app.inference.logging;

public final class VisionEventHelper {
}
