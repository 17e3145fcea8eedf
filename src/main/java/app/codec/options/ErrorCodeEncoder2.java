/*
 * Singleton encoder that writes an ImageInfo as one field, errorCode with tag 1, holding the
 * ErrorCode that getImageInfo returns.
 */
package app.codec.options;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class ErrorCodeEncoder2 implements ObjectEncoder<ImageInfo> {
  static final ErrorCodeEncoder2 INSTANCE = new ErrorCodeEncoder2();
  private static final FieldDescriptor ERROR_CODE_KEY = FieldDescriptor.builder("errorCode").withProperty(
      new FieldDescriptorBuilder().setTag(1).build()
  ).build();

  @Override
  public void encode(ImageInfo imageInfo, ObjectEncoderContext context) throws IOException {
    // This descriptor's tag 1 matches the FieldNumber tag on ImageInfo.getImageInfo.
    context.add(ERROR_CODE_KEY, imageInfo.getImageInfo());
  }

  private ErrorCodeEncoder2() {}
}
