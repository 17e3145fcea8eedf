/*
 * Writes and reads typed values as a flat byte stream over a Transport, one call per value. Each
 * read method takes back exactly the bytes its write counterpart emits. Struct and container begin
 * and end calls write only headers, never lengths or markers around the body. The caller must
 * therefore read fields and elements back in the same order and count they were written.
 * Fixed-width integers pass through one shared eight-byte scratch buffer. Strings and binaries go
 * out from their own arrays after an i32 length.
 */
package app.metrics;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

/**
 * Binary encoding: a field is its type byte and i16 id, integers are big-endian, strings and
 * binaries are an i32 length and the bytes, containers an element header and the elements. A
 * struct ends with a single 0 byte.
 */
public class BinaryProtocol extends Protocol {
    /**
     * Scratch space for one primitive at a time, sized for an i64. The next write or read
     * overwrites it.
     */
    private final byte[] buffer = new byte[8];

    public BinaryProtocol(Transport transport) {
        super(transport);
    }

    private void write(int count) throws TransportException {
        transport.write(buffer, 0, count);
    }

    private void read(int count) throws TransportException {
        transport.readAll(buffer, 0, count);
    }

    /**
     * A struct's start and end leave no bytes; only the stop byte from writeFieldStop marks where
     * a struct ends.
     */
    @Override
    public void writeStructBegin(StructDesc structDesc) {
    }

    @Override
    public void writeStructEnd() {
    }

    @Override
    public void writeFieldBegin(FieldDesc fieldDesc) throws TransportException {
        writeByte(fieldDesc.type);
        writeI16(fieldDesc.id);
    }

    @Override
    public void writeFieldEnd() {
    }

    @Override
    public void writeFieldStop() throws TransportException {
        // A zero type byte with no id after it, which readFieldBegin recognises as the end of a
        // struct.
        writeByte((byte) 0);
    }

    @Override
    public void writeListBegin(ListHeader listHeader) throws TransportException {
        writeByte(listHeader.elemType);
        writeI32(listHeader.size);
    }

    @Override
    public void writeListEnd() {
    }

    @Override
    public void writeMapBegin(MapHeader mapHeader) throws TransportException {
        writeByte(mapHeader.keyType);
        writeByte(mapHeader.valueType);
        writeI32(mapHeader.size);
    }

    @Override
    public void writeMapEnd() {
    }

    @Override
    public void writeBool(boolean value) throws TransportException {
        // True is 1 and false is 0; readBool takes only 1 as true.
        writeByte(value ? (byte) 1 : (byte) 0);
    }

    @Override
    public void writeByte(byte value) throws TransportException {
        buffer[0] = value;
        write(1);
    }

    @Override
    public void writeI16(short value) throws TransportException {
        writeBigEndian(value, 2);
    }

    @Override
    public void writeI32(int value) throws TransportException {
        writeBigEndian(value, 4);
    }

    @Override
    public void writeI64(long value) throws TransportException {
        writeBigEndian(value, 8);
    }

    /**
     * Fills the buffer most significant byte first: writeI16(0x1234) shifts by 8 then by 0, giving
     * 0x12 0x34. The byte cast keeps the low eight bits, so negative values come out in two's
     * complement.
     */
    private void writeBigEndian(long value, int count) throws TransportException {
        for (int i = 0; i < count; i++) {
            buffer[i] = (byte) (value >> (8 * (count - 1 - i)));
        }
        write(count);
    }

    @Override
    public void writeString(String str) throws TransportException {
        byte[] bytes = str.getBytes(StandardCharsets.UTF_8);
        writeI32(bytes.length);
        transport.write(bytes, 0, bytes.length);
    }

    @Override
    public void writeBinary(ByteBuffer buf) throws TransportException {
        // Reads through a duplicate so the caller's buffer keeps its position; only the bytes
        // between position and limit are sent.
        ByteBuffer copy = buf.duplicate();
        byte[] bytes = new byte[copy.remaining()];
        copy.get(bytes);
        writeI32(bytes.length);
        transport.write(bytes, 0, bytes.length);
    }

    @Override
    public StructDesc readStructBegin() {
        // Names are never on the wire, so the descriptor comes back with an empty name.
        return new StructDesc("");
    }

    @Override
    public void readStructEnd() {
    }

    @Override
    public FieldDesc readFieldBegin() throws ProtocolException {
        byte type = readByte();
        // A zero type is the stop marker and has no id after it, so none is read and the id is 0.
        return new FieldDesc("", type, type == 0 ? 0 : readI16());
    }

    @Override
    public void readFieldEnd() {
    }

    @Override
    public ListHeader readListBegin() throws ProtocolException {
        // Java evaluates arguments left to right, so the element type byte is read before the
        // size, matching writeListBegin.
        return new ListHeader(readByte(), readSize());
    }

    @Override
    public void readListEnd() {
    }

    @Override
    public SetHeader readSetBegin() throws ProtocolException {
        return new SetHeader(readByte(), readSize());
    }

    @Override
    public void readSetEnd() {
    }

    @Override
    public MapHeader readMapBegin() throws ProtocolException {
        // Read as key type, value type, then size, the order writeMapBegin writes them.
        return new MapHeader(readByte(), readByte(), readSize());
    }

    @Override
    public void readMapEnd() {
    }

    @Override
    public boolean readBool() throws ProtocolException {
        // Any byte other than 1 reads as false.
        return readByte() == 1;
    }

    @Override
    public byte readByte() throws ProtocolException {
        read(1);
        return buffer[0];
    }

    @Override
    public short readI16() throws ProtocolException {
        return (short) readBigEndian(2);
    }

    @Override
    public int readI32() throws ProtocolException {
        return (int) readBigEndian(4);
    }

    @Override
    public long readI64() throws ProtocolException {
        return readBigEndian(8);
    }

    @Override
    public double readDouble() throws ProtocolException {
        // The eight bytes are taken as the raw IEEE 754 bit pattern of the double.
        return Double.longBitsToDouble(readI64());
    }

    private long readBigEndian(int count) throws TransportException {
        read(count);
        long value = 0;
        for (int i = 0; i < count; i++) {
            // The 0xff mask stops a negative byte from setting every higher bit of the long.
            value = (value << 8) | (buffer[i] & 0xff);
        }
        // Sign-extends shorter values by moving their top byte to the top of the long and shifting
        // back arithmetically. For an i16 read as 0xFF 0xFE, 0xFFFE is shifted left 48 and right
        // 48, giving -2. Eight bytes already fill the long.
        return count == 8 ? value : (value << (64 - 8 * count)) >> (64 - 8 * count);
    }

    private int readSize() throws ProtocolException {
        int size = readI32();
        // Rejects a negative length before it sizes an array or a loop; zero is allowed and yields
        // an empty container, string or binary.
        if (size < 0) {
            throw new ProtocolException("Negative length: " + size);
        }
        return size;
    }

    @Override
    public String readString() throws ProtocolException {
        // Decoded as UTF-8, the charset writeString encodes with.
        return new String(readBytes(), StandardCharsets.UTF_8);
    }

    @Override
    public ByteBuffer readBinary() throws ProtocolException {
        return ByteBuffer.wrap(readBytes());
    }

    private byte[] readBytes() throws ProtocolException {
        // The length read from the stream sizes the array, which is then filled completely from
        // the transport.
        byte[] bytes = new byte[readSize()];
        transport.readAll(bytes, 0, bytes.length);
        return bytes;
    }
}
