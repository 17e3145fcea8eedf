package app.inference.logging;

import app.encoders.FieldDescriptor;
import app.encoders.Encoder;
import app.encoders.DataWriter;

import java.io.IOException;

/**
 * Single shared encoder for TensorInfo. Tag 1 is type and tag 2 is dims, and the tags identify the
 * fields in encoded output.
 */
final class TensorInfoEncoder implements Encoder<TensorInfo> {
   static final TensorInfoEncoder INSTANCE = new TensorInfoEncoder();
   private static final FieldDescriptor typeDescriptor;
   private static final FieldDescriptor dimsDescriptor;

   static {
      FieldDescriptor.Builder builder = FieldDescriptor.builder("type");
      FieldConfigBuilder config = new FieldConfigBuilder();
      config.setTag(1);
      typeDescriptor = builder.withProperty(config.build()).build();
      // A fresh config builder per field keeps the tags separate.
      builder = FieldDescriptor.builder("dims");
      config = new FieldConfigBuilder();
      config.setTag(2);
      dimsDescriptor = builder.withProperty(config.build()).build();
   }

   @Override
   public final void encode(Object value, Object context) throws IOException {
      TensorInfo info = (TensorInfo)value;
      DataWriter writer = (DataWriter)context;
      throw null;
   }

   private TensorInfoEncoder() {
   }
}
