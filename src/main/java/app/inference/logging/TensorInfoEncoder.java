/*
 * Provides a single ObjectEncoder for OpaqueValue3 through INSTANCE, and the private constructor
 * rules out other instances. Its static block builds the two descriptors one after the other. Each
 * starts a FieldDescriptor builder on the field name, sets the tag on a new FieldConfigBuilder and
 * attaches that config's built value as the descriptor's property.
 */
package app.inference.logging;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

/**
 * Single shared encoder for OpaqueValue3. Tag 1 is type and tag 2 is dims, and the tags identify the
 * fields in encoded output.
 */
final class TensorInfoEncoder implements ObjectEncoder<OpaqueValue3> {
   static final TensorInfoEncoder INSTANCE = new TensorInfoEncoder();
   private static final FieldDescriptor typeDescriptor;
   private static final FieldDescriptor dimsDescriptor;

   static {
      FieldDescriptor.Builder builder = FieldDescriptor.builder("type");
      // A separate FieldConfigBuilder per field means each build() result carries only its own
      // tag.
      FieldConfigBuilder config = new FieldConfigBuilder();
      config.setTag(1);
      typeDescriptor = builder.withProperty(config.build()).build();
      builder = FieldDescriptor.builder("dims");
      config = new FieldConfigBuilder();
      config.setTag(2);
      dimsDescriptor = builder.withProperty(config.build()).build();
   }

   @Override
   public final void encode(OpaqueValue3 value, ObjectEncoderContext context) throws IOException {
      OpaqueValue3 info = (OpaqueValue3)value;
      ObjectEncoderContext writer = (ObjectEncoderContext)context;
      throw null;
   }

   private TensorInfoEncoder() {
   }
}
