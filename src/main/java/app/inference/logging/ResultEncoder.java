/*
 * Writes a MetadataRecord as two fields: the value of getDevice under the descriptor named
 * errorCode with tag 1, and the value of getEnabled under the one named isColdCall with tag 3. The
 * descriptors are built once, when the class loads, and are shared by every encode call.
 */
package app.inference.logging;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

/**
 * The key of an aggregated event; only tags 1 and 3 have getters.
 */
final class ResultEncoder implements ObjectEncoder<MetadataRecord> {
    static final ResultEncoder INSTANCE = new ResultEncoder();
    private static final FieldDescriptor errorCodeKey;
    private static final FieldDescriptor isColdCallKey;

    static {
        // Each FieldConfigBuilder carries only a tag; tag 2 is never written by this encoder.
        FieldConfigBuilder errorCodeConfig = new FieldConfigBuilder();
        errorCodeConfig.setTag(1);
        errorCodeKey = FieldDescriptor.builder("errorCode").withProperty(errorCodeConfig.build()).build();
        FieldConfigBuilder isColdCallConfig = new FieldConfigBuilder();
        isColdCallConfig.setTag(3);
        isColdCallKey = FieldDescriptor.builder("isColdCall").withProperty(isColdCallConfig.build()).build();
    }

    private ResultEncoder() {
    }

    @Override
    public final void encode(MetadataRecord value, ObjectEncoderContext writer) throws IOException {
        writer.add(errorCodeKey, value.getDevice());
        writer.add(isColdCallKey, value.getEnabled());
    }
}
