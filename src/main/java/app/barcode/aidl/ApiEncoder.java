/*
 * Firebase ObjectEncoder for ApiEvent, reached through one shared INSTANCE, that builds a single
 * field descriptor named "api" with tag 1 once, when the class is initialized.
 */
package app.barcode.aidl;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class ApiEncoder implements ObjectEncoder<ApiEvent> {
  static final ApiEncoder INSTANCE = new ApiEncoder();
  /**
   * Assigned in the static block below and final, so it cannot change after class initialization.
   */
  private static final FieldDescriptor apiKey;

  static {
    FieldDescriptor.Builder apiBuilder = FieldDescriptor.builder("api");
    HostCache apiProperty = new HostCache();
    apiProperty.setTag(1);
    apiKey = apiBuilder.withProperty(apiProperty.build()).build();
  }

  private ApiEncoder() {}

  @Override
  public void encode(ApiEvent event, ObjectEncoderContext context) throws IOException {
    ApiEvent apiEvent = (ApiEvent) event;
    ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
    // Always throws a NullPointerException.
    throw null;
  }
}
