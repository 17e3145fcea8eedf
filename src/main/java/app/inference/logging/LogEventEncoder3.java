/*
 * Provides one ObjectEncoder for LogEvent through INSTANCE; the private constructor blocks other
 * instances. Class initialization builds three FieldDescriptors: logEventKey tagged 1, eventCount
 * tagged 2 and inferenceDurationStats tagged 3. Each descriptor joins its name to a property built
 * from a separate FieldConfigBuilder carrying that one tag.
 */
package app.inference.logging;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class LogEventEncoder3 implements ObjectEncoder<LogEvent> {
   static final LogEventEncoder3 INSTANCE = new LogEventEncoder3();
   private static final FieldDescriptor logEventKeyDescriptor;
   private static final FieldDescriptor eventCountDescriptor;
   private static final FieldDescriptor inferenceDurationStatsDescriptor;

   static {
      FieldDescriptor.Builder builder = FieldDescriptor.builder("logEventKey");
      FieldConfigBuilder config = new FieldConfigBuilder();
      // Tags 1 to 3 follow declaration order. Any added field needs a tag outside this set to
      // remain distinguishable.
      config.setTag(1);
      logEventKeyDescriptor = builder.withProperty(config.build()).build();
      builder = FieldDescriptor.builder("eventCount");
      config = new FieldConfigBuilder();
      config.setTag(2);
      eventCountDescriptor = builder.withProperty(config.build()).build();
      builder = FieldDescriptor.builder("inferenceDurationStats");
      config = new FieldConfigBuilder();
      config.setTag(3);
      inferenceDurationStatsDescriptor = builder.withProperty(config.build()).build();
   }

   @Override
   public final void encode(LogEvent value, ObjectEncoderContext context) throws IOException {
      LogEvent event = (LogEvent)value;
      ObjectEncoderContext writer = (ObjectEncoderContext)context;
      throw null;
   }

   private LogEventEncoder3() {
   }
}
