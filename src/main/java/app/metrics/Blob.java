/*
 * Holds one binary packet as a header, a metadata block kept in a PacketMeta and a payload, and
 * converts it to and from a ByteBuffer. parse reads the 8-byte header, then the meta and the
 * payload; writeTo writes the same layout, and getLength gives its size. The setters route
 * channel, id, command, user and sequence into the shared meta object. setPayload can encrypt
 * using a key built from the cipher string and the packet id, and getPayload(cipher) builds the
 * same key, so the id must be fixed before the payload is set.
 */
package app.metrics;

import android.text.TextUtils;

import com.xiaomi.push.service.Rc4Cipher;
import com.xiaomi.push.service.PushIdUtils;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.nio.Buffer;
import java.nio.ByteBuffer;

import pushlib.core.common.utils.logger.Logger2;

public class Blob {
    /**
     * Shared zero-length default, so payload is never null on a new Blob and getLength works
     * before setPayload.
     */
    private static final byte[] emptyBytes = new byte[0];
    private static long idCounter = 0;
    /**
     * Chosen once per class load; nextId appends a counter to it.
     */
    private static String prefix = (StringUtils2.randomString(5) + "-");
    private final long createTime = System.currentTimeMillis();
    private PacketMeta meta;
    private byte[] payload = emptyBytes;
    /**
     * Default 2; fromPacket sets 3 when the payload is left unencrypted.
     */
    private short type = 2;
    /**
     * 1 for Blobs built by the no-arg constructor, 2 for ones read by parse.
     */
    int version;
    /**
     * Kept apart from meta: only setFrom and getFrom use it, while hasFrom asks the meta.
     */
    String from = null;
    private long duration;

    @Deprecated
    public static Blob fromPacket(Packet pkt, String priKey) {
        // Turns a Packet into an XMLMSG Blob: an empty priKey leaves the payload plain with type
        // 3; otherwise the payload is encrypted, the type is 2 and the command becomes SECMSG.
        Blob blob = new Blob();
        int channelId;
        try {
            channelId = Integer.parseInt(pkt.getChid());
        } catch (Exception e) {
            Logger2.warn("Blob parse chid err " + e.getMessage());
            // A chid that is null or not a number falls back to channel 1.
            channelId = 1;
        }
        blob.setChannelId(channelId);
        // The id must be set before setPayload, which builds the encryption key from getId().
        blob.setId(pkt.getPacketId());
        blob.setTo(pkt.getFrom());
        blob.setFrom(pkt.getLang());
        blob.setCommand("XMLMSG", null);
        try {
            blob.setPayload(pkt.getElementName().getBytes("utf8"), priKey);
            if (TextUtils.isEmpty(priKey)) {
                blob.setType((short) 3);
            } else {
                blob.setType((short) 2);
                blob.setCommand("SECMSG", null);
            }
        } catch (UnsupportedEncodingException e2) {
            // If encoding fails, the payload stays empty, the type stays 2 and the command stays
            // XMLMSG.
            Logger2.warn("Blob setPayload err\uff1a " + e2.getMessage());
        }
        return blob;
    }

    // Header layout: type (2 bytes), meta length (2 bytes), payload length (4 bytes)
    static Blob parse(ByteBuffer buffer) throws IOException {
        try {
            // Works on a slice with absolute reads, so the header reads do not move the caller's
            // buffer position; all offsets are relative to the slice start.
            ByteBuffer slice = buffer.slice();
            short type2 = slice.getShort(0);
            short metaLen = slice.getShort(2);
            int payloadLen = slice.getInt(4);
            // Rejects a payload that does not fit after the header and meta: with limit 20 and
            // metaLen 4, payloadLen must be 0 to 8.
            if (payloadLen < 0 || payloadLen > slice.limit() - 8 - metaLen) {
                throw new IOException("payload length out of range: " + payloadLen);
            }
            PacketMeta meta2 = new PacketMeta();
            // readMeta reads straight from the backing array, so the buffer must be array-backed.
            meta2.readMeta(slice.array(), slice.arrayOffset() + 8, metaLen);
            byte[] payload2 = new byte[payloadLen];
            ((Buffer) slice).position(metaLen + 8);
            slice.get(payload2, 0, payloadLen);
            return new Blob(meta2, type2, payload2);
        } catch (Exception e) {
            Logger2.warn("read Blob err :" + e.getMessage());
            throw new IOException("Malformed Input");
        }
    }

    public static synchronized String nextId() {
        // Synchronized so that concurrent callers never get the same counter value; ids are the
        // prefix followed by 0, 1, 2 and so on.
        return prefix + Long.toString(idCounter++);
    }

    public void setTimestamp(long timestamp) {
        this.meta.setTimestamp(timestamp);
    }

    public int getChannelId() {
        return this.meta.getChannelId();
    }

    public long getCreateTime() {
        return this.createTime;
    }

    ByteBuffer writeTo(ByteBuffer buf) {
        // With null, a buffer of getLength() bytes is allocated; a buffer passed in must have that
        // much room and a backing array.
        if (buf == null) {
            buf = ByteBuffer.allocate(getLength());
        }
        buf.putShort(this.type);
        buf.putShort((short) this.meta.getMetaLength());
        buf.putInt(this.payload.length);
        int pos = buf.position();
        // Meta bytes go into the backing array at the current position without passing through the
        // buffer, so the next line advances the position by hand before the payload is put.
        this.meta.writeMeta(buf.array(), buf.arrayOffset() + pos, this.meta.getMetaLength());
        ((Buffer) buf).position(pos + this.meta.getMetaLength());
        buf.put(this.payload);
        return buf;
    }

    public String getCommand() {
        return this.meta.getCommand();
    }

