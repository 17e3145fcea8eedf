package app.barcode.aidl;

import OooO0o0.OooO0o0.OooO0OO.OooO0OO.OooO0OO_2;
import OooO0o0.OooO0o0.OooO0OO.OooO0OO.OooO0o_2;
import OooO0o0.OooO0o0.OooO0OO.OooO0OO.OooO_2;

import java.io.IOException;

/**
 * Singleton encoder for SignalMarker with four keys tagged 1 to 4.
 */
final class ClassificationEncoder implements OooO0o_2<SignalMarker> {
  /**
   * INSTANCE exists before the keys are assigned, so the constructor must not touch them.
   */
  static final ClassificationEncoder INSTANCE = new ClassificationEncoder();
  private static final OooO0OO_2 categoryKey;
  private static final OooO0OO_2 classificationConfidenceKey;
  private static final OooO0OO_2 trackingIdKey;
  private static final OooO0OO_2 labelCountKey;

  static {
    // Tags follow declaration order: category 1, classificationConfidence 2, trackingId 3,
    // labelCount 4. Each key uses its own HostCache.
    OooO0OO_2.OooO0O0_2 categoryBuilder = OooO0OO_2.OooO00o("category");
    HostCache categoryProperty = new HostCache();
    categoryProperty.setTag(1);
    categoryKey = categoryBuilder.OooO0O0(categoryProperty.build()).OooO00o();
    OooO0OO_2.OooO0O0_2 classificationConfidenceBuilder =
        OooO0OO_2.OooO00o("classificationConfidence");
    HostCache classificationConfidenceProperty = new HostCache();
    classificationConfidenceProperty.setTag(2);
    classificationConfidenceKey =
        classificationConfidenceBuilder.OooO0O0(classificationConfidenceProperty.build()).OooO00o();
    OooO0OO_2.OooO0O0_2 trackingIdBuilder = OooO0OO_2.OooO00o("trackingId");
    HostCache trackingIdProperty = new HostCache();
    trackingIdProperty.setTag(3);
    trackingIdKey = trackingIdBuilder.OooO0O0(trackingIdProperty.build()).OooO00o();
    OooO0OO_2.OooO0O0_2 labelCountBuilder = OooO0OO_2.OooO00o("labelCount");
    HostCache labelCountProperty = new HostCache();
    labelCountProperty.setTag(4);
    labelCountKey = labelCountBuilder.OooO0O0(labelCountProperty.build()).OooO00o();
  }

  private ClassificationEncoder() {}

  @Override
  public void OooO00o(Object obj, Object context) throws IOException {
    // A wrong object or context type fails in these casts with ClassCastException.
    SignalMarker classification = (SignalMarker) obj;
    OooO_2 objectEncoderContext = (OooO_2) context;
    // Always throws a NullPointerException.
    throw null;
  }
}
