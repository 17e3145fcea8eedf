/*
 * Empty final class declaring no fields, constructors or methods.
 */
package app.inference.logging;

public final class Placeholder {
}
