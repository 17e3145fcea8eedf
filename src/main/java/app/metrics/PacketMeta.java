/*
 * Holds the routing header of a Blob frame and turns it to and from bytes. Setters change fields,
 * encode writes them in a fixed field order as tag-plus-value records, and readMeta parses such
 * records back. getMetaLength caches the encoded size so a caller can size a buffer before
 * writeMeta fills it. Every setter resets that cache to -1, so the cached size always matches the
 * next encode.
 */
package app.metrics;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * The meta part of a Blob frame: channel, user, command, id, cipher and sequence. Encoded as
 * tagged fields (tag = field number << 3 | wire type; 0 = varint, 2 = length-prefixed UTF-8).
 */
public class PacketMeta {
    /**
     * Field numbers are shifted left by three to form tags; changing one changes the byte format,
     * so both writer and reader must agree.
     */
    private static final int CHANNEL_ID = 1;
    private static final int USER_ID = 2;
    private static final int DOMAIN = 3;
    private static final int RESOURCE_NAME = 4;
    private static final int COMMAND = 5;
    private static final int COMMAND_ARG = 6;
    private static final int ID = 7;
    private static final int ENCRYPT_TYPE = 8;
    private static final int SEQUENCE = 9;
    private static final int VERSION = 10;
    private static final int RESOURCE = 11;
    private static final int COMMAND_MARK = 12;

    private int channelId;
    private long userId;
    private boolean hasUserId;
    private String domain;
    private String resourceName;
    private String command;
    private String commandArg;
    private String id;
    private int encryptType;
    private long sequence;
    private int version;
    private String resource;
    private boolean commandMarked;
    /**
     * Encoded size of the meta, or -1 when a field has changed since it was last measured.
     */
    private int cachedSize = -1;

    public int getChannelId() {
        return channelId;
    }

    public void setChannelId(int channelId) {
        this.channelId = channelId;
        cachedSize = -1;
    }

    /** The user id of the frame's account; the Blob sets it under this name. */
    public void setTimestamp(long userId) {
        setUserId(userId);
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
        this.hasUserId = true;
        cachedSize = -1;
    }

    public boolean hasUser() {
        return hasUserId;
    }

    public boolean hasFrom() {
        return hasUser();
    }

    public String getUser() {
        return hasUserId ? userId + "@" + domain : null;
    }

    public String getDomain() {
        return domain;
    }

    public void setDomain(String domain) {
        this.domain = domain;
        cachedSize = -1;
    }

    public String getResourceName() {
        return resourceName;
    }

    public void setResourceName(String resourceName) {
        this.resourceName = resourceName;
        cachedSize = -1;
    }

    public String getCommand() {
        return command;
    }

    public void setCommand(String command) {
        this.command = command;
        cachedSize = -1;
    }

    public void markCommand() {
        this.commandMarked = true;
        cachedSize = -1;
    }

    public void setCommandArg(String commandArg) {
        this.commandArg = commandArg;
        cachedSize = -1;
    }

    public String getId() {
        return id;
    }

    public boolean hasId() {
        return id != null;
    }

    public void setId(String id) {
        this.id = id;
        cachedSize = -1;
    }

    public void setEncryptType(int encryptType) {
        this.encryptType = encryptType;
        cachedSize = -1;
    }

    public int getCipherType() {
        return encryptType;
    }

    public boolean isEncrypted() {
        return encryptType != 0;
    }

    public long getSequence() {
        return sequence;
    }

    public void setSequence(long sequence) {
        this.sequence = sequence;
        cachedSize = -1;
    }

    /** The error code a server frame carries. */
    public int getVersion() {
        return version;
    }

    /** The error text a server frame carries. */
    public String getResource() {
        return resource;
    }

