/*
 * Singleton ObjectEncoder for EmptyMarkerE, reachable only through INSTANCE because the
 * constructor is private. The static block builds a single descriptor, "errorCode", whose config
 * has version 1, which ProtoDataEncoder reads as the protobuf field number. encode throws on every
 * call, so this field is never written.
 */
package app.codec.schema;

import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.FieldDescriptor;
import java.io.IOException;

final class ErrorCodeEncoder2 implements ObjectEncoder<EmptyMarkerE> {
		static final ErrorCodeEncoder2 INSTANCE = new ErrorCodeEncoder2();
		private static final FieldDescriptor ERROR_CODE;

		static {
			FieldDescriptor.Builder fieldDescriptorBuilder = FieldDescriptor.builder("errorCode");
			EncoderConfigBuilder configBuilder = new EncoderConfigBuilder();
			configBuilder.setVersion(1);
			ERROR_CODE = fieldDescriptorBuilder.withProperty(configBuilder.build()).build();
		}

		private ErrorCodeEncoder2() {
		}

		@Override
		public final void encode(EmptyMarkerE error, ObjectEncoderContext writer) throws IOException {
			throw null;
		}
	}
