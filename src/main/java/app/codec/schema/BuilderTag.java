package app.codec.schema;

/**
 * Builder marker tag for ResponseEnvelope.
 */
final class BuilderTag {
}
