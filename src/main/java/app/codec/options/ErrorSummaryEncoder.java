/*
 * Declares the single ObjectEncoder instance for ModelInfoHolder and five field descriptors tagged
 * 1 to 5. Their final fields are assigned in a static block when the class loads.
 */
package app.codec.options;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

/**
 * Encoder for ModelInfoHolder, with five tagged fields.
 */
final class ErrorSummaryEncoder implements ObjectEncoder<ModelInfoHolder> {
  /**
   * Static initializers run in textual order, so INSTANCE is built before the static block assigns
   * the descriptors; the empty private constructor reads none of them.
   */
  static final ErrorSummaryEncoder INSTANCE = new ErrorSummaryEncoder();
  /**
   * Left blank here and assigned exactly once in the static block below, as Java requires for a
   * blank static final field.
   */
  private static final FieldDescriptor durationMsDescriptor;
  private static final FieldDescriptor handledErrorsDescriptor;
  private static final FieldDescriptor partiallyHandledErrorsDescriptor;
  private static final FieldDescriptor unhandledErrorsDescriptor;
  private static final FieldDescriptor httpResponseCodeDescriptor;

  static {
    durationMsDescriptor =
        FieldDescriptor.builder("durationMs").withProperty(new FieldDescriptorBuilder().tag(1).build()).build();
    handledErrorsDescriptor =
        FieldDescriptor.builder("handledErrors").withProperty(new FieldDescriptorBuilder().tag(2).build()).build();
    partiallyHandledErrorsDescriptor =
        FieldDescriptor.builder("partiallyHandledErrors").withProperty(new FieldDescriptorBuilder().tag(3).build()).build();
    unhandledErrorsDescriptor =
        FieldDescriptor.builder("unhandledErrors").withProperty(new FieldDescriptorBuilder().tag(4).build()).build();
    httpResponseCodeDescriptor =
        FieldDescriptor.builder("httpResponseCode").withProperty(new FieldDescriptorBuilder().tag(5).build()).build();
  }

  private ErrorSummaryEncoder() {}

  @Override
  public final void encode(ModelInfoHolder trackRendererOptions, ObjectEncoderContext context) throws IOException {
    throw null;
  }
}
