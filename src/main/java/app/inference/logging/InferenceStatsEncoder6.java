package app.inference.logging;

import OooO0o0.OooO0o0.OooO0OO.OooO0OO.OooO0OO_2;
import OooO0o0.OooO0o0.OooO0OO.OooO0OO.OooO0o_2;
import OooO0o0.OooO0o0.OooO0OO.OooO0OO.OooO_2;

import java.io.IOException;

/**
 * Encoder for FrameMetadata with ten keys, tagged 1 through 10 in declaration order. All keys are
 * built once, at class load.
 */
final class InferenceStatsEncoder6 implements OooO0o_2<FrameMetadata> {
    static final InferenceStatsEncoder6 INSTANCE = new InferenceStatsEncoder6();

    private static final OooO0OO_2 durationMsKey;

    private static final OooO0OO_2 errorCodeKey;

    private static final OooO0OO_2 isColdCallKey;

    private static final OooO0OO_2 autoManageOnBackgroundKey;

    private static final OooO0OO_2 autoManageOnLowMemoryKey;

    private static final OooO0OO_2 isNnApiEnabledKey;

    private static final OooO0OO_2 eventsCountKey;

    private static final OooO0OO_2 otherErrorsKey;

    private static final OooO0OO_2 remoteConfigValueKey;

    private static final OooO0OO_2 isAcceleratedKey;

    static {
        FieldConfigBuilder durationMsConfig = new FieldConfigBuilder();
        durationMsConfig.setTag(1);
        durationMsKey = OooO0OO_2.OooO00o("durationMs").OooO0O0(durationMsConfig.build()).OooO00o();

        FieldConfigBuilder errorCodeConfig = new FieldConfigBuilder();
        errorCodeConfig.setTag(2);
        errorCodeKey = OooO0OO_2.OooO00o("errorCode").OooO0O0(errorCodeConfig.build()).OooO00o();

        FieldConfigBuilder isColdCallConfig = new FieldConfigBuilder();
        isColdCallConfig.setTag(3);
        isColdCallKey = OooO0OO_2.OooO00o("isColdCall").OooO0O0(isColdCallConfig.build()).OooO00o();

        FieldConfigBuilder autoManageOnBackgroundConfig = new FieldConfigBuilder();
        autoManageOnBackgroundConfig.setTag(4);
        // The encoded name is this string, not the Java field name. The two differ here and for
        // the next key.
        autoManageOnBackgroundKey = OooO0OO_2.OooO00o("autoManageModelOnBackground").OooO0O0(autoManageOnBackgroundConfig.build()).OooO00o();

        FieldConfigBuilder autoManageOnLowMemoryConfig = new FieldConfigBuilder();
        autoManageOnLowMemoryConfig.setTag(5);
        autoManageOnLowMemoryKey = OooO0OO_2.OooO00o("autoManageModelOnLowMemory").OooO0O0(autoManageOnLowMemoryConfig.build()).OooO00o();

        FieldConfigBuilder isNnApiEnabledConfig = new FieldConfigBuilder();
        isNnApiEnabledConfig.setTag(6);
        isNnApiEnabledKey = OooO0OO_2.OooO00o("isNnApiEnabled").OooO0O0(isNnApiEnabledConfig.build()).OooO00o();

        FieldConfigBuilder eventsCountConfig = new FieldConfigBuilder();
        eventsCountConfig.setTag(7);
        eventsCountKey = OooO0OO_2.OooO00o("eventsCount").OooO0O0(eventsCountConfig.build()).OooO00o();

        FieldConfigBuilder otherErrorsConfig = new FieldConfigBuilder();
        otherErrorsConfig.setTag(8);
        otherErrorsKey = OooO0OO_2.OooO00o("otherErrors").OooO0O0(otherErrorsConfig.build()).OooO00o();

        FieldConfigBuilder remoteConfigValueConfig = new FieldConfigBuilder();
        remoteConfigValueConfig.setTag(9);
        remoteConfigValueKey = OooO0OO_2.OooO00o("remoteConfigValueForAcceleration").OooO0O0(remoteConfigValueConfig.build()).OooO00o();

        FieldConfigBuilder isAcceleratedConfig = new FieldConfigBuilder();
        isAcceleratedConfig.setTag(10);
        isAcceleratedKey = OooO0OO_2.OooO00o("isAccelerated").OooO0O0(isAcceleratedConfig.build()).OooO00o();
    }

    @Override
    public final void OooO00o(Object value, Object rawWriter) throws IOException {
        FrameMetadata stats = (FrameMetadata) value;
        OooO_2 writer = (OooO_2) rawWriter;

        // Keys and values are paired by position on each line. Moving a getter to another line
        // moves its value under a different key and tag.
        writer.OooO0Oo(durationMsKey, stats.getTimestampMicros());
        writer.OooO0Oo(errorCodeKey, stats.getSource());
        writer.OooO0Oo(isColdCallKey, stats.getClassification());
        writer.OooO0Oo(autoManageOnBackgroundKey, stats.getTracking());
        writer.OooO0Oo(autoManageOnLowMemoryKey, stats.getProminentFaceOnly());
        // Tags 6 through 10 always receive null, whatever the FrameMetadata holds. What the writer
        // emits for a null value is up to the writer.
        writer.OooO0Oo(isNnApiEnabledKey, null);
        writer.OooO0Oo(eventsCountKey, null);
        writer.OooO0Oo(otherErrorsKey, null);
        writer.OooO0Oo(remoteConfigValueKey, null);
        writer.OooO0Oo(isAcceleratedKey, null);
    }

    private InferenceStatsEncoder6() {}
}
