/*
 * A chainable builder for ResponseEnvelope; build hands the builder's three package-private fields
 * to the envelope constructor.
 */
package app.codec.schema;

public final class ResponseEnvelopeBuilder {
  RecognitionConfig config;
  EnvelopeHeader header;
  ResponseMetadata metadata;

  /**
   * Each call creates a new envelope from the current field values, so later setter calls leave
   * envelopes already built unchanged.
   */
  public final ResponseEnvelope build() {
    return new ResponseEnvelope(this, null);
  }

  public final ResponseEnvelopeBuilder setHeader(EnvelopeHeader envelopeHeader) {
    this.header = envelopeHeader;
    return this;
  }

  public final ResponseEnvelopeBuilder setMetadata(ResponseMetadata responseMetadata) {
    this.metadata = responseMetadata;
    return this;
  }

  public final ResponseEnvelopeBuilder setConfig(RecognitionConfig recognitionConfig) {
    this.config = recognitionConfig;
    return this;
  }
}
