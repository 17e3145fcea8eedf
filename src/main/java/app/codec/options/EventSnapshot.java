package app.codec.options;

public final class EventSnapshot {
  /**
   * The marker is ignored; each field is read from the builder once here.
   */
  EventSnapshot(EventBuilder builder, Marker marker) {
    timestampMicros = builder.timestampMicros;
    imageInfo = builder.imageInfo;
    hasSmartReplies = builder.hasSmartReplies;
    isSuccessful = builder.isSuccessful;
    hasLabels = builder.hasLabels;
  }

  private final Long timestampMicros;
  private final ImageInfoData imageInfo;
  private final Boolean hasSmartReplies;
  private final Boolean isSuccessful;
  private final Boolean hasLabels;

  /**
   * Field numbers are 1 timestamp, 2 image info, 3 smart replies, 4 successful and 5 labels,
   * whatever the getter order. Keep them unique.
   */
  @FieldNumber(number = 2)
  public ImageInfoData getImageInfo() {
    return imageInfo;
  }

  @FieldNumber(number = 4)
  public Boolean getSuccessful() {
    return isSuccessful;
  }

  @FieldNumber(number = 5)
  public Boolean getLabels() {
    return hasLabels;
  }

  @FieldNumber(number = 3)
  public Boolean getSmartReplies() {
    return hasSmartReplies;
  }

  @FieldNumber(number = 1)
  public Long getTimestampMicros() {
    return timestampMicros;
  }
}
