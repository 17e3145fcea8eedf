/*
 * Annotation type, kept at runtime, that FieldConfig implements so encoders can attach tags to
 * field descriptors.
 */
package app.inference.logging;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Protobuf field number of a logged value, and how an integer field is written. ProtobufWriter
 * reads it from each FieldDescriptor.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD, ElementType.FIELD})
public @interface ModelAnnotation {
    int value();

    // Falls back to DEFAULT when a use leaves it out.
    IntEncoding intEncoding() default IntEncoding.DEFAULT;
}
