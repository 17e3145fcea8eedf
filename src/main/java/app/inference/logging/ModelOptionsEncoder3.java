package app.inference.logging;

import app.encoders.FieldDescriptor;
import app.encoders.Encoder;
import app.encoders.DataWriter;

import java.io.IOException;

/**
 * Encoder for ModelTypeOptions with two fields. instance is the only object.
 */
final class ModelOptionsEncoder3 implements Encoder<ModelTypeOptions> {
    static final ModelOptionsEncoder3 instance = new ModelOptionsEncoder3();

    /**
     * maxResults is tag 1 and modelType is tag 2. Tag numbers are part of the encoded format, so
     * keep them stable.
     */
    private static final FieldDescriptor maxResultsKey = FieldDescriptor.of("maxResults")
            .withProperty(new FieldConfigBuilder()
                    .setTag(1)
                    .build())
            .build();

    private static final FieldDescriptor modelTypeKey = FieldDescriptor.of("modelType")
            .withProperty(new FieldConfigBuilder()
                    .setTag(2)
                    .build())
            .build();

    @Override
    public final void encode(Object value, Object encoded) throws IOException {
        final ModelTypeOptions modelTypeOptions = (ModelTypeOptions) value;
        final DataWriter objectEncoderContext = (DataWriter) encoded;
        throw null;
    }

    private ModelOptionsEncoder3() {
    }
}
