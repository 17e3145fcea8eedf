/*
 * Provides the one shared ObjectEncoder for DownloadTag values, plus three field descriptors:
 * logEventKey, eventCount and inferenceDurationStats. The static block builds each descriptor from
 * its name and a fresh EncoderConfigBuilder, numbered 1 to 3 by setVersion in declaration order.
 */
package app.codec.schema;

import java.io.IOException;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class EventCountEncoder implements ObjectEncoder<DownloadTag> {
    /**
     * This is the only instance, because the constructor is private.
     */
    static final EventCountEncoder INSTANCE = new EventCountEncoder();
    private static final FieldDescriptor logEventKey;
    private static final FieldDescriptor eventCount;
    private static final FieldDescriptor inferenceDurationStats;

    private EventCountEncoder() {
    }

    static {
        // The pairs are logEventKey 1, eventCount 2 and inferenceDurationStats 3. Each uses its
        // own config object, so the numbers never share a builder.
        FieldDescriptor.Builder builder = FieldDescriptor.builder("logEventKey");
        EncoderConfigBuilder config = new EncoderConfigBuilder();
        config.setVersion(1);
        logEventKey = builder.withProperty(config.build()).build();
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder("eventCount");
        EncoderConfigBuilder config2 = new EncoderConfigBuilder();
        config2.setVersion(2);
        eventCount = builder2.withProperty(config2.build()).build();
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder("inferenceDurationStats");
        EncoderConfigBuilder config3 = new EncoderConfigBuilder();
        config3.setVersion(3);
        inferenceDurationStats = builder3.withProperty(config3.build()).build();
    }

    @Override
    public final void encode(DownloadTag downloadTag, ObjectEncoderContext context) throws IOException {
        throw null;
    }
}
