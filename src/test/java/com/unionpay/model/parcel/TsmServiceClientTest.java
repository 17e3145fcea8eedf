/*
 * Runs the same kind of checks against the TsmServiceClient in com.unionpay.model.parcel, bound to
 * com.unionpay.tsmservice.mi and installed at version 01.00.17. setUp clears the private instance
 * through reflection and resets the callbacks field directly. Replies to requestService6 reach
 * Answers before the call returns, with no looper idle needed. The extras Bundle travels
 * marshalled, Base64-encoded and encrypted under "encryptData". requestService7 runs a new key
 * exchange and repeats the call when the service has lost its key.
 */
package com.unionpay.model.parcel;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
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
import android.util.Base64;

import com.unionpay.model.parcel.item.ComboItem;
import com.unionpay.model.parcel.nested.ComboGroup;
import com.unionpay.model.parcel.text.ChannelRequest;
import com.unionpay.model.parcel.text.LockCardRequest;
import com.unionpay.tsmservice.mi.TsmServiceStandIn;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TsmServiceClientTest {
  private static final String SERVICE_PACKAGE = "com.unionpay.tsmservice.mi";

  /** Keeps what the client hands to the caller's callback. */
  private static class Answers implements IResultCallback {
    final List<Bundle> results = new ArrayList<>();
    final List<String> errors = new ArrayList<>();

    @Override
    public void onResult(Bundle resultData) {
      results.add(resultData);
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
    Field instance = TsmServiceClient.class.getDeclaredField("instance");
    instance.setAccessible(true);
    instance.set(null, null);
    TsmServiceClient.callbacks = null;

    app = RuntimeEnvironment.getApplication();
    PackageInfo info = new PackageInfo();
    info.packageName = SERVICE_PACKAGE;
    // This version is accepted; 01.00.07, installed in the refusal test, is rejected with -8.
    info.versionName = "01.00.17";
    shadowOf(app.getPackageManager()).installPackage(info);
    service = new TsmServiceStandIn();
    shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
        new Intent(SERVICE_PACKAGE + ".UPTsmService").setPackage(SERVICE_PACKAGE),
        new ComponentName(SERVICE_PACKAGE, SERVICE_PACKAGE + ".UPTsmService"), service);
    client = TsmServiceClient.getInstance(app);
  }

  private void connect() {
    // connectService returns true when the bind starts; the connected callback runs after the main
    // looper is idled.
    assertTrue(client.connectService());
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
  public void connectAndDisconnectReachTheListeners() {
    List<String> events = new ArrayList<>();
    client.addCallback(new ConnectionListener() {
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

    client.disconnectService();
    shadowOf(Looper.getMainLooper()).idle();
    assertFalse(client.isBound());
    assertEquals(List.of("connected", "disconnected"), events);
  }

  @Test
  public void requestGoesEncryptedAndTheReplyComesBackDecoded() throws Exception {
    connect();
    Parcel items = Parcel.obtain();
    // The parcel must match ComboGroup's read order: a typed array of two ComboItems followed by
    // the string "cards".
    items.writeTypedArray(new ComboItem[] {new ComboItem(), new ComboItem()}, 0);
    items.writeString("cards");
    items.setDataPosition(0);
    service.result = new ComboGroup(items);
    items.recycle();
    ChannelRequest request = new ChannelRequest();
    request.setParams("{\"aid\":\"A000000333\"}");
    Bundle extras = new Bundle();
    extras.putString("pan", "6212260000000000");
    request.setExtras(extras);
    Answers answers = new Answers();

    assertEquals(0, client.requestService6(request, answers));

    ChannelRequest sent = (ChannelRequest) service.lastRequest;
    // The params the service received do not show the aid in plain text. lastParams is the JSON
    // the service recorded, with packageName and jarVersionCode 19 added by the client.
    assertFalse(sent.getParams().contains("A000000333"));
    JSONObject params = new JSONObject(service.lastParams);
    assertEquals("A000000333", params.getString("aid"));
    assertEquals(app.getPackageName(), params.getString("packageName"));
    assertEquals(19, params.getInt("jarVersionCode"));
    // The extras travel as a marshalled Bundle that is Base64-encoded, encrypted and stored under
    // "encryptData". The test undoes each step in reverse: decrypt, Base64-decode, unmarshall,
    // rewind, then readBundle.
    byte[] sentExtras = Base64.decode(service.decrypt(sent.getExtras().getString("encryptData")), 0);
    Parcel parcel = Parcel.obtain();
    parcel.unmarshall(sentExtras, 0, sentExtras.length);
    parcel.setDataPosition(0);
    assertEquals("6212260000000000", parcel.readBundle().getString("pan"));
    parcel.recycle();

    // No looper is idled here, so the reply was delivered to Answers before requestService6
    // returned.
    assertEquals(1, answers.results.size());
    Bundle reply = answers.results.get(0);
    assertEquals("10000", reply.getString("errorCode"));
    ComboGroup result = reply.getParcelable("result");
    assertArrayEquals(marshall(service.result), marshall(result));

    service.errorCode = "10011";
    service.errorDesc = "card locked";
    // The error reply is also accepted with 0 and delivered synchronously to onError as
    // "code:desc".
    assertEquals(0, client.requestService6(request, answers));
    assertEquals(List.of("10011:card locked"), answers.errors);
  }

  @Test
  public void requestsAreRefusedWithoutServiceCallbackOrRecentVersion() throws Exception {
    Answers answers = new Answers();
    // The codes are as in the other client: -1 before connecting, -3 for a null callback, and -8
    // for version 01.00.07. lastRequest stays null because none of these calls reached the
    // service.
    assertEquals(-1, client.requestService6(new ChannelRequest(), answers));
    connect();
    assertEquals(-3, client.requestService6(new ChannelRequest(), null));
    PackageInfo old = new PackageInfo();
    old.packageName = SERVICE_PACKAGE;
    old.versionName = "01.00.07";
    shadowOf(app.getPackageManager()).installPackage(old);
    assertEquals(-8, client.requestService6(new ChannelRequest(), answers));
    assertNull(service.lastRequest);
  }

  @Test
  public void missingKeyIsExchangedAndTheCallRepeated() throws Exception {
    connect();
    Answers answers = new Answers();
    // The first call sets up a key; the exchange count is saved so that only the extra exchange is
    // measured.
    assertEquals(0, client.requestService7(new LockCardRequest(), answers));
    int exchanges = service.keyExchanges;

    // After forgetKey the next call fails for lack of a key, so the client exchanges once more and
    // sends again. lastParams shows that the repeated call carried the caller's params.
    service.forgetKey();
    LockCardRequest request = new LockCardRequest();
    request.setParams("{\"aid\":\"A000000333\"}");
    assertEquals(0, client.requestService7(request, answers));

    assertEquals(exchanges + 1, service.keyExchanges);
    assertEquals("A000000333", new JSONObject(service.lastParams).getString("aid"));
    // Each of the two calls produced exactly one reply, so the attempt that failed on the missing
    // key was not reported to the callback.
    assertEquals(2, answers.results.size());
  }
}
