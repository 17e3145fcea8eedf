/*
 * Record holding a Result and an Integer count copied from an OptionsBuilder, exposed through
 * getters marked with ModelAnnotation 1 and 2. Equality and hashing pass only result and count,
 * along with null placeholders, to the o0OoOo0 helpers.
 */
package app.inference.logging;

import com.google.android.gms.common.internal.o0OoOo0;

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
    return o0OoOo0.OooO00o(this.result, that.result)
        && o0OoOo0.OooO00o(this.count, that.count)
        && o0OoOo0.OooO00o(null, null)
        && o0OoOo0.OooO00o(null, null);
  }

  @Override
  public final int hashCode() {
    return o0OoOo0.OooO0O0(result, count, null, null);
  }

  private final Result result;
  private final Integer count;
  private final Integer score;
  private final Boolean enabled;

  DetectionRecord(OptionsBuilder optionsBuilder, PlaceholderEncoder placeholderEncoder) {
    result = optionsBuilder.config;
    count = optionsBuilder.limit;
    // score and enabled are always null here, and neither equals nor hashCode reads them.
    score = null;
    enabled = null;
  }

  @ModelAnnotation(1)
  public final Result getResult() {
    return result;
  }

  @ModelAnnotation(2)
  public final Integer getCount() {
    return count;
  }
}
