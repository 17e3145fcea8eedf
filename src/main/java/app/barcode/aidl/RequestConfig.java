/*
 * Immutable holder of ten values copied from an SdkInfoBuilder. Each value is exposed by a getter
 * annotated with a ProtoTag number.
 */
package app.barcode.aidl;

import java.util.List;

public final class RequestConfig {
    private final String name;
    private final String label;
    private final String description;
    private final String summary;
    private final List<String> tags;
    private final String extra;
    private final Boolean enabled;
    private final Boolean visible;
    private final Boolean active;
    private final Integer count;

    /**
     * Copies the builder's fields at construction. The tags list is assigned by reference, not
     * copied, so the same list object is shared with builder.languages.
     */
    RequestConfig(SdkInfoBuilder builder, HiddenMarker marker) {
        this.name = builder.appId;
        this.label = builder.appVersion;
        this.description = builder.apiKey;
        this.summary = builder.gcmSenderId;
        this.tags = builder.languages;
        this.extra = builder.mlSdkInstanceId;
        this.enabled = builder.isStandaloneMlkit;
        this.visible = builder.isJsonLogging;
        this.active = builder.isClearcutClient;
        this.count = builder.mlSdkVersion;
    }

    /**
     * The tag numbers are 1, 2, 4, 5 and 8 to 13, skipping 3, 6 and 7. The getters appear out of
     * tag order, so the tag, not the position, identifies each field.
     */
    @ProtoTag(tag = 4)
    public final String getDescription() {
        return this.description;
    }

    @ProtoTag(tag = 8)
    public final List<String> getTags() {
        return this.tags;
    }

    @ProtoTag(tag = 10)
    public final Boolean getEnabled() {
        return this.enabled;
    }

    @ProtoTag(tag = 12)
    public final Boolean getActive() {
        return this.active;
    }

    @ProtoTag(tag = 11)
    public final Boolean getVisible() {
        return this.visible;
    }

    @ProtoTag(tag = 1)
    public final String getName() {
        return this.name;
    }

    /**
     * count comes from the builder's mlSdkVersion and carries tag 13, the highest tag here.
     */
    @ProtoTag(tag = 13)
    public final Integer getCount() {
        return this.count;
    }

    @ProtoTag(tag = 2)
    public final String getLabel() {
        return this.label;
    }

    @ProtoTag(tag = 9)
    public final String getExtra() {
        return this.extra;
    }

    @ProtoTag(tag = 5)
    public final String getSummary() {
        return this.summary;
    }
}
