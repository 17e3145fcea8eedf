/*
 * An immutable value object built from an InferenceEventBuilder. Its seven fields take values from
 * builder fields that carry different names, and its getters carry the ProtoField tags 1 through
 * 7, each once.
 */
package app.codec.schema;

public final class ResponseMetadata {

  private final EventOptions status;

  private final Long sessionId;

  private final EventMetadata headers;

  private final Integer payloadSize;

  private final Integer frameCount;

  private final Integer timeoutMillis;

  private final Integer retryCount;

  /**
   * The mapping is timestampMs to sessionId, metadata to headers, options to status, inputLength
   * to payloadSize, errorCode to retryCount, outputLength to frameCount, and statusCode to
   * timeoutMillis. Any builder field left null stays null here.
   */
  ResponseMetadata(InferenceEventBuilder builder, PrivateTag tag) {
    this.sessionId = builder.timestampMs;
    this.headers = builder.metadata;
    this.status = builder.options;
    this.payloadSize = builder.inputLength;
    this.retryCount = builder.errorCode;
    this.frameCount = builder.outputLength;
    this.timeoutMillis = builder.statusCode;
  }

  @ProtoField(tag = 3)
  public final EventOptions getStatus() {
    return this.status;
  }

  @ProtoField(tag = 2)
  public final EventMetadata getHeaders() {
    return this.headers;
  }

  @ProtoField(tag = 4)
  public final Integer getPayloadSize() {
    return this.payloadSize;
  }

  @ProtoField(tag = 5)
  public final Integer getFrameCount() {
    return this.frameCount;
  }

  @ProtoField(tag = 6)
  public final Integer getTimeoutMillis() {
    return this.timeoutMillis;
  }

  @ProtoField(tag = 7)
  public final Integer getRetryCount() {
    return this.retryCount;
  }

  @ProtoField(tag = 1)
  public final Long getSessionId() {
    return this.sessionId;
  }
}
