/*
 * Wraps an OptionsBuilder2 event builder and turns the DetectorConfig it builds into log bytes,
 * either as UTF-8 JSON or in the binary form from EncoderRegistry2. Encoding settings live in a
 * LabelerOptionsBuilder, which toByteArray applies to the event builder before each build.
 * getLogSource reads a URL from the built config's primary entry.
 */
package app.inference.logging;

import com.google.firebase.encoders.json.JsonDataEncoderBuilder;

import com.google.android.gms.common.internal.Preconditions;

import java.io.UnsupportedEncodingException;

public final class LogMessageBuilder {
    private final OptionsBuilder2 eventBuilder;
    private LabelerOptionsBuilder encodingOptions;
    private final int mode;

    private LogMessageBuilder(OptionsBuilder2 clientInfo, int i) {
        this.encodingOptions = new LabelerOptionsBuilder();
        this.eventBuilder = clientInfo;
        InstanceHolder.getInstance();
        this.mode = i;
    }

    public static LogMessageBuilder create(OptionsBuilder2 options) {
        return new LogMessageBuilder(options, 0);
    }

    public static LogMessageBuilder createWithMode(OptionsBuilder2 clientInfo, int i) {
        return new LogMessageBuilder(clientInfo, 1);
    }

    /**
     * Builds the config fresh on every call. A missing primary, or a null or empty URL, returns
     * the literal NA, so checkNotEmpty only sees a non-empty value.
     */
    public final String getLogSource() {
        LanguageResult primary = this.eventBuilder.build().getPrimary();
        if (primary == null || StringEmptyUtil.isNullOrEmpty(primary.getUrl())) {
            return "NA";
        }
        return Preconditions.checkNotEmpty(primary.getUrl());
    }

    public final byte[] toByteArray(int i, boolean z) {
        this.encodingOptions.setUseJson(i == 0);
        this.encodingOptions.setStrict(Boolean.FALSE);
        // The options go into the event builder before either build below, so both branches build
        // from the same updated state. For example, i = 2 sets useJson to false and takes the
        // binary branch.
        this.eventBuilder.setEventSource(this.encodingOptions.build());
        try {
            InstanceHolder.getInstance();
            // Format 0 is encoded as JSON text, any other format as binary.
            if (i == 0) {
                DetectorConfig config = this.eventBuilder.build();
                return new JsonDataEncoderBuilder().configureWith(EncoderRegistry.INSTANCE).ignoreNullValues(true).build().encode(config).getBytes("utf-8");
            }
            DetectorConfig config = this.eventBuilder.build();
            EncoderRegistry2 registry = new EncoderRegistry2();
            EncoderRegistry.INSTANCE.configure(registry);
            return registry.build().encode(config);
        } catch (UnsupportedEncodingException e3) {
            throw new UnsupportedOperationException("Failed to covert logging to UTF-8 byte array", e3);
        }
    }

    public final LogMessageBuilder withFilter(ClientInfo filter) {
        this.eventBuilder.setClientInfo(filter);
        return this;
    }

    public final int getMode() {
        return this.mode;
    }

    public final LogMessageBuilder setEncodingOptions(LabelerOptionsBuilder options) {
        this.encodingOptions = options;
        return this;
    }
}
