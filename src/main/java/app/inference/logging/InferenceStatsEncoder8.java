/*
 * Declares descriptors for logEventKey, eventCount and inferenceDurationStats at tags 1, 2 and 3,
 * and exposes one shared encoder through INSTANCE.
 */
package app.inference.logging;

import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.FieldDescriptor;

import java.io.IOException;

final class InferenceStatsEncoder8 implements ObjectEncoder<EmptyMarker> {
    /**
     * Static fields initialise in textual order, so this instance is created before the static
     * block fills the descriptors. The private constructor does not depend on them.
     */
    static final InferenceStatsEncoder8 INSTANCE = new InferenceStatsEncoder8();
    private static final FieldDescriptor logEventKeyField;
    private static final FieldDescriptor eventCountField;
    private static final FieldDescriptor inferenceDurationStatsField;

    private InferenceStatsEncoder8() {
    }

   	@Override
    public final void encode(EmptyMarker o, ObjectEncoderContext writer) throws IOException {
        throw new NullPointerException();
    }

	static {
		// Each field is built in three steps: a builder from its name, a config holding its tag,
		// and a build with that config as its property. A new field would need tag 4 or higher.
		final FieldDescriptor.Builder descriptorBuilder0 = FieldDescriptor.builder("logEventKey");
		final FieldConfigBuilder fieldConfigBuilder0 = new FieldConfigBuilder();
		fieldConfigBuilder0.setTag(1);
		logEventKeyField = descriptorBuilder0.withProperty(fieldConfigBuilder0.build()).build();
        final FieldDescriptor.Builder descriptorBuilder1 = FieldDescriptor.builder("eventCount");
		final FieldConfigBuilder fieldConfigBuilder1 = new FieldConfigBuilder();
		fieldConfigBuilder1.setTag(2);
        eventCountField = descriptorBuilder1.withProperty(fieldConfigBuilder1.build()).build();
        final FieldDescriptor.Builder descriptorBuilder2 = FieldDescriptor.builder("inferenceDurationStats");
        final FieldConfigBuilder fieldConfigBuilder2 = new FieldConfigBuilder();
		fieldConfigBuilder2.setTag(3);
        inferenceDurationStatsField = descriptorBuilder2.withProperty(fieldConfigBuilder2.build()).build();
	}
}
