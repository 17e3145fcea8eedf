/*
 * Singleton ObjectEncoder for NullMarker values that defines five field descriptors, durationMs,
 * handledErrors, partiallyHandledErrors, unhandledErrors and httpResponseCode, numbered 1 through
 * 5 in that order. The descriptors are static and built once when the class loads, so every use of
 * INSTANCE shares them, and the private constructor keeps INSTANCE the only instance.
 */
package app.barcode.aidl;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class ErrorStatsEncoder2 implements ObjectEncoder<NullMarker> {
    static final ErrorStatsEncoder2 INSTANCE = new ErrorStatsEncoder2();
    private static final FieldDescriptor durationMsField;
    private static final FieldDescriptor handledErrorsField;
    private static final FieldDescriptor partiallyHandledErrorsField;
    private static final FieldDescriptor unhandledErrorsField;
    private static final FieldDescriptor httpResponseCodeField;

    @Override
    public final void encode(NullMarker o, ObjectEncoderContext o2) throws IOException
    {
        NullMarker object = (NullMarker)o;
        ObjectEncoderContext dataWriter = (ObjectEncoderContext) o2;
        // always fails with a NullPointerException
        throw null;
    }

    static {
        // Each name is paired with a FieldOptionsBuilder whose tag becomes the descriptor's
        // property; the tag, not the name, identifies the field in a numbered encoding, so
        // changing a tag changes the layout of encoded data.
        FieldDescriptor.Builder builder = FieldDescriptor.builder("durationMs");
        FieldOptionsBuilder fieldOptionsBuilder = new FieldOptionsBuilder();
        fieldOptionsBuilder.setTag(1);
        durationMsField = builder.withProperty(fieldOptionsBuilder.build()).build();
        Object o = FieldDescriptor.builder("handledErrors");
        FieldOptionsBuilder fieldOptionsBuilder2 = new FieldOptionsBuilder();
        fieldOptionsBuilder2.setTag(2);
        handledErrorsField = ((FieldDescriptor.Builder)o).withProperty(fieldOptionsBuilder2.build()).build();
        // The variable o is reused for each later builder and cast back to
        // FieldDescriptor.Builder, so each descriptor must be built before o is reassigned.
        o = FieldDescriptor.builder("partiallyHandledErrors");
        final FieldOptionsBuilder fieldOptionsBuilder3 = new FieldOptionsBuilder();
        fieldOptionsBuilder3.setTag(3);
        partiallyHandledErrorsField = ((FieldDescriptor.Builder)o).withProperty(fieldOptionsBuilder3.build()).build();
        o = FieldDescriptor.builder("unhandledErrors");
        final FieldOptionsBuilder fieldOptionsBuilder4 = new FieldOptionsBuilder();
        fieldOptionsBuilder4.setTag(4);
        unhandledErrorsField = ((FieldDescriptor.Builder)o).withProperty(fieldOptionsBuilder4.build()).build();
        o = FieldDescriptor.builder("httpResponseCode");
        final FieldOptionsBuilder fieldOptionsBuilder5 = new FieldOptionsBuilder();
        fieldOptionsBuilder5.setTag(5);
        httpResponseCodeField = ((FieldDescriptor.Builder)o).withProperty(fieldOptionsBuilder5.build()).build();
    }

    private ErrorStatsEncoder2() {
    }
}
