/*
 * Defines the field schema for EmptyMarkerC as six static descriptors and offers one shared
 * encoder through INSTANCE. The static block builds the descriptors once, in declaration order,
 * each from a field name and a config property whose version runs from 1 to 6. Because the
 * constructor is private, INSTANCE is the only object of this class.
 */
package app.codec.schema;

import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.FieldDescriptor;
import java.io.IOException;

/**
 * Encoder for EmptyMarkerC. It holds no instance state, so the single shared instance can
 * be used from any thread.
 */
final class FaceDetectionEventEncoder
    implements ObjectEncoder<EmptyMarkerC> {

  /**
   * Assigned before the static block runs, since static initializers execute in textual order. The
   * constructor therefore sees every descriptor as null and must stay free of references to them.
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
    // Each field gets a distinct version, rising by one per field and starting with
    // inferenceCommonLogEvent at 1. A new config builder is made for each field, so no version
    // setting carries over to the next descriptor.
    FieldDescriptor.Builder inferenceCommonLogEventBuilder = FieldDescriptor.builder("inferenceCommonLogEvent");
    EncoderConfigBuilder inferenceCommonLogEventConfig = new EncoderConfigBuilder();
    inferenceCommonLogEventConfig.setVersion(1);
    inferenceCommonLogEventDescriptor = inferenceCommonLogEventBuilder.withProperty(inferenceCommonLogEventConfig.build()).build();

    FieldDescriptor.Builder optionsBuilder = FieldDescriptor.builder("options");
    EncoderConfigBuilder optionsConfig = new EncoderConfigBuilder();
    optionsConfig.setVersion(2);
    optionsDescriptor = optionsBuilder.withProperty(optionsConfig.build()).build();

    FieldDescriptor.Builder imageInfoBuilder = FieldDescriptor.builder("imageInfo");
    EncoderConfigBuilder imageInfoConfig = new EncoderConfigBuilder();
    imageInfoConfig.setVersion(3);
    imageInfoDescriptor = imageInfoBuilder.withProperty(imageInfoConfig.build()).build();

    FieldDescriptor.Builder detectorOptionsBuilder = FieldDescriptor.builder("detectorOptions");
    EncoderConfigBuilder detectorOptionsConfig = new EncoderConfigBuilder();
    detectorOptionsConfig.setVersion(4);
    detectorOptionsDescriptor = detectorOptionsBuilder.withProperty(detectorOptionsConfig.build()).build();

    // contourDetectedFaces (5) and nonContourDetectedFaces (6) are separate descriptors with
    // separate versions, so the two fields stay distinguishable by number as well as by name.
    FieldDescriptor.Builder contourDetectedFacesBuilder = FieldDescriptor.builder("contourDetectedFaces");
    EncoderConfigBuilder contourDetectedFacesConfig = new EncoderConfigBuilder();
    contourDetectedFacesConfig.setVersion(5);
    contourDetectedFacesDescriptor = contourDetectedFacesBuilder.withProperty(contourDetectedFacesConfig.build()).build();

    FieldDescriptor.Builder nonContourDetectedFacesBuilder = FieldDescriptor.builder("nonContourDetectedFaces");
    EncoderConfigBuilder nonContourDetectedFacesConfig = new EncoderConfigBuilder();
    nonContourDetectedFacesConfig.setVersion(6);
    nonContourDetectedFacesDescriptor = nonContourDetectedFacesBuilder.withProperty(nonContourDetectedFacesConfig.build()).build();
  }

  @Override
  public final void encode(EmptyMarkerC event, ObjectEncoderContext writer) throws IOException {
    // Encoding is not supported: always fails with a NullPointerException.
    throw null;
  }
}
