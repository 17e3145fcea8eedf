package app.inference.logging;

import app.encoding.core.DataWriter;
import app.encoding.core.Encoder;
import app.encoding.core.FieldDescriptor;

import java.io.IOException;

/**
 * Encodes a ComparableKey with four tagged fields: errorCode 1, isColdCall 2, imageInfo 3,
 * detectorOptions 4. Only the shared INSTANCE exists, since the constructor is private.
 */
final class DetectorOptionsEncoder2 implements Encoder<ComparableKey> {

  static final DetectorOptionsEncoder2 INSTANCE = new DetectorOptionsEncoder2();

  private static final FieldDescriptor errorCodeDescriptor;
  private static final FieldDescriptor isColdCallDescriptor;
  private static final FieldDescriptor imageInfoDescriptor;
  private static final FieldDescriptor detectorOptionsDescriptor;

  static {
    FieldConfigBuilder tag1 = new FieldConfigBuilder();
    tag1.setTag(1);
    errorCodeDescriptor =
        FieldDescriptor.of("errorCode")
            .withProperty(tag1.build())
            .build();
    FieldConfigBuilder tag2 = new FieldConfigBuilder();
    tag2.setTag(2);
    isColdCallDescriptor =
        FieldDescriptor.of("isColdCall")
            .withProperty(tag2.build())
            .build();
    FieldConfigBuilder tag3 = new FieldConfigBuilder();
    tag3.setTag(3);
    imageInfoDescriptor =
        FieldDescriptor.of("imageInfo")
            .withProperty(tag3.build())
            .build();
    FieldConfigBuilder tag4 = new FieldConfigBuilder();
    tag4.setTag(4);
    detectorOptionsDescriptor =
        FieldDescriptor.of("detectorOptions")
            .withProperty(tag4.build())
            .build();
  }

  /**
   * Both arguments arrive untyped and are cast, so a wrong type fails with ClassCastException.
   */
  @Override
  public final void encode(Object value, Object writer) throws IOException {
    ComparableKey imageData = (ComparableKey) value;
    DataWriter dataWriter = (DataWriter) writer;
    throw null;
  }

  private DetectorOptionsEncoder2() {}
}
