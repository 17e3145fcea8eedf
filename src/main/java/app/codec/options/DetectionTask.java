/*
 * Runnable that captures a logger, frame, landmarks and name at construction and passes them to
 * logger.log when run, so the call happens later on whichever thread runs it.
 */
package app.codec.options;

public final class DetectionTask implements Runnable
{
    public final FaceMetricsLogger logger;
    public final FrameData frameData;
    public final Landmarks landmarks;
    public final String name;

    public DetectionTask(FaceMetricsLogger logger, FrameData frameData, Landmarks landmarks, String name, byte[] bytes)
    {
        this.logger = logger;
        this.frameData = frameData;
        this.landmarks = landmarks;
        this.name = name;
    }

    @Override
    public final void run()
    {
        logger.log(frameData, landmarks, name);
    }
}
