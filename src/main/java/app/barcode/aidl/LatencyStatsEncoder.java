/*
 * Turns a LongValues object into six latency fields for the Firebase encoders library. The fields
 * are maxMs, minMs, avgMs, firstQuartileMs, medianMs and thirdQuartileMs, tagged 1 to 6. The
 * static block builds one descriptor per field. encode then reads each statistic through its
 * getter and adds it to the context under the matching descriptor, so each encoded value goes out
 * labelled with both its name and its tag.
 */
package app.barcode.aidl;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class LatencyStatsEncoder implements ObjectEncoder<LongValues> {
    /**
     * Built before the descriptors are assigned, because static initialization runs top to bottom.
     * The constructor never reads them.
     */
    static final LatencyStatsEncoder INSTANCE = new LatencyStatsEncoder();
    private static final FieldDescriptor MAX_MS;
    private static final FieldDescriptor MIN_MS;
    private static final FieldDescriptor AVG_MS;
    private static final FieldDescriptor FIRST_QUARTILE_MS;
    private static final FieldDescriptor MEDIAN_MS;
    private static final FieldDescriptor THIRD_QUARTILE_MS;

    static {
        // The six descriptors are numbered in declaration order: max 1, min 2, avg 3, first
        // quartile 4, median 5 and third quartile 6.
        FieldDescriptor.Builder maxMsBuilder = FieldDescriptor.builder("maxMs");
        FieldOptionsBuilder maxMsTag = new FieldOptionsBuilder();
        maxMsTag.tag(1);
        MAX_MS = maxMsBuilder.withProperty(maxMsTag.build()).build();
        FieldDescriptor.Builder minMsBuilder = FieldDescriptor.builder("minMs");
        FieldOptionsBuilder minMsTag = new FieldOptionsBuilder();
        minMsTag.tag(2);
        MIN_MS = minMsBuilder.withProperty(minMsTag.build()).build();
        FieldDescriptor.Builder avgMsBuilder = FieldDescriptor.builder("avgMs");
        FieldOptionsBuilder avgMsTag = new FieldOptionsBuilder();
        avgMsTag.tag(3);
        AVG_MS = avgMsBuilder.withProperty(avgMsTag.build()).build();
        FieldDescriptor.Builder firstQuartileMsBuilder = FieldDescriptor.builder("firstQuartileMs");
        FieldOptionsBuilder firstQuartileMsTag = new FieldOptionsBuilder();
        firstQuartileMsTag.tag(4);
        FIRST_QUARTILE_MS = firstQuartileMsBuilder.withProperty(firstQuartileMsTag.build()).build();
        FieldDescriptor.Builder medianMsBuilder = FieldDescriptor.builder("medianMs");
        FieldOptionsBuilder medianMsTag = new FieldOptionsBuilder();
        medianMsTag.tag(5);
        MEDIAN_MS = medianMsBuilder.withProperty(medianMsTag.build()).build();
        FieldDescriptor.Builder thirdQuartileMsBuilder = FieldDescriptor.builder("thirdQuartileMs");
        FieldOptionsBuilder thirdQuartileMsTag = new FieldOptionsBuilder();
        thirdQuartileMsTag.tag(6);
        THIRD_QUARTILE_MS = thirdQuartileMsBuilder.withProperty(thirdQuartileMsTag.build()).build();
    }

    private LatencyStatsEncoder() {
    }

    /**
     * Adds one field per statistic, in tag order 1 through 6. Each add call takes the value from
     * the getter whose name matches the descriptor, so getMaxMs goes under MAX_MS. Which add
     * overload of ObjectEncoderContext runs is fixed at compile time by each getter's return type.
     * Any IOException from the context propagates to the caller.
     */
    @Override
    public final void encode(LongValues value, ObjectEncoderContext context) throws IOException {
        LongValues latencyStats = (LongValues) value;
        ObjectEncoderContext valueEncoderContext = (ObjectEncoderContext) context;
        // Pairing matters: if a descriptor and a getter were swapped, for example MAX_MS with
        // getMinMs, the minimum would be recorded under "maxMs" with no error raised.
        valueEncoderContext.add(MAX_MS, latencyStats.getMaxMs());
        valueEncoderContext.add(MIN_MS, latencyStats.getMinMs());
        valueEncoderContext.add(AVG_MS, latencyStats.getAvgMs());
        valueEncoderContext.add(FIRST_QUARTILE_MS, latencyStats.getFirstQuartileMs());
        valueEncoderContext.add(MEDIAN_MS, latencyStats.getMedianMs());
        valueEncoderContext.add(THIRD_QUARTILE_MS, latencyStats.getThirdQuartileMs());
    }
}
