/*
 * Sets out the field layout used to encode a CameraEvent: one shared ObjectEncoder instance and
 * six FieldDescriptor constants, each pairing a field name with a numeric tag. Tags run from 1 to
 * 6 in declaration order, from cameraSource through actualPreviewWidth, and no tag is repeated.
 */
package app.codec.options;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class CameraEventEncoder implements ObjectEncoder<CameraEvent> {
  /**
   * This field is initialized before the descriptors below, because static fields initialize in
   * textual order; that is harmless only because the private constructor reads no static field.
   */
  static final CameraEventEncoder INSTANCE = new CameraEventEncoder();

  private CameraEventEncoder() {}

  /**
   * The name string goes to FieldDescriptor.builder, and the property built by
   * FieldDescriptorBuilder supplies tag 1; the other five descriptors follow the same pattern with
   * tags 2 to 6.
   */
  private static final FieldDescriptor cameraSourceDescriptor =
      FieldDescriptor.builder("cameraSource")
          .withProperty(
              new FieldDescriptorBuilder().tag(1).build()
          )
          .build();

  private static final FieldDescriptor eventTypeDescriptor =
      FieldDescriptor.builder("eventType")
          .withProperty(
              new FieldDescriptorBuilder().tag(2).build()
          )
          .build();

  private static final FieldDescriptor requestedPreviewHeightDescriptor =
      FieldDescriptor.builder("requestedPreviewHeight")
          .withProperty(
              new FieldDescriptorBuilder().tag(3).build()
          )
          .build();

  private static final FieldDescriptor requestedPreviewWidthDescriptor =
      FieldDescriptor.builder("requestedPreviewWidth")
          .withProperty(
              new FieldDescriptorBuilder().tag(4).build()
          )
          .build();

  private static final FieldDescriptor actualPreviewHeightDescriptor =
      FieldDescriptor.builder("actualPreviewHeight")
          .withProperty(
              new FieldDescriptorBuilder().tag(5).build()
          )
          .build();

  private static final FieldDescriptor actualPreviewWidthDescriptor =
      FieldDescriptor.builder("actualPreviewWidth")
          .withProperty(
              new FieldDescriptorBuilder().tag(6).build()
          )
          .build();

  @Override
  public final void encode(CameraEvent cameraEvent, ObjectEncoderContext dataWriter) throws IOException {
    // Always fails with a NullPointerException.
    throw null;
  }
}
