/*
 * Writes a ResultValues object into a Firebase encoder context as ten tagged fields, tags 1 to 10
 * from durationMs to isAccelerated. Five are filled from ResultValues getters and the other five
 * are always added with a null value. The descriptors are static, built once in the static block,
 * and shared by every call through the single INSTANCE.
 */
package app.barcode.aidl;

import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.FieldDescriptor;

import java.io.IOException;

final class ModelEventEncoder implements ObjectEncoder<ResultValues> {

  /**
   * Shared encoder; the private constructor prevents other instances.
   */
  static final ModelEventEncoder INSTANCE = new ModelEventEncoder();

  /**
   * Tag 1; each later descriptor's tag is one higher, ending at isAccelerated with tag 10.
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
  /**
   * Tag 10, the last of the ten descriptors.
   */
  private static final FieldDescriptor isAcceleratedField;

  @Override
  public final void encode(ResultValues obj, ObjectEncoderContext obj2) throws IOException {
    ResultValues resultValues1 = (ResultValues) obj;
    ObjectEncoderContext dataWriter = (ObjectEncoderContext) obj2;
    // The getter names differ from the descriptor names: getId's value is written under durationMs
    // and getModel's under errorCode, so changing either getter changes what those tags carry.
    dataWriter.add(durationMsField, resultValues1.getId());
    dataWriter.add(errorCodeField, resultValues1.getModel());
    // The three flag getters map one to one onto tags 3, 4 and 5 with matching names.
    dataWriter.add(isColdCallField, resultValues1.isColdCall());
    dataWriter.add(autoManageModelOnBackgroundField, resultValues1.isAutoManageModelOnBackground());
    dataWriter.add(autoManageModelOnLowMemoryField, resultValues1.isAutoManageModelOnLowMemory());
    // The remaining fields are always written without a value.
    dataWriter.add(isNnApiEnabledField, null);
    dataWriter.add(eventsCountField, null);
    dataWriter.add(otherErrorsField, null);
    dataWriter.add(remoteConfigValueForAccelerationField, null);
    dataWriter.add(isAcceleratedField, null);
  }

  static {
    // Every block repeats the same pattern with a fresh FieldOptionsBuilder, so a tag set for one
    // field never carries over to the next; adding a field means adding a block with the next tag,
    // 11.
    FieldDescriptor.Builder descriptorBuilder = FieldDescriptor.builder("durationMs");
    FieldOptionsBuilder builder = new FieldOptionsBuilder();
    builder.setTag(1);
    durationMsField = descriptorBuilder.withProperty(builder.build()).build();
    descriptorBuilder = FieldDescriptor.builder("errorCode");
    builder = new FieldOptionsBuilder();
    builder.setTag(2);
    errorCodeField = descriptorBuilder.withProperty(builder.build()).build();
    descriptorBuilder = FieldDescriptor.builder("isColdCall");
    builder = new FieldOptionsBuilder();
    builder.setTag(3);
    isColdCallField = descriptorBuilder.withProperty(builder.build()).build();
    descriptorBuilder = FieldDescriptor.builder("autoManageModelOnBackground");
    builder = new FieldOptionsBuilder();
    builder.setTag(4);
    autoManageModelOnBackgroundField = descriptorBuilder.withProperty(builder.build()).build();
    descriptorBuilder = FieldDescriptor.builder("autoManageModelOnLowMemory");
    builder = new FieldOptionsBuilder();
    builder.setTag(5);
    autoManageModelOnLowMemoryField = descriptorBuilder.withProperty(builder.build()).build();
    descriptorBuilder = FieldDescriptor.builder("isNnApiEnabled");
    builder = new FieldOptionsBuilder();
    builder.setTag(6);
    isNnApiEnabledField = descriptorBuilder.withProperty(builder.build()).build();
    descriptorBuilder = FieldDescriptor.builder("eventsCount");
    builder = new FieldOptionsBuilder();
    builder.setTag(7);
    eventsCountField = descriptorBuilder.withProperty(builder.build()).build();
    descriptorBuilder = FieldDescriptor.builder("otherErrors");
    builder = new FieldOptionsBuilder();
    builder.setTag(8);
    otherErrorsField = descriptorBuilder.withProperty(builder.build()).build();
    descriptorBuilder = FieldDescriptor.builder("remoteConfigValueForAcceleration");
    builder = new FieldOptionsBuilder();
    builder.setTag(9);
    remoteConfigValueForAccelerationField = descriptorBuilder.withProperty(builder.build()).build();
    descriptorBuilder = FieldDescriptor.builder("isAccelerated");
    builder = new FieldOptionsBuilder();
    builder.setTag(10);
    isAcceleratedField = descriptorBuilder.withProperty(builder.build()).build();
  }

  /**
   * Private and empty; INSTANCE is the only way to get this encoder.
   */
  private ModelEventEncoder() {

  }

}
