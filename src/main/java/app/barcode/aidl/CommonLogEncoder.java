/*
 * Singleton ObjectEncoder for ReservedMarkerC whose static initializer builds three
 * FieldDescriptors, inferenceCommonLogEvent, options and imageInfo, tagged 1, 2 and 3. Callers
 * share INSTANCE, and the descriptors sit in static final fields, so they are built once per class
 * load.
 */
package app.barcode.aidl;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;

import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

final class CommonLogEncoder implements ObjectEncoder<ReservedMarkerC> {
    /**
     * Built before the static block runs, since static initializers run in textual order; this
     * causes no trouble because the constructor touches no descriptor.
     */
    static final CommonLogEncoder INSTANCE = new CommonLogEncoder();

    private static final FieldDescriptor inferenceLogDescriptor;
    private static final FieldDescriptor optionsDescriptor;
    private static final FieldDescriptor imageInfoDescriptor;

    private CommonLogEncoder() {}

    @Override
    public final void encode(ReservedMarkerC obj, ObjectEncoderContext target) throws IOException {
        ReservedMarkerC object = (ReservedMarkerC) obj;
        ObjectEncoderContext dataWriter = (ObjectEncoderContext) target;
        throw null;
    }

    static {
        // Each descriptor is made the same way: a builder named for the field, a
        // FieldOptionsBuilder given the tag, and that result attached with withProperty before
        // build.
        FieldDescriptor.Builder builder = FieldDescriptor.builder("inferenceCommonLogEvent");
        FieldOptionsBuilder fieldOptionsBuilder = new FieldOptionsBuilder();
        fieldOptionsBuilder.tag(1);
        inferenceLogDescriptor = builder.withProperty(fieldOptionsBuilder.build()).build();
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder("options");
        FieldOptionsBuilder fieldOptionsBuilder2 = new FieldOptionsBuilder();
        fieldOptionsBuilder2.tag(2);
        optionsDescriptor = builder2.withProperty(fieldOptionsBuilder2.build()).build();
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder("imageInfo");
        FieldOptionsBuilder fieldOptionsBuilder3 = new FieldOptionsBuilder();
        fieldOptionsBuilder3.tag(3);
        imageInfoDescriptor = builder3.withProperty(fieldOptionsBuilder3.build()).build();
    }
}
