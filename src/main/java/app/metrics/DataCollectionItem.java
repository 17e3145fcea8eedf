/*
 * Holds one collected record (a timestamp, a CollectionType and a text content) and converts it to
 * and from a Protocol stream as a struct of tagged fields. writeTo validates first, then emits
 * field 1 every time and fields 2 and 3 only when they are non-null, and ends with a field stop.
 * readFrom loops over incoming field headers until a stop marker, fills whichever ids it
 * recognizes, then requires collectedAt to have been seen and runs validate. The primitive
 * collectedAt has its presence tracked in bit 0 of issetBitfield, while the two object fields
 * count as present when non-null. compareItems and equalsItem both walk the fields in id order
 * using those presence checks.
 */
package app.metrics;

import java.io.Serializable;
import java.util.BitSet;

public class DataCollectionItem implements Packable, Serializable, Cloneable {
    private static final StructDesc STRUCT_DESC = new StructDesc("DataCollectionItem");
    /**
     * Each descriptor pairs a wire type code with a field id. readFrom checks the same type codes
     * (10, 8 and 11) for ids 1, 2 and 3. If a code here changes without a matching change in
     * readFrom, that field is skipped on read.
     */
    private static final FieldDesc COLLECTED_AT_FIELD_DESC = new FieldDesc("", (byte) 10, (short) 1);
    private static final FieldDesc COLLECTION_TYPE_FIELD_DESC = new FieldDesc("", (byte) 8, (short) 2);
    private static final FieldDesc CONTENT_FIELD_DESC = new FieldDesc("", (byte) 11, (short) 3);
    /**
     * Bit 0 records whether collectedAt was assigned, because a long has no null to signal
     * absence. setCollectedAt and readFrom set the bit, but writeTo ignores it and writes
     * collectedAt anyway.
     */
    private BitSet issetBitfield = new BitSet(1);
    public long collectedAt;
    public CollectionType collectionType;
    public String content;

    public DataCollectionItem() {
    }

    /**
     * Fields are ordered by id. For each field an unset value sorts before a set one, because
     * Boolean false compares below true, and the values themselves are compared only when both
     * sides are set. The first non-zero result is returned. Example: an item without content
     * against an otherwise equal item with content gives -1.
     */
    public int compareItems(DataCollectionItem dataCollectionItem) {
        if (!DataCollectionItem.class.equals(dataCollectionItem.getClass())) {
            return DataCollectionItem.class.getName().compareTo(DataCollectionItem.class.getName());
        }
        int compare_result = Boolean.valueOf(isSetCollectedAt()).compareTo(Boolean.valueOf(dataCollectionItem.isSetCollectedAt()));
        if (compare_result != 0) {
            return compare_result;
        }
        if (isSetCollectedAt()) {
            int compare_result2 = CompareUtils.compareLongs(this.collectedAt, dataCollectionItem.collectedAt);
            if (compare_result2 != 0) {
                return compare_result2;
            }
        }
        int compare_result3 = Boolean.valueOf(isSetCollectionType()).compareTo(Boolean.valueOf(dataCollectionItem.isSetCollectionType()));
        if (compare_result3 != 0) {
            return compare_result3;
        }
        if (isSetCollectionType()) {
            int compare_result4 = CompareUtils.compareComparable(this.collectionType, dataCollectionItem.collectionType);
            if (compare_result4 != 0) {
                return compare_result4;
            }
        }
        int compare_result5 = Boolean.valueOf(isSetContent()).compareTo(Boolean.valueOf(dataCollectionItem.isSetContent()));
        if (compare_result5 != 0) {
            return compare_result5;
        }
        if (isSetContent()) {
            int compare_result6 = CompareUtils.compareStrings(this.content, dataCollectionItem.content);
            if (compare_result6 != 0) {
                return compare_result6;
            }
        }
        return 0;
    }

    @Override
    public void writeTo(Protocol protocol) throws ProtocolException {
        // validate runs before anything is written, so a null collectionType or content throws
        // MissingFieldException before any bytes of this struct reach the protocol.
        validate();
        protocol.writeStructBegin(STRUCT_DESC);
        // collectedAt is written even when its set bit is clear, so an item that was never given a
        // time goes out with 0.
        protocol.writeFieldBegin(COLLECTED_AT_FIELD_DESC);
        protocol.writeI64(this.collectedAt);
        protocol.writeFieldEnd();
        // validate has already required collectionType and content to be non-null, so these guards
        // only decide anything if validate's rules change.
        if (this.collectionType != null) {
            protocol.writeFieldBegin(COLLECTION_TYPE_FIELD_DESC);
            protocol.writeI32(this.collectionType.getValue());
            protocol.writeFieldEnd();
        }
        if (this.content != null) {
            protocol.writeFieldBegin(CONTENT_FIELD_DESC);
            protocol.writeString(this.content);
            protocol.writeFieldEnd();
        }
        protocol.writeFieldStop();
        protocol.writeStructEnd();
    }

