package app.inference.logging;

import app.inference.encoders.DataEncoderContext;
import app.inference.encoders.Encoder;
import app.inference.encoders.FieldDescriptor;

import java.io.IOException;

final class ApiEventEncoder implements Encoder<ApiEvent> {
    /**
     * Single shared instance. It is created before the static block sets apiDescriptor, so the
     * constructor must not use it.
     */
    static final ApiEventEncoder INSTANCE = new ApiEventEncoder();
    private static final FieldDescriptor apiDescriptor;

    private ApiEventEncoder() {
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        ApiEvent apiEvent = (ApiEvent) obj;
        DataEncoderContext dataEncoderContext = (DataEncoderContext) obj2;
        throw null;
    }

    static {
        FieldDescriptor.Builder builder = FieldDescriptor.of("api");
        FieldConfigBuilder fieldConfigBuilder = new FieldConfigBuilder();
        // This is the only field, so it takes tag 1.
        fieldConfigBuilder.setTag(1);
        apiDescriptor = builder.withProperty(fieldConfigBuilder.build()).build();
    }
}
