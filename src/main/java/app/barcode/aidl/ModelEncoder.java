/*
 * Singleton Firebase ObjectEncoder for ThrowingValue that declares nine field descriptors, the
 * most of any encoder here, tagged 1 through 9 in declaration order. Every descriptor is created
 * once in the static initializer from a field name and a HostCache-built property holding its tag,
 * and is stored in a private static final.
 */
package app.barcode.aidl;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class ModelEncoder implements ObjectEncoder<ThrowingValue> {
  /**
   * Shared instance; it is created before the static block runs, which is harmless because the
   * empty constructor reads no descriptor.
   */
  static final ModelEncoder INSTANCE = new ModelEncoder();
  /**
   * Nine keys whose names match the strings passed to FieldDescriptor.builder; because they are
   * blank finals, the static block must assign each one exactly once or the class will not
   * compile.
   */
  private static final FieldDescriptor nameKey;
  private static final FieldDescriptor versionKey;
  private static final FieldDescriptor sourceKey;
  private static final FieldDescriptor uriKey;
  private static final FieldDescriptor hashKey;
  private static final FieldDescriptor modelTypeKey;
  private static final FieldDescriptor sizeKey;
  private static final FieldDescriptor hasLabelMapKey;
  private static final FieldDescriptor isManifestModelKey;

  static {
    // The same steps repeat for every field: a builder for the name, a new HostCache given the
    // next tag, and withProperty with its build() result.
    FieldDescriptor.Builder nameBuilder = FieldDescriptor.builder("name");
    HostCache nameProperty = new HostCache();
    nameProperty.setTag(1);
    nameKey = nameBuilder.withProperty(nameProperty.build()).build();
    FieldDescriptor.Builder versionBuilder = FieldDescriptor.builder("version");
    HostCache versionProperty = new HostCache();
    versionProperty.setTag(2);
    versionKey = versionBuilder.withProperty(versionProperty.build()).build();
    FieldDescriptor.Builder sourceBuilder = FieldDescriptor.builder("source");
    HostCache sourceProperty = new HostCache();
    sourceProperty.setTag(3);
    sourceKey = sourceBuilder.withProperty(sourceProperty.build()).build();
    FieldDescriptor.Builder uriBuilder = FieldDescriptor.builder("uri");
    HostCache uriProperty = new HostCache();
    uriProperty.setTag(4);
    uriKey = uriBuilder.withProperty(uriProperty.build()).build();
    FieldDescriptor.Builder hashBuilder = FieldDescriptor.builder("hash");
    HostCache hashProperty = new HostCache();
    hashProperty.setTag(5);
    hashKey = hashBuilder.withProperty(hashProperty.build()).build();
    FieldDescriptor.Builder modelTypeBuilder = FieldDescriptor.builder("modelType");
    HostCache modelTypeProperty = new HostCache();
    modelTypeProperty.setTag(6);
    modelTypeKey = modelTypeBuilder.withProperty(modelTypeProperty.build()).build();
    FieldDescriptor.Builder sizeBuilder = FieldDescriptor.builder("size");
    HostCache sizeProperty = new HostCache();
    sizeProperty.setTag(7);
    sizeKey = sizeBuilder.withProperty(sizeProperty.build()).build();
    FieldDescriptor.Builder hasLabelMapBuilder = FieldDescriptor.builder("hasLabelMap");
    HostCache hasLabelMapProperty = new HostCache();
    hasLabelMapProperty.setTag(8);
    hasLabelMapKey = hasLabelMapBuilder.withProperty(hasLabelMapProperty.build()).build();
    FieldDescriptor.Builder isManifestModelBuilder = FieldDescriptor.builder("isManifestModel");
    HostCache isManifestModelProperty = new HostCache();
    // Tag 9 is the highest in this class; a field added after it would take 10 to keep every tag
    // unique.
    isManifestModelProperty.setTag(9);
    isManifestModelKey = isManifestModelBuilder.withProperty(isManifestModelProperty.build()).build();
  }

  /**
   * Private and empty, so no other instance can be made.
   */
  private ModelEncoder() {}

  @Override
  public void encode(ThrowingValue event, ObjectEncoderContext context) throws IOException {
    ThrowingValue model = (ThrowingValue) event;
    ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
    // Always throws a NullPointerException.
    throw null;
  }
}
