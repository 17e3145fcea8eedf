/*
 * Declares an int order for getters; with no @Retention it gets CLASS retention, so reflection
 * cannot see it.
 */
package app.codec.options;

/**
 * Marks a getter with the field number its value is written under, as FieldNumber does; the
 * encoders set the numbers themselves, so nothing reads this mark.
 */
@interface LoggingField {
    int order();
}
