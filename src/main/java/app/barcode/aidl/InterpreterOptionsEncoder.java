/*
 * Declares the field layout of an InterpreterOptions message for the Firebase encoders library. It
 * has five fields: "remoteModelOptions", "localModelOptions", "errorCodes",
 * "modelInitializationMs" and "isNnApiEnabled". They carry tags 1 to 5 in that order. The
 * descriptors are built once in the static block and are used through the single shared INSTANCE.
 */
package app.barcode.aidl;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class InterpreterOptionsEncoder implements ObjectEncoder<InterpreterOptions> {
    /**
     * Created before the static block runs, since static initializers execute in textual order.
     * The constructor reads no descriptor, so the still-null fields do not matter here.
     */
    static final InterpreterOptionsEncoder INSTANCE = new InterpreterOptionsEncoder();
    private static final FieldDescriptor REMOTE_MODEL_OPTIONS;
    private static final FieldDescriptor LOCAL_MODEL_OPTIONS;
    private static final FieldDescriptor ERROR_CODES;
    private static final FieldDescriptor MODEL_INITIALIZATION_MS;
    private static final FieldDescriptor IS_NN_API_ENABLED;

    static {
        // Each group turns a field name and a tag into one immutable descriptor. For example,
        // "remoteModelOptions" becomes a descriptor whose property carries tag 1.
        FieldDescriptor.Builder remoteModelOptionsBuilder = FieldDescriptor.builder("remoteModelOptions");
        FieldOptionsBuilder remoteModelOptionsTag = new FieldOptionsBuilder();
        remoteModelOptionsTag.tag(1);
        REMOTE_MODEL_OPTIONS = remoteModelOptionsBuilder.withProperty(remoteModelOptionsTag.build()).build();
        FieldDescriptor.Builder localModelOptionsBuilder = FieldDescriptor.builder("localModelOptions");
        FieldOptionsBuilder localModelOptionsTag = new FieldOptionsBuilder();
        localModelOptionsTag.tag(2);
        LOCAL_MODEL_OPTIONS = localModelOptionsBuilder.withProperty(localModelOptionsTag.build()).build();
        // The field name is "errorCodes", plural here, unlike the "errorCode" used by other
        // encoders in this package. Names are matched exactly as written.
        FieldDescriptor.Builder errorCodesBuilder = FieldDescriptor.builder("errorCodes");
        FieldOptionsBuilder errorCodesTag = new FieldOptionsBuilder();
        errorCodesTag.tag(3);
        ERROR_CODES = errorCodesBuilder.withProperty(errorCodesTag.build()).build();
        // Tag 4 here, while InterpreterEventEncoder gives the same name tag 5. Tags only need to
        // be unique within one message's descriptors.
        FieldDescriptor.Builder modelInitializationMsBuilder = FieldDescriptor.builder("modelInitializationMs");
        FieldOptionsBuilder modelInitializationMsTag = new FieldOptionsBuilder();
        modelInitializationMsTag.tag(4);
        MODEL_INITIALIZATION_MS = modelInitializationMsBuilder.withProperty(modelInitializationMsTag.build()).build();
        FieldDescriptor.Builder isNnApiEnabledBuilder = FieldDescriptor.builder("isNnApiEnabled");
        FieldOptionsBuilder isNnApiEnabledTag = new FieldOptionsBuilder();
        isNnApiEnabledTag.tag(5);
        IS_NN_API_ENABLED = isNnApiEnabledBuilder.withProperty(isNnApiEnabledTag.build()).build();
    }

    /**
     * Private, so only INSTANCE exists.
     */
    private InterpreterOptionsEncoder() {
    }

    @Override
    public final void encode(InterpreterOptions value, ObjectEncoderContext context) throws IOException {
        InterpreterOptions interpreterEventCreationArguments = (InterpreterOptions) value;
        ObjectEncoderContext valueEncoderContext = (ObjectEncoderContext) context;
        // Encoding this message always fails with a NullPointerException.
        throw null;
    }
}
