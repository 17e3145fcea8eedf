/*
 * Singleton ObjectEncoder for Placeholder values with two field descriptors, errorSpace and
 * errorCode, built once in the static initializer with tags 1 and 2. The private constructor
 * leaves INSTANCE as the only instance.
 */
package app.barcode.aidl;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class ErrorCodeEncoder3 implements ObjectEncoder<Placeholder> {
    static final ErrorCodeEncoder3 INSTANCE = new ErrorCodeEncoder3();
    private static final FieldDescriptor errorSpaceField;
    private static final FieldDescriptor errorCodeField;

    @Override
    public final void encode(Placeholder o, ObjectEncoderContext o2) throws IOException
    {
        Placeholder placeholder = (Placeholder)o;
        ObjectEncoderContext dataWriter = (ObjectEncoderContext) o2;
        // always fails with a NullPointerException
        throw null;
    }

    static {
        // Each descriptor gets a FieldOptionsBuilder whose tag is attached as its property; tags
        // must stay distinct within this message so the encoded fields can be told apart.
        FieldDescriptor.Builder builder = FieldDescriptor.builder("errorSpace");
        FieldOptionsBuilder fieldOptionsBuilder = new FieldOptionsBuilder();
        fieldOptionsBuilder.setTag(1);
        errorSpaceField = builder.withProperty(fieldOptionsBuilder.build()).build();
        Object o = FieldDescriptor.builder("errorCode");
        final FieldOptionsBuilder fieldOptionsBuilder2 = new FieldOptionsBuilder();
        fieldOptionsBuilder2.setTag(2);
        errorCodeField = ((FieldDescriptor.Builder)o).withProperty(fieldOptionsBuilder2.build()).build();
    }

    private ErrorCodeEncoder3() {
    }
}
