/*
 * Encodes RecognizerEventHolder values with the Firebase encoders API. It uses a single shared
 * instance and one static field descriptor, named api, with tag 1.
 */
package app.inference.logging;

import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.FieldDescriptor;

import java.io.IOException;

final class ApiEventEncoder implements ObjectEncoder<RecognizerEventHolder> {
    static final ApiEventEncoder INSTANCE = new ApiEventEncoder();
    private static final FieldDescriptor apiDescriptor;

    private ApiEventEncoder() {
    }

    @Override
    public final void encode(RecognizerEventHolder apiEvent, ObjectEncoderContext dataEncoderContext) throws IOException {
        throw null;
    }

    static {
        // The descriptor is built once, when the class loads. FieldConfigBuilder supplies the
        // property that carries the tag number, and withProperty attaches that property to the
        // field name before build.
        FieldDescriptor.Builder builder = FieldDescriptor.builder("api");
        FieldConfigBuilder fieldConfigBuilder = new FieldConfigBuilder();
        fieldConfigBuilder.setTag(1);
        apiDescriptor = builder.withProperty(fieldConfigBuilder.build()).build();
    }
}
