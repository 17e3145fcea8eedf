/*
 * Builds seven field descriptors for download events, from options at tag 1 through
 * mddDownloadErrorCodes at tag 7, and offers one shared encoder through INSTANCE.
 */
package app.inference.logging;

import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.FieldDescriptor;

import java.io.IOException;

final class DownloadEventEncoder implements ObjectEncoder<NoopHolderB> {
    /**
     * INSTANCE is constructed before the static block assigns the seven descriptors, since static
     * initialisers run in textual order. The private constructor touches none of them, so nothing
     * reads an unassigned field.
     */
    static final DownloadEventEncoder INSTANCE = new DownloadEventEncoder();
    private static final FieldDescriptor optionsField;
    private static final FieldDescriptor roughDownloadDurationMsField;
    private static final FieldDescriptor errorCodeField;
    private static final FieldDescriptor exactDownloadDurationMsField;
    private static final FieldDescriptor downloadStatusField;
    private static final FieldDescriptor downloadFailureStatusField;
    private static final FieldDescriptor mddDownloadErrorCodesField;

    private DownloadEventEncoder() {
    }

	@Override
    public final void encode(NoopHolderB o, ObjectEncoderContext writer) throws IOException {
        throw new NullPointerException();
    }

	static {
		// Every descriptor takes the same three steps: a builder from the field name, a config
		// carrying the tag, then build with that config attached as a property.
		final FieldDescriptor.Builder descriptorBuilder0 = FieldDescriptor.builder("options");
		final FieldConfigBuilder fieldConfigBuilder0 = new FieldConfigBuilder();
		fieldConfigBuilder0.setTag(1);
        optionsField = descriptorBuilder0.withProperty(fieldConfigBuilder0.build()).build();
		// The two duration descriptors are separate entries, rough at tag 2 and exact at tag 4. A
		// new field belongs at tag 8 or above, so that existing names keep their numbers.
		final FieldDescriptor.Builder descriptorBuilder1 = FieldDescriptor.builder("roughDownloadDurationMs");
		final FieldConfigBuilder fieldConfigBuilder1 = new FieldConfigBuilder();
		fieldConfigBuilder1.setTag(2);
		roughDownloadDurationMsField = descriptorBuilder1.withProperty(fieldConfigBuilder1.build()).build();
		final FieldDescriptor.Builder descriptorBuilder2 = FieldDescriptor.builder("errorCode");
		final FieldConfigBuilder fieldConfigBuilder2 = new FieldConfigBuilder();
		fieldConfigBuilder2.setTag(3);
		errorCodeField = descriptorBuilder2.withProperty(fieldConfigBuilder2.build()).build();
		final FieldDescriptor.Builder descriptorBuilder3 = FieldDescriptor.builder("exactDownloadDurationMs");
		final FieldConfigBuilder fieldConfigBuilder3 = new FieldConfigBuilder();
		fieldConfigBuilder3.setTag(4);
		exactDownloadDurationMsField = descriptorBuilder3.withProperty(fieldConfigBuilder3.build()).build();
		// Each builder and config object is local to a single step and dropped after build, so the
		// only state left is the seven finished descriptors.
		final FieldDescriptor.Builder descriptorBuilder4 = FieldDescriptor.builder("downloadStatus");
		final FieldConfigBuilder fieldConfigBuilder4 = new FieldConfigBuilder();
		fieldConfigBuilder4.setTag(5);
        downloadStatusField = descriptorBuilder4.withProperty(fieldConfigBuilder4.build()).build();
		final FieldDescriptor.Builder descriptorBuilder5 = FieldDescriptor.builder("downloadFailureStatus");
		final FieldConfigBuilder fieldConfigBuilder5 = new FieldConfigBuilder();
		fieldConfigBuilder5.setTag(6);
		downloadFailureStatusField = descriptorBuilder5.withProperty(fieldConfigBuilder5.build()).build();
		final FieldDescriptor.Builder descriptorBuilder6 = FieldDescriptor.builder("mddDownloadErrorCodes");
		final FieldConfigBuilder fieldConfigBuilder6 = new FieldConfigBuilder();
		fieldConfigBuilder6.setTag(7);
		mddDownloadErrorCodesField = descriptorBuilder6.withProperty(fieldConfigBuilder6.build()).build();
	}
}
