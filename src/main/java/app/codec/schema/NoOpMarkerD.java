/*
 * Empty final class whose Class keys LogEventThirdSchema in EncoderRegistry.
 */
package app.codec.schema;

public final class NoOpMarkerD
{
}
