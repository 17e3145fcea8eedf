/*
 * Immutable value built from a CallbackBuilder; its three getters carry FieldNumber tags 1 to 3,
 * so an encoder can write them.
 */
package app.codec.options;

import app.barcode.aidl.FieldNumber;

/**
 * The aggregated face detection event (FaceResult tag 32): its key, how many detections it
 * stands for, and their latency stats.
 */
public final class InferenceEvent2 {
    private final InferenceOptions logEventKey;
    private final Integer eventCount;
    private final MaskOptions inferenceDurationStats;

    /**
     * The builder's options, count and mask are copied here, so later changes to the builder do
     * not reach this event.
     */
    InferenceEvent2(CallbackBuilder builder, SyntheticTag tag) {
        this.logEventKey = builder.options;
        this.eventCount = builder.count;
        this.inferenceDurationStats = builder.mask;
    }

    @FieldNumber(tag = 1)
    public final InferenceOptions getLogEventKey() {
        return logEventKey;
    }

    @FieldNumber(tag = 2)
    public final Integer getEventCount() {
        return eventCount;
    }

    @FieldNumber(tag = 3)
    public final MaskOptions getInferenceDurationStats() {
        return inferenceDurationStats;
    }
}
