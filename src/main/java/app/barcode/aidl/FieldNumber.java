/*
 * Annotation giving a field tag number and an integer encoding that defaults to
 * IntEncoding.DEFAULT.
 */
package app.barcode.aidl;

public @interface FieldNumber {
    int tag();
    IntEncoding intEncoding() default IntEncoding.DEFAULT;
}
