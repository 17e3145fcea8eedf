package app.codec.options;

public final class ImageInfo {
  ImageInfo(ImageInfoBuilder builder, ConfigHolder marker) {
    imageInfo = builder.imageInfo;
  }

  private final ImageInfoData imageInfo;

  /**
   * Field number 1 matches the errorCode tag 1 written by ErrorCodeEncoder2.
   */
  @FieldNumber(number = 1)
  public ImageInfoData getImageInfo() {
    return imageInfo;
  }
}