    public short getType() {
        return this.type;
    }

    public void setChannelId(int chid) {
        this.meta.setChannelId(chid);
    }

    public void setUser(long uuid, String server, String resource) {
        // Zero, null or empty arguments leave the matching meta fields unchanged.
        if (uuid != 0) {
            this.meta.setTimestamp(uuid);
        }
        if (!TextUtils.isEmpty(server)) {
            this.meta.setDomain(server);
        }
        if (!TextUtils.isEmpty(resource)) {
            this.meta.setResourceName(resource);
        }
    }

    public void setId(String packetId) {
        this.meta.setId(packetId);
    }

    public void setCommand(String command, String subCmd) {
        // An empty command is rejected, while an empty subCmd is simply not set.
        if (TextUtils.isEmpty(command)) {
            throw new IllegalArgumentException("command should not be empty");
        }
        this.meta.setCommand(command);
        this.meta.markCommand();
        if (!TextUtils.isEmpty(subCmd)) {
            this.meta.setCommandArg(subCmd);
        }
    }

    public void setPayload(byte[] payload2, String cipher) {
        // No cipher sets encryptType 0 and stores the bytes as given. Otherwise encryptType is 1
        // and the bytes are transformed with a key combining cipher and getId(), which may
        // generate and store a new id.
        if (TextUtils.isEmpty(cipher)) {
            this.meta.setEncryptType(0);
            this.payload = payload2;
            return;
        }
        this.meta.setEncryptType(1);
        this.payload = Rc4Cipher.xorWithKeystream(Rc4Cipher.combineWithSeparator(cipher, getId()), payload2);
    }

    public void setType(short type2) {
        this.type = type2;
    }

    public boolean isEncrypted() {
        return this.meta.isEncrypted();
    }

    public byte[] getPayload() {
        // Runs the stored bytes through Packet2.Decoder with no cipher step.
        return Packet2.Decoder.decode(this.payload);
    }

    public int getMetaVersion() {
        return this.meta.getVersion();
    }

    public byte[] getPayload(String cipher) {
        // Cipher type 1 reapplies the key built from cipher and the id. Type 0 and any unknown
        // type return the stored bytes, and the unknown case also logs a warning.
        if (this.meta.getCipherType() == 1) {
            return Packet2.Decoder.decode(Rc4Cipher.xorWithKeystream(Rc4Cipher.combineWithSeparator(cipher, getId()), this.payload));
        }
        if (this.meta.getCipherType() == 0) {
            return Packet2.Decoder.decode(this.payload);
        }
        Logger2.warn("unknow cipher = " + this.meta.getCipherType());
        return Packet2.Decoder.decode(this.payload);
    }

    public long getSequence() {
        return this.meta.getSequence();
    }

    public int getLength() {
        // The header is 8 bytes: type, meta length and payload length.
        return this.meta.getMetaSize() + 8 + this.payload.length;
    }

    public void setSequence(long sequence) {
        this.meta.setSequence(sequence);
    }

    public String getUser() {
        return this.meta.getUser();
    }

    public void setFrom(String from2) {
        this.from = from2;
    }

    public boolean hasFrom() {
        return this.meta.hasFrom();
    }

    public String getResource() {
        return this.meta.getResource();
    }

    /** The wait between creation and send, in ms. */
    public void setDuration(long duration) {
        this.duration = duration;
    }

    public long getUserId() {
        return this.meta.getUserId();
    }

    public void setUserId(long userId) {
        this.meta.setUserId(userId);
    }

    public void setTo(String to) {
        // Expects number@domain/resource, so "42@d/r" gives 42, "d" and "r". A missing @ or /
        // makes substring throw. All parts are parsed before any is stored, so bad input leaves
        // meta untouched and is only logged.
        if (!TextUtils.isEmpty(to)) {
            int atIndx = to.indexOf("@");
            try {
                long userId = Long.parseLong(to.substring(0, atIndx));
                int splashIndx = to.indexOf("/", atIndx);
                String domain = to.substring(atIndx + 1, splashIndx);
                String resource = to.substring(1 + splashIndx);
                this.meta.setTimestamp(userId);
                this.meta.setDomain(domain);
                this.meta.setResourceName(resource);
            } catch (Exception e) {
                Logger2.warn("Blob parse user err " + e.getMessage());
            }
        }
    }

    public String getId() {
        // ID_NOT_AVAILABLE yields null and a stored id is returned as is. Otherwise an id is
        // generated and stored, so later calls and the encryption key use the same value.
        String ret = this.meta.getId();
        if ("ID_NOT_AVAILABLE".equals(ret)) {
            return null;
        }
        if (this.meta.hasId()) {
            return ret;
        }
        ret = nextId();
        this.meta.setId(ret);
        return ret;
    }

    public String getFrom() {
        return this.from;
    }

    public String getFromString() {
        // Null unless meta has a user; otherwise the same format setTo parses, e.g. "42@d/r".
        if (this.meta.hasUser()) {
            return Long.toString(this.meta.getUserId()) + "@" + this.meta.getDomain() + "/" + this.meta.getResourceName();
        }
        return null;
    }

    @Override
    public String toString() {
        return "Blob [chid=" + getChannelId() + "; Id=" + PushIdUtils.filterPacketId(getId()) + "; cmd=" + getCommand() + "; type=" + getType() + "; from=" + getFromString() + " ]";
    }

    public Blob() {
        // Starts with a fresh meta and version 1; parse uses the other constructor.
        this.meta = new PacketMeta();
        this.version = 1;
    }

    Blob(PacketMeta meta2, short type2, byte[] payload2) {
        this.meta = meta2;
        this.type = type2;
        this.payload = payload2;
        this.version = 2;
    }
}
