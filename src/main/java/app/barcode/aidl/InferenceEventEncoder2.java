/*
 * Singleton Firebase ObjectEncoder that writes a ClientOptions value as five named fields. The
 * static initializer builds one descriptor per field, tagged 1 to 5, with each tag carried by a
 * HostCache-built property. encode then reads five getters of the event and hands each result to
 * the context under its descriptor, in tag order.
 */
package app.barcode.aidl;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class InferenceEventEncoder2 implements ObjectEncoder<ClientOptions> {
  /**
   * Shared instance; the private constructor keeps it the only one.
   */
  static final InferenceEventEncoder2 INSTANCE = new InferenceEventEncoder2();
  private static final FieldDescriptor inferenceCommonLogEventKey;
  private static final FieldDescriptor optionsKey;
  private static final FieldDescriptor detectedBarcodeFormatsKey;
  private static final FieldDescriptor detectedBarcodeValueTypesKey;
  private static final FieldDescriptor imageInfoKey;

  static {
    // Each key is the field name plus a property built from a HostCache tagged with the field's
    // number; tags rise by one in declaration order.
    FieldDescriptor.Builder inferenceCommonLogEventBuilder =
        FieldDescriptor.builder("inferenceCommonLogEvent");
    HostCache inferenceCommonLogEventProperty = new HostCache();
    inferenceCommonLogEventProperty.setTag(1);
    inferenceCommonLogEventKey =
        inferenceCommonLogEventBuilder.withProperty(inferenceCommonLogEventProperty.build()).build();
    FieldDescriptor.Builder optionsBuilder = FieldDescriptor.builder("options");
    HostCache optionsProperty = new HostCache();
    optionsProperty.setTag(2);
    optionsKey = optionsBuilder.withProperty(optionsProperty.build()).build();
    FieldDescriptor.Builder detectedBarcodeFormatsBuilder =
        FieldDescriptor.builder("detectedBarcodeFormats");
    HostCache detectedBarcodeFormatsProperty = new HostCache();
    detectedBarcodeFormatsProperty.setTag(3);
    detectedBarcodeFormatsKey =
        detectedBarcodeFormatsBuilder.withProperty(detectedBarcodeFormatsProperty.build()).build();
    FieldDescriptor.Builder detectedBarcodeValueTypesBuilder =
        FieldDescriptor.builder("detectedBarcodeValueTypes");
    HostCache detectedBarcodeValueTypesProperty = new HostCache();
    detectedBarcodeValueTypesProperty.setTag(4);
    detectedBarcodeValueTypesKey =
        detectedBarcodeValueTypesBuilder.withProperty(detectedBarcodeValueTypesProperty.build()).build();
    FieldDescriptor.Builder imageInfoBuilder = FieldDescriptor.builder("imageInfo");
    HostCache imageInfoProperty = new HostCache();
    imageInfoProperty.setTag(5);
    imageInfoKey = imageInfoBuilder.withProperty(imageInfoProperty.build()).build();
  }

  /**
   * Private and empty; nothing needs setting up per instance because all descriptors are static.
   */
  private InferenceEventEncoder2() {}

  @Override
  public void encode(ClientOptions event, ObjectEncoderContext context) throws IOException {
    ClientOptions inferenceEvent = (ClientOptions) event;
    ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
    // Each add call pairs a descriptor with a getter result: getCredentials goes to
    // inferenceCommonLogEvent, getListener to options, getPrimarySource to detectedBarcodeFormats,
    // getFallbackSource to detectedBarcodeValueTypes, and getEventSink to imageInfo.
    objectEncoderContext.add(
        inferenceCommonLogEventKey, inferenceEvent.getCredentials());
    objectEncoderContext.add(optionsKey, inferenceEvent.getListener());
    objectEncoderContext.add(
        detectedBarcodeFormatsKey, inferenceEvent.getPrimarySource());
    objectEncoderContext.add(
        detectedBarcodeValueTypesKey, inferenceEvent.getFallbackSource());
    // The last write, with tag 5; if any earlier add throws IOException, encode exits before this
    // line, so the fields after the failing one are not written.
    objectEncoderContext.add(imageInfoKey, inferenceEvent.getEventSink());
  }
}
