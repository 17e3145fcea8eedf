/*
 * Provides one shared ObjectEncoder for StubZeta and, when the class loads, builds a single field
 * descriptor from the name "api" plus a property made by FieldDescriptorBuilder.
 */
package app.codec.options;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

/**
 * Encoder for StubZeta. Its single field, "api", has tag 1.
 */
final class ApiEncoder implements ObjectEncoder<StubZeta> {

  static final ApiEncoder INSTANCE = new ApiEncoder();
  private static final FieldDescriptor apiDescriptor;

  @Override
  public final void encode(StubZeta generativeAiRequest, ObjectEncoderContext objectEncoderContext) throws IOException {
    throw null;
  }

  /**
   * Private, so INSTANCE is the only object. INSTANCE is created before the static block runs, and
   * this constructor reads no descriptor, so that order is harmless.
   */
  private ApiEncoder() {
  }

  static {
    FieldDescriptor.Builder api = FieldDescriptor.builder("api");
    FieldDescriptorBuilder classReasons = new FieldDescriptorBuilder();
    classReasons.tag(1);
    apiDescriptor = api.withProperty(classReasons.build()).build();
  }
}
