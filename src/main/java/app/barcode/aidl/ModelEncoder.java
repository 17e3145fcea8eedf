package app.barcode.aidl;

import OooO0o0.OooO0o0.OooO0OO.OooO0OO.OooO0OO_2;
import OooO0o0.OooO0o0.OooO0OO.OooO0OO.OooO0o_2;
import OooO0o0.OooO0o0.OooO0OO.OooO0OO.OooO_2;

import java.io.IOException;

/**
 * Encoder for ThrowingValue with nine keys tagged 1 to 9 in field order.
 */
final class ModelEncoder implements OooO0o_2<ThrowingValue> {
  /**
   * This is assigned before the static block runs, so every key field is still null while the
   * constructor executes. Keep the constructor from reading them.
   */
  static final ModelEncoder INSTANCE = new ModelEncoder();
  private static final OooO0OO_2 nameKey;
  private static final OooO0OO_2 versionKey;
  private static final OooO0OO_2 sourceKey;
  private static final OooO0OO_2 uriKey;
  private static final OooO0OO_2 hashKey;
  private static final OooO0OO_2 modelTypeKey;
  private static final OooO0OO_2 sizeKey;
  private static final OooO0OO_2 hasLabelMapKey;
  private static final OooO0OO_2 isManifestModelKey;

  static {
    // Each key gets a fresh HostCache, and names and tags pair one to one: "name" is 1, "version"
    // 2, on through "isManifestModel" at 9. Adding a key means taking the next unused tag, 10.
    OooO0OO_2.OooO0O0_2 nameBuilder = OooO0OO_2.OooO00o("name");
    HostCache nameProperty = new HostCache();
    nameProperty.setTag(1);
    nameKey = nameBuilder.OooO0O0(nameProperty.build()).OooO00o();
    OooO0OO_2.OooO0O0_2 versionBuilder = OooO0OO_2.OooO00o("version");
    HostCache versionProperty = new HostCache();
    versionProperty.setTag(2);
    versionKey = versionBuilder.OooO0O0(versionProperty.build()).OooO00o();
    OooO0OO_2.OooO0O0_2 sourceBuilder = OooO0OO_2.OooO00o("source");
    HostCache sourceProperty = new HostCache();
    sourceProperty.setTag(3);
    sourceKey = sourceBuilder.OooO0O0(sourceProperty.build()).OooO00o();
    OooO0OO_2.OooO0O0_2 uriBuilder = OooO0OO_2.OooO00o("uri");
    HostCache uriProperty = new HostCache();
    uriProperty.setTag(4);
    uriKey = uriBuilder.OooO0O0(uriProperty.build()).OooO00o();
    OooO0OO_2.OooO0O0_2 hashBuilder = OooO0OO_2.OooO00o("hash");
    HostCache hashProperty = new HostCache();
    hashProperty.setTag(5);
    hashKey = hashBuilder.OooO0O0(hashProperty.build()).OooO00o();
    OooO0OO_2.OooO0O0_2 modelTypeBuilder = OooO0OO_2.OooO00o("modelType");
    HostCache modelTypeProperty = new HostCache();
    modelTypeProperty.setTag(6);
    modelTypeKey = modelTypeBuilder.OooO0O0(modelTypeProperty.build()).OooO00o();
    OooO0OO_2.OooO0O0_2 sizeBuilder = OooO0OO_2.OooO00o("size");
    HostCache sizeProperty = new HostCache();
    sizeProperty.setTag(7);
    sizeKey = sizeBuilder.OooO0O0(sizeProperty.build()).OooO00o();
    OooO0OO_2.OooO0O0_2 hasLabelMapBuilder = OooO0OO_2.OooO00o("hasLabelMap");
    HostCache hasLabelMapProperty = new HostCache();
    hasLabelMapProperty.setTag(8);
    hasLabelMapKey = hasLabelMapBuilder.OooO0O0(hasLabelMapProperty.build()).OooO00o();
    OooO0OO_2.OooO0O0_2 isManifestModelBuilder = OooO0OO_2.OooO00o("isManifestModel");
    HostCache isManifestModelProperty = new HostCache();
    isManifestModelProperty.setTag(9);
    isManifestModelKey = isManifestModelBuilder.OooO0O0(isManifestModelProperty.build()).OooO00o();
  }

  private ModelEncoder() {}

  @Override
  public void OooO00o(Object event, Object context) throws IOException {
    // A wrong event or context type fails in these casts with ClassCastException.
    ThrowingValue model = (ThrowingValue) event;
    OooO_2 objectEncoderContext = (OooO_2) context;
    // Always throws a NullPointerException.
    throw null;
  }
}
