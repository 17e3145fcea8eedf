/*
 * Declares the single ObjectEncoder instance for TranslateLogEvent together with eight field
 * descriptors tagged 1 to 8. All of them are built once when the class loads and shared by every
 * use of INSTANCE.
 */
package app.codec.options;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class TranslateEventEncoder implements ObjectEncoder<TranslateLogEvent> {
  /**
   * The private constructor leaves this as the only instance the class creates.
   */
  static final TranslateEventEncoder INSTANCE = new TranslateEventEncoder();
  /**
   * Tags run from 1 to 8 without gaps in declaration order, so the next unused tag is 9.
   */
  private static final FieldDescriptor inferenceCommonLogEventDescriptor =
      FieldDescriptor.builder("inferenceCommonLogEvent")
          .withProperty(new FieldDescriptorBuilder().tag(1).build())
          .build();
  private static final FieldDescriptor optionsDescriptor =
      FieldDescriptor.builder("options")
          .withProperty(new FieldDescriptorBuilder().tag(2).build())
          .build();
  /**
   * inputLength and outputLength sit at tags 3 and 4; no two descriptors in this class share a
   * tag.
   */
  private static final FieldDescriptor inputLengthDescriptor =
      FieldDescriptor.builder("inputLength")
          .withProperty(new FieldDescriptorBuilder().tag(3).build())
          .build();
  private static final FieldDescriptor outputLengthDescriptor =
      FieldDescriptor.builder("outputLength")
          .withProperty(new FieldDescriptorBuilder().tag(4).build())
          .build();
  /**
   * Tags 5 to 8 hold the error and status fields, ending with downloadHttpResponseCode at tag 8.
   */
  private static final FieldDescriptor loadDictionaryErrorCodeDescriptor =
      FieldDescriptor.builder("loadDictionaryErrorCode")
          .withProperty(new FieldDescriptorBuilder().tag(5).build())
          .build();
  private static final FieldDescriptor translateResultStatusCodeDescriptor =
      FieldDescriptor.builder("translateResultStatusCode")
          .withProperty(new FieldDescriptorBuilder().tag(6).build())
          .build();
  private static final FieldDescriptor statusDescriptor =
      FieldDescriptor.builder("status")
          .withProperty(new FieldDescriptorBuilder().tag(7).build())
          .build();
  private static final FieldDescriptor downloadHttpResponseCodeDescriptor =
      FieldDescriptor.builder("downloadHttpResponseCode")
          .withProperty(new FieldDescriptorBuilder().tag(8).build())
          .build();

  private TranslateEventEncoder() {}

  @Override
  public final void encode(TranslateLogEvent translateLogEvent, ObjectEncoderContext context) throws IOException {
    throw null;
  }
}
