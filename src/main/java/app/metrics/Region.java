/*
 * Declares five enum constants, China through India, with no fields or methods.
 */
package app.metrics;

public enum Region {
    China,
    Global,
    Europe,
    Russia,
    India,
    ;
}
