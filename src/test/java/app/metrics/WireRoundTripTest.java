/*
 * Sends the wire structs through AppUtil's byte conversions and checks that each reads back equal.
 * roundTrip writes a filled struct to bytes and reads them into a fresh empty instance, so
 * equality covers every field that was set, including nested structs, lists, maps and binary
 * values. Further tests show that a struct missing a required field is refused on both write and
 * read, that fields with unknown ids are skipped whatever their type, and that input cut short
 * throws TransportException.
 */
package app.metrics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import pushlib.core.protocol.AppUtil;

@RunWith(RobolectricTestRunner.class)
public class WireRoundTripTest {

    /**
     * Reads into the given empty struct and returns that same instance, so assertEquals compares a
     * freshly parsed object with the original.
     */
    private static <T extends Packable> T roundTrip(T struct, T empty) throws ProtocolException {
        AppUtil.convertByteArrayToThriftObject(empty, AppUtil.convertThriftObjectToBytes(struct));
        return empty;
    }

    private static Target target() {
        Target target = new Target();
        // channelId is flagged as set; missingRequiredFieldIsRefused shows that reading fails when
        // it is absent.
        target.setChannelIdSet(true);
        target.userId = "user";
        target.token = "token";
        return target;
    }

    /**
     * Primitive fields are paired with their set flags, while stringValue is assigned without one.
     */
    private static OnlineConfigItem item(int key, long value) {
        OnlineConfigItem item = new OnlineConfigItem();
        item.key = key;
        item.setKeySet(true);
        item.type = ConfigValueType.LONG.getValue();
        item.setTypeSet(true);
        item.longValue = value;
        item.setLongValueSet(true);
        // Derived from the key so that items differ; for example, key 3 gives "s3".
        item.stringValue = "s" + key;
        return item;
    }

    @Test
    public void eachStructReadsBackEqual() throws ProtocolException {
        Target target = target();
        assertEquals(target, roundTrip(target, new Target()));

        MetaInfo metaInfo = new MetaInfo().setId("meta");
        metaInfo.putExtra("k", "v");
        // Covers a ByteBuffer field, a nested Target, a nested MetaInfo with an extras map, and
        // two boolean flags.
        PushActionContainer container = new PushActionContainer().setAction(PushActionType.SendMessage)
                .setPushAction(ByteBuffer.wrap(new byte[] {1, 2, 3})).setTarget(target)
                .setAppId("app").setPackageName("pkg").setMetaInfo(metaInfo)
                .setEncryptAction(true).setIsRequest(false);
        assertEquals(container, roundTrip(container, new PushActionContainer()));

        PushRequest request = new PushRequest();
        request.id = "req";
        request.topic = "news";
        PushActionAckMessage ack = new PushActionAckMessage().setId("ack").setAppId("app").setMessageTs(42L)
                .setTopic("news").setDeviceStatus((short) 3);
        ack.target = target;
        ack.request = request;
        ack.extra = new HashMap<>();
        ack.extra.put("a", "b");
        // Carries three nested parts at once: a Target, a PushRequest and a string map.
        assertEquals(ack, roundTrip(ack, new PushActionAckMessage()));

        PushActionCustomConfig custom = new PushActionCustomConfig();
        // A positive and a negative long, so the sign must survive.
        custom.customConfigs = new ArrayList<>(Arrays.asList(item(1, 7L), item(2, -7L)));
        assertEquals(custom, roundTrip(custom, new PushActionCustomConfig()));

        NormalConfig normal = new NormalConfig();
        normal.version = 5;
        normal.setVersionSet(true);
        normal.type = ConfigType.MISC_CONFIG;
        // Long.MAX_VALUE checks that the long is carried at full width.
        normal.configItems = new ArrayList<>(Arrays.asList(item(3, Long.MAX_VALUE)));
        assertEquals(normal, roundTrip(normal, new NormalConfig()));

        DataCollectionItem data = new DataCollectionItem().setCollectedAt(1000L)
                .setCollectionType(CollectionType.APP_INFO);
        // A non-ASCII character checks that the string survives a multi-byte encoding.
        data.content = "é content";
        assertEquals(data, roundTrip(data, new DataCollectionItem()));
    }

