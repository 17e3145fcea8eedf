/*
 * An immutable holder for a RecognitionConfig, an EnvelopeHeader and a ResponseMetadata, copied
 * once from ResponseEnvelopeBuilder. Its getters carry the ProtoField tags 1, 2 and 50.
 */
package app.codec.schema;

public final class ResponseEnvelope {

  private final RecognitionConfig config;

  private final EnvelopeHeader header;

  private final ResponseMetadata metadata;

  /**
   * The builder passes null for tag, and any part that was never set on the builder stays null.
   */
  ResponseEnvelope(ResponseEnvelopeBuilder builder, BuilderTag tag) {
    this.config = builder.config;
    this.header = builder.header;
    this.metadata = builder.metadata;
  }

  @ProtoField(tag = 50)
  public final ResponseMetadata getMetadata() {
    return this.metadata;
  }

  @ProtoField(tag = 2)
  public final EnvelopeHeader getHeader() {
    return this.header;
  }

  @ProtoField(tag = 1)
  public final RecognitionConfig getConfig() {
    return this.config;
  }
}
