package app.inference.logging;

import vendor.sdk.encoding.api.DataWriter;
import vendor.sdk.encoding.api.Encoder;
import vendor.sdk.encoding.api.FieldDescriptor;

import java.io.IOException;

/**
 * Single shared instance with one field, identifiedLanguage, under tag 1.
 */
final class IdentifiedLanguageEncoder implements Encoder<IdentifiedLanguageRecord> {
    static final IdentifiedLanguageEncoder INSTANCE = new IdentifiedLanguageEncoder();
    private static final FieldDescriptor IDENTIFIED_LANGUAGE_DESCRIPTOR;

    static {
        FieldDescriptor.Builder of = FieldDescriptor.of("identifiedLanguage");
        ProtobufBuilder protobuf = new ProtobufBuilder();
        protobuf.setTag(1);
        IDENTIFIED_LANGUAGE_DESCRIPTOR = of.withProperty(protobuf.build()).build();
    }

    private IdentifiedLanguageEncoder() {
    }

    @Override
    public final void encode(IdentifiedLanguageRecord identifiedLanguageRecord, DataWriter dataWriter) throws IOException {
        throw null;
    }
}
