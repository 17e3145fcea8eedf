/*
 * Mutable builder whose setters store into package-private fields and return this; build hands the
 * builder to LanguageResult, so fields never set stay null.
 */
package app.inference.logging;

/**
 * Builder for {@link LanguageResult}, the system info of a logged event.
 */
public final class LabelerOptionsBuilder {
    /**
     * Read by LanguageResult's constructor; setMlSdkVersion fills author, setStrict fills verified
     * and setUseJson fills archived.
     */
    String title;
    String description;
    String author;
    String url;
    ImmutableList<String> tags;
    String summary;
    Boolean verified;
    Boolean pinned;
    Boolean archived;
    Integer priority;

    /** mlSdkVersion, tag 4. */
    public final LabelerOptionsBuilder setMlSdkVersion(String version) {
        this.author = version;
        return this;
    }

    /** isJsonLogging, tag 12. */
    public final LabelerOptionsBuilder setUseJson(boolean useJson) {
        // The boolean is boxed here, so archived is never null after this call, while setStrict
        // can store null.
        this.archived = useJson;
        return this;
    }

    /** isClearcutClient, tag 10. */
    public final LabelerOptionsBuilder setStrict(Boolean strict) {
        this.verified = strict;
        return this;
    }

    public final LanguageResult build() {
        return new LanguageResult(this, null);
    }
}
