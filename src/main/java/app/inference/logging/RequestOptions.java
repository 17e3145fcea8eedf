/*
 * Empty final class with only a public no-argument constructor.
 */
package app.inference.logging;

public final class RequestOptions {

  public RequestOptions() {
  }
}
