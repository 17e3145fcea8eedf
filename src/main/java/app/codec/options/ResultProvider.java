/*
 * Lets the caller put off building a FrameData until getResult is called.
 */
package app.codec.options;

/**
 * Builds a face log event only when the logger decides to send one.
 */
public interface ResultProvider {
    FrameData getResult();
}
