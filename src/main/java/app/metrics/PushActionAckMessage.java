/*
 * Defines an acknowledgement record and moves it to and from a field-tagged Protocol stream. The
 * record holds string identifiers, two nested structures (Target and PushRequest), several numeric
 * and boolean flags, and a string-to-string map. writeTo first validates the required id and
 * appId. It then emits each present field with its descriptor in ascending field-id order and ends
 * with a stop marker. readFrom consumes tagged fields until a field of type 0 arrives, skipping
 * unknown ids or mismatched types, then insists that messageTs was seen and validates again.
 * Reference and map fields count as present when non-null, while the five primitive fields record
 * presence in the shared fieldsSet bits, which the setters, readFrom, writeTo, equalsMessage,
 * compareToMessage and toString all consult.
 */
package app.metrics;

import java.io.Serializable;
import java.util.BitSet;
import java.util.HashMap;
import java.util.Map;

/**
 * Serializable record whose public fields can be assigned directly, but whose primitive fields are
 * only treated as present by the has/Set checks after their fieldsSet bit has been turned on.
 */
public class PushActionAckMessage implements Packable, Serializable, Cloneable {
    /**
     * The struct name is handed to writeStructBegin in writeTo; readFrom never checks it, so a
     * mismatching name on input is not rejected here.
     */
    private static final StructDesc STRUCT_DESC = new StructDesc("XmPushActionAckMessage");
    /**
     * Each descriptor pairs a type code with a field id and carries an empty name. The type code
     * written here is the same one readFrom checks for that id before reading, for example 11 for
     * the string fields read with readString and 12 for the nested structures.
     */
    private static final FieldDesc DEBUG_FIELD_DESC = new FieldDesc("", (byte) 11, (short) 1);
    private static final FieldDesc TARGET_FIELD_DESC = new FieldDesc("", (byte) 12, (short) 2);
    private static final FieldDesc ID_FIELD_DESC = new FieldDesc("", (byte) 11, (short) 3);
    private static final FieldDesc APP_ID_FIELD_DESC = new FieldDesc("", (byte) 11, (short) 4);
    /**
     * Type code 10 is the one readFrom's case 5 checks before calling readI64, matching the long
     * messageTs.
     */
    private static final FieldDesc MESSAGE_TS_FIELD_DESC = new FieldDesc("", (byte) 10, (short) 5);
    private static final FieldDesc TOPIC_FIELD_DESC = new FieldDesc("", (byte) 11, (short) 6);
    private static final FieldDesc ALIAS_NAME_FIELD_DESC = new FieldDesc("", (byte) 11, (short) 7);
    private static final FieldDesc REQUEST_FIELD_DESC = new FieldDesc("", (byte) 12, (short) 8);
    private static final FieldDesc PACKAGE_NAME_FIELD_DESC = new FieldDesc("", (byte) 11, (short) 9);
    private static final FieldDesc CATEGORY_FIELD_DESC = new FieldDesc("", (byte) 11, (short) 10);
    /**
     * Type code 2 pairs with readBool in readFrom, so the boolean isOnline travels under id 11.
     */
    private static final FieldDesc IS_ONLINE_FIELD_DESC = new FieldDesc("", (byte) 2, (short) 11);
    private static final FieldDesc REG_ID_FIELD_DESC = new FieldDesc("", (byte) 11, (short) 12);
    private static final FieldDesc CALLBACK_URL_FIELD_DESC = new FieldDesc("", (byte) 11, (short) 13);
    private static final FieldDesc USER_ACCOUNT_FIELD_DESC = new FieldDesc("", (byte) 11, (short) 14);
    /**
     * Both status fields use type code 6, which readFrom pairs with readI16 to fill the short
     * fields.
     */
    private static final FieldDesc DEVICE_STATUS_FIELD_DESC = new FieldDesc("", (byte) 6, (short) 15);
    private static final FieldDesc GEO_MSG_STATUS_FIELD_DESC = new FieldDesc("", (byte) 6, (short) 16);
    /**
     * Field ids jump from 16 to 20. readFrom has no cases for 17 to 19, so such ids fall through
     * to its default branch and are skipped.
     */
    private static final FieldDesc IMEI_MD5_FIELD_DESC = new FieldDesc("", (byte) 11, (short) 20);
    private static final FieldDesc DEVICE_ID_FIELD_DESC = new FieldDesc("", (byte) 11, (short) 21);
    /**
     * Type code 8 pairs with readI32 for the int passThrough.
     */
    private static final FieldDesc PASS_THROUGH_FIELD_DESC = new FieldDesc("", (byte) 8, (short) 22);
    /**
     * Type code 13 is the map code readFrom's case 23 expects before calling readMapBegin for
     * extra.
     */
    private static final FieldDesc EXTRA_FIELD_DESC = new FieldDesc("", (byte) 13, (short) 23);
    // Bits: 0 messageTs, 1 isOnline, 2 deviceStatus, 3 geoMsgStatus, 4 passThrough
    private BitSet fieldsSet = new BitSet(5);
    /**
     * Present when non-null. readFrom builds a fresh Target for each field 2 it sees, and writeTo
     * delegates the nested encoding to target.writeTo.
     */
    public Target target;
    public String aliasName;
    /**
     * Present when non-null. Encoded and decoded through its own writeTo/readFrom, and compared
     * with fieldsEqual in equalsMessage.
     */
    public PushRequest request;
    public String packageName;
    public String category;
    public String callbackUrl;
    /**
     * A plain short cannot signal absence, so this value only counts once bit 2 of fieldsSet is
     * on. setDeviceStatus sets both, and a direct assignment leaves the bit untouched.
     */
    public short deviceStatus;
    /**
     * Counts only when bit 3 is on. Assigning the field directly without setGeoMsgStatusSet(true)
     * keeps it out of writeTo, equalsMessage, compareToMessage and toString.
     */
    public short geoMsgStatus;
    public String imeiMd5;
    public String deviceId;
    /**
     * Counts only when bit 4 is on. Like the other primitives, a direct assignment alone is not
     * serialized.
     */
    public int passThrough;
    /**
     * Present when non-null. readFrom replaces it with a new HashMap sized from the wire, and
     * writeTo writes its entries in the map's own iteration order.
     */
    public Map<String, String> extra;
    public String debug;
    /**
     * Required: validate throws MissingFieldException when this is null, both before writing and
     * after reading.
     */
    public String id;
    /**
     * Required in the same way as id; validate checks it after id.
     */
    public String appId;
    /**
     * Required on input: readFrom throws if no field 5 of the expected type was read. writeTo,
     * however, writes it whatever bit 0 says.
     */
    public long messageTs;
    public String topic;
    /**
     * Starts false, so bit 1 of fieldsSet is what tells an explicit false apart from "never set".
     */
    public boolean isOnline = false;
    public String regId;
    public String userAccount;

