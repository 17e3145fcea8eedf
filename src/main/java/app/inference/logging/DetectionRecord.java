package app.inference.logging;

import com.google.android.gms.common.internal.Objects;

public final class DetectionRecord {
  @Override
  public final boolean equals(Object other) {
    if (other == this) {
      return true;
    }
    if (!(other instanceof DetectionRecord)) {
      return false;
    }
    DetectionRecord that = (DetectionRecord) other;
    // Only result and count decide equality. score and enabled are always null, so their slots
    // compare null to null.
    return Objects.equal(this.result, that.result)
        && Objects.equal(this.count, that.count)
        && Objects.equal(null, null)
        && Objects.equal(null, null);
  }

  @Override
  public final int hashCode() {
    // Kept in step with equals: hashes result and count, with null slots for the two unset fields.
    return Objects.hashCode(result, count, null, null);
  }

  private final Result result;
  private final Integer count;
  private final Integer score;
  private final Boolean enabled;

  DetectionRecord(OptionsBuilder optionsBuilder, PlaceholderEncoder placeholderEncoder) {
    result = optionsBuilder.config;
    count = optionsBuilder.limit;
    score = null;
    enabled = null;
  }

  /**
   * Tags 1 and 2 mark the only fields this type carries into encoding.
   */
  @ModelAnnotation(1)
  public final Result getResult() {
    return result;
  }

  @ModelAnnotation(2)
  public final Integer getCount() {
    return count;
  }
}
