/*
 * Empty marker type that ImageInfoBuilder.build passes as null to ImageInfo.
 */
package app.codec.options;

final class ConfigHolder {}
