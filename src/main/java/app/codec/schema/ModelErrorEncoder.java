/*
 * Declares a stateless ObjectEncoder for VoidMarker values, reached through INSTANCE, whose class
 * initializer builds seven FieldDescriptors covering a duration, three error counts by handling
 * kind, a model namespace, a delegate filter and an HTTP response code, each tagged through its
 * own EncoderConfigBuilder with the numbers 1 to 7 in declaration order.
 */
package app.codec.schema;

import java.io.IOException;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.FieldDescriptor;

final class ModelErrorEncoder implements ObjectEncoder<VoidMarker> {
  /**
   * Static initializers run in source order, so this instance exists before any of the seven
   * descriptors is assigned. Adding constructor logic that reads them would see null.
   */
  static final ModelErrorEncoder INSTANCE = new ModelErrorEncoder();
  private static final FieldDescriptor durationMs;
  private static final FieldDescriptor handledErrors;
  private static final FieldDescriptor partiallyHandledErrors;
  private static final FieldDescriptor unhandledErrors;
  private static final FieldDescriptor modelNamespace;
  private static final FieldDescriptor delegateFilter;
  private static final FieldDescriptor httpResponseCode;

  static {
    // Each descriptor follows the same three steps: name it, set its number on a new
    // EncoderConfigBuilder, then attach the built config with withProperty before building the
    // descriptor.
    FieldDescriptor.Builder durationMsBuilder = FieldDescriptor.builder("durationMs");
    EncoderConfigBuilder durationMsConfig = new EncoderConfigBuilder();
    durationMsConfig.setVersion(1);
    durationMs = durationMsBuilder.withProperty(durationMsConfig.build()).build();
    FieldDescriptor.Builder handledErrorsBuilder = FieldDescriptor.builder("handledErrors");
    EncoderConfigBuilder handledErrorsConfig = new EncoderConfigBuilder();
    handledErrorsConfig.setVersion(2);
    handledErrors = handledErrorsBuilder.withProperty(handledErrorsConfig.build()).build();
    FieldDescriptor.Builder partiallyHandledErrorsBuilder = FieldDescriptor.builder("partiallyHandledErrors");
    EncoderConfigBuilder partiallyHandledErrorsConfig = new EncoderConfigBuilder();
    partiallyHandledErrorsConfig.setVersion(3);
    partiallyHandledErrors = partiallyHandledErrorsBuilder.withProperty(partiallyHandledErrorsConfig.build()).build();
    FieldDescriptor.Builder unhandledErrorsBuilder = FieldDescriptor.builder("unhandledErrors");
    EncoderConfigBuilder unhandledErrorsConfig = new EncoderConfigBuilder();
    unhandledErrorsConfig.setVersion(4);
    unhandledErrors = unhandledErrorsBuilder.withProperty(unhandledErrorsConfig.build()).build();
    FieldDescriptor.Builder modelNamespaceBuilder = FieldDescriptor.builder("modelNamespace");
    EncoderConfigBuilder modelNamespaceConfig = new EncoderConfigBuilder();
    modelNamespaceConfig.setVersion(5);
    modelNamespace = modelNamespaceBuilder.withProperty(modelNamespaceConfig.build()).build();
    FieldDescriptor.Builder delegateFilterBuilder = FieldDescriptor.builder("delegateFilter");
    EncoderConfigBuilder delegateFilterConfig = new EncoderConfigBuilder();
    delegateFilterConfig.setVersion(6);
    delegateFilter = delegateFilterBuilder.withProperty(delegateFilterConfig.build()).build();
    // httpResponseCode takes 7, completing the sequence that rises by one per field: durationMs 1
    // through delegateFilter 6.
    FieldDescriptor.Builder httpResponseCodeBuilder = FieldDescriptor.builder("httpResponseCode");
    EncoderConfigBuilder httpResponseCodeConfig = new EncoderConfigBuilder();
    httpResponseCodeConfig.setVersion(7);
    httpResponseCode = httpResponseCodeBuilder.withProperty(httpResponseCodeConfig.build()).build();
  }

  /**
   * Private, so callers share INSTANCE and cannot create further instances.
   */
  private ModelErrorEncoder() {}

  /**
   * The throw is unchecked, so the declared IOException never comes from here, and code that
   * catches only IOException lets the failure escape.
   */
  @Override
  public final void encode(VoidMarker value, ObjectEncoderContext writer) throws IOException {
    // Encoding is not available for this type; always fails with a NullPointerException.
    throw null;
  }
}
