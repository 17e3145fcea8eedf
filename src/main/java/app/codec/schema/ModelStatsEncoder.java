package app.codec.schema;

import java.io.IOException;
import app.codec.encoding.api.DataWriter;
import app.codec.encoding.api.Encoder;
import app.codec.encoding.api.FieldDescriptor;

/**
 * Encoder for MetricTag values, reached only through instance because the constructor is private.
 * It declares ten schema fields, numbered 1 to 10.
 */
final class ModelStatsEncoder implements Encoder<MetricTag> {

  /**
   * Created before the static block runs, which is harmless because the constructor reads no
   * descriptor.
   */
  static final ModelStatsEncoder instance = new ModelStatsEncoder();

  /**
   * Each descriptor is assigned exactly once in the static block, and its number follows this
   * declaration order.
   */
  private static final FieldDescriptor durationMsField;
  private static final FieldDescriptor errorCodeField;
  private static final FieldDescriptor isColdCallField;
  private static final FieldDescriptor autoManageModelOnBackgroundField;
  private static final FieldDescriptor autoManageModelOnLowMemoryField;
  private static final FieldDescriptor isNnApiEnabledField;
  private static final FieldDescriptor eventsCountField;
  private static final FieldDescriptor otherErrorsField;
  private static final FieldDescriptor remoteConfigValueForAccelerationField;
  private static final FieldDescriptor isAcceleratedField;

  // Each descriptor carries its field number as a property.
  static {
    // Numbers run 1 to 10 in declaration order and are unique within this encoder, so the next
    // free number is 11. Each field gets its own property builder, so no two descriptors share a
    // property.
    FieldDescriptor.Builder durationMsBuilder = FieldDescriptor.of("durationMs");
    FieldPropertyBuilder durationMsProperty = new FieldPropertyBuilder();
    durationMsProperty.setVersion(1);
    durationMsField = durationMsBuilder.withProperty(durationMsProperty.build()).build();
    FieldDescriptor.Builder errorCodeBuilder = FieldDescriptor.of("errorCode");
    FieldPropertyBuilder errorCodeProperty = new FieldPropertyBuilder();
    errorCodeProperty.setVersion(2);
    errorCodeField = errorCodeBuilder.withProperty(errorCodeProperty.build()).build();
    FieldDescriptor.Builder isColdCallBuilder = FieldDescriptor.of("isColdCall");
    FieldPropertyBuilder isColdCallProperty = new FieldPropertyBuilder();
    isColdCallProperty.setVersion(3);
    isColdCallField = isColdCallBuilder.withProperty(isColdCallProperty.build()).build();
    FieldDescriptor.Builder autoManageModelOnBackgroundBuilder =
        FieldDescriptor.of("autoManageModelOnBackground");
    FieldPropertyBuilder autoManageModelOnBackgroundProperty = new FieldPropertyBuilder();
    autoManageModelOnBackgroundProperty.setVersion(4);
    autoManageModelOnBackgroundField =
        autoManageModelOnBackgroundBuilder
            .withProperty(autoManageModelOnBackgroundProperty.build())
            .build();
    FieldDescriptor.Builder autoManageModelOnLowMemoryBuilder =
        FieldDescriptor.of("autoManageModelOnLowMemory");
    FieldPropertyBuilder autoManageModelOnLowMemoryProperty = new FieldPropertyBuilder();
    autoManageModelOnLowMemoryProperty.setVersion(5);
    autoManageModelOnLowMemoryField =
        autoManageModelOnLowMemoryBuilder
            .withProperty(autoManageModelOnLowMemoryProperty.build())
            .build();
    FieldDescriptor.Builder isNnApiEnabledBuilder = FieldDescriptor.of("isNnApiEnabled");
    FieldPropertyBuilder isNnApiEnabledProperty = new FieldPropertyBuilder();
    isNnApiEnabledProperty.setVersion(6);
    isNnApiEnabledField =
        isNnApiEnabledBuilder.withProperty(isNnApiEnabledProperty.build()).build();
    FieldDescriptor.Builder eventsCountBuilder = FieldDescriptor.of("eventsCount");
    FieldPropertyBuilder eventsCountProperty = new FieldPropertyBuilder();
    eventsCountProperty.setVersion(7);
    eventsCountField = eventsCountBuilder.withProperty(eventsCountProperty.build()).build();
    FieldDescriptor.Builder otherErrorsBuilder = FieldDescriptor.of("otherErrors");
    FieldPropertyBuilder otherErrorsProperty = new FieldPropertyBuilder();
    otherErrorsProperty.setVersion(8);
    otherErrorsField = otherErrorsBuilder.withProperty(otherErrorsProperty.build()).build();
    FieldDescriptor.Builder remoteConfigValueForAccelerationBuilder =
        FieldDescriptor.of("remoteConfigValueForAcceleration");
    FieldPropertyBuilder remoteConfigValueForAccelerationProperty = new FieldPropertyBuilder();
    remoteConfigValueForAccelerationProperty.setVersion(9);
    remoteConfigValueForAccelerationField =
        remoteConfigValueForAccelerationBuilder
            .withProperty(remoteConfigValueForAccelerationProperty.build())
            .build();
    FieldDescriptor.Builder isAcceleratedBuilder = FieldDescriptor.of("isAccelerated");
    FieldPropertyBuilder isAcceleratedProperty = new FieldPropertyBuilder();
    isAcceleratedProperty.setVersion(10);
    isAcceleratedField = isAcceleratedBuilder.withProperty(isAcceleratedProperty.build()).build();
  }

  /**
   * The signature is fixed by Encoder; value and writer are never read, since the body only
   * throws.
   */
  @Override
  public final void encode(MetricTag value, DataWriter writer)
      throws IOException {
    // Encoding is not supported here; this always fails.
    throw null;
  }

  /**
   * Only the instance field calls this constructor.
   */
  private ModelStatsEncoder() {}
}
