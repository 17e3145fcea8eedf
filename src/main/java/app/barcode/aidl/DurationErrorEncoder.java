/*
 * Declares the encoder for DurationErrorData and builds seven named field descriptors, durationMs
 * through httpResponseCode, tagged 1 to 7 in declaration order. The descriptors are static and are
 * built once when the class initializes. INSTANCE is the single object, and its constructor is
 * private. Callers reach the encoder through INSTANCE and hand it a data object and a Firebase
 * ObjectEncoderContext.
 */
package app.barcode.aidl;

import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.FieldDescriptor;

import java.io.IOException;

final class DurationErrorEncoder implements ObjectEncoder<DurationErrorData> {
    /**
     * Created during class initialization, before the static block assigns the descriptors. The
     * empty constructor reads none of them, so this order causes no problem.
     */
    static final DurationErrorEncoder INSTANCE = new DurationErrorEncoder();
    /**
     * Static final descriptors, one for each logged field. Each gets its value only in the static
     * block below and is never reassigned.
     */
    private static final FieldDescriptor durationMsDescriptor;
    private static final FieldDescriptor handledErrorsDescriptor;
    private static final FieldDescriptor partiallyHandledErrorsDescriptor;
    private static final FieldDescriptor unhandledErrorsDescriptor;
    private static final FieldDescriptor modelNamespaceDescriptor;
    private static final FieldDescriptor delegateFilterDescriptor;
    private static final FieldDescriptor httpResponseCodeDescriptor;

    @Override // sdk.vision.encoding.core.Encoder
    public final void encode(DurationErrorData data, ObjectEncoderContext dataWriter) throws IOException {
        DurationErrorData durationErrorData = (DurationErrorData) data;
        ObjectEncoderContext dataWriter2 = (ObjectEncoderContext) dataWriter;
        // Always throws NullPointerException.
        throw null;
    }

    /**
     * Private, so no second encoder can be built outside this class.
     */
    private DurationErrorEncoder() {
    }

    static {
        // The tag set through FieldOptionsBuilder is attached as a property of the descriptor. The
        // tags here are all different and follow declaration order, from 1 for durationMs up to 7
        // for httpResponseCode.
        FieldDescriptor.Builder newBuilder = FieldDescriptor.builder("durationMs");
        FieldOptionsBuilder tagOptions = new FieldOptionsBuilder();
        tagOptions.setTag(1);
        durationMsDescriptor = newBuilder.withProperty(tagOptions.build()).build();
        FieldDescriptor.Builder newBuilder2 = FieldDescriptor.builder("handledErrors");
        FieldOptionsBuilder tagOptions2 = new FieldOptionsBuilder();
        tagOptions2.setTag(2);
        handledErrorsDescriptor = newBuilder2.withProperty(tagOptions2.build()).build();
        FieldDescriptor.Builder newBuilder3 = FieldDescriptor.builder("partiallyHandledErrors");
        FieldOptionsBuilder tagOptions3 = new FieldOptionsBuilder();
        tagOptions3.setTag(3);
        partiallyHandledErrorsDescriptor = newBuilder3.withProperty(tagOptions3.build()).build();
        FieldDescriptor.Builder newBuilder4 = FieldDescriptor.builder("unhandledErrors");
        FieldOptionsBuilder tagOptions4 = new FieldOptionsBuilder();
        tagOptions4.setTag(4);
        unhandledErrorsDescriptor = newBuilder4.withProperty(tagOptions4.build()).build();
        FieldDescriptor.Builder newBuilder5 = FieldDescriptor.builder("modelNamespace");
        FieldOptionsBuilder tagOptions5 = new FieldOptionsBuilder();
        tagOptions5.setTag(5);
        modelNamespaceDescriptor = newBuilder5.withProperty(tagOptions5.build()).build();
        FieldDescriptor.Builder newBuilder6 = FieldDescriptor.builder("delegateFilter");
        FieldOptionsBuilder tagOptions6 = new FieldOptionsBuilder();
        tagOptions6.setTag(6);
        delegateFilterDescriptor = newBuilder6.withProperty(tagOptions6.build()).build();
        // This is the last descriptor, with tag 7. A further field would need another builder step
        // using the next unused tag, 8.
        FieldDescriptor.Builder newBuilder7 = FieldDescriptor.builder("httpResponseCode");
        FieldOptionsBuilder tagOptions7 = new FieldOptionsBuilder();
        tagOptions7.setTag(7);
        httpResponseCodeDescriptor = newBuilder7.withProperty(tagOptions7.build()).build();
    }
}
