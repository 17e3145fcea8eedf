/*
 * Immutable holder of ten values copied from a LabelerOptionsBuilder: four strings, a list of
 * string tags, a summary string, three Boolean flags and an Integer priority. Each getter is
 * marked with a ModelAnnotation number; the numbers used are 1, 2, 4, 5 and 8 to 13, so 3, 6 and 7
 * are not assigned to any getter here.
 */
package app.inference.logging;

public final class LanguageResult {
    private final String title;
    private final String description;
    private final String author;
    private final String url;
    private final ImmutableList<String> tags;
    private final String summary;
    private final Boolean verified;
    private final Boolean pinned;
    private final Boolean archived;
    private final Integer priority;

    /**
     * Each field is copied from the builder once; marker is never read. The tags list is taken by
     * reference, not copied.
     */
    LanguageResult(LabelerOptionsBuilder labelerOptionsBuilder, EmptyMarker2 marker) {
        this.title = labelerOptionsBuilder.title;
        this.description = labelerOptionsBuilder.description;
        this.author = labelerOptionsBuilder.author;
        this.url = labelerOptionsBuilder.url;
        this.tags = labelerOptionsBuilder.tags;
        this.summary = labelerOptionsBuilder.summary;
        this.verified = labelerOptionsBuilder.verified;
        this.pinned = labelerOptionsBuilder.pinned;
        this.archived = labelerOptionsBuilder.archived;
        this.priority = labelerOptionsBuilder.priority;
    }

    /**
     * Numbers do not follow declaration order; author is 4, after description at 2.
     */
    @ModelAnnotation(4)
    public final String getAuthor() {
        return this.author;
    }

    @ModelAnnotation(8)
    public final ImmutableList<String> getTags() {
        return this.tags;
    }

    @ModelAnnotation(10)
    public final Boolean getVerified() {
        return this.verified;
    }

    @ModelAnnotation(12)
    public final Boolean getArchived() {
        return this.archived;
    }

    @ModelAnnotation(11)
    public final Boolean getPinned() {
        return this.pinned;
    }

    @ModelAnnotation(1)
    public final String getTitle() {
        return this.title;
    }

    @ModelAnnotation(13)
    public final Integer getPriority() {
        return this.priority;
    }

    @ModelAnnotation(2)
    public final String getDescription() {
        return this.description;
    }

    @ModelAnnotation(9)
    public final String getSummary() {
        return this.summary;
    }

    @ModelAnnotation(5)
    public final String getUrl() {
        return this.url;
    }
}
