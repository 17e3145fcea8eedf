/*
 * Holds the one ObjectEncoder for RequestOptions in INSTANCE, behind a private constructor. Class
 * initialization builds five FieldDescriptors in a fixed order: durationMs with tag 1,
 * handledErrors with 2, partiallyHandledErrors with 3, unhandledErrors with 4 and httpResponseCode
 * with 5. Each descriptor pairs its field name with a property produced by a newly created
 * FieldConfigBuilder holding only that tag.
 */
package app.inference.logging;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class InferenceStatsEncoder2 implements ObjectEncoder<RequestOptions> {
   static final InferenceStatsEncoder2 INSTANCE = new InferenceStatsEncoder2();
   private static final FieldDescriptor durationMsDescriptor;
   private static final FieldDescriptor handledErrorsDescriptor;
   private static final FieldDescriptor partiallyHandledErrorsDescriptor;
   private static final FieldDescriptor unhandledErrorsDescriptor;
   private static final FieldDescriptor httpResponseCodeDescriptor;

   static {
      FieldDescriptor.Builder builder = FieldDescriptor.builder("durationMs");
      // A fresh config object per field keeps the tags independent, because each build() result
      // comes from a builder that saw exactly one setTag call.
      FieldConfigBuilder config = new FieldConfigBuilder();
      // Tags run from 1 to 5 in declaration order. A new field needs a tag none of these five
      // uses, so that its descriptor stays distinct from the existing ones.
      config.setTag(1);
      durationMsDescriptor = builder.withProperty(config.build()).build();
      builder = FieldDescriptor.builder("handledErrors");
      config = new FieldConfigBuilder();
      config.setTag(2);
      handledErrorsDescriptor = builder.withProperty(config.build()).build();
      builder = FieldDescriptor.builder("partiallyHandledErrors");
      config = new FieldConfigBuilder();
      config.setTag(3);
      partiallyHandledErrorsDescriptor = builder.withProperty(config.build()).build();
      builder = FieldDescriptor.builder("unhandledErrors");
      config = new FieldConfigBuilder();
      config.setTag(4);
      unhandledErrorsDescriptor = builder.withProperty(config.build()).build();
      builder = FieldDescriptor.builder("httpResponseCode");
      config = new FieldConfigBuilder();
      config.setTag(5);
      httpResponseCodeDescriptor = builder.withProperty(config.build()).build();
   }

   @Override
   public final void encode(RequestOptions value, ObjectEncoderContext context) throws IOException {
      RequestOptions options = (RequestOptions)value;
      ObjectEncoderContext writer = (ObjectEncoderContext)context;
      throw null;
   }

   private InferenceStatsEncoder2() {
   }
}
