/*
 * Fluent builder for the values RequestConfig is made from: each setter stores its argument and
 * returns this so calls chain, and build hands the whole builder, with null as a second argument,
 * to RequestConfig's constructor. Fields never set stay null.
 */
package app.barcode.aidl;

import java.util.List;

public final class SdkInfoBuilder {
    String appId;
    String appVersion;
    Integer mlSdkVersion;
    String mlSdkInstanceId;
    Boolean isClearcutClient;
    Boolean isStandaloneMlkit;
    Boolean isJsonLogging;
    List<String> languages;
    String gcmSenderId;
    String apiKey;

    public final SdkInfoBuilder setMlSdkVersion(final Integer mlSdkVersion) {
        // clears the sign bit
        this.mlSdkVersion = (int)mlSdkVersion & Integer.MAX_VALUE;
        return this;
    }

    public final RequestConfig build() {
        return new RequestConfig(this, null);
    }

    public final SdkInfoBuilder setMlSdkInstanceId(final String mlSdkInstanceId) {
        this.mlSdkInstanceId = mlSdkInstanceId;
        return this;
    }

    public final SdkInfoBuilder setAppId(final String appId) {
        this.appId = appId;
        return this;
    }

    public final SdkInfoBuilder setAppVersion(final String appVersion) {
        this.appVersion = appVersion;
        return this;
    }

    public final SdkInfoBuilder setIsClearcutClient(final Boolean isClearcutClient) {
        this.isClearcutClient = isClearcutClient;
        return this;
    }

    public final SdkInfoBuilder setIsStandaloneMlkit(final Boolean isStandaloneMlkit) {
        this.isStandaloneMlkit = isStandaloneMlkit;
        return this;
    }

    public final SdkInfoBuilder setIsJsonLogging(final Boolean isJsonLogging) {
        this.isJsonLogging = isJsonLogging;
        return this;
    }

    public final SdkInfoBuilder setLanguages(final List<String> languages) {
        // The list reference itself is kept, so later changes the caller makes to that list are
        // seen by this builder.
        this.languages = languages;
        return this;
    }

    public final SdkInfoBuilder setApiKey(final String apiKey) {
        this.apiKey = apiKey;
        return this;
    }

    public final SdkInfoBuilder setGcmSenderId(final String gcmSenderId) {
        this.gcmSenderId = gcmSenderId;
        return this;
    }
}
