/*
 * Provides one shared ObjectEncoder for InferenceStats and, at class load, builds three
 * descriptors named logEventKey, eventCount and inferenceDurationStats with tags 1 to 3. These
 * match InferenceEventEncoder2 name for name and tag for tag, so the two describe the same
 * three-field layout.
 */
package app.codec.options;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class InferenceEventStatsEncoder implements ObjectEncoder<InferenceStats> {

  static final InferenceEventStatsEncoder INSTANCE = new InferenceEventStatsEncoder();
  private static final FieldDescriptor logEventKeyDescriptor;
  private static final FieldDescriptor eventCountDescriptor;
  private static final FieldDescriptor inferenceDurationStatsDescriptor;

  @Override
  public final void encode(InferenceStats inferenceEventStats, ObjectEncoderContext objectEncoderContext) throws IOException {
    throw null;
  }

  /**
   * Private so INSTANCE is the only instance.
   */
  private InferenceEventStatsEncoder() {
  }

  static {
    // Each descriptor gets its own FieldDescriptorBuilder. Its tag is set before build, so the tag
    // is part of the property that withProperty attaches.
    FieldDescriptor.Builder logEventKey = FieldDescriptor.builder("logEventKey");
    FieldDescriptorBuilder classReasons = new FieldDescriptorBuilder();
    classReasons.tag(1);
    logEventKeyDescriptor = logEventKey.withProperty(classReasons.build()).build();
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
