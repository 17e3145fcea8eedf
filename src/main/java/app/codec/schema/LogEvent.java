/*
 * Stateless public final class with an explicit public no-argument constructor.
 */
package app.codec.schema;

public final class LogEvent {

  public LogEvent() {
    super();
  }
}