    private byte[] encode() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The channel id is always written, even when zero, while the user id is written only once
        // set, so hasUser survives a round trip.
        writeVarintField(out, CHANNEL_ID, channelId);
        if (hasUserId) {
            writeVarintField(out, USER_ID, userId);
        }
        // writeString drops null strings, so an unset text field leaves no bytes at all.
        writeString(out, DOMAIN, domain);
        writeString(out, RESOURCE_NAME, resourceName);
        writeString(out, COMMAND, command);
        writeString(out, COMMAND_ARG, commandArg);
        writeString(out, ID, id);
        // Numeric fields are written even when zero; for example, with channel 5 and nothing else
        // set, the meta is 08 05 40 00 48 00 50 00 60 00, ten bytes.
        writeVarintField(out, ENCRYPT_TYPE, encryptType);
        writeVarintField(out, SEQUENCE, sequence);
        writeVarintField(out, VERSION, version);
        writeString(out, RESOURCE, resource);
        writeVarintField(out, COMMAND_MARK, commandMarked ? 1 : 0);
        return out.toByteArray();
    }

    public int getMetaSize() {
        // Always re-encodes and refreshes the cache; getMetaLength is the cheap path.
        cachedSize = encode().length;
        return cachedSize;
    }

    public int getMetaLength() {
        return cachedSize < 0 ? getMetaSize() : cachedSize;
    }

    public void writeMeta(byte[] buf, int offset, int length) {
        byte[] bytes = encode();
        // The length must equal a fresh encoding exactly; a caller that sized the buffer with
        // getMetaLength and then called a setter gets this exception rather than a cut or padded
        // meta.
        if (bytes.length != length) {
            throw new IllegalArgumentException("meta is " + bytes.length + " bytes, not " + length);
        }
        System.arraycopy(bytes, 0, buf, offset, length);
    }

    public void readMeta(byte[] buf, int offset, int length) throws IOException {
        // A one-slot array lets readVarint advance the shared read position.
        int[] pos = {offset};
        int end = offset + length;
        // Records are read until the given length is used up; fields absent from the input keep
        // whatever values this object already held.
        while (pos[0] < end) {
            long tag = readVarint(buf, pos, end);
            // The low three bits are the wire type and the rest the field number; for example, tag
            // 26 gives field 3 (domain) and type 2.
            int field = (int) (tag >>> 3);
            int wireType = (int) (tag & 7);
            if (wireType == 0) {
                long value = readVarint(buf, pos, end);
                switch (field) {
                    case CHANNEL_ID: channelId = (int) value; break;
                    case USER_ID: userId = value; hasUserId = true; break;
                    case ENCRYPT_TYPE: encryptType = (int) value; break;
                    case SEQUENCE: sequence = value; break;
                    case VERSION: version = (int) value; break;
                    case COMMAND_MARK: commandMarked = value != 0; break;
                    // Unknown varint fields are read and dropped, and unknown strings below
                    // likewise, so extra fields do not stop parsing.
                    default: break;
                }
            } else if (wireType == 2) {
                // A length varint that does not fit an int wraps on the cast; the check below
                // rejects negative or overlong sizes before any bytes are copied.
                int size = (int) readVarint(buf, pos, end);
                if (size < 0 || size > end - pos[0]) {
                    throw new IOException("meta field " + field + " runs past the meta");
                }
                String value = new String(buf, pos[0], size, StandardCharsets.UTF_8);
                pos[0] += size;
                switch (field) {
                    case DOMAIN: domain = value; break;
                    case RESOURCE_NAME: resourceName = value; break;
                    case COMMAND: command = value; break;
                    case COMMAND_ARG: commandArg = value; break;
                    case ID: id = value; break;
                    case RESOURCE: resource = value; break;
                    default: break;
                }
            } else {
                // Only types 0 and 2 are ever written here, so any other type means the bytes
                // cannot be walked further.
                throw new IOException("unknown wire type " + wireType);
            }
        }
        // The cache takes the input length rather than a re-encoding, so getMetaLength reports
        // what was read until a setter runs.
        cachedSize = length;
    }

    private static void writeVarintField(ByteArrayOutputStream out, int field, long value) {
        // Wire type 0 leaves the low bits clear; for example, field 9 becomes tag 72.
        writeVarint(out, ((long) field << 3));
        writeVarint(out, value);
    }

    private static void writeString(ByteArrayOutputStream out, int field, String value) {
        if (value == null) {
            return;
        }
        byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
        // Wire type 2 marks a length-prefixed value; the prefix is the UTF-8 byte count, not the
        // char count, so "é" gets a prefix of 2.
        writeVarint(out, ((long) field << 3) | 2);
        writeVarint(out, bytes.length);
        out.write(bytes, 0, bytes.length);
    }

    private static void writeVarint(ByteArrayOutputStream out, long value) {
        // Emits seven bits per byte, lowest group first, with the high bit set on every byte but
        // the last; for example, 300 becomes AC 02. The unsigned shift means a negative value
        // always takes ten bytes.
        while ((value & ~0x7FL) != 0) {
            out.write((int) ((value & 0x7F) | 0x80));
            value >>>= 7;
        }
        out.write((int) value);
    }

    private static long readVarint(byte[] buf, int[] pos, int end) throws IOException {
        long result = 0;
        // At most ten bytes are accepted (shifts 0 to 63); an eleventh continuation byte throws
        // instead of looping on.
        for (int shift = 0; shift < 64; shift += 7) {
            // Stopping at end rather than at the array's end keeps a bad record from reading into
            // the bytes after the meta.
            if (pos[0] >= end) {
                throw new IOException("meta cut short");
            }
            byte b = buf[pos[0]++];
            // Masking before the shift keeps the byte's sign bit from spreading into result.
            result |= (long) (b & 0x7F) << shift;
            if ((b & 0x80) == 0) {
                return result;
            }
        }
        throw new IOException("malformed varint");
    }
}
