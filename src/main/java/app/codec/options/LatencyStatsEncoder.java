/*
 * Provides a shared ObjectEncoder that writes a MaskOptions object as six tagged fields. The
 * descriptors are created once in the static initializer. encode then reads six getters and passes
 * each value, paired with its descriptor, to the ObjectEncoderContext in tag order.
 */
package app.codec.options;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

/**
 * Encodes MaskOptions as six millisecond figures: max 1, min 2, avg 3, first quartile 4, median
 * 5, third quartile 6.
 */
final class LatencyStatsEncoder implements ObjectEncoder<MaskOptions> {
    /**
     * Static fields are set in textual order, so this is assigned before the descriptors; the
     * empty constructor reads none of them.
     */
    static final LatencyStatsEncoder INSTANCE = new LatencyStatsEncoder();
    private static final FieldDescriptor maxMsDescriptor;
    private static final FieldDescriptor minMsDescriptor;
    private static final FieldDescriptor avgMsDescriptor;
    private static final FieldDescriptor firstQuartileMsDescriptor;
    private static final FieldDescriptor medianMsDescriptor;
    private static final FieldDescriptor thirdQuartileMsDescriptor;

    static {
        // Each descriptor gets its own builder: tag(n) sets the number, and build() makes the
        // property that withProperty attaches. The tags go from 1 to 6 without gaps.
        FieldDescriptorBuilder maxMsTag = new FieldDescriptorBuilder();
        maxMsTag.tag(1);
        maxMsDescriptor = FieldDescriptor.builder("maxMs").withProperty(maxMsTag.build()).build();
        FieldDescriptorBuilder minMsTag = new FieldDescriptorBuilder();
        minMsTag.tag(2);
        minMsDescriptor = FieldDescriptor.builder("minMs").withProperty(minMsTag.build()).build();
        FieldDescriptorBuilder avgMsTag = new FieldDescriptorBuilder();
        avgMsTag.tag(3);
        avgMsDescriptor = FieldDescriptor.builder("avgMs").withProperty(avgMsTag.build()).build();
        FieldDescriptorBuilder firstQuartileMsTag = new FieldDescriptorBuilder();
        firstQuartileMsTag.tag(4);
        firstQuartileMsDescriptor =
                FieldDescriptor.builder("firstQuartileMs").withProperty(firstQuartileMsTag.build()).build();
        FieldDescriptorBuilder medianMsTag = new FieldDescriptorBuilder();
        medianMsTag.tag(5);
        medianMsDescriptor = FieldDescriptor.builder("medianMs").withProperty(medianMsTag.build()).build();
        FieldDescriptorBuilder thirdQuartileMsTag = new FieldDescriptorBuilder();
        thirdQuartileMsTag.tag(6);
        thirdQuartileMsDescriptor =
                FieldDescriptor.builder("thirdQuartileMs").withProperty(thirdQuartileMsTag.build()).build();
    }

    private LatencyStatsEncoder() {
    }

    /**
     * Getters map to descriptors by position, not by name, so getFirstMask goes under maxMs (tag
     * 1) and getSixthMask under thirdQuartileMs (tag 6). Reordering these calls changes only the
     * write order, not which tag a value gets.
     */
    @Override
    public final void encode(MaskOptions latencyStats, ObjectEncoderContext dataWriter) throws IOException {
        dataWriter.add(maxMsDescriptor, latencyStats.getFirstMask());
        dataWriter.add(minMsDescriptor, latencyStats.getSecondMask());
        dataWriter.add(avgMsDescriptor, latencyStats.getThirdMask());
        dataWriter.add(firstQuartileMsDescriptor, latencyStats.getFourthMask());
        dataWriter.add(medianMsDescriptor, latencyStats.getFifthMask());
        dataWriter.add(thirdQuartileMsDescriptor, latencyStats.getSixthMask());
    }
}
