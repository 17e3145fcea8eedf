/*
 * Immutable copy of an EventBuilder's five values, read through getters whose FieldNumber tags run
 * 1 to 5 in an order that differs from the order of the fields.
 */
package app.codec.options;

import app.barcode.aidl.FieldNumber;

public final class EventSnapshot {
  /**
   * The marker is unused; EventBuilder.build passes null.
   */
  EventSnapshot(EventBuilder builder, SyntheticTag marker) {
    timestampMicros = builder.timestampMicros;
    imageInfo = builder.imageInfo;
    hasSmartReplies = builder.hasSmartReplies;
    isSuccessful = builder.isSuccessful;
    hasLabels = builder.hasLabels;
  }

  private final Long timestampMicros;
  private final ErrorCode imageInfo;
  private final Boolean hasSmartReplies;
  private final Boolean isSuccessful;
  private final Boolean hasLabels;

  /**
   * Tags map timestamp to 1, image info to 2, smart replies to 3, success to 4 and labels to 5.
   */
  @FieldNumber(tag = 2)
  public ErrorCode getImageInfo() {
    return imageInfo;
  }

  @FieldNumber(tag = 4)
  public Boolean getSuccessful() {
    return isSuccessful;
  }

  @FieldNumber(tag = 5)
  public Boolean getLabels() {
    return hasLabels;
  }

  @FieldNumber(tag = 3)
  public Boolean getSmartReplies() {
    return hasSmartReplies;
  }

  @FieldNumber(tag = 1)
  public Long getTimestampMicros() {
    return timestampMicros;
  }
}
