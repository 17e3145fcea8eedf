/*
 * Chainable builder whose build copies its ErrorCode, possibly null, into ImageInfo.
 */
package app.codec.options;

public final class ImageInfoBuilder {
  public ImageInfo build() {
    return new ImageInfo(this, null);
  }

  public ImageInfoBuilder setImageInfo(ErrorCode value) {
    imageInfo = value;
    return this;
  }

  ErrorCode imageInfo;
}
