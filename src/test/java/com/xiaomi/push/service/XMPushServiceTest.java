/*
 * Runs the push service against a LoopbackPushServer. serviceFor points ConnectionConfig at the
 * server and makes the created service the one the client binds to. registered goes further: it
 * starts push the way the app does and answers the registration. Each test then drives one
 * exchange over the long connection. Frames the service sends are read with server.next by command
 * name, and next decrypts SECMSG payloads with the server's security key and parses them as
 * PushActionContainers. The client singleton, config, client list and host override are reset
 * around every test.
 */
package com.xiaomi.push.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Looper;
import android.util.Base64;
import android.widget.TextView;

import app.metrics.Blob;
import app.metrics.ClientReport;
import app.metrics.ConnectionConfig;
import app.metrics.LoopbackPushServer;
import app.metrics.MessagePayload;
import app.metrics.MetaInfo;
import app.metrics.Packable;
import app.metrics.PushActionAckNotification;
import app.metrics.PushActionContainer;
import app.metrics.PushActionRegistration;
import app.metrics.PushActionType;
import app.metrics.PushRequest;
import app.metrics.Resolution;
import app.metrics.Target;

import com.quavatra.app.R;
import com.quavatra.app.umeng.PushHelper;
import com.quavatra.app.umeng.mfr.MfrMessageActivity;
import com.xiaomi.mipush.sdk.MiPushManager;
import com.xiaomi.mipush.sdk.NotificationClickedActivity;
import com.xiaomi.mipush.sdk.PushAction;
import com.xiaomi.mipush.sdk.PushConfigManager;
import com.xiaomi.mipush.sdk.PushServiceReceiver;
import com.xiaomi.mipush.sdk.PushSyncStore;

import java.nio.ByteBuffer;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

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
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSystemClock;

import pushlib.core.protocol.AppUtil;

@RunWith(RobolectricTestRunner.class)
public class XMPushServiceTest {
  private final Application app = RuntimeEnvironment.getApplication();
  /**
   * Reflective handle on MiPushManager's static instance field, so each test can swap the
   * singleton out and restore it.
   */
  private java.lang.reflect.Field instance;
  private Object earlierClient;

  @Before
  public void freshClient() throws Exception {
    // The client's singletons from earlier tests hold their own, never connected, binding.
    instance = MiPushManager.class.getDeclaredField("instance");
    instance.setAccessible(true);
    earlierClient = instance.get(null);
    // Nulling the static field drops the earlier manager for this test; earlierClient puts it back
    // afterwards.
    instance.set(null, null);
    PushConfigManager.getInstance(app).clearConfig();
    // The client list is cleared before and after each test, so clients bound in one test are not
    // seen in the next.
    ClientManager.getInstance().clear();
  }

  @After
  public void earlierClient() throws Exception {
    // Restores the earlier manager and clears the host override, config and client list, so later
    // test classes find the state they started with.
    instance.set(null, earlierClient);
    ConnectionConfig.overrideHost = null;
    PushConfigManager.getInstance(app).clearConfig();
    ClientManager.getInstance().clear();
  }

  /** The service as Android runs it for the client: created, and bound through its Messenger. */
  private ServiceController<XMPushService> serviceFor(LoopbackPushServer server) {
    // Set before the service is created, so its first connection goes to the loopback server.
    ConnectionConfig.setDefaultHost(server.address());
    ServiceController<XMPushService> controller = Robolectric.buildService(XMPushService.class).create();
    // Robolectric hands this binder to any bindService call for the service's component, so the
    // client reaches the service created here.
    shadowOf(app).setComponentNameAndServiceForBindService(
        new ComponentName(app, XMPushService.class), controller.get().onBind(null));
    return controller;
  }

