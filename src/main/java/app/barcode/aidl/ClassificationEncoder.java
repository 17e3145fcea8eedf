/*
 * Firebase ObjectEncoder for SignalMarker, reached through one shared INSTANCE, whose static
 * initializer builds four field descriptors once and keeps them in private static finals, tagged 1
 * through 4 in declaration order.
 */
package app.barcode.aidl;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class ClassificationEncoder implements ObjectEncoder<SignalMarker> {
  /**
   * INSTANCE is assigned before the static block runs, which causes no problem because the empty
   * private constructor reads none of the descriptors.
   */
  static final ClassificationEncoder INSTANCE = new ClassificationEncoder();
  private static final FieldDescriptor categoryKey;
  private static final FieldDescriptor classificationConfidenceKey;
  private static final FieldDescriptor trackingIdKey;
  private static final FieldDescriptor labelCountKey;

  static {
    // Every descriptor is built in the same three steps: start a builder with the field name, set
    // a numeric tag on a new HostCache, then attach the result of HostCache.build() as the
    // descriptor's property.
    FieldDescriptor.Builder categoryBuilder = FieldDescriptor.builder("category");
    HostCache categoryProperty = new HostCache();
    categoryProperty.setTag(1);
    categoryKey = categoryBuilder.withProperty(categoryProperty.build()).build();
    FieldDescriptor.Builder classificationConfidenceBuilder =
        FieldDescriptor.builder("classificationConfidence");
    HostCache classificationConfidenceProperty = new HostCache();
    // Tags go up by one per field in declaration order, so no two descriptors in this class share
    // a tag.
    classificationConfidenceProperty.setTag(2);
    classificationConfidenceKey =
        classificationConfidenceBuilder.withProperty(classificationConfidenceProperty.build()).build();
    FieldDescriptor.Builder trackingIdBuilder = FieldDescriptor.builder("trackingId");
    HostCache trackingIdProperty = new HostCache();
    trackingIdProperty.setTag(3);
    trackingIdKey = trackingIdBuilder.withProperty(trackingIdProperty.build()).build();
    FieldDescriptor.Builder labelCountBuilder = FieldDescriptor.builder("labelCount");
    HostCache labelCountProperty = new HostCache();
    labelCountProperty.setTag(4);
    labelCountKey = labelCountBuilder.withProperty(labelCountProperty.build()).build();
  }

  private ClassificationEncoder() {}

  @Override
  public void encode(SignalMarker obj, ObjectEncoderContext context) throws IOException {
    SignalMarker classification = (SignalMarker) obj;
    ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
    // Always throws a NullPointerException.
    throw null;
  }
}
