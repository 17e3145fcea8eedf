/*
 * Immutable holder of one ErrorCode, built by ImageInfoBuilder and read through a tag 1 getter.
 */
package app.codec.options;

import app.barcode.aidl.FieldNumber;

public final class ImageInfo {
  ImageInfo(ImageInfoBuilder builder, ConfigHolder marker) {
    imageInfo = builder.imageInfo;
  }

  private final ErrorCode imageInfo;

  @FieldNumber(tag = 1)
  public ErrorCode getImageInfo() {
    return imageInfo;
  }
}
