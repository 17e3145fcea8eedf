/*
 * Declares three field descriptors for this encoder, pairing inferenceCommonLogEvent, imageInfo
 * and detectorOptions with tags 1, 2 and 3, and shares one encoder through INSTANCE.
 */
package app.inference.logging;

import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.FieldDescriptor;

import java.io.IOException;

final class DetectorEventEncoder2 implements ObjectEncoder<NoopHolderC> {
    /**
     * Static fields initialise in textual order, so INSTANCE is built before the static block
     * assigns the descriptors. The private constructor reads none of them, so this order does no
     * harm.
     */
    static final DetectorEventEncoder2 INSTANCE = new DetectorEventEncoder2();
    private static final FieldDescriptor inferenceCommonLogEventField;
    private static final FieldDescriptor imageInfoField;
   private static final FieldDescriptor detectorOptionsField;

    private DetectorEventEncoder2() {
    }

    @Override
    public final void encode(NoopHolderC o, ObjectEncoderContext writer) throws IOException {
        throw new NullPointerException();
    }

    static {
		// Each descriptor follows one pattern: start from the field name, attach a property built
		// with that field's tag, then build. Tags must stay distinct within this encoder.
		final FieldDescriptor.Builder descriptorBuilder0 = FieldDescriptor.builder("inferenceCommonLogEvent");
		final FieldConfigBuilder fieldConfigBuilder0 = new FieldConfigBuilder();
		fieldConfigBuilder0.setTag(1);
		inferenceCommonLogEventField = descriptorBuilder0.withProperty(fieldConfigBuilder0.build()).build();
		final FieldDescriptor.Builder descriptorBuilder1 = FieldDescriptor.builder("imageInfo");
		final FieldConfigBuilder fieldConfigBuilder1 = new FieldConfigBuilder();
		fieldConfigBuilder1.setTag(2);
        imageInfoField = descriptorBuilder1.withProperty(fieldConfigBuilder1.build()).build();
		final FieldDescriptor.Builder descriptorBuilder2 = FieldDescriptor.builder("detectorOptions");
		final FieldConfigBuilder fieldConfigBuilder2 = new FieldConfigBuilder();
		fieldConfigBuilder2.setTag(3);
		detectorOptionsField = descriptorBuilder2.withProperty(fieldConfigBuilder2.build()).build();
	}
}
