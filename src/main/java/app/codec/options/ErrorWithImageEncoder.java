/*
 * Provides one shared ObjectEncoder for ErrorWithImage and, when the class loads, builds four
 * field descriptors, each from a name and a tag property. Its names and tags are the same as
 * ErrorEncoder's: errorCode 1, isColdCall 2, imageInfo 3 and detectorOptions 4. The two encoders
 * therefore describe one field layout.
 */
package app.codec.options;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class ErrorWithImageEncoder implements ObjectEncoder<ErrorWithImage> {

  static final ErrorWithImageEncoder INSTANCE = new ErrorWithImageEncoder();
  private static final FieldDescriptor errorCodeDescriptor;
  private static final FieldDescriptor isColdCallDescriptor;
  private static final FieldDescriptor imageInfoDescriptor;
  private static final FieldDescriptor detectorOptionsDescriptor;

  @Override
  public final void encode(ErrorWithImage db5ErrorWithImage, ObjectEncoderContext objectEncoderContext) throws IOException {
    throw null;
  }

  /**
   * Private so INSTANCE is the only instance; it touches no descriptor.
   */
  private ErrorWithImageEncoder() {
  }

  static {
    // A fresh FieldDescriptorBuilder per field gives each descriptor its own tag property rather
    // than one shared object.
    FieldDescriptor.Builder errorCode = FieldDescriptor.builder("errorCode");
    FieldDescriptorBuilder classReasons = new FieldDescriptorBuilder();
    classReasons.tag(1);
    errorCodeDescriptor = errorCode.withProperty(classReasons.build()).build();
    FieldDescriptor.Builder isColdCall = FieldDescriptor.builder("isColdCall");
    FieldDescriptorBuilder classReasons2 = new FieldDescriptorBuilder();
    classReasons2.tag(2);
    isColdCallDescriptor = isColdCall.withProperty(classReasons2.build()).build();
    FieldDescriptor.Builder imageInfo = FieldDescriptor.builder("imageInfo");
    FieldDescriptorBuilder classReasons3 = new FieldDescriptorBuilder();
    classReasons3.tag(3);
    imageInfoDescriptor = imageInfo.withProperty(classReasons3.build()).build();
    FieldDescriptor.Builder detectorOptions = FieldDescriptor.builder("detectorOptions");
    FieldDescriptorBuilder classReasons4 = new FieldDescriptorBuilder();
    classReasons4.tag(4);
    detectorOptionsDescriptor = detectorOptions.withProperty(classReasons4.build()).build();
  }
}
