package com.xiaomi.push.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Looper;
import android.util.Base64;

import app.metrics.Blob;
import app.metrics.ClientReport;
import app.metrics.Resolution;
import app.metrics.ConnectionConfig;
import app.metrics.LoopbackPushServer;
import app.metrics.MetaInfo;
import app.metrics.PushActionContainer;
import app.metrics.PushActionRegistration;
import app.metrics.PushActionType;
import app.metrics.Target;

import com.xiaomi.mipush.sdk.MiPushManager;
import com.xiaomi.mipush.sdk.PushConfigManager;
import com.xiaomi.mipush.sdk.PushServiceReceiver;

import java.nio.ByteBuffer;
import java.time.Duration;

import org.android.agoo.xiaomi.MiPushRegistar;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowSystemClock;

import pushlib.core.protocol.AppUtil;

@RunWith(RobolectricTestRunner.class)
public class XMPushServiceTest {
  private final Application app = RuntimeEnvironment.getApplication();
  private java.lang.reflect.Field instance;
  private Object earlierClient;

  @Before
  public void freshClient() throws Exception {
    // The client's singletons from earlier tests hold their own, never connected, binding.
    instance = MiPushManager.class.getDeclaredField("instance");
    instance.setAccessible(true);
    earlierClient = instance.get(null);
    instance.set(null, null);
    PushConfigManager.getInstance(app).clearConfig();
    ClientManager.getInstance().clear();
  }

  @After
  public void earlierClient() throws Exception {
    instance.set(null, earlierClient);
    ConnectionConfig.overrideHost = null;
    PushConfigManager.getInstance(app).clearConfig();
    ClientManager.getInstance().clear();
  }

  /** The service as Android runs it for the client: created, and bound through its Messenger. */
  private ServiceController<XMPushService> serviceFor(LoopbackPushServer server) {
    ConnectionConfig.setDefaultHost(server.address());
    ServiceController<XMPushService> controller = Robolectric.buildService(XMPushService.class).create();
    shadowOf(app).setComponentNameAndServiceForBindService(
        new ComponentName(app, XMPushService.class), controller.get().onBind(null));
    return controller;
  }

  @Test
  public void registrationGoesOverTheLongConnectionAndTheServersAnswerReachesTheClient() throws Exception {
    // Robolectric delivers no broadcast to manifest receivers: the manifest's PushServiceReceiver
    // and the permission it is sent under are set up as Android would.
    shadowOf(app).grantPermissions(app.getPackageName() + ".permission.MIPUSH_RECEIVE");
    app.registerReceiver(new PushServiceReceiver(), new IntentFilter("com.xiaomi.mipush.RECEIVE_MESSAGE"),
        Context.RECEIVER_NOT_EXPORTED);
    try (LoopbackPushServer server = new LoopbackPushServer()) {
      ServiceController<XMPushService> controller = serviceFor(server);
      MiPushRegistar.register(app, "2882303761", "5601");
      shadowOf(Looper.getMainLooper()).idle();

      Blob bind = server.next("BIND");
      assertNotNull("the account channel binds", bind);
      assertEquals(5, bind.getChannelId());
      PushActionContainer request = null;
      for (Blob sent; request == null && (sent = server.next("SECMSG")) != null; ) {
        PushActionContainer container = new PushActionContainer();
        try {
          AppUtil.convertByteArrayToThriftObject(container, sent.getPayload(server.security()));
        } catch (Exception e) {
          continue; // the client's reports travel as other containers
        }
        request = container.getAction() == PushActionType.Registration ? container : null;
      }
      assertNotNull("the registration is sent once bound", request);
      assertEquals("2882303761", request.getAppId());

      PushActionRegistration result = new PushActionRegistration();
      result.id = "r1";
      result.appId = "2882303761";
      result.regId = "reg-1";
      result.regSecret = "AAECAwQFBgcICQoLDA0ODw==";
      server.push(AppUtil.convertThriftObjectToBytes(answer(app.getPackageName(), result)), 7);

      Blob ack = server.next("SYNC");
      assertNotNull("a pushed message with a sequence is acknowledged", ack);
      assertEquals(7, ack.getSequence());
      assertEquals("push-7", ack.getId());
      PushConfigManager config = PushConfigManager.getInstance(app);
      for (int i = 0; i < 250 && !"reg-1".equals(config.getRegId()); i++) {
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(20);
      }
      assertEquals("reg-1", config.getRegId());
      // The client then resends what it held back; let that end before the next test.
      Thread.sleep(300);
      shadowOf(Looper.getMainLooper()).idle();
      controller.destroy();
    }
  }

