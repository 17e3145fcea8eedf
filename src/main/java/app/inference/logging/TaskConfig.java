/*
 * Empty final class with no declared fields, constructors or methods.
 */
package app.inference.logging;

public final class TaskConfig {
}
