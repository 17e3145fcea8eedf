/*
 * Defines the schema for a MetricTag record by building, once at class initialization, a
 * FieldDescriptor per named field, each tagged with its number through an EncoderConfigBuilder
 * property. The descriptors live in static final fields shared by the single encoder reached
 * through INSTANCE. encode takes the value and an ObjectEncoderContext and throws before writing
 * any field. The numbers are fixed by the order of setVersion calls in the static block.
 */
package app.codec.schema;

import java.io.IOException;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.FieldDescriptor;

/**
 * Encoder for MetricTag values, reached only through INSTANCE because the constructor is private.
 * It declares ten schema fields, numbered 1 to 10.
 */
final class ModelStatsEncoder implements ObjectEncoder<MetricTag> {

  /**
   * Static initializers run in source order, so this object exists before any descriptor is
   * assigned; a constructor that touched a descriptor would see null.
   */
  static final ModelStatsEncoder INSTANCE = new ModelStatsEncoder();

  /**
   * The declaration order here matches the numbers given in the static block, from 1 for
   * durationMs through 10 for isAccelerated.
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
    // For durationMs the config builder receives 1; its build() yields the property object that
    // withProperty attaches, and the descriptor builder's build() finishes the field.
    FieldDescriptor.Builder durationMsBuilder = FieldDescriptor.builder("durationMs");
    EncoderConfigBuilder durationMsProperty = new EncoderConfigBuilder();
    durationMsProperty.setVersion(1);
    durationMsField = durationMsBuilder.withProperty(durationMsProperty.build()).build();
    FieldDescriptor.Builder errorCodeBuilder = FieldDescriptor.builder("errorCode");
    EncoderConfigBuilder errorCodeProperty = new EncoderConfigBuilder();
    errorCodeProperty.setVersion(2);
    errorCodeField = errorCodeBuilder.withProperty(errorCodeProperty.build()).build();
    FieldDescriptor.Builder isColdCallBuilder = FieldDescriptor.builder("isColdCall");
    EncoderConfigBuilder isColdCallProperty = new EncoderConfigBuilder();
    isColdCallProperty.setVersion(3);
    isColdCallField = isColdCallBuilder.withProperty(isColdCallProperty.build()).build();
    FieldDescriptor.Builder autoManageModelOnBackgroundBuilder =
        FieldDescriptor.builder("autoManageModelOnBackground");
    EncoderConfigBuilder autoManageModelOnBackgroundProperty = new EncoderConfigBuilder();
    autoManageModelOnBackgroundProperty.setVersion(4);
    autoManageModelOnBackgroundField =
        autoManageModelOnBackgroundBuilder
            .withProperty(autoManageModelOnBackgroundProperty.build())
            .build();
    FieldDescriptor.Builder autoManageModelOnLowMemoryBuilder =
        FieldDescriptor.builder("autoManageModelOnLowMemory");
    EncoderConfigBuilder autoManageModelOnLowMemoryProperty = new EncoderConfigBuilder();
    autoManageModelOnLowMemoryProperty.setVersion(5);
    autoManageModelOnLowMemoryField =
        autoManageModelOnLowMemoryBuilder
            .withProperty(autoManageModelOnLowMemoryProperty.build())
            .build();
    // isNnApiEnabled takes 6, right after the two autoManage fields at 4 and 5, so the sequence
    // has no gaps.
    FieldDescriptor.Builder isNnApiEnabledBuilder = FieldDescriptor.builder("isNnApiEnabled");
    EncoderConfigBuilder isNnApiEnabledProperty = new EncoderConfigBuilder();
    isNnApiEnabledProperty.setVersion(6);
    isNnApiEnabledField =
        isNnApiEnabledBuilder.withProperty(isNnApiEnabledProperty.build()).build();
    FieldDescriptor.Builder eventsCountBuilder = FieldDescriptor.builder("eventsCount");
    EncoderConfigBuilder eventsCountProperty = new EncoderConfigBuilder();
    eventsCountProperty.setVersion(7);
    eventsCountField = eventsCountBuilder.withProperty(eventsCountProperty.build()).build();
    // otherErrors is 8 and errorCode is 2; they are separate descriptors with separate numbers.
    FieldDescriptor.Builder otherErrorsBuilder = FieldDescriptor.builder("otherErrors");
    EncoderConfigBuilder otherErrorsProperty = new EncoderConfigBuilder();
    otherErrorsProperty.setVersion(8);
    otherErrorsField = otherErrorsBuilder.withProperty(otherErrorsProperty.build()).build();
    FieldDescriptor.Builder remoteConfigValueForAccelerationBuilder =
        FieldDescriptor.builder("remoteConfigValueForAcceleration");
    EncoderConfigBuilder remoteConfigValueForAccelerationProperty = new EncoderConfigBuilder();
    remoteConfigValueForAccelerationProperty.setVersion(9);
    remoteConfigValueForAccelerationField =
        remoteConfigValueForAccelerationBuilder
            .withProperty(remoteConfigValueForAccelerationProperty.build())
            .build();
    // isAccelerated takes 10, the highest number, so a new field would need 11 to stay distinct
    // from all ten.
    FieldDescriptor.Builder isAcceleratedBuilder = FieldDescriptor.builder("isAccelerated");
    EncoderConfigBuilder isAcceleratedProperty = new EncoderConfigBuilder();
    isAcceleratedProperty.setVersion(10);
    isAcceleratedField = isAcceleratedBuilder.withProperty(isAcceleratedProperty.build()).build();
  }

  /**
   * Throwing null makes the JVM raise a NullPointerException, so the declared IOException never
   * comes from this body.
   */
  @Override
  public final void encode(MetricTag value, ObjectEncoderContext writer)
      throws IOException {
    // Encoding is not supported here; this always fails.
    throw null;
  }

  /**
   * Only the INSTANCE field calls this constructor.
   */
  private ModelStatsEncoder() {}
}
