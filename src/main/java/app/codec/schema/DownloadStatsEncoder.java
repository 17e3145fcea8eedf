/*
 * Builds, once at class initialization, a fixed FieldDescriptor for each named field of an
 * EmptyMarkerA record, and exposes one shared encoder object. Each field is tagged with its number
 * through an EncoderConfigBuilder property. Callers reach the encoder through INSTANCE and hand
 * encode a value and an ObjectEncoderContext. encode writes no field and ends by throwing.
 */
package app.codec.schema;

import java.io.IOException;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.FieldDescriptor;

/**
 * Encoder for EmptyMarkerA values, reached only through INSTANCE. Its seven schema fields are
 * numbered 1 to 7.
 */
final class DownloadStatsEncoder implements ObjectEncoder<EmptyMarkerA> {

  /**
   * Static initializers run in source order, so this line runs before the static block below. The
   * constructor therefore runs while every descriptor field is still null, which is harmless only
   * as long as it reads none of them.
   */
  static final DownloadStatsEncoder INSTANCE = new DownloadStatsEncoder();

  /**
   * Static final, so each descriptor is assigned exactly once by the static block and shared by
   * every user of INSTANCE.
   */
  private static final FieldDescriptor optionsField;
  private static final FieldDescriptor roughDownloadDurationMsField;
  private static final FieldDescriptor errorCodeField;
  private static final FieldDescriptor exactDownloadDurationMsField;
  private static final FieldDescriptor downloadStatusField;
  private static final FieldDescriptor downloadFailureStatusField;
  private static final FieldDescriptor mddDownloadErrorCodesField;

  // Each descriptor carries its field number as a property.
  static {
    // Every field follows the same steps: a builder named after the field, a fresh
    // EncoderConfigBuilder given the field's number, then build() joining the two. A new config
    // builder for each field keeps one field's number from carrying into the next.
    FieldDescriptor.Builder optionsBuilder = FieldDescriptor.builder("options");
    EncoderConfigBuilder optionsProperty = new EncoderConfigBuilder();
    optionsProperty.setVersion(1);
    optionsField = optionsBuilder.withProperty(optionsProperty.build()).build();
    FieldDescriptor.Builder roughDownloadDurationMsBuilder =
        FieldDescriptor.builder("roughDownloadDurationMs");
    EncoderConfigBuilder roughDownloadDurationMsProperty = new EncoderConfigBuilder();
    roughDownloadDurationMsProperty.setVersion(2);
    roughDownloadDurationMsField =
        roughDownloadDurationMsBuilder.withProperty(roughDownloadDurationMsProperty.build()).build();
    FieldDescriptor.Builder errorCodeBuilder = FieldDescriptor.builder("errorCode");
    EncoderConfigBuilder errorCodeProperty = new EncoderConfigBuilder();
    errorCodeProperty.setVersion(3);
    errorCodeField = errorCodeBuilder.withProperty(errorCodeProperty.build()).build();
    FieldDescriptor.Builder exactDownloadDurationMsBuilder =
        FieldDescriptor.builder("exactDownloadDurationMs");
    EncoderConfigBuilder exactDownloadDurationMsProperty = new EncoderConfigBuilder();
    exactDownloadDurationMsProperty.setVersion(4);
    exactDownloadDurationMsField =
        exactDownloadDurationMsBuilder.withProperty(exactDownloadDurationMsProperty.build()).build();
    FieldDescriptor.Builder downloadStatusBuilder = FieldDescriptor.builder("downloadStatus");
    EncoderConfigBuilder downloadStatusProperty = new EncoderConfigBuilder();
    downloadStatusProperty.setVersion(5);
    downloadStatusField =
        downloadStatusBuilder.withProperty(downloadStatusProperty.build()).build();
    FieldDescriptor.Builder downloadFailureStatusBuilder =
        FieldDescriptor.builder("downloadFailureStatus");
    EncoderConfigBuilder downloadFailureStatusProperty = new EncoderConfigBuilder();
    downloadFailureStatusProperty.setVersion(6);
    downloadFailureStatusField =
        downloadFailureStatusBuilder.withProperty(downloadFailureStatusProperty.build()).build();
    // Number 7 is the last here, so a new field would take 8; reusing a number would give two
    // descriptors the same tag.
    FieldDescriptor.Builder mddDownloadErrorCodesBuilder =
        FieldDescriptor.builder("mddDownloadErrorCodes");
    EncoderConfigBuilder mddDownloadErrorCodesProperty = new EncoderConfigBuilder();
    mddDownloadErrorCodesProperty.setVersion(7);
    mddDownloadErrorCodesField =
        mddDownloadErrorCodesBuilder.withProperty(mddDownloadErrorCodesProperty.build()).build();
  }

  /**
   * Throwing null makes the JVM raise a NullPointerException, so a caller sees that unchecked
   * exception rather than the IOException the signature declares.
   */
  @Override
  public final void encode(EmptyMarkerA value, ObjectEncoderContext writer)
      throws IOException {
    // Encoding is not supported here; this always fails.
    throw null;
  }

  /**
   * Private so that INSTANCE is the only object of this class.
   */
  private DownloadStatsEncoder() {}
}
