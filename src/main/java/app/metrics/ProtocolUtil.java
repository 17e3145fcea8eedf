/*
 * Consumes one encoded value of a given type code through the Protocol read calls and discards it.
 * Container types recurse into their elements, so a whole struct, map, set or list is passed over.
 * Struct readers call it for field ids or types they do not handle, which keeps the stream aligned
 * on the next field.
 */
package app.metrics;

/**
 * Reads past one value of a given type code, so a reader can pass over fields it does not know.
 */
public final class ProtocolUtil {
    private ProtocolUtil() {
    }

    public static void skip(Protocol protocol, byte type) throws ProtocolException {
        switch (type) {
            case 2:
                protocol.readBool();
                break;
            case 3:
                protocol.readByte();
                break;
            case 4:
                protocol.readDouble();
                break;
            case 6:
                protocol.readI16();
                break;
            case 8:
                protocol.readI32();
                break;
            case 10:
                protocol.readI64();
                break;
            case 11:
                // Code 11 also carries strings; reading it as binary passes over the bytes without
                // decoding them.
                protocol.readBinary();
                break;
            case 12:
                protocol.readStructBegin();
                while (true) {
                    FieldDesc field = protocol.readFieldBegin();
                    // A field of type 0 is the stop marker that ends the struct; it has no value
                    // and no field end to read.
                    if (field.type == 0) {
                        break;
                    }
                    skip(protocol, field.type);
                    protocol.readFieldEnd();
                }
                protocol.readStructEnd();
                break;
            case 13:
                MapHeader map = protocol.readMapBegin();
                // Maps, sets and lists give their element count up front, so a size of 0 reads
                // only the begin and end markers; each map entry is a key followed by a value.
                for (int i = 0; i < map.size; i++) {
                    skip(protocol, map.keyType);
                    skip(protocol, map.valueType);
                }
                protocol.readMapEnd();
                break;
            case 14:
                SetHeader set = protocol.readSetBegin();
                for (int i = 0; i < set.size; i++) {
                    skip(protocol, set.elemType);
                }
                protocol.readSetEnd();
                break;
            case 15:
                ListHeader list = protocol.readListBegin();
                for (int i = 0; i < list.size; i++) {
                    skip(protocol, list.elemType);
                }
                protocol.readListEnd();
                break;
            default:
                // Any other code, including 0, gives no way to know how many bytes to pass, so
                // decoding stops with this exception.
                throw new ProtocolException("Unknown type code: " + type);
        }
    }
}
