/*
 * Empty package-private class; MaskBuilder.build passes null for it to MaskOptions.
 */
package app.codec.options;

final class SyntheticTag {}
