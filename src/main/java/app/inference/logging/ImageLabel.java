/*
 * Empty final class; EncoderRegistry maps it to InferenceStatsEncoder3.INSTANCE.
 */
package app.inference.logging;

public final class ImageLabel {
}
