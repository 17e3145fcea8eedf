/*
 * Serialises a StatsEvents struct field by field through a Protocol and reads it back. writeTo
 * validates first, then writes the connection point, the points as a list whose elements each
 * StatPoint.writeTo writes, the address, and a stop field. readFrom consumes fields until the stop
 * marker, keeps those whose id and type match, skips the rest, and validates at the end.
 */
package app.metrics;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * A batch of channel statistics for upload: the connection point they were taken on, the points,
 * and, off Wi-Fi, the mobile network's address. The points list is required.
 */
public class ActiveConnection implements Packable<ActiveConnection, FieldDesc>, Serializable, Cloneable {
    private static final StructDesc STRUCT_DESC = new StructDesc("StatsEvents");

    /**
     * Type code 11 is used for both string fields and 15 for the list; readFrom requires the same
     * pairs of id and type.
     */
    private static final FieldDesc CONNECTION_POINT_FIELD_DESC = new FieldDesc("", (byte) 11, (short) 1);

    private static final FieldDesc POINTS_FIELD_DESC = new FieldDesc("", (byte) 15, (short) 2);

    private static final FieldDesc ADDRESS_FIELD_DESC = new FieldDesc("", (byte) 11, (short) 3);

    public String connectionPoint;

    public List<StatPoint> points;

    public String address;

    public ActiveConnection() {
    }

    public ActiveConnection(String connectionPoint, List<StatPoint> points) {
        this.connectionPoint = connectionPoint;
        this.points = points;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * Only points is required; a missing connection point or address passes.
     */
    public void validate() throws MissingFieldException {
        if (this.points == null) {
            throw new MissingFieldException("Required field 'points' was not present! Struct: " + toString());
        }
    }

    @Override
    public void writeTo(Protocol protocol) throws ProtocolException {
        // Validating first means a batch without points throws before anything reaches the
        // protocol.
        validate();
        protocol.writeStructBegin(STRUCT_DESC);
        StructIO.writeString(protocol, CONNECTION_POINT_FIELD_DESC, this.connectionPoint);
        protocol.writeFieldBegin(POINTS_FIELD_DESC);
        // The header declares element type 12 and the list's current size, so points must not
        // change while it is being written.
        protocol.writeListBegin(new ListHeader((byte) 12, this.points.size()));
        for (StatPoint point : this.points) {
            point.writeTo(protocol);
        }
        protocol.writeListEnd();
        protocol.writeFieldEnd();
        StructIO.writeString(protocol, ADDRESS_FIELD_DESC, this.address);
        protocol.writeFieldStop();
        protocol.writeStructEnd();
    }

    @Override
    public void readFrom(Protocol protocol) throws ProtocolException {
        protocol.readStructBegin();
        while (true) {
            FieldDesc field = protocol.readFieldBegin();
            // A field of type 0 ends the struct, matching writeFieldStop on the writing side.
            if (field.type == 0) {
                break;
            }
            if (field.id == 1 && field.type == 11) {
                this.connectionPoint = protocol.readString();
            } else if (field.id == 2 && field.type == 15) {
                ListHeader listHeader = protocol.readListBegin();
                this.points = new ArrayList<>(listHeader.size);
                for (int i = 0; i < listHeader.size; i++) {
                    StatPoint point = new StatPoint();
                    point.readFrom(protocol);
                    this.points.add(point);
                }
                protocol.readListEnd();
            } else if (field.id == 3 && field.type == 11) {
                this.address = protocol.readString();
            } else {
                // Unknown ids, and known ids with an unexpected type, are skipped instead of
                // failing.
                ProtocolUtil.skip(protocol, field.type);
            }
            protocol.readFieldEnd();
        }
        protocol.readStructEnd();
        // Nothing is cleared first, so fields absent from the input keep their earlier values, and
        // validation fails only after the whole struct has been consumed.
        validate();
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof ActiveConnection)) {
            return false;
        }
        ActiveConnection other = (ActiveConnection) obj;
        return Objects.equals(this.connectionPoint, other.connectionPoint) && Objects.equals(this.points, other.points)
                && Objects.equals(this.address, other.address);
    }

    @Override
    public int hashCode() {
        return 0;
    }

    /** Orders by connection point; an absent one sorts first. */
    @Override
    public int compareTo(ActiveConnection other) {
        // Points and address are ignored, so batches that differ only there compare as 0 even
        // though equals is false.
        return StructIO.compareIds(this.connectionPoint, other.connectionPoint);
    }

    @Override
    public String toString() {
        return "StatsEvents(connectionPoint:" + this.connectionPoint + ", points:" + this.points
                + ", address:" + this.address + ")";
    }
}
