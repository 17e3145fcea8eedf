/*
 * Describes SmartReplyEvent for Firebase encoders as five fields: "inferenceCommonLogEvent",
 * "smartReplies", "resultStatus", "suggestionsCount" and "blacklistErrorCode", with tags 1 to 5 in
 * that order. The static block builds every descriptor once per class load, and all callers share
 * the one INSTANCE. The encode method takes the event together with the ObjectEncoderContext it
 * writes into.
 */
package app.barcode.aidl;

import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.FieldDescriptor;

import java.io.IOException;

final class SmartReplyEventEncoder implements ObjectEncoder<SmartReplyEvent> {
    /**
     * Static initializers run in text order, so this instance is created while all five
     * descriptors are still unassigned; the private constructor reads none of them.
     */
    static final SmartReplyEventEncoder INSTANCE = new SmartReplyEventEncoder();
    private static final FieldDescriptor inferenceCommonLogEventDescriptor;
    private static final FieldDescriptor smartRepliesDescriptor;
    private static final FieldDescriptor resultStatusDescriptor;
    private static final FieldDescriptor suggestionsCountDescriptor;
    private static final FieldDescriptor blacklistErrorCodeDescriptor;

    static {
        // Every descriptor below repeats one pattern: name the field, build a tag annotation with
        // a number, attach it with withProperty, then build.
        FieldDescriptor.Builder inferenceCommonLogEventBuilder = FieldDescriptor.builder("inferenceCommonLogEvent");
        TagAnnotationBuilder inferenceCommonLogEventTag = new TagAnnotationBuilder();
        inferenceCommonLogEventTag.tag(1);
        inferenceCommonLogEventDescriptor = inferenceCommonLogEventBuilder.withProperty(inferenceCommonLogEventTag.build()).build();
        FieldDescriptor.Builder smartRepliesBuilder = FieldDescriptor.builder("smartReplies");
        TagAnnotationBuilder smartRepliesTag = new TagAnnotationBuilder();
        smartRepliesTag.tag(2);
        smartRepliesDescriptor = smartRepliesBuilder.withProperty(smartRepliesTag.build()).build();
        FieldDescriptor.Builder resultStatusBuilder = FieldDescriptor.builder("resultStatus");
        TagAnnotationBuilder resultStatusTag = new TagAnnotationBuilder();
        resultStatusTag.tag(3);
        resultStatusDescriptor = resultStatusBuilder.withProperty(resultStatusTag.build()).build();
        FieldDescriptor.Builder suggestionsCountBuilder = FieldDescriptor.builder("suggestionsCount");
        TagAnnotationBuilder suggestionsCountTag = new TagAnnotationBuilder();
        // The fourth field gets tag 4; tags here run 1 to 5 without gaps, matching the declaration
        // order of the descriptor fields.
        suggestionsCountTag.tag(4);
        suggestionsCountDescriptor = suggestionsCountBuilder.withProperty(suggestionsCountTag.build()).build();
        FieldDescriptor.Builder blacklistErrorCodeBuilder = FieldDescriptor.builder("blacklistErrorCode");
        TagAnnotationBuilder blacklistErrorCodeTag = new TagAnnotationBuilder();
        blacklistErrorCodeTag.tag(5);
        // The last and highest tag; a new field would need a number not yet used, for example 6,
        // so existing numbers keep their meaning.
        blacklistErrorCodeDescriptor = blacklistErrorCodeBuilder.withProperty(blacklistErrorCodeTag.build()).build();
    }

    @Override
    public final void encode(SmartReplyEvent obj, ObjectEncoderContext objectEncoderContext) throws IOException {
        SmartReplyEvent smartReplyEvent = (SmartReplyEvent) obj;
        ObjectEncoderContext writer = (ObjectEncoderContext) objectEncoderContext;
        throw null;
    }

    private SmartReplyEventEncoder() {}
}
