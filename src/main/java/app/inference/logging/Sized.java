/*
 * Interface requiring a single method, size, that returns an int.
 */
package app.inference.logging;

public interface Sized {
  int size();
}
