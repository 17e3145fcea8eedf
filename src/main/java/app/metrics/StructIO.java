/*
 * Holds stateless static helpers that a struct's write and read methods call field by field. Each
 * write wraps its value in field begin and end markers. readStringMap starts at the map header, so
 * the caller must already have read the field header.
 */
package app.metrics;

import java.util.HashMap;
import java.util.Map;

/**
 * Field writers and readers shared by the push structs written for this tree: ints, and optional
 * strings and string maps, which are left out of the stream when null.
 */
final class StructIO {
    private StructIO() {
    }

    static void writeString(Protocol protocol, FieldDesc desc, String value) throws ProtocolException {
        // A null value writes nothing, not even the field header, so a reader sees the field as
        // absent.
        if (value != null) {
            protocol.writeFieldBegin(desc);
            protocol.writeString(value);
            protocol.writeFieldEnd();
        }
    }

    static void writeI32(Protocol protocol, FieldDesc desc, int value) throws ProtocolException {
        protocol.writeFieldBegin(desc);
        protocol.writeI32(value);
        protocol.writeFieldEnd();
    }

    static void writeStringMap(Protocol protocol, FieldDesc desc, Map<String, String> map) throws ProtocolException {
        if (map != null) {
            protocol.writeFieldBegin(desc);
            // The header carries the entry count so the reader knows how many pairs follow. Keys
            // and values are then written alternately.
            protocol.writeMapBegin(new MapHeader((byte) 11, (byte) 11, map.size()));
            for (Map.Entry<String, String> entry : map.entrySet()) {
                protocol.writeString(entry.getKey());
                protocol.writeString(entry.getValue());
            }
            protocol.writeMapEnd();
            protocol.writeFieldEnd();
        }
    }

    static Map<String, String> readStringMap(Protocol protocol) throws ProtocolException {
        MapHeader mapHeader = protocol.readMapBegin();
        // A capacity of twice the count keeps the map under the default load factor, so reading
        // three entries triggers no resize.
        Map<String, String> map = new HashMap<>(2 * mapHeader.size);
        for (int i = 0; i < mapHeader.size; i++) {
            String key = protocol.readString();
            map.put(key, protocol.readString());
        }
        protocol.readMapEnd();
        return map;
    }

    /** Orders two ids: an absent one first, then by value. */
    static int compareIds(String a, String b) {
        // Presence is compared first: null against "x" gives -1, and two nulls give 0. The string
        // comparison decides only when both ids are present.
        int result = Boolean.compare(a != null, b != null);
        return result != 0 || a == null ? result : CompareUtils.compareStrings(a, b);
    }
}
