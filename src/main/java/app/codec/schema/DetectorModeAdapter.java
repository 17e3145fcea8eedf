/*
 * A singleton ObjectEncoder for ValueKeyC that holds three field descriptors, named
 * "detectorMode", "streamModeSmoothingRatio" and "rawSizeMaskEnabled". The static initializer
 * builds all three, then creates INSTANCE. Each descriptor is built from its name plus a property
 * made by a fresh EncoderConfigBuilder.
 */
package app.codec.schema;

import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.FieldDescriptor;
import java.io.IOException;

final class DetectorModeAdapter implements ObjectEncoder<ValueKeyC> {
  static final DetectorModeAdapter INSTANCE;
  private static final FieldDescriptor DETECTOR_MODE_DESCRIPTOR;

  private static final FieldDescriptor SMOOTHING_RATIO_DESCRIPTOR;

  private static final FieldDescriptor RAW_SIZE_MASK_DESCRIPTOR;

  private DetectorModeAdapter() {
  }

  @Override
  public final void encode(ValueKeyC valueKey, ObjectEncoderContext writer) throws IOException {
    throw null;
  }

  static {
    // The integers passed to setVersion run 1, 2, 3 in the same order the three fields are
    // declared. Each descriptor gets its own builder, so no property value is shared between them.
    FieldDescriptor.Builder detectorModeField = FieldDescriptor.builder("detectorMode");
    EncoderConfigBuilder builder = new EncoderConfigBuilder();
    builder.setVersion(1);
    DETECTOR_MODE_DESCRIPTOR = detectorModeField.withProperty(builder.build()).build();
    FieldDescriptor.Builder smoothingRatioField = FieldDescriptor.builder("streamModeSmoothingRatio");
    EncoderConfigBuilder builder2 = new EncoderConfigBuilder();
    builder2.setVersion(2);
    SMOOTHING_RATIO_DESCRIPTOR = smoothingRatioField.withProperty(builder2.build()).build();
    FieldDescriptor.Builder rawSizeMaskField = FieldDescriptor.builder("rawSizeMaskEnabled");
    EncoderConfigBuilder builder3 = new EncoderConfigBuilder();
    builder3.setVersion(3);
    RAW_SIZE_MASK_DESCRIPTOR = rawSizeMaskField.withProperty(builder3.build()).build();
    // INSTANCE is assigned last, so every descriptor field is already set once the class has
    // finished initializing.
    INSTANCE = new DetectorModeAdapter();
  }
}
