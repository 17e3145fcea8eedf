package app.codec.schema;

import app.encoders.DataWriter;
import app.encoders.Encoder;
import app.encoders.FieldDescriptor;
import java.io.IOException;

/**
 * Encoder for FaceDetectorLogEvent. It holds no instance state, so the single shared instance can
 * be used from any thread.
 */
final class FaceDetectionEventEncoder
    implements Encoder<FaceDetectorLogEvent> {

  /**
   * Static initializers run in textual order, so this instance exists before any descriptor is
   * assigned. The empty constructor therefore must not touch them.
   */
  static final FaceDetectionEventEncoder INSTANCE = new FaceDetectionEventEncoder();

  private FaceDetectionEventEncoder() {
  }

  private static final FieldDescriptor inferenceCommonLogEventDescriptor;

  private static final FieldDescriptor optionsDescriptor;

  private static final FieldDescriptor imageInfoDescriptor;

  private static final FieldDescriptor detectorOptionsDescriptor;

  private static final FieldDescriptor contourDetectedFacesDescriptor;

  private static final FieldDescriptor nonContourDetectedFacesDescriptor;

  static {
    // Six descriptors get versions 1 through 6, following the order the fields are declared. Each
    // number appears once.
    FieldDescriptor.Builder inferenceCommonLogEventBuilder = FieldDescriptor.builder("inferenceCommonLogEvent");
    EncoderConfigBuilder inferenceCommonLogEventConfig = new EncoderConfigBuilder();
    inferenceCommonLogEventConfig.setVersion(1);
    inferenceCommonLogEventDescriptor = inferenceCommonLogEventBuilder.withOptions(inferenceCommonLogEventConfig.build()).build();

    FieldDescriptor.Builder optionsBuilder = FieldDescriptor.builder("options");
    EncoderConfigBuilder optionsConfig = new EncoderConfigBuilder();
    optionsConfig.setVersion(2);
    optionsDescriptor = optionsBuilder.withOptions(optionsConfig.build()).build();

    FieldDescriptor.Builder imageInfoBuilder = FieldDescriptor.builder("imageInfo");
    EncoderConfigBuilder imageInfoConfig = new EncoderConfigBuilder();
    imageInfoConfig.setVersion(3);
    imageInfoDescriptor = imageInfoBuilder.withOptions(imageInfoConfig.build()).build();

    FieldDescriptor.Builder detectorOptionsBuilder = FieldDescriptor.builder("detectorOptions");
    EncoderConfigBuilder detectorOptionsConfig = new EncoderConfigBuilder();
    detectorOptionsConfig.setVersion(4);
    detectorOptionsDescriptor = detectorOptionsBuilder.withOptions(detectorOptionsConfig.build()).build();

    // The contour and non-contour face lists are two separate fields, versions 5 and 6.
    FieldDescriptor.Builder contourDetectedFacesBuilder = FieldDescriptor.builder("contourDetectedFaces");
    EncoderConfigBuilder contourDetectedFacesConfig = new EncoderConfigBuilder();
    contourDetectedFacesConfig.setVersion(5);
    contourDetectedFacesDescriptor = contourDetectedFacesBuilder.withOptions(contourDetectedFacesConfig.build()).build();

    FieldDescriptor.Builder nonContourDetectedFacesBuilder = FieldDescriptor.builder("nonContourDetectedFaces");
    EncoderConfigBuilder nonContourDetectedFacesConfig = new EncoderConfigBuilder();
    nonContourDetectedFacesConfig.setVersion(6);
    nonContourDetectedFacesDescriptor = nonContourDetectedFacesBuilder.withOptions(nonContourDetectedFacesConfig.build()).build();
  }

  @Override
  public final void encode(Object eventObj, Object writerObj) throws IOException {
    // Casts run before the throw below. A mismatched type raises ClassCastException instead, while
    // null arguments pass the casts.
    FaceDetectorLogEvent event = (((FaceDetectorLogEvent)eventObj));
    DataWriter writer = (((DataWriter)writerObj));
    // Encoding is not supported: always fails with a NullPointerException.
    throw null;
  }
}
