/*
 * Enum of three contour settings whose fixed integer codes 0, 1 and 2 come back from getNumber.
 */
package app.codec.options;

public enum ContourMode implements Numbered {
  UNKNOWN_CONTOURS(0),

  NO_CONTOURS(1),

  ALL_CONTOURS(2);

  private final int number;

  ContourMode(int number) {
    this.number = number;
  }

  @Override
  public final int getNumber() {
    return number;
  }
}
