/*
 * Mutable chainable builder for a timestamp, an ErrorCode and three Boolean flags; build copies
 * the current values into an EventSnapshot.
 */
package app.codec.options;

public final class EventBuilder {
  /**
   * Unset fields stay null, and build copies those nulls as they are.
   */
  Long timestampMicros;
  ErrorCode imageInfo;
  Boolean hasSmartReplies;
  Boolean isSuccessful;
  Boolean hasLabels;

  /**
   * The value is unboxed, so null throws NullPointerException; for example, -1 is stored as
   * 9223372036854775807.
   */
  public EventBuilder setTimestampMicros(Long value) {
    // clears the sign bit so the stored value is never negative
    timestampMicros = Long.valueOf(value.longValue() & 0x7FFFFFFFFFFFFFFFL);
    return this;
  }

  public EventSnapshot build() {
    return new EventSnapshot(this, null);
  }

  public EventBuilder setSuccessful(Boolean value) {
    isSuccessful = value;
    return this;
  }

  public EventBuilder setHasLabels(Boolean value) {
    hasLabels = value;
    return this;
  }

  public EventBuilder setImageInfo(ErrorCode value) {
    imageInfo = value;
    return this;
  }

  public EventBuilder setHasSmartReplies(Boolean value) {
    hasSmartReplies = value;
    return this;
  }
}