    @Override
    public void readFrom(Protocol protocol) throws ProtocolException {
        protocol.readStructBegin();
        while (true) {
            FieldDesc readFieldBegin = protocol.readFieldBegin();
            // A header whose type is 0 marks the end of the struct's fields. Any other type is a
            // real field, dispatched by id.
            if (readFieldBegin.type != 0) {
                switch (readFieldBegin.id) {
                    case 1:
                        // A known id arriving with an unexpected type code is skipped rather than
                        // misread, which leaves collectedAt unset and makes the read fail at the
                        // required-field check.
                        if (readFieldBegin.type != 10) {
                            ProtocolUtil.skip(protocol, readFieldBegin.type);
                            break;
                        } else {
                            this.collectedAt = protocol.readI64();
                            setCollectedAtSet(true);
                            break;
                        }
                    case 2:
                        if (readFieldBegin.type != 8) {
                            ProtocolUtil.skip(protocol, readFieldBegin.type);
                            break;
                        } else {
                            // fromValue turns the stored integer back into the enum. Whatever it
                            // yields for an integer it does not know decides whether validate
                            // later accepts the struct.
                            this.collectionType = CollectionType.fromValue(protocol.readI32());
                            break;
                        }
                    case 3:
                        if (readFieldBegin.type != 11) {
                            ProtocolUtil.skip(protocol, readFieldBegin.type);
                            break;
                        } else {
                            this.content = protocol.readString();
                            break;
                        }
                    // Unknown ids are skipped whole, so data carrying extra fields can still be
                    // read.
                    default:
                        ProtocolUtil.skip(protocol, readFieldBegin.type);
                        break;
                }
                protocol.readFieldEnd();
            } else {
                protocol.readStructEnd();
                // collectedAt is checked here because validate cannot see its presence. validate
                // then enforces collectionType and content, so a struct lacking any of the three
                // fails to load.
                if (!isSetCollectedAt()) {
                    throw new MissingFieldException("Required field 'collectedAt' was not found in serialized data! Struct: " + toString());
                }
                validate();
                return;
            }
        }
    }

    public DataCollectionItem setCollectedAt(long j) {
        this.collectedAt = j;
        setCollectedAtSet(true);
        return this;
    }

    public DataCollectionItem setCollectionType(CollectionType collectionType) {
        this.collectionType = collectionType;
        return this;
    }

    public DataCollectionItem setContent(String str) {
        this.content = str;
        return this;
    }

    /**
     * Passing false clears the presence bit without touching the stored value, so compareItems
     * then treats collectedAt as absent.
     */
    public void setCollectedAtSet(boolean z) {
        this.issetBitfield.set(0, z);
    }

    public String getContent() {
        return this.content;
    }

    public void validate() throws MissingFieldException {
        if (this.collectionType == null) {
            throw new MissingFieldException("Required field 'collectionType' was not present! Struct: " + toString());
        } else if (this.content == null) {
            throw new MissingFieldException("Required field 'content' was not present! Struct: " + toString());
        } else {
            return;
        }
    }

    public boolean isSetCollectedAt() {
        return this.issetBitfield.get(0);
    }

    /**
     * collectedAt is compared by raw value without consulting its set bit, so an unset item equals
     * one set to 0. The other two fields match when both are absent, or when both are present with
     * equal values.
     */
    public boolean equalsItem(DataCollectionItem dataCollectionItem) {
        if (dataCollectionItem == null || this.collectedAt != dataCollectionItem.collectedAt) {
            return false;
        }
        boolean isSetCollectionType = isSetCollectionType();
        boolean isSetCollectionType2 = dataCollectionItem.isSetCollectionType();
        if ((isSetCollectionType || isSetCollectionType2) && !(isSetCollectionType && isSetCollectionType2 && this.collectionType.equals(dataCollectionItem.collectionType))) {
            return false;
        }
        boolean isSetContent = isSetContent();
        boolean isSetContent2 = dataCollectionItem.isSetContent();
        if (isSetContent || isSetContent2) {
            return isSetContent && isSetContent2 && this.content.equals(dataCollectionItem.content);
        }
        return true;
    }

    public boolean isSetContent() {
        return this.content != null;
    }

    public boolean isSetCollectionType() {
        return this.collectionType != null;
    }

    @Override
    public int compareTo(Object obj) {
        // The cast throws ClassCastException when obj is not a DataCollectionItem.
        return compareItems((DataCollectionItem) obj);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj instanceof DataCollectionItem) {
            return equalsItem((DataCollectionItem) obj);
        }
        return false;
    }

    @Override
    public String toString() {
        // This text is also embedded in the MissingFieldException messages, which is why null
        // fields print as the word null instead of failing.
        StringBuilder sb = new StringBuilder("DataCollectionItem(");
        sb.append("collectedAt:");
        sb.append(this.collectedAt);
        sb.append(", ");
        sb.append("collectionType:");
        if (this.collectionType == null) {
            sb.append("null");
        } else {
            sb.append(this.collectionType);
        }
        sb.append(", ");
        sb.append("content:");
        if (this.content == null) {
            sb.append("null");
        } else {
            sb.append(this.content);
        }
        sb.append(")");
        return sb.toString();
    }

    @Override
    public int hashCode() {
        return 0;
    }
}
