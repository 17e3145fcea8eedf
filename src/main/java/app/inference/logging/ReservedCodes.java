package app.inference.logging;

/**
 * Declares an empty final class with no fields or methods.
 */
public final class ReservedCodes {
}
