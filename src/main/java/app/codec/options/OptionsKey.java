package app.codec.options;

/**
 * Instances cannot be used as keys in hash-based or equality-based collections.
 */
public final class OptionsKey {
  // Always throws NullPointerException.
  @Override
  public boolean equals(Object other) {
    throw null;
  }

  // Always throws NullPointerException.
  @Override
  public int hashCode() {
    throw null;
  }
}
