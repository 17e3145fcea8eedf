/*
 * Supplies the single ObjectEncoder for DetectionEvent, reachable only through INSTANCE because
 * the constructor is private. The static initializer builds five FieldDescriptors, errorCode,
 * hasResult, isColdCall, imageInfo and detectorOptions, and gives them tags 1 to 5 in that order.
 * Each descriptor is made from a builder started on the field name, plus a property built by a
 * fresh FieldConfigBuilder that holds the tag, so each name and its tag travel together on one
 * descriptor.
 */
package app.inference.logging;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class DetectionEventEncoder implements ObjectEncoder<DetectionEvent> {
   /**
    * Class initialization finishes the descriptor block below before another class can read
    * INSTANCE, so callers never see a descriptor that is still unset.
    */
   static final DetectionEventEncoder INSTANCE = new DetectionEventEncoder();
   private static final FieldDescriptor errorCodeDescriptor;
   private static final FieldDescriptor hasResultDescriptor;
   private static final FieldDescriptor isColdCallDescriptor;
   private static final FieldDescriptor imageInfoDescriptor;
   private static final FieldDescriptor detectorOptionsDescriptor;

   static {
      FieldDescriptor.Builder builder = FieldDescriptor.builder("errorCode");
      FieldConfigBuilder config = new FieldConfigBuilder();
      config.setTag(1);
      errorCodeDescriptor = builder.withProperty(config.build()).build();
      builder = FieldDescriptor.builder("hasResult");
      config = new FieldConfigBuilder();
      config.setTag(2);
      hasResultDescriptor = builder.withProperty(config.build()).build();
      builder = FieldDescriptor.builder("isColdCall");
      config = new FieldConfigBuilder();
      config.setTag(3);
      isColdCallDescriptor = builder.withProperty(config.build()).build();
      builder = FieldDescriptor.builder("imageInfo");
      config = new FieldConfigBuilder();
      config.setTag(4);
      imageInfoDescriptor = builder.withProperty(config.build()).build();
      builder = FieldDescriptor.builder("detectorOptions");
      config = new FieldConfigBuilder();
      config.setTag(5);
      detectorOptionsDescriptor = builder.withProperty(config.build()).build();
   }

   @Override
   public final void encode(DetectionEvent value, ObjectEncoderContext context) throws IOException {
      DetectionEvent event = (DetectionEvent)value;
      ObjectEncoderContext writer = (ObjectEncoderContext)context;
      throw null;
   }

   private DetectionEventEncoder() {
   }
}
