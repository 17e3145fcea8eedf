/*
 * Encodes a LogEventMetrics as six numbered fields, maxMs, minMs, avgMs, firstQuartileMs, medianMs
 * and thirdQuartileMs, with tags 1 to 6. The static block builds one descriptor per field from its
 * name and a FieldConfigBuilder property carrying the tag. encode then writes one getter result
 * under each descriptor. The constructor is private, so all callers share the single instance.
 */
package app.inference.logging;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class LatencyStatsEncoder implements ObjectEncoder<LogEventMetrics> {
  static final LatencyStatsEncoder instance = new LatencyStatsEncoder();
  private static final FieldDescriptor maxMsDescriptor;
  private static final FieldDescriptor minMsDescriptor;
  private static final FieldDescriptor avgMsDescriptor;
  private static final FieldDescriptor firstQuartileMsDescriptor;
  private static final FieldDescriptor medianMsDescriptor;
  private static final FieldDescriptor thirdQuartileMsDescriptor;

  static {
    FieldDescriptor.Builder maxMsBuilder = FieldDescriptor.builder("maxMs");
    FieldConfigBuilder maxMsField = new FieldConfigBuilder();
    maxMsField.setTag(1);
    maxMsDescriptor = maxMsBuilder.withProperty(maxMsField.build()).build();
    FieldDescriptor.Builder minMsBuilder = FieldDescriptor.builder("minMs");
    FieldConfigBuilder minMsField = new FieldConfigBuilder();
    minMsField.setTag(2);
    minMsDescriptor = minMsBuilder.withProperty(minMsField.build()).build();
    FieldDescriptor.Builder avgMsBuilder = FieldDescriptor.builder("avgMs");
    FieldConfigBuilder avgMsField = new FieldConfigBuilder();
    avgMsField.setTag(3);
    avgMsDescriptor = avgMsBuilder.withProperty(avgMsField.build()).build();
    FieldDescriptor.Builder firstQuartileMsBuilder = FieldDescriptor.builder("firstQuartileMs");
    FieldConfigBuilder firstQuartileMsField = new FieldConfigBuilder();
    firstQuartileMsField.setTag(4);
    firstQuartileMsDescriptor =
        firstQuartileMsBuilder.withProperty(firstQuartileMsField.build()).build();
    FieldDescriptor.Builder medianMsBuilder = FieldDescriptor.builder("medianMs");
    FieldConfigBuilder medianMsField = new FieldConfigBuilder();
    medianMsField.setTag(5);
    medianMsDescriptor = medianMsBuilder.withProperty(medianMsField.build()).build();
    FieldDescriptor.Builder thirdQuartileMsBuilder = FieldDescriptor.builder("thirdQuartileMs");
    FieldConfigBuilder thirdQuartileMsField = new FieldConfigBuilder();
    thirdQuartileMsField.setTag(6);
    thirdQuartileMsDescriptor =
        thirdQuartileMsBuilder.withProperty(thirdQuartileMsField.build()).build();
  }

  /**
   * Writes the six values in tag order, pairing each descriptor with the getter on the same line:
   * getBlockCount goes under maxMs with tag 1, and getElementCount goes under thirdQuartileMs with
   * tag 6. The context returned by each add is not kept, since the same writer is reused.
   */
  @Override
  public final void encode(LogEventMetrics logEventMetrics, ObjectEncoderContext writer) throws IOException {
    writer.add(maxMsDescriptor, logEventMetrics.getBlockCount());
    writer.add(minMsDescriptor, logEventMetrics.getClientCount());
    writer.add(avgMsDescriptor, logEventMetrics.getGaiaIdHash());
    writer.add(firstQuartileMsDescriptor, logEventMetrics.getSearchGaiaIdHash());
    writer.add(medianMsDescriptor, logEventMetrics.getLineCount());
    writer.add(thirdQuartileMsDescriptor, logEventMetrics.getElementCount());
  }

  private LatencyStatsEncoder() {
  }
}
