package app.codec.schema;

import java.io.IOException;
import app.codec.encoding.api.DataWriter;
import app.codec.encoding.api.Encoder;
import app.codec.encoding.api.FieldDescriptor;

/**
 * Encoder for EmptyMarkerA values, reached only through instance. Its seven schema fields are
 * numbered 1 to 7.
 */
final class DownloadStatsEncoder implements Encoder<EmptyMarkerA> {

  /**
   * Created before the static block runs, which is harmless because the constructor reads no
   * descriptor.
   */
  static final DownloadStatsEncoder instance = new DownloadStatsEncoder();

  private static final FieldDescriptor optionsField;
  private static final FieldDescriptor roughDownloadDurationMsField;
  private static final FieldDescriptor errorCodeField;
  private static final FieldDescriptor exactDownloadDurationMsField;
  private static final FieldDescriptor downloadStatusField;
  private static final FieldDescriptor downloadFailureStatusField;
  private static final FieldDescriptor mddDownloadErrorCodesField;

  // Each descriptor carries its field number as a property.
  static {
    // Numbers 1 to 7 follow declaration order and are unique here, so the next free number is 8.
    // roughDownloadDurationMs (2) and exactDownloadDurationMs (4) are separate fields with
    // distinct numbers.
    FieldDescriptor.Builder optionsBuilder = FieldDescriptor.of("options");
    FieldPropertyBuilder optionsProperty = new FieldPropertyBuilder();
    optionsProperty.setVersion(1);
    optionsField = optionsBuilder.withProperty(optionsProperty.build()).build();
    FieldDescriptor.Builder roughDownloadDurationMsBuilder =
        FieldDescriptor.of("roughDownloadDurationMs");
    FieldPropertyBuilder roughDownloadDurationMsProperty = new FieldPropertyBuilder();
    roughDownloadDurationMsProperty.setVersion(2);
    roughDownloadDurationMsField =
        roughDownloadDurationMsBuilder.withProperty(roughDownloadDurationMsProperty.build()).build();
    FieldDescriptor.Builder errorCodeBuilder = FieldDescriptor.of("errorCode");
    FieldPropertyBuilder errorCodeProperty = new FieldPropertyBuilder();
    errorCodeProperty.setVersion(3);
    errorCodeField = errorCodeBuilder.withProperty(errorCodeProperty.build()).build();
    FieldDescriptor.Builder exactDownloadDurationMsBuilder =
        FieldDescriptor.of("exactDownloadDurationMs");
    FieldPropertyBuilder exactDownloadDurationMsProperty = new FieldPropertyBuilder();
    exactDownloadDurationMsProperty.setVersion(4);
    exactDownloadDurationMsField =
        exactDownloadDurationMsBuilder.withProperty(exactDownloadDurationMsProperty.build()).build();
    FieldDescriptor.Builder downloadStatusBuilder = FieldDescriptor.of("downloadStatus");
    FieldPropertyBuilder downloadStatusProperty = new FieldPropertyBuilder();
    downloadStatusProperty.setVersion(5);
    downloadStatusField =
        downloadStatusBuilder.withProperty(downloadStatusProperty.build()).build();
    FieldDescriptor.Builder downloadFailureStatusBuilder =
        FieldDescriptor.of("downloadFailureStatus");
    FieldPropertyBuilder downloadFailureStatusProperty = new FieldPropertyBuilder();
    downloadFailureStatusProperty.setVersion(6);
    downloadFailureStatusField =
        downloadFailureStatusBuilder.withProperty(downloadFailureStatusProperty.build()).build();
    FieldDescriptor.Builder mddDownloadErrorCodesBuilder =
        FieldDescriptor.of("mddDownloadErrorCodes");
    FieldPropertyBuilder mddDownloadErrorCodesProperty = new FieldPropertyBuilder();
    mddDownloadErrorCodesProperty.setVersion(7);
    mddDownloadErrorCodesField =
        mddDownloadErrorCodesBuilder.withProperty(mddDownloadErrorCodesProperty.build()).build();
  }

  /**
   * value and writer are never read; the body only throws.
   */
  @Override
  public final void encode(EmptyMarkerA value, DataWriter writer)
      throws IOException {
    // Encoding is not supported here; this always fails.
    throw null;
  }

  /**
   * Private so that instance is the only object of this class.
   */
  private DownloadStatsEncoder() {}
}
