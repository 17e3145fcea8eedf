/*
 * Empty public type that DetectorOptionsEncoder declares as its value.
 */
package app.codec.options;

public final class DetectorOptions {}
