/*
 * Holds an optional ByteString and turns it into a byte array on build.
 */
package app.metrics;

/**
 * Builds the body of a ping: the channel stats it carries, as plain bytes.
 */
public class BlobPayloadBuilder {
    private ByteString payload;

    public BlobPayloadBuilder setPayload(ByteString payload) {
        this.payload = payload;
        return this;
    }

    public byte[] build() {
        // With no payload set, build returns an empty array rather than null.
        return payload == null ? new byte[0] : payload.toByteArray();
    }
}
