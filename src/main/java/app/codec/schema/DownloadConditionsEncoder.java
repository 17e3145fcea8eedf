/*
 * Provides one shared Firebase ObjectEncoder for NonEquatableKey values, describing four fields:
 * isChargingRequired, isWifiRequired, isDeviceIdleRequired and canDownloadInBackground. Each field
 * is numbered 1 to 4 through EncoderConfigBuilder.setVersion, in declaration order. All state is
 * static, so the one INSTANCE carries no per-call data.
 */
package app.codec.schema;

import java.io.IOException;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class DownloadConditionsEncoder implements ObjectEncoder<NonEquatableKey> {
  /**
   * The private constructor below leaves this as the only instance, and it is created before the
   * descriptors, which it does not read.
   */
  static final DownloadConditionsEncoder INSTANCE = new DownloadConditionsEncoder();

  private static final FieldDescriptor isChargingRequiredField =
      FieldDescriptor.builder("isChargingRequired")
          .withProperty(
              new EncoderConfigBuilder()
                  .setVersion(1)
                  .build())
          .build();
  private static final FieldDescriptor isWifiRequiredField =
      FieldDescriptor.builder("isWifiRequired")
          .withProperty(
              new EncoderConfigBuilder()
                  .setVersion(2)
                  .build())
          .build();
  private static final FieldDescriptor isDeviceIdleRequiredField =
      FieldDescriptor.builder("isDeviceIdleRequired")
          .withProperty(
              new EncoderConfigBuilder()
                  .setVersion(3)
                  .build())
          .build();
  /**
   * The last descriptor, number 4, and like the others it builds its own EncoderConfigBuilder
   * rather than sharing one.
   */
  private static final FieldDescriptor canDownloadInBackgroundField =
      FieldDescriptor.builder("canDownloadInBackground")
          .withProperty(
              new EncoderConfigBuilder()
                  .setVersion(4)
                  .build())
          .build();

  private DownloadConditionsEncoder() {}

  @Override
  public final void encode(NonEquatableKey conditions, ObjectEncoderContext encoderContext) throws IOException {
    // Encoding body is absent; always throws NullPointerException.
    throw null;
  }
}
