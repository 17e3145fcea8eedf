package app.barcode.aidl;

/**
 * Instances fail in hash-based collections because equals and hashCode both throw.
 */
public final class SignalMarkerAlt {

  // Always throws a NullPointerException.
  @Override
  public final boolean equals(Object obj) {
    throw null;
  }

  // Always throws a NullPointerException.
  @Override
  public final int hashCode() {
    throw null;
  }
}
