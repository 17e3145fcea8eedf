/*
 * Callback interface; each finished FrameData is passed to onResult.
 */
package app.codec.options;

/**
 * Receives each face log event that is ready to be sent.
 */
public interface ResultListener {
    void onResult(FrameData frame);
}
