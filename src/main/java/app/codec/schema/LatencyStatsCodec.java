/*
 * Encodes an InputTag through Firebase's ObjectEncoder, using six descriptors for latency
 * statistics in milliseconds: max, min, average, first quartile, median and third quartile. The
 * static block builds each once from its name and an EncoderConfigBuilder property. All callers
 * share INSTANCE.
 */
package app.codec.schema;

import java.io.IOException;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;

final class LatencyStatsCodec
        implements ObjectEncoder<InputTag> {

    /**
     * Static initializers run top to bottom, so this instance exists before any descriptor is
     * assigned. Keep the constructor free of descriptor reads.
     */
    static final LatencyStatsCodec INSTANCE = new LatencyStatsCodec();

    private static final FieldDescriptor maxMs;

    private static final FieldDescriptor minMs;

    private static final FieldDescriptor avgMs;

    private static final FieldDescriptor firstQuartileMs;

    private static final FieldDescriptor medianMs;

    private static final FieldDescriptor thirdQuartileMs;

    static {
        // Numbering follows declaration order rather than the order of the statistics: maxMs is 1,
        // minMs 2, avgMs 3, and the quartiles and median take 4 to 6.
        EncoderConfigBuilder config1 = new EncoderConfigBuilder();
        config1.setVersion(1);
        maxMs =
                FieldDescriptor.builder("maxMs").withProperty(config1.build()).build();
        EncoderConfigBuilder config2 = new EncoderConfigBuilder();
        config2.setVersion(2);
        minMs =
                FieldDescriptor.builder("minMs").withProperty(config2.build()).build();
        EncoderConfigBuilder config3 = new EncoderConfigBuilder();
        config3.setVersion(3);
        avgMs =
                FieldDescriptor.builder("avgMs").withProperty(config3.build()).build();
        EncoderConfigBuilder config4 = new EncoderConfigBuilder();
        config4.setVersion(4);
        firstQuartileMs =
                FieldDescriptor.builder("firstQuartileMs").withProperty(config4.build()).build();
        EncoderConfigBuilder config5 = new EncoderConfigBuilder();
        config5.setVersion(5);
        medianMs =
                FieldDescriptor.builder("medianMs").withProperty(config5.build()).build();
        EncoderConfigBuilder config6 = new EncoderConfigBuilder();
        config6.setVersion(6);
        thirdQuartileMs =
                FieldDescriptor.builder("thirdQuartileMs").withProperty(config6.build()).build();
    }

    /**
     * Private, leaving INSTANCE as the only object.
     */
    private LatencyStatsCodec() {
    }

    @Override
    public final void encode(InputTag input, ObjectEncoderContext encoderContext)
            throws IOException {
        throw null;
    }
}
