/*
 * Empty public final class with no fields, methods or behavior.
 */
package app.codec.options;

public final class StubLambda {
}
