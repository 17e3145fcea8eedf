/*
 * Keeps one shared ObjectEncoder for Placeholder in INSTANCE, and the private constructor means no
 * other instance is made. The static initializer fills the five descriptor fields in tag order.
 * For each one it starts a FieldDescriptor builder on the field name, sets the tag on a new
 * FieldConfigBuilder and attaches the built config as a property. The descriptors are static
 * finals assigned once during class initialization, so every use of INSTANCE sees the same five
 * descriptors.
 */
package app.inference.logging;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

/**
 * Single shared encoder for Placeholder. Tags 1 to 5 map inferenceCommonLogEvent,
 * options, inputsFormats, outputFormats and modelInitializationMs. The tags identify the fields in
 * encoded output, so renumbering one changes the format.
 */
final class InferenceCommonEventEncoder implements ObjectEncoder<Placeholder> {
   static final InferenceCommonEventEncoder INSTANCE = new InferenceCommonEventEncoder();
   private static final FieldDescriptor inferenceCommonLogEventDescriptor;
   private static final FieldDescriptor optionsDescriptor;
   private static final FieldDescriptor inputsFormatsDescriptor;
   private static final FieldDescriptor outputFormatsDescriptor;
   private static final FieldDescriptor modelInitializationMsDescriptor;

   static {
      // The builder and config locals are reassigned for each field, and each descriptor is stored
      // before the locals are reused.
      FieldDescriptor.Builder builder = FieldDescriptor.builder("inferenceCommonLogEvent");
      // Each field gets its own FieldConfigBuilder, here and below, so one field's tag is never
      // carried into the next descriptor.
      FieldConfigBuilder config = new FieldConfigBuilder();
      config.setTag(1);
      inferenceCommonLogEventDescriptor = builder.withProperty(config.build()).build();
      builder = FieldDescriptor.builder("options");
      config = new FieldConfigBuilder();
      config.setTag(2);
      optionsDescriptor = builder.withProperty(config.build()).build();
      builder = FieldDescriptor.builder("inputsFormats");
      config = new FieldConfigBuilder();
      config.setTag(3);
      inputsFormatsDescriptor = builder.withProperty(config.build()).build();
      builder = FieldDescriptor.builder("outputFormats");
      config = new FieldConfigBuilder();
      config.setTag(4);
      outputFormatsDescriptor = builder.withProperty(config.build()).build();
      builder = FieldDescriptor.builder("modelInitializationMs");
      config = new FieldConfigBuilder();
      config.setTag(5);
      modelInitializationMsDescriptor = builder.withProperty(config.build()).build();
   }

   @Override
   public final void encode(Placeholder value, ObjectEncoderContext context) throws IOException {
      Placeholder event = (Placeholder)value;
      ObjectEncoderContext writer = (ObjectEncoderContext)context;
      throw null;
   }

   private InferenceCommonEventEncoder() {
   }
}
