package app.inference.logging;

/**
 * Registry key in EncoderRegistry; declares no members.
 */
public final class SmartReplyEvent {
}