  @Test
  public void aMessageForAnAppThisServiceDoesNotServeIsAckedAsAbsent() throws Exception {
    try (LoopbackPushServer server = new LoopbackPushServer()) {
      ServiceController<XMPushService> controller = serviceFor(server);
      assertNotNull("the service binds its account channel when it starts", server.next("BIND"));

      PushActionRegistration body = new PushActionRegistration();
      body.id = "m-1";
      body.appId = "2882303761";
      PushActionContainer message = answer("com.other.app", body);
      message.setMetaInfo(new MetaInfo().setId("m-1"));
      server.push(AppUtil.convertThriftObjectToBytes(message), 0);

      PushActionContainer ack = new PushActionContainer();
      AppUtil.convertByteArrayToThriftObject(ack, server.next("SECMSG").getPayload(server.security()));
      assertEquals(PushActionType.AckMessage, ack.getAction());
      assertEquals("m-1", ack.getMetaInfo().getId());
      assertEquals("com.other.app", ack.getMetaInfo().getExtra().get("absent_target_package"));
      controller.destroy();
    }
  }

  @Test
  public void aDroppedConnectionIsRecordedAndOpenedAgain() throws Exception {
    try (LoopbackPushServer server = new LoopbackPushServer()) {
      ServiceController<XMPushService> controller = serviceFor(server);
      assertNotNull(server.next("BIND"));
      server.drop();

      // The reconnect waits 500 ms of the device's clock.
      Blob again = null;
      for (int i = 0; i < 50 && again == null; i++) {
        ShadowSystemClock.advanceBy(Duration.ofMillis(200));
        again = server.next("BIND", 100);
      }
      assertNotNull("the service reconnects and binds again", again);
      SharedPreferences stats = app.getSharedPreferences("disconnect_stats", Context.MODE_PRIVATE);
      for (int i = 0; i < 100 && stats.getString("records", null) == null; i++) {
        Thread.sleep(20);
      }
      JSONObject record = new JSONArray(stats.getString("records", "[]")).getJSONObject(0);
      assertEquals(9, record.getInt("reason"));
      assertTrue(record.getLong("downTime") >= 0);
      controller.destroy();
    }
  }

  @Test
  public void tinyDataFromTheClientIsUploadedOverTheConnection() throws Exception {
    try (LoopbackPushServer server = new LoopbackPushServer()) {
      ServiceController<XMPushService> controller = serviceFor(server);
      ClientReport report = new ClientReport();
      report.setId("t-1");
      report.setType("category_client_report_data");
      report.setChannel("push_sdk_channel");
      report.setPayload("{\"event\":\"E1\"}");
      report.setPackageName(app.getPackageName());
      MiPushManager.getInstance(app).sendTinyData(report);
      shadowOf(Looper.getMainLooper()).idle();

      PushActionContainer upload = new PushActionContainer();
      AppUtil.convertByteArrayToThriftObject(upload, server.next("SECMSG").getPayload(server.security()));
      assertEquals(PushActionType.Notification, upload.getAction());
      Resolution notification = new Resolution();
      AppUtil.convertByteArrayToThriftObject(notification, upload.getPushActionBytes());
      assertEquals("upload_tiny_data", notification.type);
      ClientReport uploaded = new ClientReport();
      AppUtil.convertByteArrayToThriftObject(uploaded,
          Base64.decode(notification.getExtra().get("data"), Base64.NO_WRAP));
      assertEquals(report, uploaded);
      controller.destroy();
    }
  }

  private static PushActionContainer answer(String packageName, PushActionRegistration result) {
    PushActionContainer container = new PushActionContainer();
    Target target = new Target();
    target.channelId = 5L;
    target.userId = "fakeid";
    container.setTarget(target);
    container.setPushAction(ByteBuffer.wrap(AppUtil.convertThriftObjectToBytes(result)));
    container.setAction(PushActionType.Registration);
    container.setIsRequest(false);
    container.setPackageName(packageName);
    container.setEncryptAction(false);
    container.setAppId(result.appId);
    return container;
  }
}
