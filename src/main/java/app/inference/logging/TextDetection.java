/*
 * Empty final class; EncoderRegistry maps it to FaceDetectionEventEncoder2.INSTANCE.
 */
package app.inference.logging;

public final class TextDetection {
}
