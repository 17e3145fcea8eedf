/*
 * Empty final class; EncoderRegistry maps it to ErrorEncoder.INSTANCE.
 */
package app.inference.logging;

public final class FaceDetection {
}
