/*
 * Declares the field layout of a ModelLoadConstants value for the Firebase encoders library. It
 * has two fields, "options" under tag 1 and "errorCode" under tag 2, built once at class load.
 */
package app.barcode.aidl;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class OptionsErrorEncoder implements ObjectEncoder<ModelLoadConstants> {
    /**
     * Created before the static block assigns OPTIONS and ERROR_CODE. This is fine because the
     * constructor does not use them.
     */
    static final OptionsErrorEncoder INSTANCE = new OptionsErrorEncoder();
    private static final FieldDescriptor OPTIONS;
    private static final FieldDescriptor ERROR_CODE;

    static {
        // Each descriptor is a field name plus a property carrying its tag. The tag is set on the
        // options builder before that builder is built and attached.
        FieldDescriptor.Builder optionsBuilder = FieldDescriptor.builder("options");
        FieldOptionsBuilder optionsTag = new FieldOptionsBuilder();
        optionsTag.tag(1);
        OPTIONS = optionsBuilder.withProperty(optionsTag.build()).build();
        FieldDescriptor.Builder errorCodeBuilder = FieldDescriptor.builder("errorCode");
        FieldOptionsBuilder errorCodeTag = new FieldOptionsBuilder();
        errorCodeTag.tag(2);
        ERROR_CODE = errorCodeBuilder.withProperty(errorCodeTag.build()).build();
    }

    private OptionsErrorEncoder() {
    }

    @Override
    public final void encode(ModelLoadConstants value, ObjectEncoderContext context) throws IOException {
        ModelLoadConstants errorCodes = (ModelLoadConstants) value;
        ObjectEncoderContext valueEncoderContext = (ObjectEncoderContext) context;
        // Encoding this message always fails with a NullPointerException.
        throw null;
    }
}
