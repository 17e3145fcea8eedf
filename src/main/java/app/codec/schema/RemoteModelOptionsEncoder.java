/*
 * Singleton ObjectEncoder for DetectorTag; the private constructor leaves INSTANCE as the only
 * instance. The static block gives five descriptors, remoteModelOptions, localModelOptions,
 * errorCodes, modelInitializationMs and isNnApiEnabled, versions 1 through 5 in that order, and
 * ProtoDataEncoder takes those versions as the field numbers. encode throws on every call, so none
 * of these fields is written.
 */
package app.codec.schema;

import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.FieldDescriptor;
import java.io.IOException;

final class RemoteModelOptionsEncoder implements ObjectEncoder<DetectorTag> {
		static final RemoteModelOptionsEncoder INSTANCE = new RemoteModelOptionsEncoder();
		private static final FieldDescriptor REMOTE_MODEL_OPTIONS;
		private static final FieldDescriptor LOCAL_MODEL_OPTIONS;
		private static final FieldDescriptor ERROR_CODES;
		private static final FieldDescriptor MODEL_INITIALIZATION_MS;
		private static final FieldDescriptor IS_NN_API_ENABLED;

		static {
			// Each descriptor gets a fresh EncoderConfigBuilder, so no number carries over to the
			// next one. Changing a number changes the protobuf tag that field would be written
			// under, which changes the bytes on the wire.
			FieldDescriptor.Builder fieldDescriptorBuilder = FieldDescriptor.builder("remoteModelOptions");
			EncoderConfigBuilder configBuilder = new EncoderConfigBuilder();
			configBuilder.setVersion(1);
			REMOTE_MODEL_OPTIONS = fieldDescriptorBuilder.withProperty(configBuilder.build()).build();
			fieldDescriptorBuilder = FieldDescriptor.builder("localModelOptions");
			configBuilder = new EncoderConfigBuilder();
			configBuilder.setVersion(2);
			LOCAL_MODEL_OPTIONS = fieldDescriptorBuilder.withProperty(configBuilder.build()).build();
			fieldDescriptorBuilder = FieldDescriptor.builder("errorCodes");
			configBuilder = new EncoderConfigBuilder();
			configBuilder.setVersion(3);
			ERROR_CODES = fieldDescriptorBuilder.withProperty(configBuilder.build()).build();
			fieldDescriptorBuilder = FieldDescriptor.builder("modelInitializationMs");
			configBuilder = new EncoderConfigBuilder();
			configBuilder.setVersion(4);
			MODEL_INITIALIZATION_MS = fieldDescriptorBuilder.withProperty(configBuilder.build()).build();
			fieldDescriptorBuilder = FieldDescriptor.builder("isNnApiEnabled");
			configBuilder = new EncoderConfigBuilder();
			configBuilder.setVersion(5);
			IS_NN_API_ENABLED = fieldDescriptorBuilder.withProperty(configBuilder.build()).build();
		}

		private RemoteModelOptionsEncoder() {
		}

		@Override
		public final void encode(DetectorTag models, ObjectEncoderContext writer) throws IOException {
			throw null;
		}
	}
