/*
 * Empty final class; ModelEncoderConfig registers InferenceCommonDetailEncoder.INSTANCE for it.
 */
package app.codec.options;

public final class InferenceCommonDetailEvent { }
