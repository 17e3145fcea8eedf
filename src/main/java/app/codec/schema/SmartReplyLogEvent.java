package app.codec.schema;

/**
 * Declares no members, so it serves only as a named type.
 */
public final class SmartReplyLogEvent {
}
