/*
 * Annotation pairing a required version number with an Encoding mode that defaults to DEFAULT.
 */
package app.codec.schema;

public @interface EncodingOption {
    Encoding getMode() default Encoding.DEFAULT;

    int getVersion();
}
