package app.inference.logging;

import OooO0o0.OooO0o0.OooO0OO.OooO0OO.OooO0OO_2;
import OooO0o0.OooO0o0.OooO0OO.OooO0OO.OooO0o_2;
import OooO0o0.OooO0o0.OooO0OO.OooO0OO.OooO_2;

import java.io.IOException;

/**
 * Singleton encoder for ModelMarkerJ with five fields, tags 1 to 5, fixed when the class loads.
 */
final class ImageLabelEventEncoder implements OooO0o_2<ModelMarkerJ> {
  static final ImageLabelEventEncoder instance = new ImageLabelEventEncoder();
  private static final OooO0OO_2 inferenceCommonLogEventDescriptor;
  private static final OooO0OO_2 optionsDescriptor;
  private static final OooO0OO_2 imageInfoDescriptor;
  private static final OooO0OO_2 labelCountDescriptor;
  private static final OooO0OO_2 highestConfidenceDescriptor;

  static {
    // Names and tags set the layout: inferenceCommonLogEvent = 1, options = 2, imageInfo = 3,
    // labelCount = 4, highestConfidence = 5.
    OooO0OO_2.OooO0O0_2 inferenceCommonLogEventBuilder =
        OooO0OO_2.OooO00o("inferenceCommonLogEvent");
    ProtoFieldBuilder inferenceCommonLogEventField = new ProtoFieldBuilder();
    inferenceCommonLogEventField.setTag(1);
    inferenceCommonLogEventDescriptor =
        inferenceCommonLogEventBuilder.OooO0O0(inferenceCommonLogEventField.build()).OooO00o();
    OooO0OO_2.OooO0O0_2 optionsBuilder = OooO0OO_2.OooO00o("options");
    ProtoFieldBuilder optionsField = new ProtoFieldBuilder();
    optionsField.setTag(2);
    optionsDescriptor = optionsBuilder.OooO0O0(optionsField.build()).OooO00o();
    OooO0OO_2.OooO0O0_2 imageInfoBuilder = OooO0OO_2.OooO00o("imageInfo");
    ProtoFieldBuilder imageInfoField = new ProtoFieldBuilder();
    imageInfoField.setTag(3);
    imageInfoDescriptor = imageInfoBuilder.OooO0O0(imageInfoField.build()).OooO00o();
    OooO0OO_2.OooO0O0_2 labelCountBuilder = OooO0OO_2.OooO00o("labelCount");
    ProtoFieldBuilder labelCountField = new ProtoFieldBuilder();
    labelCountField.setTag(4);
    labelCountDescriptor = labelCountBuilder.OooO0O0(labelCountField.build()).OooO00o();
    OooO0OO_2.OooO0O0_2 highestConfidenceBuilder = OooO0OO_2.OooO00o("highestConfidence");
    ProtoFieldBuilder highestConfidenceField = new ProtoFieldBuilder();
    highestConfidenceField.setTag(5);
    highestConfidenceDescriptor =
        highestConfidenceBuilder.OooO0O0(highestConfidenceField.build()).OooO00o();
  }

  @Override
  public final void OooO00o(Object obj, Object dataWriter) throws IOException {
    ModelMarkerJ modelMarkerJ = (ModelMarkerJ) obj;
    OooO_2 writer = (OooO_2) dataWriter;
    throw null;
  }

  /**
   * Private so that instance is the only encoder.
   */
  private ImageLabelEventEncoder() {
  }
}
