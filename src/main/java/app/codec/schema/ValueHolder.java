/*
 * Final class whose only members are final equals and hashCode overrides.
 */
package app.codec.schema;

public final class ValueHolder {

  @Override
  public final boolean equals(Object o) {
    throw null;
  }

  @Override
  public final int hashCode() {
    throw null;
  }
}
