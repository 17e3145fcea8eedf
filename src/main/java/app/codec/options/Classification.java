/*
 * Enum of three classification settings, each carrying a fixed integer code (0, 1 or 2) that
 * getNumber returns.
 */
package app.codec.options;

public enum Classification implements Numbered {
  UNKNOWN_CLASSIFICATIONS(0),

  NO_CLASSIFICATIONS(1),

  ALL_CLASSIFICATIONS(2);

  private final int number;

  Classification(int number) {
    this.number = number;
  }

  @Override
  public final int getNumber() {
    return number;
  }
}