    /**
     * Orders two records field by field in field-id order from debug (1) to extra (23), returning
     * the first nonzero result. For each field, presence is compared first, so an absent field
     * sorts before a present one. Example: if this has no debug and other does,
     * Boolean.FALSE.compareTo(TRUE) gives -1 and nothing else is looked at. Values are compared
     * only when both sides have the field, and 0 comes back only when every field agrees. other
     * must not be null, because other.getClass() is called first.
     */
    public int compareToMessage(PushActionAckMessage other) {
        // Exact class equality is required here, so a subclass instance does not reach the
        // field-by-field comparison.
        if (!PushActionAckMessage.class.equals(other.getClass())) {
            return PushActionAckMessage.class.getName().compareTo(PushActionAckMessage.class.getName());
        } else {
            // The presence flags are boxed so that Boolean.compareTo can rank false below true.
            int lastComparison = Boolean.valueOf(this.hasDebug()).compareTo(other.hasDebug());
            if (lastComparison != 0) {
                return lastComparison;
            } else {
                // The presence flags are equal at this point, so checking this side alone tells
                // whether both values exist before comparing them.
                if (this.hasDebug()) {
                    lastComparison = CompareUtils.compareStrings(this.debug, other.debug);
                    if (lastComparison != 0) {
                        return lastComparison;
                    }
                }

                lastComparison = Boolean.valueOf(this.hasTarget()).compareTo(other.hasTarget());
                if (lastComparison != 0) {
                    return lastComparison;
                } else {
                    if (this.hasTarget()) {
                        // Nested structures are compared through CompareUtils.compareComparable
                        // rather than through string or number helpers.
                        lastComparison = CompareUtils.compareComparable(this.target, other.target);
                        if (lastComparison != 0) {
                            return lastComparison;
                        }
                    }

                    lastComparison = Boolean.valueOf(this.hasId()).compareTo(other.hasId());
                    if (lastComparison != 0) {
                        return lastComparison;
                    } else {
                        if (this.hasId()) {
                            lastComparison = CompareUtils.compareStrings(this.id, other.id);
                            if (lastComparison != 0) {
                                return lastComparison;
                            }
                        }

                        lastComparison = Boolean.valueOf(this.hasAppId()).compareTo(other.hasAppId());
                        if (lastComparison != 0) {
                            return lastComparison;
                        } else {
                            if (this.hasAppId()) {
                                lastComparison = CompareUtils.compareStrings(this.appId, other.appId);
                                if (lastComparison != 0) {
                                    return lastComparison;
                                }
                            }

                            // messageTs presence comes from bit 0 rather than a null test. A
                            // record whose timestamp was assigned directly but never flagged
                            // therefore ranks as lacking it.
                            lastComparison = Boolean.valueOf(this.messageTsSet()).compareTo(other.messageTsSet());
                            if (lastComparison != 0) {
                                return lastComparison;
                            } else {
                                if (this.messageTsSet()) {
                                    // Reached only when both bits are on, so the raw long values
                                    // decide the order here.
                                    lastComparison = CompareUtils.compareLongs(this.messageTs, other.messageTs);
                                    if (lastComparison != 0) {
                                        return lastComparison;
                                    }
                                }

                                lastComparison = Boolean.valueOf(this.hasTopic()).compareTo(other.hasTopic());
                                if (lastComparison != 0) {
                                    return lastComparison;
                                } else {
                                    if (this.hasTopic()) {
                                        lastComparison = CompareUtils.compareStrings(this.topic, other.topic);
                                        if (lastComparison != 0) {
                                            return lastComparison;
                                        }
                                    }

                                    lastComparison = Boolean.valueOf(this.hasAliasName()).compareTo(other.hasAliasName());
                                    if (lastComparison != 0) {
                                        return lastComparison;
                                    } else {
                                        if (this.hasAliasName()) {
                                            lastComparison = CompareUtils.compareStrings(this.aliasName, other.aliasName);
                                            if (lastComparison != 0) {
                                                return lastComparison;
                                            }
                                        }

                                        lastComparison = Boolean.valueOf(this.hasRequest()).compareTo(other.hasRequest());
                                        if (lastComparison != 0) {
                                            return lastComparison;
                                        } else {
                                            if (this.hasRequest()) {
                                                lastComparison = CompareUtils.compareComparable(this.request, other.request);
                                                if (lastComparison != 0) {
                                                    return lastComparison;
                                                }
                                            }

                                            lastComparison = Boolean.valueOf(this.hasPackageName()).compareTo(other.hasPackageName());
                                            if (lastComparison != 0) {
                                                return lastComparison;
                                            } else {
                                                if (this.hasPackageName()) {
                                                    lastComparison = CompareUtils.compareStrings(this.packageName, other.packageName);
                                                    if (lastComparison != 0) {
                                                        return lastComparison;
                                                    }
                                                }

                                                lastComparison = Boolean.valueOf(this.hasCategory()).compareTo(other.hasCategory());
                                                if (lastComparison != 0) {
                                                    return lastComparison;
                                                } else {
                                                    if (this.hasCategory()) {
                                                        lastComparison = CompareUtils.compareStrings(this.category, other.category);
                                                        if (lastComparison != 0) {
                                                            return lastComparison;
                                                        }
                                                    }

                                                    // isOnline presence is bit 1. Two records that both
                                                    // leave it unset tie here even if their isOnline
                                                    // values differ.
                                                    lastComparison = Boolean.valueOf(this.isOnlineSet()).compareTo(other.isOnlineSet());
                                                    if (lastComparison != 0) {
                                                        return lastComparison;
                                                    } else {
                                                        if (this.isOnlineSet()) {
                                                            lastComparison = CompareUtils.compareBooleans(this.isOnline, other.isOnline);
                                                            if (lastComparison != 0) {
                                                                return lastComparison;
                                                            }
                                                        }

                                                        lastComparison = Boolean.valueOf(this.hasRegId()).compareTo(other.hasRegId());
                                                        if (lastComparison != 0) {
                                                            return lastComparison;
                                                        } else {
                                                            if (this.hasRegId()) {
                                                                lastComparison = CompareUtils.compareStrings(this.regId, other.regId);
                                                                if (lastComparison != 0) {
                                                                    return lastComparison;
                                                                }
                                                            }

                                                            lastComparison = Boolean.valueOf(this.hasCallbackUrl()).compareTo(other.hasCallbackUrl());
                                                            if (lastComparison != 0) {
                                                                return lastComparison;
                                                            } else {
                                                                if (this.hasCallbackUrl()) {
                                                                    lastComparison = CompareUtils.compareStrings(this.callbackUrl, other.callbackUrl);
                                                                    if (lastComparison != 0) {
                                                                        return lastComparison;
                                                                    }
                                                                }

                                                                lastComparison = Boolean.valueOf(this.hasUserAccount()).compareTo(other.hasUserAccount());
                                                                if (lastComparison != 0) {
                                                                    return lastComparison;
                                                                } else {
                                                                    if (this.hasUserAccount()) {
                                                                        lastComparison = CompareUtils.compareStrings(this.userAccount, other.userAccount);
                                                                        if (lastComparison != 0) {
                                                                            return lastComparison;
                                                                        }
                                                                    }

                                                                    // Status fields use bits 2 and 3, and passThrough
                                                                    // further down uses bit 4, each following the same
                                                                    // presence-then-value pattern.
                                                                    lastComparison = Boolean.valueOf(this.deviceStatusSet()).compareTo(other.deviceStatusSet());
                                                                    if (lastComparison != 0) {
                                                                        return lastComparison;
                                                                    } else {
                                                                        if (this.deviceStatusSet()) {
                                                                            lastComparison = CompareUtils.compareShorts(this.deviceStatus, other.deviceStatus);
                                                                            if (lastComparison != 0) {
                                                                                return lastComparison;
                                                                            }
                                                                        }

                                                                        lastComparison = Boolean.valueOf(this.geoMsgStatusSet()).compareTo(other.geoMsgStatusSet());
                                                                        if (lastComparison != 0) {
                                                                            return lastComparison;
                                                                        } else {
                                                                            if (this.geoMsgStatusSet()) {
                                                                                lastComparison = CompareUtils.compareShorts(this.geoMsgStatus, other.geoMsgStatus);
                                                                                if (lastComparison != 0) {
                                                                                    return lastComparison;
                                                                                }
                                                                            }

                                                                            lastComparison = Boolean.valueOf(this.hasImeiMd5()).compareTo(other.hasImeiMd5());
                                                                            if (lastComparison != 0) {
                                                                                return lastComparison;
                                                                            } else {
                                                                                if (this.hasImeiMd5()) {
                                                                                    lastComparison = CompareUtils.compareStrings(this.imeiMd5, other.imeiMd5);
                                                                                    if (lastComparison != 0) {
                                                                                        return lastComparison;
                                                                                    }
                                                                                }

                                                                                lastComparison = Boolean.valueOf(this.hasDeviceId()).compareTo(other.hasDeviceId());
                                                                                if (lastComparison != 0) {
                                                                                    return lastComparison;
                                                                                } else {
                                                                                    if (this.hasDeviceId()) {
                                                                                        lastComparison = CompareUtils.compareStrings(this.deviceId, other.deviceId);
                                                                                        if (lastComparison != 0) {
                                                                                            return lastComparison;
                                                                                        }
                                                                                    }

                                                                                    // passThrough is compared as an int, and only when
                                                                                    // bit 4 is on for both sides.
                                                                                    lastComparison = Boolean.valueOf(this.passThroughSet()).compareTo(other.passThroughSet());
                                                                                    if (lastComparison != 0) {
                                                                                        return lastComparison;
                                                                                    } else {
                                                                                        if (this.passThroughSet()) {
                                                                                            lastComparison = CompareUtils.compareInts(this.passThrough, other.passThrough);
                                                                                            if (lastComparison != 0) {
                                                                                                return lastComparison;
                                                                                            }
                                                                                        }

                                                                                        lastComparison = Boolean.valueOf(this.hasExtra()).compareTo(other.hasExtra());
                                                                                        if (lastComparison != 0) {
                                                                                            return lastComparison;
                                                                                        } else {
                                                                                            if (this.hasExtra()) {
                                                                                                // Maps are compared by CompareUtils.compareMaps, and
                                                                                                // only when both extra maps are non-null.
                                                                                                lastComparison = CompareUtils.compareMaps(this.extra, other.extra);
                                                                                                if (lastComparison != 0) {
                                                                                                    return lastComparison;
                                                                                                }
                                                                                            }

                                                                                            // Every field matched in presence and, where
                                                                                            // present, in value.
                                                                                            return 0;
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public int hashCode() {
        // Every instance returns the same value, which stays consistent with equals because equal
        // records necessarily share it; hash-based collections then rely entirely on equals to
        // tell instances apart.
        return 0;
    }

    @Override
    public void writeTo(Protocol h) throws ProtocolException {
        // Runs before anything is emitted, so a missing id or appId throws MissingFieldException
        // and leaves the protocol untouched by this record.
        this.validate();
        h.writeStructBegin(STRUCT_DESC);
        // Optional string fields are written only when non-null. Their has-checks test the same
        // condition, so both halves of the test agree.
        if (this.debug != null && this.hasDebug()) {
            h.writeFieldBegin(DEBUG_FIELD_DESC);
            h.writeString(this.debug);
            h.writeFieldEnd();
        }

        // The nested target writes its own struct framing inside this field's begin/end pair.
        if (this.target != null && this.hasTarget()) {
            h.writeFieldBegin(TARGET_FIELD_DESC);
            this.target.writeTo(h);
            h.writeFieldEnd();
        }

        // validate has already rejected a null id, so by this point id is always written.
        if (this.id != null) {
            h.writeFieldBegin(ID_FIELD_DESC);
            h.writeString(this.id);
            h.writeFieldEnd();
        }

        if (this.appId != null) {
            h.writeFieldBegin(APP_ID_FIELD_DESC);
            h.writeString(this.appId);
            h.writeFieldEnd();
        }

        // Written even when bit 0 is off. In that case the stored long, 0 by default, goes out,
        // which lets readFrom's required-field check pass on the receiving side.
        h.writeFieldBegin(MESSAGE_TS_FIELD_DESC);
        h.writeI64(this.messageTs);
        h.writeFieldEnd();
        if (this.topic != null && this.hasTopic()) {
            h.writeFieldBegin(TOPIC_FIELD_DESC);
            h.writeString(this.topic);
            h.writeFieldEnd();
        }

        if (this.aliasName != null && this.hasAliasName()) {
            h.writeFieldBegin(ALIAS_NAME_FIELD_DESC);
            h.writeString(this.aliasName);
            h.writeFieldEnd();
        }

        // The nested request writes its own struct framing between this field's begin and end.
        if (this.request != null && this.hasRequest()) {
            h.writeFieldBegin(REQUEST_FIELD_DESC);
            this.request.writeTo(h);
            h.writeFieldEnd();
        }

        if (this.packageName != null && this.hasPackageName()) {
            h.writeFieldBegin(PACKAGE_NAME_FIELD_DESC);
            h.writeString(this.packageName);
            h.writeFieldEnd();
        }

        if (this.category != null && this.hasCategory()) {
            h.writeFieldBegin(CATEGORY_FIELD_DESC);
            h.writeString(this.category);
            h.writeFieldEnd();
        }

        // Primitive fields are gated on their fieldsSet bit only, since they can never be null.
        if (this.isOnlineSet()) {
            h.writeFieldBegin(IS_ONLINE_FIELD_DESC);
            h.writeBool(this.isOnline);
            h.writeFieldEnd();
        }

        if (this.regId != null && this.hasRegId()) {
            h.writeFieldBegin(REG_ID_FIELD_DESC);
            h.writeString(this.regId);
            h.writeFieldEnd();
        }

        if (this.callbackUrl != null && this.hasCallbackUrl()) {
            h.writeFieldBegin(CALLBACK_URL_FIELD_DESC);
            h.writeString(this.callbackUrl);
            h.writeFieldEnd();
        }

        if (this.userAccount != null && this.hasUserAccount()) {
            h.writeFieldBegin(USER_ACCOUNT_FIELD_DESC);
            h.writeString(this.userAccount);
            h.writeFieldEnd();
        }

        // deviceStatus goes out as a 16-bit value only when bit 2 is on; geoMsgStatus below
        // follows the same rule with bit 3.
        if (this.deviceStatusSet()) {
            h.writeFieldBegin(DEVICE_STATUS_FIELD_DESC);
            h.writeI16(this.deviceStatus);
            h.writeFieldEnd();
        }

        if (this.geoMsgStatusSet()) {
            h.writeFieldBegin(GEO_MSG_STATUS_FIELD_DESC);
            h.writeI16(this.geoMsgStatus);
            h.writeFieldEnd();
        }

        if (this.imeiMd5 != null && this.hasImeiMd5()) {
            h.writeFieldBegin(IMEI_MD5_FIELD_DESC);
            h.writeString(this.imeiMd5);
            h.writeFieldEnd();
        }

        if (this.deviceId != null && this.hasDeviceId()) {
            h.writeFieldBegin(DEVICE_ID_FIELD_DESC);
            h.writeString(this.deviceId);
            h.writeFieldEnd();
        }

        // passThrough goes out as a 32-bit value only when bit 4 is on.
        if (this.passThroughSet()) {
            h.writeFieldBegin(PASS_THROUGH_FIELD_DESC);
            h.writeI32(this.passThrough);
            h.writeFieldEnd();
        }

        if (this.extra != null && this.hasExtra()) {
            h.writeFieldBegin(EXTRA_FIELD_DESC);
            // The header records the key and value type codes and the entry count taken from
            // extra.size(). The loop must then write exactly that many key/value pairs for the
            // reader's counted loop to stay aligned.
            h.writeMapBegin(new MapHeader((byte) 11, (byte) 11, this.extra.size()));

            // Key and value are written back to back for each entry, the same order readFrom uses
            // when it reads them.
            for (Map.Entry<String, String> entry : this.extra.entrySet()) {
                h.writeString(entry.getKey());
                h.writeString(entry.getValue());
            }

            h.writeMapEnd();
            h.writeFieldEnd();
        }

        // Marks the end of the fields; readFrom leaves its loop when it reads a field whose type
        // is 0.
        h.writeFieldStop();
        h.writeStructEnd();
    }

    /**
     * Setting the value and bit 0 together is what makes a timestamp count for writeTo's peers,
     * equalsMessage, compareToMessage and toString. Returns this so calls can be chained.
     */
    public PushActionAckMessage setMessageTs(long messageTs) {
        this.messageTs = messageTs;
        this.setMessageTsSet(true);
        return this;
    }

    /**
     * No bit is involved: id counts as present exactly when non-null, so passing null here makes
     * validate reject the record.
     */
    public PushActionAckMessage setId(String id) {
        this.id = id;
        return this;
    }

    /**
     * Sets bit 2 alongside the value. Assigning deviceStatus directly would leave it invisible to
     * writeTo and toString.
     */
    public PushActionAckMessage setDeviceStatus(short deviceStatus) {
        this.deviceStatus = deviceStatus;
        this.setDeviceStatusSet(true);
        return this;
    }

    /**
     * Fields absent from the input keep whatever value and bit this instance already had, because
     * nothing is reset before reading. Decoding into a reused instance can therefore carry over
     * earlier data.
     */
    @Override
    public void readFrom(Protocol h) throws ProtocolException {
        h.readStructBegin();

        // Runs until the stop marker. Fields may arrive in any order, and a repeated id simply
        // overwrites the earlier value.
        while (true) {
            FieldDesc field = h.readFieldBegin();
            // Type 0 is the stop marker. The struct is closed first, and only then are the
            // required fields checked.
            if (field.type == 0) {
                h.readStructEnd();
                // Only bit 0 is checked, so a field 5 that arrived with the wrong type was skipped
                // and leaves the bit off, which triggers this exception.
                if (!this.messageTsSet()) {
                    throw new MissingFieldException("Required field 'messageTs' was not found in serialized data! Struct: " + this.toString());
                }
                // Checks id and appId after the whole struct has been consumed. A failing record
                // therefore throws only once the stream has been read past its end.
                this.validate();
                return;
            }

            switch (field.id) {
                case 1:
                    // Each case reads a value only when the wire type matches the expected one.
                    // Otherwise the value is skipped by type, so a mismatched field is dropped
                    // without desynchronising the stream.
                    if (field.type == 11) {
                        this.debug = h.readString();
                    } else {
                        ProtocolUtil.skip(h, field.type);
                    }
                    break;
                case 2:
                    if (field.type == 12) {
                        // A new Target is created for each occurrence, so a repeated field 2
                        // replaces the earlier object instead of merging into it.
                        this.target = new Target();
                        this.target.readFrom(h);
                    } else {
                        ProtocolUtil.skip(h, field.type);
                    }
                    break;
                case 3:
                    if (field.type == 11) {
                        this.id = h.readString();
                    } else {
                        ProtocolUtil.skip(h, field.type);
                    }
                    break;
                case 4:
                    if (field.type == 11) {
                        this.appId = h.readString();
                    } else {
                        ProtocolUtil.skip(h, field.type);
                    }
                    break;
                case 5:
                    if (field.type == 10) {
                        // The bit is set only after a successful read; if readI64 throws,
                        // messageTs stays unflagged.
                        this.messageTs = h.readI64();
                        this.setMessageTsSet(true);
                    } else {
                        ProtocolUtil.skip(h, field.type);
                    }
                    break;
                case 6:
                    if (field.type == 11) {
                        this.topic = h.readString();
                    } else {
                        ProtocolUtil.skip(h, field.type);
                    }
                    break;
                case 7:
                    if (field.type == 11) {
                        this.aliasName = h.readString();
                    } else {
                        ProtocolUtil.skip(h, field.type);
                    }
                    break;
                case 8:
                    if (field.type == 12) {
                        // A fresh PushRequest is built for each occurrence and fills itself from
                        // the stream.
                        this.request = new PushRequest();
                        this.request.readFrom(h);
                    } else {
                        ProtocolUtil.skip(h, field.type);
                    }
                    break;
                case 9:
                    if (field.type == 11) {
                        this.packageName = h.readString();
                    } else {
                        ProtocolUtil.skip(h, field.type);
                    }
                    break;
                case 10:
                    if (field.type == 11) {
                        this.category = h.readString();
                    } else {
                        ProtocolUtil.skip(h, field.type);
                    }
                    break;
                case 11:
                    if (field.type == 2) {
                        // Setting bit 1 here is what lets a decoded false be told apart from an
                        // isOnline that never arrived.
                        this.isOnline = h.readBool();
                        this.setIsOnlineSet(true);
                    } else {
                        ProtocolUtil.skip(h, field.type);
                    }
                    break;
                case 12:
                    if (field.type == 11) {
                        this.regId = h.readString();
                    } else {
                        ProtocolUtil.skip(h, field.type);
                    }
                    break;
                case 13:
                    if (field.type == 11) {
                        this.callbackUrl = h.readString();
                    } else {
                        ProtocolUtil.skip(h, field.type);
                    }
                    break;
                case 14:
                    if (field.type == 11) {
                        this.userAccount = h.readString();
                    } else {
                        ProtocolUtil.skip(h, field.type);
                    }
                    break;
                case 15:
                    if (field.type == 6) {
                        // readI16 gives a short directly, and bit 2 is flagged so the value counts
                        // as present.
                        this.deviceStatus = h.readI16();
                        this.setDeviceStatusSet(true);
                    } else {
                        ProtocolUtil.skip(h, field.type);
                    }
                    break;
                case 16:
                    if (field.type == 6) {
                        this.geoMsgStatus = h.readI16();
                        this.setGeoMsgStatusSet(true);
                    } else {
                        ProtocolUtil.skip(h, field.type);
                    }
                    break;
                case 20:
                    if (field.type == 11) {
                        this.imeiMd5 = h.readString();
                    } else {
                        ProtocolUtil.skip(h, field.type);
                    }
                    break;
                case 21:
                    if (field.type == 11) {
                        this.deviceId = h.readString();
                    } else {
                        ProtocolUtil.skip(h, field.type);
                    }
                    break;
                case 22:
                    if (field.type == 8) {
                        // passThrough is read as 32 bits and flagged through bit 4.
                        this.passThrough = h.readI32();
                        this.setPassThroughSet(true);
                    } else {
                        ProtocolUtil.skip(h, field.type);
                    }
                    break;
                case 23:
                    if (field.type == 13) {
                        // The header gives the entry count that bounds the loop below.
                        MapHeader mapHeader = h.readMapBegin();
                        // Initial capacity is twice the entry count, for example 6 for 3 entries.
                        // A negative count from the wire would make the HashMap constructor throw
                        // IllegalArgumentException.
                        this.extra = new HashMap<>(2 * mapHeader.size);

                        for (int i = 0; i < mapHeader.size; ++i) {
                            String key = h.readString();
                            String value = h.readString();
                            // A key that appears twice in the stream keeps its last value, so the
                            // map can end up with fewer entries than mapHeader.size.
                            this.extra.put(key, value);
                        }

                        h.readMapEnd();
                    } else {
                        ProtocolUtil.skip(h, field.type);
                    }
                    break;
                // Unknown ids, including 17 to 19 and anything above 23, are skipped by their
                // declared type.
                default:
                    ProtocolUtil.skip(h, field.type);
            }

            // Called after every field, including skipped ones, to keep begin/end calls paired for
            // the protocol.
            h.readFieldEnd();
        }
    }

    /**
     * Reference fields count as present exactly when non-null; the other has-methods below follow
     * the same rule.
     */
    public boolean hasDebug() {
        return this.debug != null;
    }

    /**
     * Checks id before appId, so when both are missing only the id error is reported. The message
     * embeds toString, which prints "null" for the missing values instead of failing.
     */
    public void validate() throws MissingFieldException {
        if (this.id == null) {
            throw new MissingFieldException("Required field 'id' was not present! Struct: " + this.toString());
        } else if (this.appId == null) {
            throw new MissingFieldException("Required field 'appId' was not present! Struct: " + this.toString());
        }
    }

    /**
     * Passing false clears bit 0 again. The next readFrom would then reject the record, while
     * writeTo would still emit the stored value.
     */
    public void setMessageTsSet(boolean value) {
        this.fieldsSet.set(0, value);
    }

    /**
     * Compares field by field in field-id order. Each optional field must be present on both sides
     * or on neither, and its values must match when present; absent on both sides counts as equal.
     * Primitive fields use their fieldsSet bits for presence. Returns false for a null argument.
     */
    public boolean equalsMessage(PushActionAckMessage other) {
        if (other == null) {
            return false;
        } else {
            boolean this_present_debug = this.hasDebug();
            boolean other_present_debug = other.hasDebug();
            // Only when at least one side has the field does it matter. If exactly one does, the
            // records differ.
            if (this_present_debug || other_present_debug) {
                if (!this_present_debug || !other_present_debug) {
                    return false;
                }

                // Both sides are known non-null here, so calling equals on this.debug cannot
                // throw.
                if (!this.debug.equals(other.debug)) {
                    return false;
                }
            }

            boolean this_present_target = this.hasTarget();
            boolean other_present_target = other.hasTarget();
            if (this_present_target || other_present_target) {
                if (!this_present_target || !other_present_target) {
                    return false;
                }

                // Nested structures are compared through their own fieldsEqual rather than equals.
                if (!this.target.fieldsEqual(other.target)) {
                    return false;
                }
            }

            boolean this_present_id = this.hasId();
            boolean other_present_id = other.hasId();
            if (this_present_id || other_present_id) {
                if (!this_present_id || !other_present_id) {
                    return false;
                }

                if (!this.id.equals(other.id)) {
                    return false;
                }
            }

            boolean this_present_appId = this.hasAppId();
            boolean other_present_appId = other.hasAppId();
            if (this_present_appId || other_present_appId) {
                if (!this_present_appId || !other_present_appId) {
                    return false;
                }

                if (!this.appId.equals(other.appId)) {
                    return false;
                }
            }

            // messageTs is compared by value without consulting either bit, so two records with
            // the same long match here even if only one has bit 0 on.
            if (this.messageTs != other.messageTs) {
                return false;
            } else {
                boolean this_present_topic = this.hasTopic();
                boolean other_present_topic = other.hasTopic();
                if (this_present_topic || other_present_topic) {
                    if (!this_present_topic || !other_present_topic) {
                        return false;
                    }

                    if (!this.topic.equals(other.topic)) {
                        return false;
                    }
                }

                boolean this_present_aliasName = this.hasAliasName();
                boolean other_present_aliasName = other.hasAliasName();
                if (this_present_aliasName || other_present_aliasName) {
                    if (!this_present_aliasName || !other_present_aliasName) {
                        return false;
                    }

                    if (!this.aliasName.equals(other.aliasName)) {
                        return false;
                    }
                }

                boolean this_present_request = this.hasRequest();
                boolean other_present_request = other.hasRequest();
                if (this_present_request || other_present_request) {
                    if (!this_present_request || !other_present_request) {
                        return false;
                    }

                    if (!this.request.fieldsEqual(other.request)) {
                        return false;
                    }
                }

                boolean this_present_packageName = this.hasPackageName();
                boolean other_present_packageName = other.hasPackageName();
                if (this_present_packageName || other_present_packageName) {
                    if (!this_present_packageName || !other_present_packageName) {
                        return false;
                    }

                    if (!this.packageName.equals(other.packageName)) {
                        return false;
                    }
                }

                boolean this_present_category = this.hasCategory();
                boolean other_present_category = other.hasCategory();
                if (this_present_category || other_present_category) {
                    if (!this_present_category || !other_present_category) {
                        return false;
                    }

                    if (!this.category.equals(other.category)) {
                        return false;
                    }
                }

                // isOnline values matter only when both bits are on. Two unset records are equal
                // here even if their isOnline fields differ.
                boolean this_present_isOnline = this.isOnlineSet();
                boolean other_present_isOnline = other.isOnlineSet();
                if (this_present_isOnline || other_present_isOnline) {
                    if (!this_present_isOnline || !other_present_isOnline) {
                        return false;
                    }

                    if (this.isOnline != other.isOnline) {
                        return false;
                    }
                }

                boolean this_present_regId = this.hasRegId();
                boolean other_present_regId = other.hasRegId();
                if (this_present_regId || other_present_regId) {
                    if (!this_present_regId || !other_present_regId) {
                        return false;
                    }

                    if (!this.regId.equals(other.regId)) {
                        return false;
                    }
                }

                boolean this_present_callbackUrl = this.hasCallbackUrl();
                boolean other_present_callbackUrl = other.hasCallbackUrl();
                if (this_present_callbackUrl || other_present_callbackUrl) {
                    if (!this_present_callbackUrl || !other_present_callbackUrl) {
                        return false;
                    }

                    if (!this.callbackUrl.equals(other.callbackUrl)) {
                        return false;
                    }
                }

                boolean this_present_userAccount = this.hasUserAccount();
                boolean other_present_userAccount = other.hasUserAccount();
                if (this_present_userAccount || other_present_userAccount) {
                    if (!this_present_userAccount || !other_present_userAccount) {
                        return false;
                    }

                    if (!this.userAccount.equals(other.userAccount)) {
                        return false;
                    }
                }

                // deviceStatus and geoMsgStatus are compared as raw shorts once their presence
                // bits agree and are both on.
                boolean this_present_deviceStatus = this.deviceStatusSet();
                boolean other_present_deviceStatus = other.deviceStatusSet();
                if (this_present_deviceStatus || other_present_deviceStatus) {
                    if (!this_present_deviceStatus || !other_present_deviceStatus) {
                        return false;
                    }

                    if (this.deviceStatus != other.deviceStatus) {
                        return false;
                    }
                }

                boolean this_present_geoMsgStatus = this.geoMsgStatusSet();
                boolean other_present_geoMsgStatus = other.geoMsgStatusSet();
                if (this_present_geoMsgStatus || other_present_geoMsgStatus) {
                    if (!this_present_geoMsgStatus || !other_present_geoMsgStatus) {
                        return false;
                    }

                    if (this.geoMsgStatus != other.geoMsgStatus) {
                        return false;
                    }
                }

                boolean this_present_imeiMd5 = this.hasImeiMd5();
                boolean other_present_imeiMd5 = other.hasImeiMd5();
                if (this_present_imeiMd5 || other_present_imeiMd5) {
                    if (!this_present_imeiMd5 || !other_present_imeiMd5) {
                        return false;
                    }

                    if (!this.imeiMd5.equals(other.imeiMd5)) {
                        return false;
                    }
                }

                boolean this_present_deviceId = this.hasDeviceId();
                boolean other_present_deviceId = other.hasDeviceId();
                if (this_present_deviceId || other_present_deviceId) {
                    if (!this_present_deviceId || !other_present_deviceId) {
                        return false;
                    }

                    if (!this.deviceId.equals(other.deviceId)) {
                        return false;
                    }
                }

                // passThrough follows the same bit-then-value rule using bit 4.
                boolean this_present_passThrough = this.passThroughSet();
                boolean other_present_passThrough = other.passThroughSet();
                if (this_present_passThrough || other_present_passThrough) {
                    if (!this_present_passThrough || !other_present_passThrough) {
                        return false;
                    }

                    if (this.passThrough != other.passThrough) {
                        return false;
                    }
                }

                boolean this_present_extra = this.hasExtra();
                boolean other_present_extra = other.hasExtra();
                if (this_present_extra || other_present_extra) {
                    if (!this_present_extra || !other_present_extra) {
                        return false;
                    }

                    // Map.equals compares entries regardless of iteration order, so maps with the
                    // same pairs match even if built in a different order.
                    if (!this.extra.equals(other.extra)) {
                        return false;
                    }
                }

                // Every field matched in presence and, where present, in value.
                return true;
            }
        }
    }

    /**
     * appId presence is purely non-null; setting null here makes validate throw on the next write
     * or read.
     */
    public PushActionAckMessage setAppId(String appId) {
        this.appId = appId;
        return this;
    }

    /**
     * Presence for the nested target is simply non-null, with no fieldsSet bit.
     */
    public boolean hasTarget() {
        return this.target != null;
    }

    /**
     * Sets or clears bit 1, which controls whether isOnline is written, compared and printed.
     */
    public void setIsOnlineSet(boolean value) {
        this.fieldsSet.set(1, value);
    }

    /**
     * topic has no bit; null means absent, so setting null removes it from output and comparisons.
     */
    public PushActionAckMessage setTopic(String topic) {
        this.topic = topic;
        return this;
    }

    /**
     * Sets or clears bit 2 independently of the stored deviceStatus value.
     */
    public void setDeviceStatusSet(boolean value) {
        this.fieldsSet.set(2, value);
    }

    public boolean hasAppId() {
        return this.appId != null;
    }

    public PushActionAckMessage setAliasName(String aliasName) {
        this.aliasName = aliasName;
        return this;
    }

    public boolean hasId() {
        return this.id != null;
    }

    /**
     * Sets or clears bit 3; there is no value setter for geoMsgStatus, so callers assign the field
     * and call this.
     */
    public void setGeoMsgStatusSet(boolean value) {
        this.fieldsSet.set(3, value);
    }

    /**
     * Sets or clears bit 4, the only way besides readFrom to mark passThrough as present.
     */
    public void setPassThroughSet(boolean value) {
        this.fieldsSet.set(4, value);
    }

    public boolean hasTopic() {
        return this.topic != null;
    }

    public boolean hasAliasName() {
        return this.aliasName != null;
    }

    public boolean hasRequest() {
        return this.request != null;
    }

    public boolean hasPackageName() {
        return this.packageName != null;
    }

    public boolean hasCategory() {
        return this.category != null;
    }

    /**
     * Reads bit 1; false means isOnline is treated as absent whatever its value.
     */
    public boolean isOnlineSet() {
        return this.fieldsSet.get(1);
    }

    public boolean hasRegId() {
        return this.regId != null;
    }

    public boolean hasCallbackUrl() {
        return this.callbackUrl != null;
    }

    public boolean hasUserAccount() {
        return this.userAccount != null;
    }

    /**
     * Reads bit 2; the has-style checks for the other primitive fields read bits 0, 3 and 4 the
     * same way.
     */
    public boolean deviceStatusSet() {
        return this.fieldsSet.get(2);
    }

    public boolean hasImeiMd5() {
        return this.imeiMd5 != null;
    }

    public boolean geoMsgStatusSet() {
        return this.fieldsSet.get(3);
    }

    public boolean hasDeviceId() {
        return this.deviceId != null;
    }

    public boolean passThroughSet() {
        return this.fieldsSet.get(4);
    }

    /**
     * The cast throws ClassCastException for anything that is not a PushActionAckMessage; a null
     * argument passes the cast and fails inside compareToMessage.
     */
    @Override
    public int compareTo(Object arg0) {
        return this.compareToMessage((PushActionAckMessage) arg0);
    }

    /**
     * Delegates to equalsMessage for any instance of this class or a subclass, and returns false
     * for other types.
     */
    @Override
    public boolean equals(Object objThat) {
        if (objThat == null) {
            return false;
        } else {
            return objThat instanceof PushActionAckMessage ? this.equalsMessage((PushActionAckMessage) objThat) : false;
        }
    }

    /**
     * Reads bit 0, set by setMessageTs or by readFrom on a well-typed field 5.
     */
    public boolean messageTsSet() {
        return this.fieldsSet.get(0);
    }

    public boolean hasExtra() {
        return this.extra != null;
    }

    /**
     * Builds a one-line dump used in the exception messages of validate and readFrom, so it must
     * cope with a null id or appId. For example, with only id "a", appId "b" and messageTs 5 set,
     * it yields XmPushActionAckMessage(id:a, appId:b, messageTs:5).
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("XmPushActionAckMessage(");
        // Tracks whether debug or target was printed, since those two precede id and decide
        // whether id needs a leading separator.
        boolean wasSet = false;
        if (this.hasDebug()) {
            sb.append("debug:");
            if (this.debug == null) {
                sb.append("null");
            } else {
                sb.append(this.debug);
            }

            wasSet = true;
        }

        if (this.hasTarget()) {
            if (wasSet) {
                sb.append(", ");
            }

            sb.append("target:");
            if (this.target == null) {
                sb.append("null");
            } else {
                sb.append((Object) this.target);
            }

            wasSet = true;
        }

        // A separator before id is needed only if something came before it; every later field
        // carries its own leading ", ".
        if (wasSet) {
            sb.append(", ");
        }

        // id and appId are always printed, even when null, because they are required fields.
        sb.append("id:");
        if (this.id == null) {
            sb.append("null");
        } else {
            sb.append(this.id);
        }

        sb.append(", ");
        sb.append("appId:");
        if (this.appId == null) {
            sb.append("null");
        } else {
            sb.append(this.appId);
        }

        sb.append(", ");
        sb.append("messageTs:");
        // messageTs is printed whatever bit 0 says, so an unset timestamp shows its stored value,
        // 0 by default.
        sb.append(this.messageTs);
        if (this.hasTopic()) {
            sb.append(", ");
            sb.append("topic:");
            if (this.topic == null) {
                sb.append("null");
            } else {
                sb.append(this.topic);
            }
        }

        if (this.hasAliasName()) {
            sb.append(", ");
            sb.append("aliasName:");
            if (this.aliasName == null) {
                sb.append("null");
            } else {
                sb.append(this.aliasName);
            }
        }

        if (this.hasRequest()) {
            sb.append(", ");
            sb.append("request:");
            if (this.request == null) {
                sb.append("null");
            } else {
                sb.append((Object) this.request);
            }
        }

        if (this.hasPackageName()) {
            sb.append(", ");
            sb.append("packageName:");
            if (this.packageName == null) {
                sb.append("null");
            } else {
                sb.append(this.packageName);
            }
        }

        if (this.hasCategory()) {
            sb.append(", ");
            sb.append("category:");
            if (this.category == null) {
                sb.append("null");
            } else {
                sb.append(this.category);
            }
        }

        // Primitive fields appear only when their bit is on, so an unset isOnline is left out
        // instead of shown as false.
        if (this.isOnlineSet()) {
            sb.append(", ");
            sb.append("isOnline:");
            sb.append(this.isOnline);
        }

        if (this.hasRegId()) {
            sb.append(", ");
            sb.append("regId:");
            if (this.regId == null) {
                sb.append("null");
            } else {
                sb.append(this.regId);
            }
        }

        if (this.hasCallbackUrl()) {
            sb.append(", ");
            sb.append("callbackUrl:");
            if (this.callbackUrl == null) {
                sb.append("null");
            } else {
                sb.append(this.callbackUrl);
            }
        }

        if (this.hasUserAccount()) {
            sb.append(", ");
            sb.append("userAccount:");
            if (this.userAccount == null) {
                sb.append("null");
            } else {
                sb.append(this.userAccount);
            }
        }

        if (this.deviceStatusSet()) {
            sb.append(", ");
            sb.append("deviceStatus:");
            sb.append(this.deviceStatus);
        }

        if (this.geoMsgStatusSet()) {
            sb.append(", ");
            sb.append("geoMsgStatus:");
            sb.append(this.geoMsgStatus);
        }

        if (this.hasImeiMd5()) {
            sb.append(", ");
            sb.append("imeiMd5:");
            if (this.imeiMd5 == null) {
                sb.append("null");
            } else {
                sb.append(this.imeiMd5);
            }
        }

        if (this.hasDeviceId()) {
            sb.append(", ");
            sb.append("deviceId:");
            if (this.deviceId == null) {
                sb.append("null");
            } else {
                sb.append(this.deviceId);
            }
        }

        if (this.passThroughSet()) {
            sb.append(", ");
            sb.append("passThrough:");
            sb.append(this.passThrough);
        }

        if (this.hasExtra()) {
            sb.append(", ");
            sb.append("extra:");
            if (this.extra == null) {
                sb.append("null");
            } else {
                // The map is printed with its own toString, so entry order follows the map's
                // iteration order.
                sb.append(this.extra);
            }
        }

        // Closes the parenthesis opened with the struct name at the start.
        sb.append(")");
        return sb.toString();
    }
}
