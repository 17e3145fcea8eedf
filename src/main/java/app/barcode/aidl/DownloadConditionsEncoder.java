/*
 * Firebase ObjectEncoder for ThrowingValueA, reached only through its INSTANCE singleton, whose
 * static initializer builds four field descriptors once and stores them in private static finals,
 * tagged 1 to 4 in declaration order.
 */
package app.barcode.aidl;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class DownloadConditionsEncoder implements ObjectEncoder<ThrowingValueA> {
  /**
   * The single shared encoder; the private constructor below stops other code from creating more.
   */
  static final DownloadConditionsEncoder INSTANCE = new DownloadConditionsEncoder();
  /**
   * The four descriptors are static and final, so they are built once when the class loads and
   * shared by every encode call.
   */
  private static final FieldDescriptor isChargingRequiredKey;
  private static final FieldDescriptor isWifiRequiredKey;
  private static final FieldDescriptor isDeviceIdleRequiredKey;
  private static final FieldDescriptor canDownloadInBackgroundKey;

  static {
    // Each key is built by naming the field, setting its tag on a new HostCache, and attaching
    // what HostCache.build() returns through withProperty before the final build().
    FieldDescriptor.Builder isChargingRequiredBuilder = FieldDescriptor.builder("isChargingRequired");
    HostCache isChargingRequiredProperty = new HostCache();
    isChargingRequiredProperty.setTag(1);
    isChargingRequiredKey =
        isChargingRequiredBuilder.withProperty(isChargingRequiredProperty.build()).build();
    FieldDescriptor.Builder isWifiRequiredBuilder = FieldDescriptor.builder("isWifiRequired");
    HostCache isWifiRequiredProperty = new HostCache();
    isWifiRequiredProperty.setTag(2);
    isWifiRequiredKey = isWifiRequiredBuilder.withProperty(isWifiRequiredProperty.build()).build();
    FieldDescriptor.Builder isDeviceIdleRequiredBuilder = FieldDescriptor.builder("isDeviceIdleRequired");
    HostCache isDeviceIdleRequiredProperty = new HostCache();
    isDeviceIdleRequiredProperty.setTag(3);
    isDeviceIdleRequiredKey =
        isDeviceIdleRequiredBuilder.withProperty(isDeviceIdleRequiredProperty.build()).build();
    FieldDescriptor.Builder canDownloadInBackgroundBuilder =
        FieldDescriptor.builder("canDownloadInBackground");
    HostCache canDownloadInBackgroundProperty = new HostCache();
    // Tag 4 ends the sequence; reusing a number from 1 to 3 here would give two descriptors the
    // same tag.
    canDownloadInBackgroundProperty.setTag(4);
    canDownloadInBackgroundKey =
        canDownloadInBackgroundBuilder.withProperty(canDownloadInBackgroundProperty.build()).build();
  }

  /**
   * Takes no arguments and sets no state, so creating INSTANCE does not depend on the descriptors
   * already existing.
   */
  private DownloadConditionsEncoder() {}

  @Override
  public void encode(ThrowingValueA event, ObjectEncoderContext context) throws IOException {
    ThrowingValueA downloadConditions = (ThrowingValueA) event;
    ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
    // Always throws a NullPointerException.
    throw null;
  }
}
