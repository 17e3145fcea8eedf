/*
 * Empty final class; EncoderRegistry maps it to LogEventEncoder2.INSTANCE.
 */
package app.inference.logging;

public final class DetectorRequest {
}
