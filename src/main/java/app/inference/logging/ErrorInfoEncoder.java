package app.inference.logging;

import app.encoders.FieldDescriptor;
import app.encoders.Encoder;
import app.encoders.DataWriter;

import java.io.IOException;

/**
 * Single shared encoder for ModelOptions. Its only field is errorCode, under tag 1.
 */
final class ErrorInfoEncoder implements Encoder<ModelOptions> {
   static final ErrorInfoEncoder INSTANCE = new ErrorInfoEncoder();
   private static final FieldDescriptor errorCodeDescriptor;

   static {
      FieldDescriptor.Builder builder = FieldDescriptor.builder("errorCode");
      FieldConfigBuilder config = new FieldConfigBuilder();
      config.setTag(1);
      errorCodeDescriptor = builder.withProperty(config.build()).build();
   }

   @Override
   public final void encode(Object value, Object context) throws IOException {
      ModelOptions options = (ModelOptions)value;
      DataWriter writer = (DataWriter)context;
      throw null;
   }

   /**
    * A private constructor keeps INSTANCE as the only instance.
    */
   private ErrorInfoEncoder() {
   }
}
