/*
 * Tests the sync of alias and accept-time info between the client and the push service. Outgoing
 * sync_info requests are found by decoding the SEND_MESSAGE intents in the manager's
 * pendingMessages. Incoming sync results are built as Notification containers and handed straight
 * to PushServiceReceiver. Each test starts from registeredClient, and drain waits for a job queued
 * on JobScheduler before the queue is read.
 */
package com.xiaomi.mipush.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.os.Message;

import app.metrics.JobScheduler;
import app.metrics.PushActionContainer;
import app.metrics.PushActionType;
import app.metrics.ReportType;
import app.metrics.Resolution;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import pushlib.core.protocol.AppUtil;

@RunWith(RobolectricTestRunner.class)
public class LocalInfoSyncTest {
  /** The client singletons outlive the test: leave them unregistered and with nothing sent. */
  @After
  public void unregister() {
    Context context = RuntimeEnvironment.getApplication();
    PushConfigManager.getInstance(context).clearConfig();
    MiPushManager manager = MiPushManager.getInstance(context);
    synchronized (manager) {
      manager.pendingMessages.clear();
    }
  }

  /**
   * Writes app credentials and a reg id with its secret straight into a cleared config, so the
   * client has registration info without a registration exchange.
   */
  private static Context registeredClient() {
    Context context = RuntimeEnvironment.getApplication();
    PushConfigManager config = PushConfigManager.getInstance(context);
    config.clearConfig();
    config.setAppCredentials("2882303761", "5601", null);
    config.setRegInfo("reg-1", "AAECAwQFBgcICQoLDA0ODw==", null);
    return context;
  }

  /** The sync_info requests sent to the push service so far, oldest first. */
  private static List<Resolution> syncRequests(Context context, MiPushManager manager) throws Exception {
    List<Resolution> requests = new ArrayList<>();
    synchronized (manager) {
      for (Message message : manager.pendingMessages) {
        Intent sent = (Intent) message.obj;
        if ("com.xiaomi.mipush.SEND_MESSAGE".equals(sent.getAction())) {
          PushActionContainer container = new PushActionContainer();
          AppUtil.convertByteArrayToThriftObject(container, sent.getByteArrayExtra("mipush_payload"));
          if (container.getAction() == PushActionType.Notification) {
            Resolution body = (Resolution) PushMessageHelper.parseMessage(context, container);
            // Only sync_info bodies are kept. Click reports and other notifications share the same
            // intent action and container action.
            if (ReportType.SyncInfo.value.equals(body.type)) {
              requests.add(body);
            }
          }
        }
      }
    }
    return requests;
  }

  /**
   * The result of await is ignored. After five seconds the test goes on and fails on its
   * assertions instead.
   */
  private static void drain(Context context) throws InterruptedException {
    CountDownLatch latch = new CountDownLatch(1);
    JobScheduler.getInstance(context).execute(latch::countDown);
    latch.await(5, TimeUnit.SECONDS);
  }

  @Test
  public void syncSendsLocalInfoDigestsOnlyWhenForcedOrChanged() throws Exception {
    Context context = registeredClient();
    // Clearing first leaves "alice" as the only alias, which the digest check below depends on.
    MiPushHelper.clearAliases(context);
    MiPushHelper.addAlias(context, "alice");
    MiPushManager manager = MiPushManager.getInstance(context);
    // Requests left by earlier work are counted first, so the assertion measures only what the two
    // requestSync calls add.
    int before = syncRequests(context, manager).size();

    // The forced call is expected to send. The unforced call right after sees the same aliases and
    // is expected to send nothing, so exactly one request is added.
    LocalInfoSync.requestSync(context, true);
    drain(context);
    LocalInfoSync.requestSync(context, false);
    drain(context);

    List<Resolution> requests = syncRequests(context, manager);
    assertEquals(before + 1, requests.size());
    Resolution request = requests.get(requests.size() - 1);
    // The request carries md5Prefix of the alias list under aliases_md5, not the aliases
    // themselves.
    assertEquals(LocalInfoSync.md5Prefix(Collections.singletonList("alice")),
        request.getExtra().get("aliases_md5"));
  }

  @Test
  public void syncResultFromThePushServiceReplacesLocalInfo() throws Exception {
    Context context = registeredClient();
    // "old" must not survive the result: if it is kept, the size check of 2 below fails.
    MiPushHelper.addAlias(context, "old");
    Resolution result = new Resolution();
    result.setId("n1");
    result.setAppId("2882303761");
    result.setType(ReportType.SyncInfoResult.value);
    HashMap<String, String> extra = new HashMap<>();
    extra.put("aliases", "x,y");
    extra.put("accept_time", "08:00-22:00");
    result.setExtra(extra);
    // Wraps the Resolution as a Notification container addressed to this package and app id, the
    // form the receiver takes from the push service.
    PushActionContainer container = PushMessageHelper.buildRequestFor(context, result,
        PushActionType.Notification, false, context.getPackageName(), "2882303761");
    Intent intent = new Intent("com.xiaomi.mipush.RECEIVE_MESSAGE");
    // The receiver reads the container bytes from the mipush_payload extra, the same key the
    // outgoing intents use.
    intent.putExtra("mipush_payload", AppUtil.convertThriftObjectToBytes(container));

    new PushServiceReceiver().onReceive(context, intent);

    // Polls for "y", at most 100 times at 20 ms each, because applying the result may finish after
    // onReceive returns.
    for (int i = 0; i < 100 && !MiPushHelper.values(context, "aliases").contains("y"); i++) {
      Thread.sleep(20);
    }
    assertEquals("08:00-22:00", MiPushHelper.getAcceptTime(context));
    assertTrue(MiPushHelper.values(context, "aliases").containsAll(Arrays.asList("x", "y")));
    // Exactly two aliases show the list was replaced by x and y rather than merged with "old".
    assertEquals(2, MiPushHelper.values(context, "aliases").size());
  }
}
