/*
 * Declares the abstract read and write operations, over a shared Transport, that the Packable
 * structs in this package use to encode and decode themselves. Those structs write by bracketing a
 * struct with writeStructBegin and writeStructEnd and wrapping each value in writeFieldBegin and
 * writeFieldEnd, then calling writeFieldStop before closing. They read by calling readFieldBegin
 * in a loop until it returns a field whose type is 0. Subclasses choose the actual encoding; the
 * only state held here is the transport.
 */
package app.metrics;

import java.nio.ByteBuffer;

public abstract class Protocol {
    /**
     * Set by the constructor for subclasses to read and write bytes through; reset does not touch
     * it.
     */
    protected Transport transport;

    public abstract byte readByte() throws ProtocolException;

    public abstract double readDouble() throws ProtocolException;

    public abstract FieldDesc readFieldBegin() throws ProtocolException;

    public abstract void readFieldEnd();

    public abstract short readI16() throws ProtocolException;

    public abstract int readI32() throws ProtocolException;

    public abstract long readI64() throws ProtocolException;

    public abstract ListHeader readListBegin() throws ProtocolException;

    public abstract void readListEnd();

    public abstract MapHeader readMapBegin() throws ProtocolException;

    public abstract void readMapEnd();

    public abstract SetHeader readSetBegin() throws ProtocolException;

    public abstract void readSetEnd();

    public abstract StructDesc readStructBegin();

    public abstract void readStructEnd();

    public abstract void writeBool(boolean value) throws TransportException;

    public abstract void writeByte(byte value) throws TransportException;

    public abstract void writeFieldBegin(FieldDesc fieldDesc) throws TransportException;

    public abstract void writeFieldEnd();

    public abstract void writeFieldStop() throws TransportException;

    public abstract void writeI16(short value) throws TransportException;

    public abstract void writeI32(int value) throws TransportException;

    public abstract void writeI64(long value) throws TransportException;

    public abstract void writeListBegin(ListHeader listHeader) throws TransportException;

    public abstract void writeListEnd();

    public abstract void writeMapBegin(MapHeader mapHeader) throws TransportException;

    public abstract void writeMapEnd();

    public abstract void writeStructBegin(StructDesc structDesc);

    public abstract void writeStructEnd();

    protected Protocol(Transport transport) {
        this.transport = transport;
    }

    /**
     * Has no effect unless a subclass overrides it.
     */
    public void reset() {
    }

    public abstract boolean readBool() throws ProtocolException;

    public abstract String readString() throws ProtocolException;

    public abstract ByteBuffer readBinary() throws ProtocolException;

    public abstract void writeBinary(ByteBuffer buf) throws TransportException;

    public abstract void writeString(String str) throws ProtocolException;
}
