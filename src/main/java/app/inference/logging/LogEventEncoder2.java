/*
 * Provides one shared ObjectEncoder for DetectorRequest values, with eight field descriptors built
 * at class load. The descriptors are inferenceCommonLogEvent, options, inputLength, outputLength,
 * loadDictionaryErrorCode, translateResultStatusCode, status and downloadHttpResponseCode, tagged
 * 1 through 8 in that order.
 */
package app.inference.logging;

import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.FieldDescriptor;

import java.io.IOException;

final class LogEventEncoder2 implements ObjectEncoder<DetectorRequest> {

  /**
   * The private constructor keeps this the only instance, so every user shares the same encoder
   * and descriptors.
   */
  static final LogEventEncoder2 INSTANCE = new LogEventEncoder2();

  private static final FieldDescriptor inferenceCommonLogEventDescriptor;
  private static final FieldDescriptor optionsDescriptor;
  private static final FieldDescriptor inputLengthDescriptor;
  private static final FieldDescriptor outputLengthDescriptor;
  private static final FieldDescriptor loadDictionaryErrorCodeDescriptor;
  private static final FieldDescriptor translateResultStatusCodeDescriptor;
  private static final FieldDescriptor statusDescriptor;
  private static final FieldDescriptor downloadHttpResponseCodeDescriptor;

  static {
    // Builders are never reused. Each block makes its own, so one setTag call cannot leak into
    // another descriptor.
    FieldConfigBuilder tag1 = new FieldConfigBuilder();
    tag1.setTag(1);
    inferenceCommonLogEventDescriptor =
        FieldDescriptor.builder("inferenceCommonLogEvent")
            .withProperty(tag1.build())
            .build();
    FieldConfigBuilder tag2 = new FieldConfigBuilder();
    tag2.setTag(2);
    optionsDescriptor =
        FieldDescriptor.builder("options")
            .withProperty(tag2.build())
            .build();
    FieldConfigBuilder tag3 = new FieldConfigBuilder();
    tag3.setTag(3);
    inputLengthDescriptor =
        FieldDescriptor.builder("inputLength")
            .withProperty(tag3.build())
            .build();
    FieldConfigBuilder tag4 = new FieldConfigBuilder();
    tag4.setTag(4);
    outputLengthDescriptor =
        FieldDescriptor.builder("outputLength")
            .withProperty(tag4.build())
            .build();
    FieldConfigBuilder tag5 = new FieldConfigBuilder();
    tag5.setTag(5);
    loadDictionaryErrorCodeDescriptor =
        FieldDescriptor.builder("loadDictionaryErrorCode")
            .withProperty(tag5.build())
            .build();
    FieldConfigBuilder tag6 = new FieldConfigBuilder();
    tag6.setTag(6);
    translateResultStatusCodeDescriptor =
        FieldDescriptor.builder("translateResultStatusCode")
            .withProperty(tag6.build())
            .build();
    FieldConfigBuilder tag7 = new FieldConfigBuilder();
    tag7.setTag(7);
    statusDescriptor =
        FieldDescriptor.builder("status")
            .withProperty(tag7.build())
            .build();
    // downloadHttpResponseCode has the highest tag, 8, so the next field added would start at 9.
    FieldConfigBuilder tag8 = new FieldConfigBuilder();
    tag8.setTag(8);
    downloadHttpResponseCodeDescriptor =
        FieldDescriptor.builder("downloadHttpResponseCode")
            .withProperty(tag8.build())
            .build();
  }

  @Override
  public final void encode(DetectorRequest inferenceOptions, ObjectEncoderContext dataWriter) throws IOException {
    throw null;
  }

  private LogEventEncoder2() {}
}
