/*
 * Holds the shared encoder for PlaceholderFour values and seven field descriptors tagged 1 through
 * 7. The fields are options, two download durations, an error code, two download statuses and a
 * set of download error codes. The static block builds each descriptor once when the class
 * initializes. It sets the tag on a fresh ProtobufTagBuilder and attaches the result as the
 * descriptor's property.
 */
package app.codec.options;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

/**
 * A {@link ObjectEncoder} to encode {@link PlaceholderFour} into protobuf.
 * The model download log.
 */
final class ModelDownloadLogEncoder implements ObjectEncoder<PlaceholderFour> {

  /**
   * INSTANCE is created before the static block assigns any descriptor, so the constructor must
   * not read them.
   */
  static final ModelDownloadLogEncoder INSTANCE = new ModelDownloadLogEncoder();
  private static final FieldDescriptor optionsDescriptor;
  private static final FieldDescriptor roughDownloadDurationMsDescriptor;
  private static final FieldDescriptor errorCodeDescriptor;
  private static final FieldDescriptor exactDownloadDurationMsDescriptor;
  private static final FieldDescriptor downloadStatusDescriptor;
  private static final FieldDescriptor downloadFailureStatusDescriptor;
  private static final FieldDescriptor mddDownloadErrorCodesDescriptor;

  static {
    // The options field is tag 1 here, while the barcode and inference encoders give options tag
    // 2.
    ProtobufTagBuilder optionsTag = new ProtobufTagBuilder();
    optionsTag.tag(1);
    optionsDescriptor = FieldDescriptor.builder("options").withProperty(optionsTag.build()).build();
    ProtobufTagBuilder roughDownloadDurationMsTag = new ProtobufTagBuilder();
    roughDownloadDurationMsTag.tag(2);
    roughDownloadDurationMsDescriptor =
        FieldDescriptor.builder("roughDownloadDurationMs")
            .withProperty(roughDownloadDurationMsTag.build())
            .build();
    ProtobufTagBuilder errorCodeTag = new ProtobufTagBuilder();
    errorCodeTag.tag(3);
    errorCodeDescriptor =
        FieldDescriptor.builder("errorCode").withProperty(errorCodeTag.build()).build();
    // The exactDownloadDurationMs field is tag 4 rather than 3 because tags follow declaration
    // order and errorCode, declared between the two durations, took 3; roughDownloadDurationMs
    // stays at 2.
    ProtobufTagBuilder exactDownloadDurationMsTag = new ProtobufTagBuilder();
    exactDownloadDurationMsTag.tag(4);
    exactDownloadDurationMsDescriptor =
        FieldDescriptor.builder("exactDownloadDurationMs")
            .withProperty(exactDownloadDurationMsTag.build())
            .build();
    ProtobufTagBuilder downloadStatusTag = new ProtobufTagBuilder();
    downloadStatusTag.tag(5);
    downloadStatusDescriptor =
        FieldDescriptor.builder("downloadStatus").withProperty(downloadStatusTag.build()).build();
    ProtobufTagBuilder downloadFailureStatusTag = new ProtobufTagBuilder();
    downloadFailureStatusTag.tag(6);
    downloadFailureStatusDescriptor =
        FieldDescriptor.builder("downloadFailureStatus")
            .withProperty(downloadFailureStatusTag.build())
            .build();
    // The mddDownloadErrorCodes field has its own tag, 7, apart from errorCode at 3, so both
    // fields can be written for one value without clashing.
    ProtobufTagBuilder mddDownloadErrorCodesTag = new ProtobufTagBuilder();
    mddDownloadErrorCodesTag.tag(7);
    mddDownloadErrorCodesDescriptor =
        FieldDescriptor.builder("mddDownloadErrorCodes")
            .withProperty(mddDownloadErrorCodesTag.build())
            .build();
  }

  private ModelDownloadLogEncoder() {}

  @Override
  public void encode(PlaceholderFour value, ObjectEncoderContext ctx) throws IOException {
    throw null;
  }
}
