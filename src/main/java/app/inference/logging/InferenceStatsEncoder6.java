/*
 * Encodes a FrameMetadata into ten tagged fields through an ObjectEncoderContext. The ten
 * descriptors are built once at class load with tags 1 to 10 in declaration order, and encode
 * writes them in that same order. The first five take values from FrameMetadata getters; the last
 * five are written with null. A single shared instance is exposed and the constructor is private.
 */
package app.inference.logging;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class InferenceStatsEncoder6 implements ObjectEncoder<FrameMetadata> {
    /**
     * Shared instance; encode touches only static descriptors and its arguments, so one instance
     * serves all callers.
     */
    static final InferenceStatsEncoder6 INSTANCE = new InferenceStatsEncoder6();

    private static final FieldDescriptor durationMsKey;

    private static final FieldDescriptor errorCodeKey;

    private static final FieldDescriptor isColdCallKey;

    private static final FieldDescriptor autoManageOnBackgroundKey;

    private static final FieldDescriptor autoManageOnLowMemoryKey;

    private static final FieldDescriptor isNnApiEnabledKey;

    private static final FieldDescriptor eventsCountKey;

    private static final FieldDescriptor otherErrorsKey;

    private static final FieldDescriptor remoteConfigValueKey;

    private static final FieldDescriptor isAcceleratedKey;

    static {
        // Each key gets a fresh config builder with its own tag before the descriptor is built, so
        // no two descriptors share a config.
        FieldConfigBuilder durationMsConfig = new FieldConfigBuilder();
        durationMsConfig.setTag(1);
        durationMsKey = FieldDescriptor.builder("durationMs").withProperty(durationMsConfig.build()).build();

        FieldConfigBuilder errorCodeConfig = new FieldConfigBuilder();
        errorCodeConfig.setTag(2);
        errorCodeKey = FieldDescriptor.builder("errorCode").withProperty(errorCodeConfig.build()).build();

        FieldConfigBuilder isColdCallConfig = new FieldConfigBuilder();
        isColdCallConfig.setTag(3);
        isColdCallKey = FieldDescriptor.builder("isColdCall").withProperty(isColdCallConfig.build()).build();

        FieldConfigBuilder autoManageOnBackgroundConfig = new FieldConfigBuilder();
        autoManageOnBackgroundConfig.setTag(4);
        // Descriptor names can be longer than the Java field names: here
        // autoManageModelOnBackground, and at tags 5 and 9 autoManageModelOnLowMemory and
        // remoteConfigValueForAcceleration.
        autoManageOnBackgroundKey = FieldDescriptor.builder("autoManageModelOnBackground").withProperty(autoManageOnBackgroundConfig.build()).build();

        FieldConfigBuilder autoManageOnLowMemoryConfig = new FieldConfigBuilder();
        autoManageOnLowMemoryConfig.setTag(5);
        autoManageOnLowMemoryKey = FieldDescriptor.builder("autoManageModelOnLowMemory").withProperty(autoManageOnLowMemoryConfig.build()).build();

        FieldConfigBuilder isNnApiEnabledConfig = new FieldConfigBuilder();
        isNnApiEnabledConfig.setTag(6);
        isNnApiEnabledKey = FieldDescriptor.builder("isNnApiEnabled").withProperty(isNnApiEnabledConfig.build()).build();

        FieldConfigBuilder eventsCountConfig = new FieldConfigBuilder();
        eventsCountConfig.setTag(7);
        eventsCountKey = FieldDescriptor.builder("eventsCount").withProperty(eventsCountConfig.build()).build();

        FieldConfigBuilder otherErrorsConfig = new FieldConfigBuilder();
        otherErrorsConfig.setTag(8);
        otherErrorsKey = FieldDescriptor.builder("otherErrors").withProperty(otherErrorsConfig.build()).build();

        FieldConfigBuilder remoteConfigValueConfig = new FieldConfigBuilder();
        remoteConfigValueConfig.setTag(9);
        remoteConfigValueKey = FieldDescriptor.builder("remoteConfigValueForAcceleration").withProperty(remoteConfigValueConfig.build()).build();

        FieldConfigBuilder isAcceleratedConfig = new FieldConfigBuilder();
        isAcceleratedConfig.setTag(10);
        // isAccelerated takes the last tag, 10; a new key would need a tag not yet used.
        isAcceleratedKey = FieldDescriptor.builder("isAccelerated").withProperty(isAcceleratedConfig.build()).build();
    }

    @Override
    public final void encode(FrameMetadata stats, ObjectEncoderContext writer) throws IOException {
        // Pairs keys with getters in order: durationMs receives getTimestampMicros, errorCode
        // getSource, isColdCall getClassification, autoManageModelOnBackground getTracking and
        // autoManageModelOnLowMemory getProminentFaceOnly.
        writer.add(durationMsKey, stats.getTimestampMicros());
        writer.add(errorCodeKey, stats.getSource());
        writer.add(isColdCallKey, stats.getClassification());
        writer.add(autoManageOnBackgroundKey, stats.getTracking());
        writer.add(autoManageOnLowMemoryKey, stats.getProminentFaceOnly());
        // Tags 6 to 10 are always passed null; the stats object is not read for them.
        writer.add(isNnApiEnabledKey, null);
        writer.add(eventsCountKey, null);
        writer.add(otherErrorsKey, null);
        writer.add(remoteConfigValueKey, null);
        writer.add(isAcceleratedKey, null);
    }

    /**
     * Private so INSTANCE stays the only instance.
     */
    private InferenceStatsEncoder6() {}
}
