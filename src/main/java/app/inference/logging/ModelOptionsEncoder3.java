/*
 * Singleton that describes a ModelMarkerH's two fields, maxResults and modelType, for the Firebase
 * encoders framework. Each descriptor is a static final built once, tagged 1 and 2 through
 * FieldConfigBuilder.
 */
package app.inference.logging;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

/**
 * ObjectEncoder for ModelMarkerH with two fields. instance is the only object.
 */
final class ModelOptionsEncoder3 implements ObjectEncoder<ModelMarkerH> {
    static final ModelOptionsEncoder3 instance = new ModelOptionsEncoder3();

    /**
     * Tag 1. A new field would take tag 3, so no two descriptors share a number.
     */
    private static final FieldDescriptor maxResultsKey = FieldDescriptor.builder("maxResults")
            .withProperty(new FieldConfigBuilder()
                    .setTag(1)
                    .build())
            .build();

    private static final FieldDescriptor modelTypeKey = FieldDescriptor.builder("modelType")
            .withProperty(new FieldConfigBuilder()
                    .setTag(2)
                    .build())
            .build();

    @Override
    public final void encode(ModelMarkerH modelTypeOptions, ObjectEncoderContext objectEncoderContext) throws IOException {
        throw null;
    }

    private ModelOptionsEncoder3() {
    }
}
