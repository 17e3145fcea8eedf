/*
 * Exercises TsmServiceClient against a TsmServiceStandIn that the shadow returns when the
 * UPTsmService intent of com.unionpay.tsmservice is bound. setUp clears the client's static
 * instance and listeners, installs the service package at version 01.00.28 and creates a fresh
 * client. connect binds and then idles the main looper so the connection callback has run. The
 * tests cover listener events on bind and unbind, and a label request that first triggers a key
 * exchange and arrives encrypted with an extended payload. They also cover error replies, card
 * data, and the negative return codes for no service, no callback and an old service version.
 */
package com.unionpay.model;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;

import com.unionpay.model2.LabelHolder;
import com.unionpay.model2.ReferenceMapHolder;
import com.unionpay.parcel.ItemRef;
import com.unionpay.tsmservice.TsmServiceStandIn;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TsmServiceClientTest {
  private static final String SERVICE_PACKAGE = "com.unionpay.tsmservice";

  /** Keeps what the client hands to the caller's callback. */
  private static class Answers implements ITsmCallback {
    final List<Bundle> results = new ArrayList<>();
    final List<String> errors = new ArrayList<>();

    @Override
    public void onResult(Bundle bundle) {
      results.add(bundle);
    }

    @Override
    public void onError(String errorCode, String errorDesc) {
      errors.add(errorCode + ":" + errorDesc);
    }

    @Override
    public IBinder asBinder() {
      return null;
    }
  }

  private Application app;
  private TsmServiceStandIn service;
  private TsmServiceClient client;

  @Before
  public void setUp() throws Exception {
    // The client is a process-wide singleton; each test starts from a fresh one.
    for (String name : new String[] {"instance", "listeners"}) {
      Field field = TsmServiceClient.class.getDeclaredField(name);
      field.setAccessible(true);
      field.set(null, null);
    }
    app = RuntimeEnvironment.getApplication();
    PackageInfo info = new PackageInfo();
    info.packageName = SERVICE_PACKAGE;
    // This version is accepted. The refusal test later reinstalls the package at 01.00.10, which
    // the client rejects with -8.
    info.versionName = "01.00.28";
    shadowOf(app.getPackageManager()).installPackage(info);
    service = new TsmServiceStandIn();
    // The bound intent's action is the package name plus ".UPTsmService", limited to that package,
    // and the shadow answers it with service.
    shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
        new Intent(SERVICE_PACKAGE + ".UPTsmService").setPackage(SERVICE_PACKAGE),
        new ComponentName(SERVICE_PACKAGE, SERVICE_PACKAGE + ".UPTsmService"), service);
    // Because the singleton was cleared, getInstance builds a new client for app.
    client = TsmServiceClient.getInstance(app);
  }

  private void connect() {
    // bindTsmService returning true only means the bind was started; onConnected reaches listeners
    // after the main looper is idled.
    assertTrue(client.bindTsmService());
    shadowOf(Looper.getMainLooper()).idle();
  }

  private static byte[] marshall(Parcelable value) {
    Parcel parcel = Parcel.obtain();
    value.writeToParcel(parcel, 0);
    byte[] bytes = parcel.marshall();
    parcel.recycle();
    return bytes;
  }

  @Test
  public void bindAndUnbindReachTheListeners() {
    List<String> events = new ArrayList<>();
    client.addListener(new ConnectionListener() {
      @Override
      public void onConnected() {
        events.add("connected");
      }

      @Override
      public void onDisconnected() {
        events.add("disconnected");
      }
    });

    connect();
    assertTrue(client.isBound());
    assertEquals(List.of("connected"), events);

    client.unbindTsmService();
    // The disconnect, like the connect, reaches listeners only after the main looper is idled.
    shadowOf(Looper.getMainLooper()).idle();
    assertFalse(client.isBound());
    assertEquals(List.of("connected", "disconnected"), events);
  }

  @Test
  public void requestGoesThroughTheKeyExchangeAndTheReplyComesBackDecoded() throws Exception {
    connect();
    Parcel parcel = Parcel.obtain();
    // service.result is built from a parcel holding one null parcelable, rewound to its start; the
    // parcel is recycled once the ItemRef exists.
    parcel.writeParcelable(null, 0);
    parcel.setDataPosition(0);
    service.result = new ItemRef(parcel);
    parcel.recycle();
    LabelHolder request = new LabelHolder();
    request.setPayload("{\"aid\":\"A000000333\"}");
    request.setLabel("6212260000000000");
    Answers answers = new Answers();

    // No session key yet: RemoteTask exchanges one, then the client sends the request again.
    assertEquals(0, client.sendLabelRequest(request, answers));
    assertEquals(1, service.keyExchanges);
    assertEquals(1, service.lastCode);
    LabelHolder sent = (LabelHolder) service.lastRequest;
    // The label arrives without the raw card number, yet the service's decrypt recovers it, so the
    // client encrypted it with the key it exchanged.
    assertFalse(sent.getLabel().contains("6212260000000000"));
    assertEquals("6212260000000000", service.decrypt(sent.getLabel()));
    // lastPayload is the JSON the service recorded: the caller's aid plus packageName and
    // jarVersionCode 52 added by the client.
    JSONObject payload = new JSONObject(service.lastPayload);
    assertEquals("A000000333", payload.getString("aid"));
    assertEquals(app.getPackageName(), payload.getString("packageName"));
    assertEquals(52, payload.getInt("jarVersionCode"));

    // The reply reaches Answers only after the main looper runs, which is why results is checked
    // after idling.
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(1, answers.results.size());
    Bundle reply = answers.results.get(0);
    assertEquals("10000", reply.getString("errorCode"));
    ItemRef result = reply.getParcelable("result");
    // The returned ItemRef is compared by marshalled bytes, so it must carry exactly what the
    // service sent.
    assertArrayEquals(marshall(service.result), marshall(result));
  }

  @Test
  public void errorReplyReachesOnError() throws Exception {
    connect();
    // With errorCode set, the service answers with that code and description, and the client joins
    // them into Answers as "code:desc".
    service.errorCode = "10011";
    service.errorDesc = "card locked";
    Answers answers = new Answers();

    // The send is still accepted with 0; the error arrives only through the callback once the
    // looper runs.
    assertEquals(0, client.sendLabelRequest(new LabelHolder(), answers));
    shadowOf(Looper.getMainLooper()).idle();

    assertEquals(List.of("10011:card locked"), answers.errors);
    assertTrue(answers.results.isEmpty());
  }

  @Test
  public void cardDataRegistersItsCallbackOnceTheServiceTakesIt() throws Exception {
    connect();
    HashMap<String, String> card = new HashMap<>();
    card.put("pan", "6212260000000000");
    ReferenceMapHolder request = new ReferenceMapHolder();
    request.setMap(card);
    Answers answers = new Answers();

    assertEquals(0, client.sendCardData(request, answers, null));
    // Card data is sent under code 14, while label requests used code 1.
    assertEquals(14, service.lastCode);
    String pan = (String) ((ReferenceMapHolder) service.lastRequest).getMap().get("pan");
    assertEquals("6212260000000000", service.decrypt(pan));
    // The caller's map keeps the plain number after the call even though the service received it
    // encrypted.
    assertEquals("6212260000000000", card.get("pan"));

    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(1, answers.results.size());
  }

  @Test
  public void requestsAreRefusedWithoutServiceCallbackOrAcceptedVersion() throws Exception {
    Answers answers = new Answers();
    // With no bind yet the call returns -1. Once connected, a null callback gives -3, and the
    // older service version gives -8.
    assertEquals(-1, client.sendLabelRequest(new LabelHolder(), answers));
    connect();
    assertEquals(-3, client.sendLabelRequest(new LabelHolder(), null));
    PackageInfo old = new PackageInfo();
    old.packageName = SERVICE_PACKAGE;
    old.versionName = "01.00.10";
    shadowOf(app.getPackageManager()).installPackage(old);
    assertEquals(-8, client.sendLabelRequest(new LabelHolder(), answers));
    // None of the refused calls got as far as a key exchange.
    assertEquals(0, service.keyExchanges);
  }
}
