/*
 * Names each online config key and its fixed numeric id.
 */
package app.metrics;

/**
 * Keys of the online config values the push client and service read, by their numeric id.
 */
public enum ReportConfigKey {
    AggregatePushSwitch(1),
    AppIsInstalledList(2),
    AwakeInfoUploadWaySwitch(3),
    NotificationBelongToAppSwitch(4),
    ServiceBootMode(5),
    SyncInfoFrequency(6),
    EventUploadNewSwitch(7),
    EventUploadFrequency(8),
    PerfUploadSwitch(9),
    PerfUploadFrequency(10),
    StatDataSwitch(11);

    private final int value;

    ReportConfigKey(int value) {
        this.value = value;
    }

    /**
     * The id is the only mapping shown; this enum offers no lookup from an id back to a constant.
     */
    public int getValue() {
        return value;
    }
}
