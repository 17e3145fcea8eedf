/*
 * Empty public type that ImageInfoEventEncoder declares as its value.
 */
package app.codec.options;

public final class InferenceLogEvent2 {}
