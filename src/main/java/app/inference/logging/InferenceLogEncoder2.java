/*
 * Declares three field descriptors, inferenceCommonLogEvent, options and imageInfo, at tags 1, 2
 * and 3, and shares one encoder through INSTANCE.
 */
package app.inference.logging;

import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.FieldDescriptor;

import java.io.IOException;

final class InferenceLogEncoder2 implements ObjectEncoder<PlaceholderMessageB> {
    /**
     * Because static initialisers run top to bottom, this instance exists before the descriptors
     * are assigned. It stays harmless while the private constructor leaves them untouched.
     */
    static final InferenceLogEncoder2 INSTANCE = new InferenceLogEncoder2();
    private static final FieldDescriptor inferenceCommonLogEventField;
    private static final FieldDescriptor optionsField;
	private static final FieldDescriptor imageInfoField;

    private InferenceLogEncoder2() {
    }

    @Override
    public final void encode(PlaceholderMessageB o, ObjectEncoderContext writer) throws IOException {
        throw new NullPointerException();
    }

    static {
		// The pattern is the same for each field: a builder named after the field, a property
		// carrying its tag, then build. Each tag must be unique within this encoder.
		final FieldDescriptor.Builder descriptorBuilder0 = FieldDescriptor.builder("inferenceCommonLogEvent");
		final FieldConfigBuilder fieldConfigBuilder0 = new FieldConfigBuilder();
		fieldConfigBuilder0.setTag(1);
		inferenceCommonLogEventField = descriptorBuilder0.withProperty(fieldConfigBuilder0.build()).build();
        final FieldDescriptor.Builder descriptorBuilder1 = FieldDescriptor.builder("options");
		final FieldConfigBuilder fieldConfigBuilder1 = new FieldConfigBuilder();
		fieldConfigBuilder1.setTag(2);
		optionsField = descriptorBuilder1.withProperty(fieldConfigBuilder1.build()).build();
		final FieldDescriptor.Builder descriptorBuilder2 = FieldDescriptor.builder("imageInfo");
		final FieldConfigBuilder fieldConfigBuilder2 = new FieldConfigBuilder();
		fieldConfigBuilder2.setTag(3);
		imageInfoField = descriptorBuilder2.withProperty(fieldConfigBuilder2.build()).build();
	}
}
