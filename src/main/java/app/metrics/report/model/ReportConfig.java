/*
 * Is built only through Builder, which sets fields on a single instance and fills the report key
 * and OS version at build time. getInstance gives a fresh default config on each call.
 */
package app.metrics.report.model;

import app.metrics.ReportFiles;

import android.content.Context;
import android.os.Build;

/**
 * Whether event and perf reports are kept and uploaded, and how often (in seconds).
 */
public class ReportConfig {
    private String reportKey;
    private String osVersion;
    private boolean eventEnabled;
    /**
     * 24 * 60 * 60 is 86400 seconds, one day. This default applies to both intervals unless a
     * setter changes it.
     */
    private long eventInterval = 24 * 60 * 60;
    private boolean perfEnabled;
    private long perfInterval = 24 * 60 * 60;

    /** The default: both kinds off, daily intervals. */
    public static ReportConfig getInstance(Context context) {
        return builder().build(context);
    }

    public static Builder builder() {
        return new Builder();
    }

    public String getOsVersion() {
        return osVersion;
    }

    public boolean isEventEnabled() {
        return eventEnabled;
    }

    public long getEventInterval() {
        return eventInterval;
    }

    public boolean isPerfEnabled() {
        return perfEnabled;
    }

    public long getPerfInterval() {
        return perfInterval;
    }

    public static class Builder {
        /**
         * The builder owns a single config, and build returns that same object. Setters called
         * after build therefore still change the returned config.
         */
        private final ReportConfig config = new ReportConfig();

        public Builder setReportKey(String reportKey) {
            config.reportKey = reportKey;
            return this;
        }

        public Builder setOsVersion(String osVersion) {
            config.osVersion = osVersion;
            return this;
        }

        public Builder setEventEnabled(boolean enabled) {
            config.eventEnabled = enabled;
            return this;
        }

        public Builder setEventInterval(long seconds) {
            config.eventInterval = seconds;
            return this;
        }

        public Builder setPerfEnabled(boolean enabled) {
            config.perfEnabled = enabled;
            return this;
        }

        public Builder setPerfInterval(long seconds) {
            config.perfInterval = seconds;
            return this;
        }

        /** Fills a missing report key and OS version from this device. */
        public ReportConfig build(Context context) {
            // Only a null key is replaced; any key set through setReportKey is kept as given.
            if (config.reportKey == null) {
                config.reportKey = ReportFiles.getOrCreateReportKey(context);
            }
            if (config.osVersion == null) {
                // Build.VERSION.RELEASE is the device's user-visible Android version string.
                config.osVersion = Build.VERSION.RELEASE;
            }
            return config;
        }
    }
}
