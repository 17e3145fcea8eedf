/*
 * Writes a RemoteModelConfig through a Firebase ObjectEncoderContext as thirteen named fields.
 * Each descriptor carries a tag property from 1 to 13, built by FieldDescriptorBuilder. The
 * descriptors are built once when the class loads and are shared by the single INSTANCE, so encode
 * keeps no state of its own between calls. encode reads the config's getters and adds one value
 * per descriptor in ascending tag order, passing null for three of them.
 */
package app.codec.options;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class AppInfoEncoder implements ObjectEncoder<RemoteModelConfig> {
  /**
   * Single shared encoder; the private constructor leaves this as the way callers obtain one.
   */
  static final AppInfoEncoder INSTANCE = new AppInfoEncoder();
  /**
   * Name and tag are fixed together here: tag 1 is named appId, yet encode fills it from the model
   * name.
   */
  private static final FieldDescriptor appIdDescriptor =
      FieldDescriptor.builder("appId")
          .withProperty(new FieldDescriptorBuilder().tag(1).build())
          .build();
  private static final FieldDescriptor appVersionDescriptor =
      FieldDescriptor.builder("appVersion")
          .withProperty(new FieldDescriptorBuilder().tag(2).build())
          .build();
  private static final FieldDescriptor firebaseProjectIdDescriptor =
      FieldDescriptor.builder("firebaseProjectId")
          .withProperty(new FieldDescriptorBuilder().tag(3).build())
          .build();
  private static final FieldDescriptor mlSdkVersionDescriptor =
      FieldDescriptor.builder("mlSdkVersion")
          .withProperty(new FieldDescriptorBuilder().tag(4).build())
          .build();
  private static final FieldDescriptor tfliteSchemaVersionDescriptor =
      FieldDescriptor.builder("tfliteSchemaVersion")
          .withProperty(new FieldDescriptorBuilder().tag(5).build())
          .build();
  private static final FieldDescriptor gcmSenderIdDescriptor =
      FieldDescriptor.builder("gcmSenderId")
          .withProperty(new FieldDescriptorBuilder().tag(6).build())
          .build();
  private static final FieldDescriptor apiKeyDescriptor =
      FieldDescriptor.builder("apiKey")
          .withProperty(new FieldDescriptorBuilder().tag(7).build())
          .build();
  private static final FieldDescriptor languagesDescriptor =
      FieldDescriptor.builder("languages")
          .withProperty(new FieldDescriptorBuilder().tag(8).build())
          .build();
  private static final FieldDescriptor mlSdkInstanceIdDescriptor =
      FieldDescriptor.builder("mlSdkInstanceId")
          .withProperty(new FieldDescriptorBuilder().tag(9).build())
          .build();
  private static final FieldDescriptor isClearcutClientDescriptor =
      FieldDescriptor.builder("isClearcutClient")
          .withProperty(new FieldDescriptorBuilder().tag(10).build())
          .build();
  private static final FieldDescriptor isStandaloneMlkitDescriptor =
      FieldDescriptor.builder("isStandaloneMlkit")
          .withProperty(new FieldDescriptorBuilder().tag(11).build())
          .build();
  private static final FieldDescriptor isJsonLoggingDescriptor =
      FieldDescriptor.builder("isJsonLogging")
          .withProperty(new FieldDescriptorBuilder().tag(12).build())
          .build();
  private static final FieldDescriptor buildLevelDescriptor =
      FieldDescriptor.builder("buildLevel")
          .withProperty(new FieldDescriptorBuilder().tag(13).build())
          .build();

  private AppInfoEncoder() {}

  @Override
  public final void encode(RemoteModelConfig remoteModelConfig, ObjectEncoderContext context) throws IOException {
    // Each add pairs a descriptor with a value by position only, so a descriptor's name need not
    // match the getter: appId carries getModelName(), appVersion carries getModelHash() and
    // mlSdkVersion carries getDownloadUrl().
    context.add(appIdDescriptor, remoteModelConfig.getModelName());
    context.add(appVersionDescriptor, remoteModelConfig.getModelHash());
    // Tags 3, 6 and 7 always receive a literal null; whether such a field is written or skipped is
    // decided by the context implementation.
    context.add(firebaseProjectIdDescriptor, null);
    context.add(mlSdkVersionDescriptor, remoteModelConfig.getDownloadUrl());
    context.add(tfliteSchemaVersionDescriptor, remoteModelConfig.getLocalPath());
    context.add(gcmSenderIdDescriptor, null);
    context.add(apiKeyDescriptor, null);
    // languages receives the getHeaders() value as it is; how that object becomes output depends
    // on its type and the context.
    context.add(languagesDescriptor, remoteModelConfig.getHeaders());
    context.add(mlSdkInstanceIdDescriptor, remoteModelConfig.getChecksum());
    // Tags 10 to 13 take the getWifiOnly, getAllowCellular, getResumable and getMaxRetries values
    // in that order; swapping two descriptors here would swap which value travels under which tag.
    context.add(isClearcutClientDescriptor, remoteModelConfig.getWifiOnly());
    context.add(isStandaloneMlkitDescriptor, remoteModelConfig.getAllowCellular());
    context.add(isJsonLoggingDescriptor, remoteModelConfig.getResumable());
    context.add(buildLevelDescriptor, remoteModelConfig.getMaxRetries());
  }
}
