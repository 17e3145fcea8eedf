/*
 * Immutable per-frame values that MlLogger.logFrame reads and maps into an inference log event,
 * turning the format and sourceType codes into enum constants.
 */
package app.codec.schema;

/**
 * Frame metadata class for logging.
 */
public final class FrameMetadata {

    public final int format;

    public final int sourceType;

    public final int width;

    public final int height;

    public final int rotation;

    public final long timestampUs;

    public final int frameIndex;

    /**
     * Copies every argument unchanged with no range checks, so codes that logFrame does not
     * recognise fall through to its fallback constants.
     */
    public FrameMetadata(final int format,
                         final int sourceType,
                         final int width,
                         final int height,
                         final int rotation,
                         final long timestampUs,
                         final int frameIndex) {
        this.format = format;
        this.sourceType = sourceType;
        this.width = width;
        this.height = height;
        this.rotation = rotation;
        this.timestampUs = timestampUs;
        this.frameIndex = frameIndex;
    }
}
