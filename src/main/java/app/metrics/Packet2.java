/*
 * Frames a payload behind the four-byte MAGIC prefix together with a version, a codec id, a
 * decoded size and a length, and unwraps such frames back into payload bytes. parse reads the
 * big-endian header, or wraps unframed input as codec 0. Decoder.decodeWith returns the payload
 * untouched unless the frame's codec id matches the supplied Codec, in which case that codec
 * expands it to at most size bytes. GzipCodec is the codec Decoder.decode uses.
 */
package app.metrics;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.zip.GZIPInputStream;

public class Packet2 {
  public static final byte[] MAGIC = new byte[] { (byte) 'P', (byte) 'U', (byte) 'S', (byte) 'H' };

  private short version = 0x1;
  private byte codecId;
  /**
   * The decoded length the frame announces. The codec uses it as an upper bound on output, not as
   * a check.
   */
  private int size;
  private byte[] payload;

  protected Packet2(byte codecId, int size, byte[] payload) {
    this((short) 0x1, codecId, size, payload);
  }

  protected Packet2(short version, byte codecId, int size, byte[] payload) {
    this.version = version;
    this.codecId = codecId;
    this.size = size;
    this.payload = payload;
  }

  public static Packet2 create(byte codecId, int size, byte[] payload) {
    return new Packet2(codecId, size, payload);
  }

  public static Packet2 create(short version, byte codecId, int size, byte[] payload) {
    return new Packet2(version, codecId, size, payload);
  }

  public static boolean hasMagic(byte[] payload) {
    return prefixMatches(MAGIC, payload, MAGIC.length);
  }

  public static Packet2 parse(byte[] payload) {
    if (!hasMagic(payload)) {
      // Input without the prefix becomes a codec-0 packet over the whole array, which decodeWith
      // returns as is.
      return Packet2.create((byte) 0, payload.length, payload);
    }
    // After the 4 prefix bytes come a 2-byte version, a 1-byte codecId, a 4-byte size and a 4-byte
    // length, 15 header bytes in all. Input that has the prefix but is shorter than 15 bytes
    // throws BufferUnderflowException from these reads.
    ByteBuffer buf = ByteBuffer.wrap(payload).order(ByteOrder.BIG_ENDIAN);
    buf.getInt();
    short version = buf.getShort();
    byte codecId = buf.get();
    int size = buf.getInt();
    int len = buf.getInt();
    // A negative or overlong length is rejected before the array is allocated. For example, a
    // 20-byte frame leaves 5 bytes after the header, so a length of 6 throws. Bytes beyond the
    // length are ignored.
    if (len < 0 || len > buf.remaining()) {
      throw new BufferUnderflowException();
    }
    byte[] data = new byte[len];
    buf.get(data);

    return Packet2.create(version, codecId, size, data);
  }

  public static class Decoder {
    public static final PlainCodec PLAIN_CODEC = new PlainCodec();
    public static final GzipCodec GZIP_CODEC = new GzipCodec();

    public static byte[] decode(byte[] payload) {
      return decodeWith(payload, GZIP_CODEC);
    }

    public static byte[] decodeWith(byte[] payload, Codec codec) {
      if (!Packet2.hasMagic(payload)) {
        return payload;
      }

      Packet2 packet = Packet2.parse(payload);
      if (packet.codecId == 0) {
        return packet.payload;
      }

      // A frame encoded with a different codec comes back still encoded rather than failing.
      if (packet.codecId != codec.codecId()) {
        return packet.payload;
      }

      return codec.decode(packet.payload, packet.size);
    }
  }

  public interface Codec {
    byte codecId();

    byte[] decode(byte[] payload, int size);
  }

  public static final class PlainCodec {
  }

  public static final class GzipCodec implements Codec {
    @Override
    public byte[] decode(byte[] packed, int size) {
      GZIPInputStream is = null;
      try {
        is = new GZIPInputStream(new ByteArrayInputStream(packed));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] chunk = new byte[4096];
        // remaining caps output at size, and reading also stops at end of stream. Example: size
        // 10000 reads 4096, then 4096, then 1808 bytes. A size of 0 or less returns an empty
        // array.
        int remaining = size;
        while (remaining > 0) {
          int n = is.read(chunk, 0, Math.min(chunk.length, remaining));
          if (n < 0) {
            break;
          }
          out.write(chunk, 0, n);
          remaining -= n;
        }
        return out.toByteArray();
      } catch (IOException e) {
        // not valid gzip data: hand back the input unchanged
        return packed;
      } finally {
        // Closing failures are swallowed so that they cannot replace the result already returned.
        if (is != null) {
          try {
            is.close();
          } catch (IOException e) {
          }
        }
      }
    }

    @Override
    public byte codecId() {
      return 0x2;
    }
  }

  public static boolean prefixMatches(byte[] mask, byte[] data, int length) {
    // Either array being shorter than length gives false rather than an index error.
    if (mask.length >= length && data.length >= length) {
      for (int i = 0; i < length; i++) {
        if (mask[i] != data[i]) {
          return false;
        }
      }
      return true;
    }
    return false;
  }
}
