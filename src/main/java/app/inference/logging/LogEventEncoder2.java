package app.inference.logging;

import app.encoding.core.DataWriter;
import app.encoding.core.Encoder;
import app.encoding.core.FieldDescriptor;

import java.io.IOException;

/**
 * Encodes a DetectorRequest as a log event of eight fields. Only the shared INSTANCE exists, since
 * the constructor is private and the class keeps no per-call state.
 */
final class LogEventEncoder2 implements Encoder<DetectorRequest> {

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
    // Each descriptor pairs a field name with a tag. Tags run 1 to 8 in declaration order, must
    // stay unique within this encoder, and changing one changes the number the field is written
    // under.
    FieldConfigBuilder tag1 = new FieldConfigBuilder();
    tag1.setTag(1);
    inferenceCommonLogEventDescriptor =
        FieldDescriptor.of("inferenceCommonLogEvent")
            .withProperty(tag1.build())
            .build();
    FieldConfigBuilder tag2 = new FieldConfigBuilder();
    tag2.setTag(2);
    optionsDescriptor =
        FieldDescriptor.of("options")
            .withProperty(tag2.build())
            .build();
    FieldConfigBuilder tag3 = new FieldConfigBuilder();
    tag3.setTag(3);
    inputLengthDescriptor =
        FieldDescriptor.of("inputLength")
            .withProperty(tag3.build())
            .build();
    FieldConfigBuilder tag4 = new FieldConfigBuilder();
    tag4.setTag(4);
    outputLengthDescriptor =
        FieldDescriptor.of("outputLength")
            .withProperty(tag4.build())
            .build();
    FieldConfigBuilder tag5 = new FieldConfigBuilder();
    tag5.setTag(5);
    loadDictionaryErrorCodeDescriptor =
        FieldDescriptor.of("loadDictionaryErrorCode")
            .withProperty(tag5.build())
            .build();
    FieldConfigBuilder tag6 = new FieldConfigBuilder();
    tag6.setTag(6);
    translateResultStatusCodeDescriptor =
        FieldDescriptor.of("translateResultStatusCode")
            .withProperty(tag6.build())
            .build();
    FieldConfigBuilder tag7 = new FieldConfigBuilder();
    tag7.setTag(7);
    statusDescriptor =
        FieldDescriptor.of("status")
            .withProperty(tag7.build())
            .build();
    FieldConfigBuilder tag8 = new FieldConfigBuilder();
    tag8.setTag(8);
    downloadHttpResponseCodeDescriptor =
        FieldDescriptor.of("downloadHttpResponseCode")
            .withProperty(tag8.build())
            .build();
  }

  /**
   * Both arguments arrive untyped and are cast, so a value or writer of another class fails with
   * ClassCastException.
   */
  @Override
  public final void encode(Object value, Object writer) throws IOException {
    DetectorRequest inferenceOptions = (DetectorRequest) value;
    DataWriter dataWriter = (DataWriter) writer;
    throw null;
  }

  private LogEventEncoder2() {}
}
