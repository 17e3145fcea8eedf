/*
 * Singleton Firebase ObjectEncoder that writes a DetectionCallbacks value as one field,
 * "errorCode", whose value comes from getErrorCode(). The field descriptor is built once when the
 * class loads and is shared by every encode call.
 */
package app.barcode.aidl;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class ErrorCodeWriter implements ObjectEncoder<DetectionCallbacks> {
    static final ErrorCodeWriter INSTANCE = new ErrorCodeWriter();
    private static final FieldDescriptor DESCRIPTOR;

    static {
        FieldDescriptor.Builder builder = FieldDescriptor.builder("errorCode");
        HostCache tag = new HostCache();
        tag.setTag(1);
        // setTag runs before build, so the tag is already in place when the property is built and
        // attached to the descriptor.
        DESCRIPTOR = builder.withProperty(tag.build()).build();
    }

    private ErrorCodeWriter() {
    }

    @Override
    public final void encode(DetectionCallbacks detectionCallbacks, ObjectEncoderContext context) throws IOException {
        context.add(DESCRIPTOR, detectionCallbacks.getErrorCode());
    }
}
