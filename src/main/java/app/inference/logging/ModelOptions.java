/*
 * Empty final class; EncoderRegistry maps it to ErrorInfoEncoder.INSTANCE.
 */
package app.inference.logging;

public final class ModelOptions {
}
