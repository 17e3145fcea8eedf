/*
 * Singleton ObjectEncoder for ModelSessionConstants that describes two fields, maxResults with tag
 * 1 and modelType with tag 2. Both descriptors are static final and built once in the static
 * initializer, and INSTANCE is the object callers share.
 */
package app.barcode.aidl;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;

import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class ModelOptionsEncoder2 implements ObjectEncoder<ModelSessionConstants> {
    /**
     * Created before the static block by textual order; the empty constructor needs no descriptor.
     */
    static final ModelOptionsEncoder2 INSTANCE = new ModelOptionsEncoder2();

    private static final FieldDescriptor maxResultsDescriptor;
    private static final FieldDescriptor modelTypeDescriptor;

    private ModelOptionsEncoder2() {}

    @Override
    public final void encode(ModelSessionConstants obj, ObjectEncoderContext target) throws IOException {
        ModelSessionConstants object = (ModelSessionConstants) obj;
        ObjectEncoderContext dataWriter = (ObjectEncoderContext) target;
        throw null;
    }

    static {
        // Two descriptors, one per field, each with a name and its own tag.
        FieldDescriptor.Builder builder = FieldDescriptor.builder("maxResults");
        FieldOptionsBuilder fieldOptionsBuilder = new FieldOptionsBuilder();
        fieldOptionsBuilder.tag(1);
        maxResultsDescriptor = builder.withProperty(fieldOptionsBuilder.build()).build();
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder("modelType");
        FieldOptionsBuilder fieldOptionsBuilder2 = new FieldOptionsBuilder();
        fieldOptionsBuilder2.tag(2);
        modelTypeDescriptor = builder2.withProperty(fieldOptionsBuilder2.build()).build();
    }
}
