/*
 * Turns a ResponseEnvelopeBuilder, supplied through of, into JSON or binary protobuf bytes.
 * setEvent writes the header straight into that builder, and setAttributes swaps in a different
 * RecognitionConfigBuilder; neither of them encodes anything. toByteArray sets two flags on the
 * attributes, builds them into the envelope's config and encodes the built envelope with encoders
 * from EncoderRegistry. The setters return this, so calls can be chained.
 */
package app.codec.schema;

import com.google.firebase.encoders.json.JsonDataEncoderBuilder;
import com.google.android.gms.common.internal.Preconditions;
import java.io.UnsupportedEncodingException;

public final class LogEventBuilder2 {
	private final ResponseEnvelopeBuilder source;
	private RecognitionConfigBuilder attributes = new RecognitionConfigBuilder();

	public static LogEventBuilder2 of(ResponseEnvelopeBuilder resp) {
		return new LogEventBuilder2(resp);
	}

	/**
	 * Builds the envelope on every call just to read its config. A missing config, or a null or
	 * empty sample rate, returns "NA"; otherwise the sample rate string is returned as it is.
	 */
	public final String getSourceName() {
		RecognitionConfig opts = source.build().getConfig();
		if (opts == null || StringUtils2.isNullOrEmpty(opts.getSampleRate())) {
			return "NA";
		}

		return Preconditions.checkNotEmpty(opts.getSampleRate());
	}

	public final LogEventBuilder2 setEvent(EnvelopeHeader event) {
		source.setHeader(event);
		return this;
	}

	public final LogEventBuilder2 setAttributes(RecognitionConfigBuilder attributes) {
		this.attributes = attributes;
		return this;
	}

	/**
	 * A logEncoding of 0 selects JSON and turns timestamps on; any other value selects binary
	 * encoding with timestamps off. Word-level output is turned off in both cases. The attributes
	 * are rebuilt into the source on every call, which replaces any config that was set on the
	 * source earlier.
	 */
	public final byte[] toByteArray(int logEncoding, boolean isUserScoped) {
		this.attributes.setTimestampsEnabled(logEncoding == 0);
		this.attributes.setWordLevelEnabled(false);
		this.source.setConfig(this.attributes.build());

		try {
			ProfilingConfig.getInstance();

			if (logEncoding == 0) {
				// Null-valued fields are left out of the JSON. The text is then converted to UTF-8
				// bytes, and the checked exception from that conversion is wrapped below.
				return new JsonDataEncoderBuilder().configureWith(EncoderRegistry.INSTANCE).ignoreNullValues(true).build().encode(this.source.build()).getBytes("utf-8");
			} else {
				EncoderRegistryBuilder builder = new EncoderRegistryBuilder();
				EncoderRegistry.INSTANCE.configure(builder);
				return builder.build().encode(source.build());
			}
		} catch (UnsupportedEncodingException e) {
			throw new UnsupportedOperationException("Failed to covert logging to UTF-8 byte array", e);
		}
	}

	private LogEventBuilder2(ResponseEnvelopeBuilder resp) {
		source = resp;
		ProfilingConfig.getInstance();
	}
}
