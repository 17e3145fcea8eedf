package app.codec.options;

import OooO0o0.OooO0o0.OooO0OO.OooO0OO.OooO0OO_2;
import OooO0o0.OooO0o0.OooO0OO.OooO0OO.OooO0o_2;
import OooO0o0.OooO0o0.OooO0OO.OooO0OO.OooO_2;

import java.io.IOException;

/**
 * Encodes an InferenceEvent2 as three fields, each keyed by a descriptor built once when the class
 * loads and shared by INSTANCE.
 */
final class InferenceEventEncoder2 implements OooO0o_2<InferenceEvent2> {

  static final InferenceEventEncoder2 INSTANCE = new InferenceEventEncoder2();
  private static final OooO0OO_2 logEventKeyDescriptor;
  private static final OooO0OO_2 eventCountDescriptor;
  private static final OooO0OO_2 inferenceDurationStatsDescriptor;

  @Override
  public final void OooO00o(Object obj, Object obj2) throws IOException {
    InferenceEvent2 inferenceEvent = (InferenceEvent2) obj;
    OooO_2 objectEncoderContext = (OooO_2) obj2;
    objectEncoderContext.OooO0Oo(logEventKeyDescriptor, inferenceEvent.getLogEventKey());
    objectEncoderContext.OooO0Oo(eventCountDescriptor, inferenceEvent.getEventCount());
    objectEncoderContext.OooO0Oo(inferenceDurationStatsDescriptor, inferenceEvent.getInferenceDurationStats());
  }

  private InferenceEventEncoder2() {
  }

  static {
    // Tags 1 to 3 identify the fields in the output. Changing a name or tag changes the encoded
    // form of every event.
    OooO0OO_2.OooO0O0_2 logEventKey = OooO0OO_2.OooO00o("logEventKey");
    FieldDescriptorBuilder classReasons = new FieldDescriptorBuilder();
    classReasons.tag(1);
    logEventKeyDescriptor = logEventKey.OooO0O0(classReasons.build()).OooO00o();
    OooO0OO_2.OooO0O0_2 logEventKey2 = OooO0OO_2.OooO00o("eventCount");
    FieldDescriptorBuilder classReasons2 = new FieldDescriptorBuilder();
    classReasons2.tag(2);
    eventCountDescriptor = logEventKey2.OooO0O0(classReasons2.build()).OooO00o();
    OooO0OO_2.OooO0O0_2 logEventKey3 = OooO0OO_2.OooO00o("inferenceDurationStats");
    FieldDescriptorBuilder classReasons3 = new FieldDescriptorBuilder();
    classReasons3.tag(3);
    inferenceDurationStatsDescriptor = logEventKey3.OooO0O0(classReasons3.build()).OooO00o();
  }
}