  /**
   * The app registered as MainApplication starts push (PushHelper.initPush, through the Xiaomi
   * channel) and answered by the server, with the manifest's PushServiceReceiver and the
   * permission it is sent under set up as Android would (Robolectric delivers no broadcast to
   * manifest receivers).
   */
  private ServiceController<XMPushService> registered(LoopbackPushServer server) throws Exception {
    shadowOf(app).grantPermissions(app.getPackageName() + ".permission.MIPUSH_RECEIVE");
    // RECEIVER_NOT_EXPORTED limits the receiver to broadcasts from inside this app.
    app.registerReceiver(new PushServiceReceiver(), new IntentFilter("com.xiaomi.mipush.RECEIVE_MESSAGE"),
        Context.RECEIVER_NOT_EXPORTED);
    ServiceController<XMPushService> controller = serviceFor(server);
    PushHelper.initPush(app);
    // Runs the tasks that initPush posted to the main looper before the server is read.
    shadowOf(Looper.getMainLooper()).idle();

    Blob bind = server.next("BIND");
    assertNotNull("the account channel binds", bind);
    // Channel 5 is also the channel the container helper below puts in every Target.
    assertEquals(5, bind.getChannelId());
    PushActionContainer request = next(server, PushActionType.Registration);
    assertNotNull("the registration is sent once bound", request);
    assertEquals(APP_ID, request.getAppId());

    PushActionRegistration result = new PushActionRegistration();
    result.id = "r1";
    result.appId = APP_ID;
    result.regId = "reg-1";
    result.regSecret = "AAECAwQFBgcICQoLDA0ODw==";
    // The answer is pushed with sequence 7. The service must acknowledge it with a SYNC frame that
    // carries that sequence and the id push-7.
    server.push(bytes(app.getPackageName(), result, PushActionType.Registration), 7);
    Blob ack = server.next("SYNC");
    assertNotNull("a pushed message with a sequence is acknowledged", ack);
    assertEquals(7, ack.getSequence());
    assertEquals("push-7", ack.getId());
    // Returns only once the client has stored reg-1, so each test starts from a registered client.
    until(() -> "reg-1".equals(PushConfigManager.getInstance(app).getRegId()));
    return controller;
  }

  @Test
  public void registrationGoesOverTheLongConnectionAndTheServersAnswerReachesTheClient() throws Exception {
    try (LoopbackPushServer server = new LoopbackPushServer()) {
      ServiceController<XMPushService> controller = registered(server);
      assertEquals("reg-1", PushConfigManager.getInstance(app).getRegId());
      // Waits for the app's receiver to log the register command with result 0, which shows the
      // answer went on from the client to the app.
      until(() -> logs().contains("command register result 0"));
      controller.destroy();
    }
  }

