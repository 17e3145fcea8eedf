/*
 * Holds the one shared encoder for StrictIdentityThree values and the four field descriptors it
 * uses, numbered 1 to 4 in declaration order. Each descriptor is built once in the static block
 * from its field name and the built result of a ProtobufTagBuilder. The private constructor leaves
 * INSTANCE as the sole object.
 */
package app.codec.options;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

/**
 * A {@link ObjectEncoder} to encode {@link StrictIdentityThree} into protobuf.
 * The model download conditions for model download or model update.
 */
final class DownloadConditionsEncoder implements ObjectEncoder<StrictIdentityThree> {

  /**
   * INSTANCE is initialized ahead of the static block, so the descriptors are still null while the
   * constructor runs, and the constructor must not read them.
   */
  static final DownloadConditionsEncoder INSTANCE = new DownloadConditionsEncoder();
  private static final FieldDescriptor isChargingRequiredDescriptor;
  private static final FieldDescriptor isWifiRequiredDescriptor;
  private static final FieldDescriptor isDeviceIdleRequiredDescriptor;
  private static final FieldDescriptor canDownloadInBackgroundDescriptor;

  static {
    // Each tag is written out by hand and must stay unique within this encoder, because the tag
    // number is what tells the four boolean-named fields apart in protobuf output.
    ProtobufTagBuilder isChargingRequiredTag = new ProtobufTagBuilder();
    isChargingRequiredTag.tag(1);
    isChargingRequiredDescriptor =
        FieldDescriptor.builder("isChargingRequired")
            .withProperty(isChargingRequiredTag.build())
            .build();
    ProtobufTagBuilder isWifiRequiredTag = new ProtobufTagBuilder();
    isWifiRequiredTag.tag(2);
    isWifiRequiredDescriptor =
        FieldDescriptor.builder("isWifiRequired").withProperty(isWifiRequiredTag.build()).build();
    ProtobufTagBuilder isDeviceIdleRequiredTag = new ProtobufTagBuilder();
    isDeviceIdleRequiredTag.tag(3);
    isDeviceIdleRequiredDescriptor =
        FieldDescriptor.builder("isDeviceIdleRequired")
            .withProperty(isDeviceIdleRequiredTag.build())
            .build();
    ProtobufTagBuilder canDownloadInBackgroundTag = new ProtobufTagBuilder();
    canDownloadInBackgroundTag.tag(4);
    canDownloadInBackgroundDescriptor =
        FieldDescriptor.builder("canDownloadInBackground")
            .withProperty(canDownloadInBackgroundTag.build())
            .build();
  }

  private DownloadConditionsEncoder() {}

  @Override
  public void encode(StrictIdentityThree value, ObjectEncoderContext ctx) throws IOException {
    throw null;
  }
}
