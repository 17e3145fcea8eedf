/*
 * Writes an InferenceEvent2 into an ObjectEncoderContext as three fields, logEventKey, eventCount
 * and inferenceDurationStats, tagged 1, 2 and 3. The descriptors are built once at class load and
 * reused by every encode call on the shared INSTANCE. encode only reads the event through its
 * getters and hands each value to the context.
 */
package app.codec.options;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class InferenceEventEncoder2 implements ObjectEncoder<InferenceEvent2> {

  static final InferenceEventEncoder2 INSTANCE = new InferenceEventEncoder2();
  private static final FieldDescriptor logEventKeyDescriptor;
  private static final FieldDescriptor eventCountDescriptor;
  private static final FieldDescriptor inferenceDurationStatsDescriptor;

  @Override
  public final void encode(InferenceEvent2 inferenceEvent, ObjectEncoderContext objectEncoderContext) throws IOException {
    // Fields are added in tag order. An IOException from the context passes straight out of encode
    // and leaves the later fields unwritten.
    objectEncoderContext.add(logEventKeyDescriptor, inferenceEvent.getLogEventKey());
    objectEncoderContext.add(eventCountDescriptor, inferenceEvent.getEventCount());
    objectEncoderContext.add(inferenceDurationStatsDescriptor, inferenceEvent.getInferenceDurationStats());
  }

  private InferenceEventEncoder2() {
  }

  static {
    FieldDescriptor.Builder logEventKey = FieldDescriptor.builder("logEventKey");
    FieldDescriptorBuilder classReasons = new FieldDescriptorBuilder();
    classReasons.tag(1);
    logEventKeyDescriptor = logEventKey.withProperty(classReasons.build()).build();
    // The builder variables keep the logEventKey stem, but the descriptor carries the name passed
    // in, here eventCount.
    FieldDescriptor.Builder logEventKey2 = FieldDescriptor.builder("eventCount");
    FieldDescriptorBuilder classReasons2 = new FieldDescriptorBuilder();
    classReasons2.tag(2);
    eventCountDescriptor = logEventKey2.withProperty(classReasons2.build()).build();
    FieldDescriptor.Builder logEventKey3 = FieldDescriptor.builder("inferenceDurationStats");
    FieldDescriptorBuilder classReasons3 = new FieldDescriptorBuilder();
    classReasons3.tag(3);
    inferenceDurationStatsDescriptor = logEventKey3.withProperty(classReasons3.build()).build();
  }
}
