package app.barcode.aidl;

import app.signin.DataWriter;
import app.signin.Encoder;
import app.signin.FieldDescriptor;

import java.io.IOException;

/**
 * Stateless singleton for SmartReplyEvent with five tagged fields. The constructor is private, so
 * callers go through INSTANCE.
 */
final class SmartReplyEventEncoder implements Encoder<SmartReplyEvent> {
    /**
     * Created before the descriptors below are assigned, because static initializers run top to
     * bottom. The constructor must not touch them.
     */
    static final SmartReplyEventEncoder INSTANCE = new SmartReplyEventEncoder();
    private static final FieldDescriptor inferenceCommonLogEventDescriptor;
    private static final FieldDescriptor smartRepliesDescriptor;
    private static final FieldDescriptor resultStatusDescriptor;
    private static final FieldDescriptor suggestionsCountDescriptor;
    private static final FieldDescriptor blacklistErrorCodeDescriptor;

    static {
        // Each descriptor pairs a field name with a tag, and the tags run 1 to 5 with no repeats.
        // Tag 1 carries the same inferenceCommonLogEvent name as in InferenceEventEncoder3.
        FieldDescriptor.Builder inferenceCommonLogEventBuilder = FieldDescriptor.builder("inferenceCommonLogEvent");
        TagAnnotationBuilder inferenceCommonLogEventTag = new TagAnnotationBuilder();
        inferenceCommonLogEventTag.tag(1);
        inferenceCommonLogEventDescriptor = inferenceCommonLogEventBuilder.annotation(inferenceCommonLogEventTag.build()).build();
        FieldDescriptor.Builder smartRepliesBuilder = FieldDescriptor.builder("smartReplies");
        TagAnnotationBuilder smartRepliesTag = new TagAnnotationBuilder();
        smartRepliesTag.tag(2);
        smartRepliesDescriptor = smartRepliesBuilder.annotation(smartRepliesTag.build()).build();
        FieldDescriptor.Builder resultStatusBuilder = FieldDescriptor.builder("resultStatus");
        TagAnnotationBuilder resultStatusTag = new TagAnnotationBuilder();
        resultStatusTag.tag(3);
        resultStatusDescriptor = resultStatusBuilder.annotation(resultStatusTag.build()).build();
        FieldDescriptor.Builder suggestionsCountBuilder = FieldDescriptor.builder("suggestionsCount");
        TagAnnotationBuilder suggestionsCountTag = new TagAnnotationBuilder();
        suggestionsCountTag.tag(4);
        suggestionsCountDescriptor = suggestionsCountBuilder.annotation(suggestionsCountTag.build()).build();
        FieldDescriptor.Builder blacklistErrorCodeBuilder = FieldDescriptor.builder("blacklistErrorCode");
        TagAnnotationBuilder blacklistErrorCodeTag = new TagAnnotationBuilder();
        blacklistErrorCodeTag.tag(5);
        blacklistErrorCodeDescriptor = blacklistErrorCodeBuilder.annotation(blacklistErrorCodeTag.build()).build();
    }

    @Override
    public final void encode(Object obj, Object objectEncoderContext) throws IOException {
        // Anything that is not a SmartReplyEvent fails here with ClassCastException.
        SmartReplyEvent smartReplyEvent = (SmartReplyEvent) obj;
        DataWriter writer = (DataWriter) objectEncoderContext;
        throw null;
    }

    private SmartReplyEventEncoder() {}
}
