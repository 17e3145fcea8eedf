/*
 * Supplies the single ObjectEncoder for ModelOptions through INSTANCE; the private constructor
 * prevents other instances. The static block builds one FieldDescriptor, errorCode, whose property
 * comes from a FieldConfigBuilder set to tag 1.
 */
package app.inference.logging;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class ErrorInfoEncoder implements ObjectEncoder<ModelOptions> {
   static final ErrorInfoEncoder INSTANCE = new ErrorInfoEncoder();
   private static final FieldDescriptor errorCodeDescriptor;

   static {
      FieldDescriptor.Builder builder = FieldDescriptor.builder("errorCode");
      FieldConfigBuilder config = new FieldConfigBuilder();
      // Tag 1 is the only tag set here, so errorCode is this encoder's sole field.
      config.setTag(1);
      errorCodeDescriptor = builder.withProperty(config.build()).build();
   }

   @Override
   public final void encode(ModelOptions value, ObjectEncoderContext context) throws IOException {
      ModelOptions options = (ModelOptions)value;
      ObjectEncoderContext writer = (ObjectEncoderContext)context;
      throw null;
   }

   private ErrorInfoEncoder() {
   }
}