    @Test
    public void addedStructsReadBackEqual() throws ProtocolException {
        Resolution notification = new Resolution("n1", false).setAppId("app").setType(ReportType.AppDataCleared.value)
                .setPackageName("pkg");
        notification.addExtra("k", "v");
        assertEquals(notification, roundTrip(notification, new Resolution()));

        // A negative error code is included.
        PushActionAckNotification ack = new PushActionAckNotification().setId("a1").setErrorCode(-3L).setReason("r");
        assertEquals(ack, roundTrip(ack, new PushActionAckNotification()));

        PushActionRegistration registration = new PushActionRegistration();
        registration.id = "r1";
        registration.regId = "reg";
        registration.regSecret = "secret";
        registration.resultCode = 70000001L;
        // An empty extras map is included alongside the strings and the long.
        registration.extra = new HashMap<>();
        assertEquals(registration, roundTrip(registration, new PushActionRegistration()));

        RegisterRequest request = new RegisterRequest();
        request.id = "q1";
        request.appVersion = "1.2";
        // RegisterRequest is checked only through its appVersion.
        assertEquals("1.2", roundTrip(request, new RegisterRequest()).getAppVersion());

        ClientReport report = new ClientReport();
        report.setId("c1");
        report.setAppId(9L);
        report.setCreatedAt(123L);
        report.setRequireAck(true);
        report.setPayload("data");
        assertEquals(report, roundTrip(report, new ClientReport()));

        StatPoint point = new StatPoint();
        point.setEventCode(ErrorCode.PING_RTT.getCode());
        point.setChannelId((byte) 5);
        point.setCost(-1);
        point.setHost("host");
        // A batch under the string "WIFI" holding one StatPoint with a negative cost and a byte
        // channel id.
        ActiveConnection batch = new ActiveConnection("WIFI", new ArrayList<>(Arrays.asList(point)));
        batch.setAddress("46000");
        assertEquals(batch, roundTrip(batch, new ActiveConnection()));

        NormalConfigMessage configs = new NormalConfigMessage();
        configs.normalConfigs = new ArrayList<>();
        // An empty list of configs is carried as well.
        assertEquals(configs, roundTrip(configs, new NormalConfigMessage()));
    }

    @Test
    public void missingRequiredFieldIsRefused() {
        PushActionContainer noTarget = new PushActionContainer().setAction(PushActionType.Command)
                .setPushAction(ByteBuffer.wrap(new byte[0]));
        // The required Target is missing, so convertThriftObjectToBytes returns null instead of
        // throwing.
        assertNull(AppUtil.convertThriftObjectToBytes(noTarget));

        MissingFieldException e = assertThrows(MissingFieldException.class,
                () -> AppUtil.convertByteArrayToThriftObject(new Target(), new byte[] {0}));
        // The message names the missing field in quotes.
        assertEquals(true, e.getMessage().contains("'channelId'"));
    }

    @Test
    public void unknownFieldsAreSkippedAndTruncatedDataFails() throws ProtocolException {
        // A Target carrying an extra field of every container kind reads as the Target alone.
        MemoryTransport transport = new MemoryTransport();
        BinaryProtocol out = new BinaryProtocol(transport);
        // Field id 20 with type 15, a list, which Target does not declare.
        out.writeFieldBegin(new FieldDesc("", (byte) 15, (short) 20));
        // The list holds one element of type 11, a string.
        out.writeListBegin(new ListHeader((byte) 11, 1));
        out.writeString("x");
        out.writeFieldBegin(new FieldDesc("", (byte) 13, (short) 21));
        // Field 21 is type 13, a map with one entry from i32 (type 8) to double (type 4); the
        // double is written as its long bits, as the binary protocol stores it.
        out.writeMapBegin(new MapHeader((byte) 8, (byte) 4, 1));
        out.writeI32(1);
        out.writeI64(Double.doubleToLongBits(1.5));
        // Field 22 is type 12, a struct: a whole Target, ending with its own stop byte.
        out.writeFieldBegin(new FieldDesc("", (byte) 12, (short) 22));
        target().writeTo(out);
        // The real Target's fields follow, and its stop byte closes the outer struct.
        target().writeTo(out);
        byte[] bytes = transport.toByteArray();
        Target read = new Target();
        AppUtil.convertByteArrayToThriftObject(read, bytes);
        assertEquals(target(), read);

        // Without the last three bytes the outer struct is unfinished, so the transport runs out
        // of input and throws.
        assertThrows(TransportException.class, () -> AppUtil.convertByteArrayToThriftObject(new Target(),
                Arrays.copyOf(bytes, bytes.length - 3)));
    }
}
