package app.codec.schema;

import java.io.IOException;
import app.codec.encoding.api.DataWriter;
import app.codec.encoding.api.Encoder;
import app.codec.encoding.api.FieldDescriptor;

/**
 * Encoder for ApiValue with a single schema field, api, numbered 1. Use instance, since the
 * constructor is private.
 */
final class ApiEncoder implements Encoder<ApiValue> {

  static final ApiEncoder instance = new ApiEncoder();

  private static final FieldDescriptor apiField;

  // The descriptor carries its field number as a property.
  static {
    FieldDescriptor.Builder apiBuilder = FieldDescriptor.of("api");
    FieldPropertyBuilder apiProperty = new FieldPropertyBuilder();
    apiProperty.setVersion(1);
    apiField = apiBuilder.withProperty(apiProperty.build()).build();
  }

  @Override
  public final void encode(ApiValue value, DataWriter writer) throws IOException {
    // Encoding is not supported here; this always fails.
    throw null;
  }

  private ApiEncoder() {}
}