  @Test
  public void aPushedNotificationShowsAndItsTapOpensTheAppsClickActivity() throws Exception {
    try (LoopbackPushServer server = new LoopbackPushServer()) {
      ServiceController<XMPushService> controller = registered(server);
      NotificationManager notifications = app.getSystemService(NotificationManager.class);
      // Notification message n-1, with passThrough 0 and notify id 7. The service must first send
      // an AckMessage carrying its id.
      server.push(message("n-1", 0, 7), 0);
      assertEquals("n-1", next(server, PushActionType.AckMessage).getMetaInfo().getId());
      until(() -> shadowOf(notifications).getNotification(7) != null);
      Notification shown = shadowOf(notifications).getNotification(7);
      assertEquals("Hello", shown.extras.getString(Notification.EXTRA_TITLE));

      // Sending the content intent starts NotificationClickedActivity. Building that activity from
      // the started intent runs its click handling, which the test expects to start another
      // activity and then finish.
      shown.contentIntent.send();
      NotificationClickedActivity clicked = Robolectric
          .buildActivity(NotificationClickedActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
      Intent[] opened = new Intent[1];
      // The array lets the lambda keep the intent it took, because getNextStartedActivity removes
      // it from Robolectric's queue.
      until(() -> (opened[0] = shadowOf(app).getNextStartedActivity()) != null);
      until(clicked::isFinishing);
      MfrMessageActivity activity = Robolectric.buildActivity(MfrMessageActivity.class, opened[0]).setup().get();
      TextView msg = activity.findViewById(R.id.msg);
      // The app's activity shows the message as JSON text in its msg view, and that JSON's msg_id
      // must be the pushed id.
      assertEquals("n-1", new JSONObject(msg.getText().toString()).getString("msg_id"));

      // passThrough 1 with notify id 8: the message is acked and logged by the app's receiver as
      // pass-through, and no notification 8 may be shown.
      server.push(message("p-1", 1, 8), 0);
      assertEquals("p-1", next(server, PushActionType.AckMessage).getMetaInfo().getId());
      until(() -> logs().contains("pass-through p-1: content of p-1"));
      assertNull(shadowOf(notifications).getNotification(8));
      controller.destroy();
    }
  }

  @Test
  public void clearNotificationRemovesTheShownNotificationWithThatIdOnly() throws Exception {
    try (LoopbackPushServer server = new LoopbackPushServer()) {
      ServiceController<XMPushService> controller = registered(server);
      NotificationManager notifications = app.getSystemService(NotificationManager.class);
      server.push(message("n-2", 0, 9), 0);
      until(() -> shadowOf(notifications).getNotification(9) != null);

      // Id 10 was never shown, so clearing it must leave notification 9 in place. Idling runs each
      // clear before it is checked.
      MiPushManager.getInstance(app).clearNotification(10);
      shadowOf(Looper.getMainLooper()).idle();
      assertNotNull(shadowOf(notifications).getNotification(9));
      MiPushManager.getInstance(app).clearNotification(9);
      shadowOf(Looper.getMainLooper()).idle();
      assertNull(shadowOf(notifications).getNotification(9));
      controller.destroy();
    }
  }

  @Test
  public void theServersAnswerToTogglePushEndsItsRetries() throws Exception {
    try (LoopbackPushServer server = new LoopbackPushServer()) {
      ServiceController<XMPushService> controller = registered(server);
      // togglePush(false) is expected to send a Resolution of type enable_push. The loop decodes
      // each Notification body into the same object until that type appears.
      MiPushManager.getInstance(app).togglePush(false);
      shadowOf(Looper.getMainLooper()).idle();
      Resolution request = new Resolution();
      while (!"enable_push".equals(request.type)) { // the client's reports travel as notifications too
        AppUtil.convertByteArrayToThriftObject(request, next(server, PushActionType.Notification).getPushActionBytes());
      }

      // The answer echoes the request's id and type with error code 0, so the client can match it
      // to the pending request.
      PushActionAckNotification answer = new PushActionAckNotification()
          .setId(request.getId()).setAppId(APP_ID).setType(request.type).setErrorCode(0);
      PushActionContainer container = container(app.getPackageName(), answer, PushActionType.Notification);
      container.setIsRequest(false);
      server.push(AppUtil.convertThriftObjectToBytes(container), 0);
      // The sync store marks ENABLE_PUSH as synced once the answer has been handled.
      until(() -> "synced".equals(PushSyncStore.getInstance(app).getStatus(PushAction.ENABLE_PUSH)));
      // Discards every frame already sent, waiting 200 ms for each, so that only frames sent after
      // the clock jump are checked.
      while (server.next("SECMSG", 200) != null) {
        // what the first send of the request and of its ack left
      }
      // Advances the main looper six seconds, so any retry due on it in that time has been sent
      // before the check.
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
      for (PushActionContainer sent; (sent = next(server, PushActionType.Notification)) != null; ) {
        Resolution again = new Resolution();
        AppUtil.convertByteArrayToThriftObject(again, sent.getPushActionBytes());
        assertNotEquals("no re-send after the answer", "enable_push", again.type);
      }
      controller.destroy();
    }
  }

  @Test
  public void aMessageForAnAppThisServiceDoesNotServeIsAckedAsAbsent() throws Exception {
    try (LoopbackPushServer server = new LoopbackPushServer()) {
      // No registration here: a started service bound to the server is enough to answer a message
      // for another package.
      ServiceController<XMPushService> controller = serviceFor(server);
      assertNotNull("the service binds its account channel when it starts", server.next("BIND"));

      PushActionRegistration body = new PushActionRegistration();
      body.id = "m-1";
      body.appId = APP_ID;
      // Addressed to com.other.app, which no client of this service registered. The service is
      // expected to ack it itself, naming the package under absent_target_package.
      PushActionContainer message = container("com.other.app", body, PushActionType.Registration);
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
      // drop closes the connection from the server side. The loop advances the device clock 200 ms
      // at a time and waits up to 100 ms of real time for a new BIND, for at most 50 rounds.
      server.drop();

      // The reconnect waits 500 ms of the device's clock.
      Blob again = null;
      for (int i = 0; i < 50 && again == null; i++) {
        ShadowSystemClock.advanceBy(Duration.ofMillis(200));
        again = server.next("BIND", 100);
      }
      assertNotNull("the service reconnects and binds again", again);
      SharedPreferences stats = app.getSharedPreferences("disconnect_stats", Context.MODE_PRIVATE);
      // The disconnect record may be written after the new BIND arrives, so the stats file is
      // polled as well.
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
      // The config is cleared, so no registration is needed here. The report goes up inside an
      // upload_tiny_data Notification whose data extra holds the report's Thrift bytes in Base64,
      // without line wraps.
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
      // The decoded report must equal the original, so no field may be lost on the way.
      assertEquals(report, uploaded);
      controller.destroy();
    }
  }

  @Test
  public void jobsRunInDueOrderAfterOneIsCancelled() throws Exception {
    // The test thread reads the list while jobs add to it, possibly from another thread, so a
    // concurrent list is used.
    List<Integer> ran = new CopyOnWriteArrayList<>();
    TaskTimer timer = new TaskTimer("order", true);
    // Delays are scheduled out of order. Each job is built with its delay, and the test expects
    // its what to be that number, so ran lists the delays in the order the jobs ran.
    for (int delay : new int[] {27, 33, 39, 25, 6, 5, 4}) {
      timer.schedule(new TaskTimer.TimerJob(delay) {
        @Override
        public void run() {
          ran.add(what);
        }
      }, delay);
    }
    // Cancelled before any job is due, which leaves six jobs.
    timer.cancelByWhat(33);
    // 40 ms of device time passes every remaining delay, the longest being 39.
    ShadowSystemClock.advanceBy(Duration.ofMillis(40));
    until(() -> ran.size() == 6);
    timer.quit();
    assertEquals(List.of(4, 5, 6, 25, 27, 39), ran);
  }

  /**
   * The app id put in every container, and the id the app's own push setup is expected to send in
   * its registration.
   */
  private static final String APP_ID = "YOUR_XIAOMI_APP_ID";

  private static List<String> logs() {
    // Messages logged under the MiPushMessageReceiver tag: the tests use them to see what reached
    // the app's receiver.
    return ShadowLog.getLogsForTag("MiPushMessageReceiver").stream().map(item -> item.msg).collect(Collectors.toList());
  }

  /** Waits up to five seconds for the condition, running the main looper meanwhile. */
  private static void until(BooleanSupplier condition) throws InterruptedException {
    // Up to 250 rounds of about 20 ms each. The main looper is idled each round so that
    // main-thread work the condition waits on can run.
    for (int i = 0; !condition.getAsBoolean(); i++) {
      assertTrue("waited five seconds", i < 250);
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(20);
    }
  }

  /** The next container with this action that the service sent, or null after five seconds. */
  private static PushActionContainer next(LoopbackPushServer server, PushActionType action) throws Exception {
    // server.next returns null when no SECMSG arrives in time, which ends the loop. Frames with
    // other actions are read and dropped, so later calls no longer see them.
    for (Blob sent; (sent = server.next("SECMSG")) != null; ) {
      PushActionContainer container = new PushActionContainer();
      try {
        AppUtil.convertByteArrayToThriftObject(container, sent.getPayload(server.security()));
      } catch (Exception e) {
        continue; // the client's reports travel as other containers
      }
      if (container.getAction() == action) {
        return container;
      }
    }
    return null;
  }

  /** A message for this app: a notification message, or a pass-through one. */
  private byte[] message(String id, int passThrough, int notifyId) {
    PushRequest request = new PushRequest();
    request.id = id;
    request.appId = APP_ID;
    request.payload = new MessagePayload();
    request.payload.content = "content of " + id;
    PushActionContainer container = container(app.getPackageName(), request, PushActionType.SendMessage);
    MetaInfo meta = new MetaInfo().setId(id);
    meta.title = "Hello";
    meta.description = "World";
    meta.notifyId = notifyId;
    // passThrough 0 shows a notification under notifyId. passThrough 1 goes to the app's receiver
    // as a pass-through message and shows no notification, as the tests assert.
    meta.passThrough = passThrough;
    container.setMetaInfo(meta);
    return AppUtil.convertThriftObjectToBytes(container);
  }

  private static <T extends Packable<T, ?>> byte[] bytes(String packageName, T body, PushActionType action) {
    return AppUtil.convertThriftObjectToBytes(container(packageName, body, action));
  }

  /**
   * Every container targets channel 5 and user fakeid, is marked as not a request, and holds the
   * body unencrypted. That lets the same helper build messages both before and after a reg secret
   * exists.
   */
  private static <T extends Packable<T, ?>> PushActionContainer container(String packageName, T body, PushActionType action) {
    PushActionContainer container = new PushActionContainer();
    Target target = new Target();
    target.channelId = 5L;
    target.userId = "fakeid";
    container.setTarget(target);
    container.setPushAction(ByteBuffer.wrap(AppUtil.convertThriftObjectToBytes(body)));
    container.setAction(action);
    container.setIsRequest(false);
    container.setPackageName(packageName);
    container.setEncryptAction(false);
    container.setAppId(APP_ID);
    return container;
  }
}
