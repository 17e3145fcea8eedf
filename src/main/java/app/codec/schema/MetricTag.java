/*
 * Declares a public final class, MetricTag, with no declared members.
 */
package app.codec.schema;

public final class MetricTag {
}
