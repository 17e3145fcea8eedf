package app.inference.logging;

import OooO0o0.OooO0o0.OooO0OO.OooO0OO.OooO0OO_2;
import OooO0o0.OooO0o0.OooO0OO.OooO0OO.OooO0o_2;
import OooO0o0.OooO0o0.OooO0OO.OooO0OO.OooO_2;

import java.io.IOException;

/**
 * Singleton encoder for LogEventMetrics that writes six fields, tags 1 to 6, in a fixed order.
 */
final class LatencyStatsEncoder implements OooO0o_2<LogEventMetrics> {
  static final LatencyStatsEncoder instance = new LatencyStatsEncoder();
  private static final OooO0OO_2 maxMsDescriptor;
  private static final OooO0OO_2 minMsDescriptor;
  private static final OooO0OO_2 avgMsDescriptor;
  private static final OooO0OO_2 firstQuartileMsDescriptor;
  private static final OooO0OO_2 medianMsDescriptor;
  private static final OooO0OO_2 thirdQuartileMsDescriptor;

  static {
    // Each descriptor pairs a name with its tag: maxMs = 1, minMs = 2, avgMs = 3, firstQuartileMs
    // = 4, medianMs = 5, thirdQuartileMs = 6.
    OooO0OO_2.OooO0O0_2 maxMsBuilder = OooO0OO_2.OooO00o("maxMs");
    ProtoFieldBuilder maxMsField = new ProtoFieldBuilder();
    maxMsField.setTag(1);
    maxMsDescriptor = maxMsBuilder.OooO0O0(maxMsField.build()).OooO00o();
    OooO0OO_2.OooO0O0_2 minMsBuilder = OooO0OO_2.OooO00o("minMs");
    ProtoFieldBuilder minMsField = new ProtoFieldBuilder();
    minMsField.setTag(2);
    minMsDescriptor = minMsBuilder.OooO0O0(minMsField.build()).OooO00o();
    OooO0OO_2.OooO0O0_2 avgMsBuilder = OooO0OO_2.OooO00o("avgMs");
    ProtoFieldBuilder avgMsField = new ProtoFieldBuilder();
    avgMsField.setTag(3);
    avgMsDescriptor = avgMsBuilder.OooO0O0(avgMsField.build()).OooO00o();
    OooO0OO_2.OooO0O0_2 firstQuartileMsBuilder = OooO0OO_2.OooO00o("firstQuartileMs");
    ProtoFieldBuilder firstQuartileMsField = new ProtoFieldBuilder();
    firstQuartileMsField.setTag(4);
    firstQuartileMsDescriptor =
        firstQuartileMsBuilder.OooO0O0(firstQuartileMsField.build()).OooO00o();
    OooO0OO_2.OooO0O0_2 medianMsBuilder = OooO0OO_2.OooO00o("medianMs");
    ProtoFieldBuilder medianMsField = new ProtoFieldBuilder();
    medianMsField.setTag(5);
    medianMsDescriptor = medianMsBuilder.OooO0O0(medianMsField.build()).OooO00o();
    OooO0OO_2.OooO0O0_2 thirdQuartileMsBuilder = OooO0OO_2.OooO00o("thirdQuartileMs");
    ProtoFieldBuilder thirdQuartileMsField = new ProtoFieldBuilder();
    thirdQuartileMsField.setTag(6);
    thirdQuartileMsDescriptor =
        thirdQuartileMsBuilder.OooO0O0(thirdQuartileMsField.build()).OooO00o();
  }

  @Override
  public final void OooO00o(Object obj, Object dataWriter) throws IOException {
    LogEventMetrics logEventMetrics = (LogEventMetrics) obj;
    OooO_2 writer = (OooO_2) dataWriter;
    // Writes run in tag order 1 to 6. Each getter's value goes into the field of the descriptor it
    // is passed with.
    writer.OooO0Oo(maxMsDescriptor, logEventMetrics.getInferenceCommonLogEvent());
    writer.OooO0Oo(minMsDescriptor, logEventMetrics.getOptions());
    writer.OooO0Oo(avgMsDescriptor, logEventMetrics.getInputLength());
    writer.OooO0Oo(firstQuartileMsDescriptor, logEventMetrics.getOutputLength());
    writer.OooO0Oo(medianMsDescriptor, logEventMetrics.getLoadDictionaryErrorCode());
    writer.OooO0Oo(thirdQuartileMsDescriptor, logEventMetrics.getTranslateResultStatusCode());
  }

  /**
   * Private so that instance is the only encoder; the descriptors are shared static state.
   */
  private LatencyStatsEncoder() {
  }
}
