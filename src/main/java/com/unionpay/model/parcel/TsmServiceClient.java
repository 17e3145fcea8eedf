/*
 * Binds to a remote service in a fixed package and forwards app requests to it through
 * ITsmService, returning the service's int status or a local error code. Most requestServiceN
 * methods follow one pipeline: they check arguments, the installed service version and the
 * connection, then build a fresh request whose JSON params gain jarVersionCode and packageName and
 * are passed through the native encryptString wrapper. Callback-taking requests store the caller's
 * IResultCallback in a per-type map under the current requestIds counter, and hand a
 * ResultCallbackStub with that same id to the remote call. When verifyPackage fails, or the
 * service returns -2, the original request goes to RemoteCallExecutor instead. Callers get the
 * singleton from getInstance, call connectService, and receive -1 from requests until
 * remoteService is assigned; connection listeners in the static callbacks list are notified
 * through notifyConnected and notifyDisconnected.
 */
package com.unionpay.model.parcel;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Base64;

import com.unionpay.model.parcel.text.ActionRequest;
import com.unionpay.model.parcel.text.AppRequest;
import com.unionpay.model.parcel.text.BalanceRequest;
import com.unionpay.model.parcel.text.BaseRequest;
import com.unionpay.model.parcel.text.BundleRequest;
import com.unionpay.model.parcel.text.CancelRequest2;
import com.unionpay.model.parcel.text.CancelRequest;
import com.unionpay.model.parcel.text.CardInfoRequest;
import com.unionpay.model.parcel.text.ChannelRequest;
import com.unionpay.model.parcel.text.CommandRequest;
import com.unionpay.model.parcel.text.CommandRequest2;
import com.unionpay.model.parcel.text.DataRequest;
import com.unionpay.model.parcel.text.DataRequest2;
import com.unionpay.model.parcel.text.InfoRequest;
import com.unionpay.model.parcel.text.ListRequest;
import com.unionpay.model.parcel.text.LockCardRequest;
import com.unionpay.model.parcel.text.NamedText;
import com.unionpay.model.parcel.text.OperationRequest;
import com.unionpay.model.parcel.text.QueryRequest;
import com.unionpay.tsmservice.mi.utils.IUPJniInterface;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Singleton client for the service in package "com.unionpay.tsmservice.mi". Each requestServiceN
 * uses N as its type, both as the index into requestIds and as the key for getCallbackMap.
 * Public request methods return -1 when no service is connected, -3 for a rejected argument, and
 * -8 when the installed service is older than the method needs.
 */
public class TsmServiceClient{
    
    /**
     * Holds the application context set by getInstance; it supplies the package name sent with
     * every request, the PackageManager used for version checks, and the bind and unbind calls.
     */
    Context context = null;
    private ServiceConnection serviceConnection = null;
    /**
     * Stays null until a connection assigns it; each request method returns -1 while it is null
     * rather than queuing the request.
     */
    ITsmService remoteService = null;
    /**
     * connectService binds only while this is false, and disconnectService clears it after
     * unbinding; nothing in this class sets it to true.
     */
    boolean bound = false;
    /**
     * Static so listeners outlive any one call; it is created lazily in getInstance, so
     * addCallback and removeCallback rely on getInstance having run first.
     */
    static CopyOnWriteArrayList callbacks;
    /**
     * Each pendingCallbacksN map pairs with request type N through getCallbackMap and holds
     * IResultCallback values keyed by String.valueOf of requestIds[N]. Types 3, 4, 5 and 13 take
     * no result callback, so they have no map.
     */
    HashMap pendingCallbacks0;
    HashMap pendingCallbacks1;
    HashMap pendingCallbacks2;
    /**
     * Keyed by this app's package name with ContextHolder values; getStartCallbackMap returns it
     * only for type 1000, the type requestService1000 uses.
     */
    HashMap packageCallbacks;
    HashMap pendingCallbacks6;
    HashMap pendingCallbacks7;
    HashMap pendingCallbacks8;
    HashMap pendingCallbacks9;
    HashMap pendingCallbacks10;
    HashMap pendingCallbacks11;
    HashMap pendingCallbacks12;
    HashMap pendingCallbacks14;
    HashMap pendingCallbacks15;
    HashMap pendingCallbacks16;
    HashMap pendingCallbacks17;
    HashMap pendingCallbacks18;
    // Per request type counters, used as keys of the pending callback maps
    int[] requestIds;
    /**
     * Built on the main looper, so messages handled by ServiceMessageCallback run on the main
     * thread whatever thread posts them.
     */
    final Handler handler;
    /**
     * Created once by getInstance and read by the static sendRequest helpers, which pass it to
     * RemoteCallExecutor.
     */
    private static TsmServiceClient instance = null;
    private final Handler.Callback handlerCallback;

    static {
        // A failed load is only printed here; every native wrapper below also catches
        // UnsatisfiedLinkError, so the missing library surfaces when initNative returns false and
        // the constructor throws.
        try {
            System.loadLibrary("uptsmaddon");
        } catch (UnsatisfiedLinkError e) {
            e.printStackTrace();
        } 
    }

    private TsmServiceClient(Context context) {
        // The callback must exist before the Handler, which takes it as its message handler.
        handlerCallback = new ServiceMessageCallback(this);
        handler = new Handler(Looper.getMainLooper(), handlerCallback);
        remoteService = null;
        bound = false;
        pendingCallbacks0 = new HashMap();
        pendingCallbacks1 = new HashMap();
        pendingCallbacks2 = new HashMap();
        packageCallbacks = new HashMap();
        pendingCallbacks6 = new HashMap();
        pendingCallbacks7 = new HashMap();
        pendingCallbacks8 = new HashMap();
        pendingCallbacks9 = new HashMap();
        pendingCallbacks10 = new HashMap();
        pendingCallbacks11 = new HashMap();
        pendingCallbacks12 = new HashMap();
        pendingCallbacks14 = new HashMap();
        pendingCallbacks15 = new HashMap();
        pendingCallbacks16 = new HashMap();
        pendingCallbacks17 = new HashMap();
        pendingCallbacks18 = new HashMap();

        this.context = context;
        // Nineteen slots cover types 0 through 18, so a type number can index the array directly;
        // slots 3, 4, 5 and 13 stay at zero because those requests register no callback.
        requestIds = new int[19];
        // If native setup fails the constructor throws, getInstance propagates the exception and
        // instance stays null, so the next getInstance call tries again.
        if (!initNative(context)) {
            throw new RuntimeException();
        }
    }

    /**
     * Iterating a CopyOnWriteArrayList walks a snapshot, so a listener may add or remove listeners
     * inside onDisconnected without a ConcurrentModificationException.
     */
    static void notifyDisconnected() {
        CopyOnWriteArrayList list = callbacks;
        if (list != null && list.size() > 0) {
            for (ConnectionListener listener : (CopyOnWriteArrayList<ConnectionListener>) callbacks) {
                if (listener != null) {
                    listener.onDisconnected();
                }
            }
        }
    }

    /**
     * Fallback path used when verifyPackage fails or the service answers -2; the call goes through
     * the singleton instance, not a passed client.
     */
    private static int sendRequest(int type, BaseRequest request, IResultCallback callback) throws RemoteException {
        RemoteCallExecutor executor = new RemoteCallExecutor(instance, type, request, callback);
        return executor.execute();
    }

    /**
     * Fallback for requests that carry an action code and optional listener and activity context
     * instead of a result callback (types 4, 5, 13 and 1000).
     */
    private static int sendRequestWithContext(int type, CommandRequest request, int action, ITsmListener listener, Context context) throws RemoteException {
        RemoteCallExecutor executor = new RemoteCallExecutor(instance, type, request, action, listener, context);
        return executor.execute();
    }

    /**
     * The type is fixed at 16 because only requestService16 passes an extra IRemoteService
     * through.
     */
    private static int sendRequestWithListener(BaseRequest request, IResultCallback callback, IRemoteService listener) throws RemoteException {
        RemoteCallExecutor executor = new RemoteCallExecutor(instance, 16, request, callback, listener);
        return executor.execute();
    }
    
    /**
     * Marshals the bundle into a Parcel, Base64-encodes the bytes and passes the text through
     * encryptString; an empty or null marshal result yields "" and skips both steps.
     */
    private static String encodeBundle(Bundle bundle) {
        Parcel parcel = Parcel.obtain();
        parcel.writeBundle(bundle);
        byte[] data = parcel.marshall();
        String encoded = "";
        if (data != null && data.length != 0) {
            encoded = Base64.encodeToString(data, Base64.DEFAULT);
            encoded = encryptString(encoded);
        }
        // The Parcel came from the shared pool via obtain, so it is returned here once its bytes
        // have been copied out.
        parcel.recycle();
        return encoded;
    }

    // Maps a request type to the map holding its pending result callbacks
    static HashMap getCallbackMap(TsmServiceClient client, int type) {
        switch (type) {
            case 0:
                return client.pendingCallbacks0;
            case 1:
                return client.pendingCallbacks1;
            case 2:
                return client.pendingCallbacks2;
            case 6:
                return client.pendingCallbacks6;
            case 7:
                return client.pendingCallbacks7;
            case 8:
                return client.pendingCallbacks8;
            case 9:
                return client.pendingCallbacks9;
            case 10:
                return client.pendingCallbacks10;
            case 11:
                return client.pendingCallbacks11;
            case 12:
                return client.pendingCallbacks12;
            case 14:
                return client.pendingCallbacks14;
            case 15:
                return client.pendingCallbacks15;
            case 16:
                return client.pendingCallbacks16;
            case 17:
                return client.pendingCallbacks17;
            case 18:
                return client.pendingCallbacks18;
            default:
                return null;
        }
    }

    /**
     * A null starter is ignored, and a RemoteException from the remote startActivity is printed
     * rather than thrown to the caller.
     */
    static void dispatchStartActivity(IStartCallback starter, String packageName, String className, int requestCode, Bundle options) {
        if (starter != null) {
            try {
                starter.startActivity(packageName, className, requestCode, options);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    // Error code "10000" means success, anything else is reported as an error
    static void dispatchResult(IResultCallback callback, Bundle bundle) {
        if (callback != null) {
            try {
                // A null bundle throws NullPointerException here, which the catch below prints, so
                // the callback then gets neither onResult nor onError.
                String errorCode = bundle.getString("errorCode");
                if ("10000".equals(errorCode)) {
                    callback.onResult(bundle);
                    return;
                }
                callback.onError(errorCode, bundle.getString("errorDesc"));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns false when the native library is missing, which makes the constructor throw.
     */
    private static boolean initNative(Context context) {
        try {
            return IUPJniInterface.iJE(context);
        } catch (UnsatisfiedLinkError e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Same snapshot iteration as notifyDisconnected; null entries are skipped, although
     * addCallback never adds one.
     */
    static void notifyConnected() {
        CopyOnWriteArrayList list = callbacks;
        if (list != null && list.size() > 0) {
            for (ConnectionListener listener : (CopyOnWriteArrayList<ConnectionListener>) callbacks) {
                if (listener != null) {
                    listener.onConnected();
                }
            }
        }
    }

    /**
     * Only type 1000 has start-activity state; any other type gets null.
     */
    static HashMap getStartCallbackMap(TsmServiceClient client, int type) {
        if (type != 1000) {
            return null;
        }
        return client.packageCallbacks;
    }

    /**
     * A false result, including a missing native library, sends the request to RemoteCallExecutor
     * instead of calling remoteService directly.
     */
    private static boolean verifyPackage(String sourcePackage) {
        try {
            return IUPJniInterface.cSKV(sourcePackage);
        } catch (UnsatisfiedLinkError e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Decides between the newer and older remote calls; services before "01.00.02" get raw params
     * without jarVersionCode and packageName, or a different remote method.
     */
    private boolean isNewProtocolSupported() {
        String version = getPackageVersion("com.unionpay.tsmservice.mi");
        // String.compareTo compares character by character, so "01.00.10" ranks at or above
        // "01.00.08" because '1' exceeds '0' at the sixth position; this holds only while versions
        // keep this zero-padded shape.
        return version != null && version.compareTo("01.00.02") >= 0;
    }

    /**
     * Returns the same package name requestService1000 uses as its packageCallbacks key, so
     * readers of that map can look up the stored ContextHolder.
     */
    static String getCurrentRequestKey(TsmServiceClient client) {
        return client.context.getPackageName();
    }

    /**
     * Falls back to "" when the native library is missing, so a request would then carry empty
     * params.
     */
    private static String encryptString(String text) {
        try {
            return IUPJniInterface.eMG(text);
        } catch (UnsatisfiedLinkError e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Used by most callback requests as a minimum-version gate; a missing package or missing
     * versionName yields null and therefore false, which those methods turn into -8.
     */
    private boolean isVersionAtLeast(String minVersion) {
        String version = getPackageVersion("com.unionpay.tsmservice.mi");
        return version != null && version.compareTo(minVersion) >= 0;
    }

    /**
     * Returns "" instead of throwing when the native library cannot be linked.
     */
    static String decryptString(String ciphertext) {
        try {
            return IUPJniInterface.dMG(ciphertext);
        } catch (UnsatisfiedLinkError e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Returns null when the package is not installed, after printing the NameNotFoundException, or
     * when its versionName is null.
     */
    private String getPackageVersion(String packageName) {
        PackageManager pm = context.getPackageManager();
        PackageInfo info = null;
        try {
            info = pm.getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return info != null ? info.versionName : null;
    }

    /**
     * Null or empty input starts a fresh object, so null becomes {"jarVersionCode":19}; {"a":1}
     * becomes {"a":1,"jarVersionCode":19}.
     */
    private static String addJarVersion(String json) {
        try {
            JSONObject jsonObj;
            if (TextUtils.isEmpty(json))
                jsonObj = new JSONObject();
            else
                jsonObj = new JSONObject(json);
            jsonObj.put("jarVersionCode", 19);
            return jsonObj.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Text that is not a JSON object throws JSONException and comes back unchanged, without
        // the added field.
        return json;
    }

    /**
     * Synchronized on the class so two threads cannot both construct the singleton; a null context
     * returns null without creating anything.
     */
    public static synchronized TsmServiceClient getInstance(Context context) {
        if (context == null)
            return null;
        if (instance == null) {
            // Storing the application context keeps the singleton from holding on to a
            // shorter-lived Context such as an Activity; later calls ignore their context
            // argument.
            instance = new TsmServiceClient(context.getApplicationContext());
        }
        if (callbacks == null)
            callbacks = new CopyOnWriteArrayList();
        return instance;
    }

    /**
     * Same handling as addJarVersion, adding this app's package name; the callers apply
     * addJarVersion first, so both keys end up in one object.
     */
    private String addPackageName(String json) {
        try {
            JSONObject jsonObj;
            if (TextUtils.isEmpty(json))
                jsonObj = new JSONObject();
            else
                jsonObj = new JSONObject(json);
            jsonObj.put("packageName", context.getPackageName());
            return jsonObj.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    /**
     * Callback required, request optional; services older than "01.00.08" get -8 before the
     * connection is checked.
     */
    public synchronized int requestService6(ChannelRequest request, IResultCallback callback) throws RemoteException {
        if (callback == null) {
            return -3;
        }
        if (!isVersionAtLeast("01.00.08")) {
            return -8;
        }
        if (remoteService != null) {
            if (verifyPackage(context.getPackageName())) {
                // A fresh request is filled so the caller's object stays unmodified, and the
                // fallback below still receives the original.
                ChannelRequest channelRequest = new ChannelRequest();
                String jsonString = "";
                if (request != null) {
                    jsonString = request.getParams();
                    Bundle data = request.getExtras();
                    if (data != null) {
                        Bundle bundle = new Bundle();
                        // The caller's extras reach the service only as one marshalled and encoded
                        // string under "encryptData".
                        bundle.putString("encryptData", encodeBundle(data));
                        channelRequest.setExtras(bundle);
                    }
                }
                // With a null request jsonString is "", so the params become just jarVersionCode
                // and packageName.
                jsonString = addJarVersion(jsonString);
                jsonString = addPackageName(jsonString);
                String encrypted = encryptString(jsonString);
                channelRequest.setParams(encrypted);
                // The callback is stored before the call so an entry already exists for the id the
                // stub reports back with.
                pendingCallbacks6.put(String.valueOf(requestIds[6]), callback);
                int result = 0;
                try {
                    // Post-increment passes the same id used as the map key and then advances the
                    // counter; with requestIds[6] at 5, key "5" is stored, the stub gets 5 and the
                    // counter becomes 6.
                    result = remoteService.openChannel(channelRequest, new ResultCallbackStub(this, 6, requestIds[6]++, (byte) 0));
                } catch (Exception e) {
                    e.printStackTrace();
                    // Any exception from the remote call is replaced by a new RemoteException; the
                    // original is only printed.
                    throw new RemoteException();
                }
                if (result != 0) {
                    // Pre-decrement undoes the advance and removes the same key; continuing the
                    // example, the counter drops back to 5 and "5" is removed, so the id can be
                    // reused.
                    pendingCallbacks6.remove(String.valueOf(--requestIds[6]));
                }
                if (-2 == result) {
                    // -2 from the service retries through RemoteCallExecutor with the caller's
                    // original request and callback.
                    return sendRequest(6, request, callback);
                }
                return result;
            }
            // Package verification failed, so the request skips the direct remote call and uses
            // the executor path.
            return sendRequest(6, request, callback);
        }
        // No service is connected.
        return -1;
    }

    /**
     * Both request and callback are required here, and the service must be at least "01.00.11".
     */
    public synchronized int requestService16(DataRequest request, IResultCallback callback, IRemoteService remoteCallback) throws RemoteException {
        if (request == null || callback == null) {
            return -3;
        }
        if (!isVersionAtLeast("01.00.11")) {
            return -8;
        }
        if (remoteService != null) {
            if (verifyPackage(context.getPackageName())) {
                DataRequest dataRequest = new DataRequest();
                Bundle data = request.getExtras();
                if (data != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("encryptData", encodeBundle(data));
                    dataRequest.setExtras(bundle);
                }
                String jsonString = request.getParams();
                jsonString = addJarVersion(jsonString);
                jsonString = addPackageName(jsonString);
                String encrypted = encryptString(jsonString);
                dataRequest.setParams(encrypted);
                pendingCallbacks16.put(String.valueOf(requestIds[16]), callback);
                int result = 0;
                try {
                    // The caller's IRemoteService goes straight to transferData next to the result
                    // stub.
                    result = remoteService.transferData(dataRequest, new ResultCallbackStub(this, 16, requestIds[16]++, (byte) 0), remoteCallback);
                } catch (Exception e) {
                    e.printStackTrace();
                    throw new RemoteException();
                }
                if (result != 0) {
                    pendingCallbacks16.remove(String.valueOf(--requestIds[16]));
                }
                if (-2 == result) {
                    // Fallback keeps the remote callback by using the listener variant, whose type
                    // is fixed at 16.
                    return sendRequestWithListener(request, callback, remoteCallback);
                }
                return result;
            }
            return sendRequestWithListener(request, callback, remoteCallback);
        }
        return -1;
    }

    /**
     * CopyOnWriteArrayList accepts duplicates, so adding one listener twice makes it get each
     * notification twice.
     */
    public synchronized void addCallback(ConnectionListener listener) {
        if (listener != null) {
            callbacks.add(listener);
        }
    }

    /**
     * Returns the result of bindService, or true without binding again when bound is already set;
     * it is not synchronized.
     */
    public boolean connectService() {
        if (serviceConnection == null) {
            // One connection object is kept and reused, so disconnectService unbinds the same
            // instance that was bound.
            serviceConnection = new RemoteServiceConnection(this);
        }
        if (!bound) {
            // The explicit setPackage limits the bind to the service package checked by the
            // version helpers.
            Intent intent = new Intent("com.unionpay.tsmservice.mi.UPTsmService");
            intent.setPackage("com.unionpay.tsmservice.mi");
            return context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
        }
        return true;
    }

    /**
     * Same pipeline as requestService6, minus extras; it calls lockCard and needs service
     * "01.00.08" or later.
     */
    public synchronized int requestService7(LockCardRequest lockCardRequest, IResultCallback callback) throws RemoteException {
        if (callback == null) {
            return -3;
        }
        if (!isVersionAtLeast("01.00.08")) {
            return -8;
        }
        if (remoteService != null) {
            if (verifyPackage(context.getPackageName())) {
                // Built fresh so only the transformed params reach the service; the fallback gets
                // the caller's lockCardRequest.
                LockCardRequest request = new LockCardRequest();
                String jsonString = "";
                if (lockCardRequest != null) {
                    jsonString = lockCardRequest.getParams();
                }
                jsonString = addJarVersion(jsonString);
                jsonString = addPackageName(jsonString);
                String encrypted = encryptString(jsonString);
                request.setParams(encrypted);
                pendingCallbacks7.put(String.valueOf(requestIds[7]), callback);
                int result = 0;
                try {
                    result = remoteService.lockCard(request, new ResultCallbackStub(this, 7, requestIds[7]++, (byte) 0));
                } catch (Exception e) {
                    e.printStackTrace();
                    throw new RemoteException();
                }
                if (result != 0) {
                    pendingCallbacks7.remove(String.valueOf(--requestIds[7]));
                }
                if (-2 == result) {
                    return sendRequest(7, lockCardRequest, callback);
                }
                return result;
            }
            return sendRequest(7, lockCardRequest, callback);
        }
        return -1;
    }

    /**
     * Takes no input and registers no callback; params carry only jarVersionCode and packageName,
     * and resetDevice's int is returned directly.
     */
    public synchronized int requestService13() throws RemoteException {
        if (!isVersionAtLeast("01.00.08")) {
            return -8;
        }
        if (remoteService != null) {
            if (verifyPackage(context.getPackageName())) {
                InfoRequest request = new InfoRequest();
                String jsonString = "";
                jsonString = addJarVersion(jsonString);
                jsonString = addPackageName(jsonString);
                String encrypted = encryptString(jsonString);
                request.setParams(encrypted);
                int result = 0;
                try {
                    result = remoteService.resetDevice(request);
                } catch (Exception e) {
                    e.printStackTrace();
                    throw new RemoteException();
                }
                if (-2 == result) {
                    // Nulls and zero mean the executor sends type 13 with no request, action,
                    // listener or context.
                    return sendRequestWithContext(13, null, 0, null, null);
                }
                return result;
            }
            return sendRequestWithContext(13, null, 0, null, null);
        }
        return -1;
    }

    /**
     * Accepts only options 2000 through 2002 inclusive, with no minimum-version check, so any
     * connected service is tried.
     */
    public synchronized int requestService4(int option) throws RemoteException {
        if (option < 2000 || option > 2002)
            return -3;
        if (remoteService != null) {
            if (verifyPackage(context.getPackageName())) {
                int result;
                // Newer services get setOption with the transformed params; services older than
                // "01.00.02" get queryStatus with the option alone.
                if (isNewProtocolSupported()) {
                    OperationRequest operation = new OperationRequest();
                    String jsonString = "";
                    jsonString = addJarVersion(jsonString);
                    jsonString = addPackageName(jsonString);
                    String encrypted = encryptString(jsonString);
                    operation.setParams(encrypted);
                    try {
                        result = remoteService.setOption(operation, option);
                    } catch (Exception e) {
                        e.printStackTrace();
                        throw new RemoteException();
                    }
                } else {
                    try {
                        result = remoteService.queryStatus(option);
                    } catch (Exception e) {
                        e.printStackTrace();
                        throw new RemoteException();
                    }
                }
                if (-2 == result) {
                    // The option is passed as the action argument so the executor can repeat the
                    // same call.
                    return sendRequestWithContext(4, null, option, null, null);
                }
                return result;
            }
            return sendRequestWithContext(4, null, option, null, null);
        }
        return -1;
    }

    /**
     * Needs both list request and callback, with no minimum version; older services get the params
     * without the two added fields.
     */
    public synchronized int requestService1(ListRequest listRequest, IResultCallback callback) throws RemoteException {
        if (listRequest == null || callback == null) {
            return -3;
        }

        if (remoteService != null) {
            if (verifyPackage(context.getPackageName())) {
                ListRequest request1 = new ListRequest();
                String jsonString = listRequest.getParams();
                if (isNewProtocolSupported()) {
                    jsonString = addJarVersion(jsonString);
                    jsonString = addPackageName(jsonString);
                }
                // Empty params are left unset rather than transformed, which can only happen for
                // services older than "01.00.02" since the newer path always yields a JSON object.
                if (!TextUtils.isEmpty(jsonString)) {
                    String encrypted = encryptString(jsonString);
                    request1.setParams(encrypted);
                }
                // A null item list sends no items, while an empty list is rejected below.
                ArrayList items = (ArrayList) listRequest.getItems();
                if (items != null) {
                    int length  = items.size();
                    if (length == 0) {
                        // This return comes before any callback is stored, so nothing needs
                        // rolling back.
                        return -3;
                    }
                    ArrayList encryptedItems = new ArrayList();
                    for (int i = 0; i < length; i++) {
                        String item = (String) items.get(i);
                        // Empty and null entries are dropped rather than sent as "", so ["a", "",
                        // null] sends one item and later entries shift down.
                        if (!TextUtils.isEmpty(item)) {
                            item = encryptString(item);
                            encryptedItems.add(item);
                        }
                    }
                    request1.setItems(encryptedItems);
                }
                pendingCallbacks1.put(String.valueOf(requestIds[1]), callback);
                int result = 0;
                try {
                    result = remoteService.sendInfo(request1, new ResultCallbackStub(this, 1, requestIds[1]++, (byte) 0));
                } catch (Exception e) {
                    e.printStackTrace();
                    throw new RemoteException();
                }
                if (result != 0) {
                    pendingCallbacks1.remove(String.valueOf(--requestIds[1]));
                }
                if (-2 == result) {
                    return sendRequest(1, listRequest, callback);
                }
                return result;
            }
            return sendRequest(1, listRequest, callback);
        }
        return -1;
    }

    /**
     * Not synchronized; copying remoteService into a local keeps the null check and the call on
     * the same reference even if the field changes meanwhile.
     */
    public int invokeServiceMethod(String methodName, String[] args) throws RemoteException {
        if (TextUtils.isEmpty(methodName)) {
            return -3;
        }
        if (args == null || args.length == 0) {
            // Both a null and an empty argument array are rejected with -3 before the connection
            // is checked.
            return -3;
        }
        ITsmService service = remoteService;
        if (service != null) {
            try {
                return service.fetchStrings(methodName, args);
            } catch (Exception e) {
                e.printStackTrace();
                throw new RemoteException();
            }
        }
        return -1;
    }

    /**
     * Same pipeline as requestService9, also built from a DataRequest2, but it calls readRecord,
     * needs "01.00.09" and uses type 14.
     */
    public synchronized int requestService14(DataRequest2 data, IResultCallback callback) throws RemoteException {
        if (callback == null) {
            return -3;
        }
        if (!isVersionAtLeast("01.00.09")) {
            return -8;
        }
        if (remoteService != null) {
            if (verifyPackage(context.getPackageName())) {
                DataRequest2 request = new DataRequest2();
                String jsonString = "";
                if (data != null) {
                    jsonString = data.getParams();
                }
                jsonString = addJarVersion(jsonString);
                jsonString = addPackageName(jsonString);
                String encrypted = encryptString(jsonString);
                request.setParams(encrypted);
                pendingCallbacks14.put(String.valueOf(requestIds[14]), callback);
                int result = 0;
                try {
                    result = remoteService.readRecord(request, new ResultCallbackStub(this, 14, requestIds[14]++, (byte) 0));
                } catch (Exception e) {
                    e.printStackTrace();
                    throw new RemoteException();
                }
                if (result != 0) {
                    pendingCallbacks14.remove(String.valueOf(--requestIds[14]));
                }
                if (-2 == result) {
                    return sendRequest(14, data, callback);
                }
                return result;
            }
            return sendRequest(14, data, callback);
        }
        return -1;
    }

    /**
     * Callback and request are required; the type must be 2000 or 2001, and type 2000 also needs a
     * non-empty app id.
     */
    public synchronized int requestService2(AppRequest appRequest, IResultCallback callback) throws RemoteException {
        if (callback == null) {
            return -3;
        }
        if (appRequest == null) {
            return -3;
        }
        int type = appRequest.getType();
        String id = appRequest.getAppId();
        if (type < 2000 || type > 2001)
            return -3;
        if (type == 2000 && TextUtils.isEmpty(id)) {
            return -3;
        }

        if (remoteService != null) {
            if (verifyPackage(context.getPackageName())) {
                AppRequest request = new AppRequest();
                // The app id is transformed and sent only for type 2000; type 2001 sends the type
                // without an id.
                if (type == 2000) {
                    String encryptedId = encryptString(id);
                    request.setAppId(encryptedId);
                }
                request.setType(type);
                String jsonString = appRequest.getParams();

                // Older services get the caller's params as given, while newer ones get
                // jarVersionCode and packageName added first.
                if (isNewProtocolSupported()) {
                    jsonString = addJarVersion(jsonString);
                    jsonString = addPackageName(jsonString);
                }

                if (!TextUtils.isEmpty(jsonString)) {
                    String encrypted = encryptString(jsonString);
                    request.setParams(encrypted);
                }

                pendingCallbacks2.put(String.valueOf(requestIds[2]), callback);

                int result = 0;
                try {
                    result = remoteService.sendRecord(request, new ResultCallbackStub(this, 2, requestIds[2]++, (byte) 0));
                } catch (Exception e) {
                    e.printStackTrace();
                    throw new RemoteException();
                }

                if (result != 0) {
                    pendingCallbacks2.remove(String.valueOf(--requestIds[2]));
                }
                if (-2 == result) {
                    return sendRequest(2, appRequest, callback);
                }
                return result;
            }
            return sendRequest(2, appRequest, callback);
        }
        return -1;
    }

    /**
     * Returns the application context stored by getInstance, not the context passed to it.
     */
    public Context getContext() {
        return context;
    }

    /**
     * Same pipeline as requestService6, with optional request and extras; it calls queryBalance
     * and needs "01.00.17".
     */
    public synchronized int requestService18(BalanceRequest request, IResultCallback callback) throws RemoteException {
        if (callback == null) {
            return -3;
        }
        if (!isVersionAtLeast("01.00.17")) {
            return -8;
        }
        if (remoteService != null) {
            if (verifyPackage(context.getPackageName())) {
                BalanceRequest balanceRequest = new BalanceRequest();
                String jsonString = "";
                if (request != null) {
                    jsonString = request.getParams();
                    Bundle data = request.getExtras();
                    if (data != null) {
                        Bundle bundle = new Bundle();
                        bundle.putString("encryptData", encodeBundle(data));
                        balanceRequest.setExtras(bundle);
                    }
                }
                jsonString = addJarVersion(jsonString);
                jsonString = addPackageName(jsonString);
                String encrypted = encryptString(jsonString);
                balanceRequest.setParams(encrypted);
                pendingCallbacks18.put(String.valueOf(requestIds[18]), callback);
                int result = 0;
                try {
                    result = remoteService.queryBalance(balanceRequest, new ResultCallbackStub(this, 18, requestIds[18]++, (byte) 0));
                } catch (Exception e) {
                    e.printStackTrace();
                    throw new RemoteException();
                }
                if (result != 0) {
                    pendingCallbacks18.remove(String.valueOf(--requestIds[18]));
                }
                if (-2 == result) {
                    return sendRequest(18, request, callback);
                }
                return result;
            }
            return sendRequest(18, request, callback);
        }
        return -1;
    }

    /**
     * Same pipeline as requestService7 with a CommandRequest2; it calls installApplet and needs
     * "01.00.10".
     */
    public synchronized int requestService15(CommandRequest2 command, IResultCallback callback) throws RemoteException {
        if (callback == null) {
            return -3;
        }
        if (!isVersionAtLeast("01.00.10")) {
            return -8;
        }
        if (remoteService != null) {
            if (verifyPackage(context.getPackageName())) {
                CommandRequest2 request = new CommandRequest2();
                String jsonString = "";
                if (command != null) {
                    jsonString = command.getParams();
                }
                jsonString = addJarVersion(jsonString);
                jsonString = addPackageName(jsonString);
                String encrypted = encryptString(jsonString);
                request.setParams(encrypted);
                pendingCallbacks15.put(String.valueOf(requestIds[15]), callback);
                int result = 0;
                try {
                    result = remoteService.installApplet(request, new ResultCallbackStub(this, 15, requestIds[15]++, (byte) 0));
                } catch (Exception e) {
                    e.printStackTrace();
                    throw new RemoteException();
                }
                if (result != 0) {
                    pendingCallbacks15.remove(String.valueOf(--requestIds[15]));
                }
                if (-2 == result) {
                    return sendRequest(15, command, callback);
                }
                return result;
            }
            return sendRequest(15, command, callback);
        }
        return -1;
    }

    /**
     * The id is passed through unchecked; only a null or empty type array is rejected. Like
     * invokeServiceMethod it is not synchronized.
     */
    public int invokeServiceMethodById(int id, String[] paramTypes) throws RemoteException {
        if (paramTypes == null || paramTypes.length == 0) {
            return -3;
        }
        ITsmService service = remoteService;
        if (service != null) {
            try {
                return service.fetchStringsById(id, paramTypes);
            } catch (Exception e) {
                e.printStackTrace();
                throw new RemoteException();
            }
        }
        return -1;
    }

    /**
     * Same pipeline as requestService18, with extras from the optional request; it calls
     * getCardInfo and needs "01.00.17".
     */
    public synchronized int requestService17(CardInfoRequest param, IResultCallback callback) throws RemoteException {
        if (callback == null) {
            return -3;
        }
        if (!isVersionAtLeast("01.00.17")) {
            return -8;
        }
        if (remoteService != null) {
            if (verifyPackage(context.getPackageName())) {
                CardInfoRequest cardInfoRequest = new CardInfoRequest();
                String jsonString = "";
                if (param != null) {
                    jsonString = param.getParams();
                    Bundle data = param.getExtras();
                    if (data != null) {
                        Bundle bundle = new Bundle();
                        bundle.putString("encryptData", encodeBundle(data));
                        cardInfoRequest.setExtras(bundle);
                    }
                }
                jsonString = addJarVersion(jsonString);
                jsonString = addPackageName(jsonString);
                String encrypted = encryptString(jsonString);
                cardInfoRequest.setParams(encrypted);
                pendingCallbacks17.put(String.valueOf(requestIds[17]), callback);
                int result = 0;
                try {
                    result = remoteService.getCardInfo(cardInfoRequest, new ResultCallbackStub(this, 17, requestIds[17]++, (byte) 0));
                } catch (Exception e) {
                    e.printStackTrace();
                    throw new RemoteException();
                }
                if (result != 0) {
                    pendingCallbacks17.remove(String.valueOf(--requestIds[17]));
                }
                if (-2 == result) {
                    return sendRequest(17, param, callback);
                }
                return result;
            }
            return sendRequest(17, param, callback);
        }
        return -1;
    }

    /**
     * Callback required, request optional; it calls requestWithCallback, needs "01.00.08" and uses
     * type 9.
     */
    public synchronized int requestService9(DataRequest2 data, IResultCallback callback) throws RemoteException {
        if (callback == null) {
            return -3;
        }
        if (!isVersionAtLeast("01.00.08")) {
            return -8;
        }
        if (remoteService != null) {
            if (verifyPackage(context.getPackageName())) {
                DataRequest2 request = new DataRequest2();
                String jsonString = "";
                if (data != null) {
                    jsonString = data.getParams();
                }
                jsonString = addJarVersion(jsonString);
                jsonString = addPackageName(jsonString);
                String encrypted = encryptString(jsonString);
                request.setParams(encrypted);
                pendingCallbacks9.put(String.valueOf(requestIds[9]), callback);
                int result = 0;
                try {
                    result = remoteService.requestWithCallback(request, new ResultCallbackStub(this, 9, requestIds[9]++, (byte) 0));
                } catch (Exception e) {
                    e.printStackTrace();
                    throw new RemoteException();
                }
                if (result != 0) {
                    pendingCallbacks9.remove(String.valueOf(--requestIds[9]));
                }
                if (-2 == result) {
                    return sendRequest(9, data, callback);
                }
                return result;
            }
            return sendRequest(9, data, callback);
        }
        return -1;
    }

    /**
     * Reflects only the field, which disconnectService clears; it does not query the system
     * binding.
     */
    public boolean isBound() {
        return bound;
    }

    /**
     * Takes no input, registers no callback and has no minimum-version gate.
     */
    public synchronized int requestService5() throws RemoteException {
        if (remoteService != null) {
            if (verifyPackage(context.getPackageName())) {
                int result;
                // Newer services get cancelOperation with params holding only the two added
                // fields; services older than "01.00.02" get getVersion instead.
                if (isNewProtocolSupported()) {
                    CancelRequest2 command = new CancelRequest2();
                    String jsonString = "";
                    jsonString = addJarVersion(jsonString);
                    jsonString = addPackageName(jsonString);
                    String encrypted = encryptString(jsonString);
                    command.setParams(encrypted);
                    try {
                        result = remoteService.cancelOperation(command);
                    } catch (Exception e) {
                        e.printStackTrace();
                        throw new RemoteException();
                    }
                } else {
                    try {
                        result = remoteService.getVersion();
                    } catch (Exception e) {
                        e.printStackTrace();
                        throw new RemoteException();
                    }
                }
                if (-2 == result) {
                    // A -2 from either branch takes the executor path as type 5.
                    return sendRequestWithContext(5, null, 0, null, null);
                }
                return result;
            }
            return sendRequestWithContext(5, null, 0, null, null);
        }
        return -1;
    }

    /**
     * Only the callback is required; a null NamedText sends no text, and older services may send
     * no params at all.
     */
    public synchronized int requestService0(NamedText namedText, IResultCallback callback) throws RemoteException {
        if (callback == null) {
            return -3;
        }
        if (remoteService != null) {
            if (verifyPackage(context.getPackageName())) {
                NamedText request = new NamedText();
                String jsonString = "";
                if (namedText != null) {
                    jsonString = namedText.getParams();
                    String method = namedText.getText();
                    // The text is transformed and set only when non-empty, so an empty text is
                    // left unset on the outgoing request.
                    if (!TextUtils.isEmpty(method)) {
                        method = encryptString(method);
                        request.setText(method);
                    }
                }
                if (isNewProtocolSupported()) {
                    jsonString = addJarVersion(jsonString);
                    jsonString = addPackageName(jsonString);
                }
                if (!TextUtils.isEmpty(jsonString)) {
                    String encrypted = encryptString(jsonString);
                    request.setParams(encrypted);
                }
                // Key and stub id follow the same post-increment and pre-decrement rollback as
                // requestService6, under type 0.
                pendingCallbacks0.put(String.valueOf(requestIds[0]), callback);
                int result = 0;
                try {
                    result = remoteService.activateApplet(request, new ResultCallbackStub(this, 0, requestIds[0]++, (byte) 0));
                } catch (Exception e) {
                    e.printStackTrace();
                    throw new RemoteException();
                }
                if (result != 0) {
                    pendingCallbacks0.remove(String.valueOf(--requestIds[0]));
                }
                if (-2 == result) {
                    return sendRequest(0, namedText, callback);
                }
                return result;
            }
            return sendRequest(0, namedText, callback);
        }
        return -1;
    }

    /**
     * Both arguments are required here, unlike requestService6, and the call goes to deleteApplet
     * with type 10.
     */
    public synchronized int requestService10(ActionRequest actionRequest, IResultCallback callback) throws RemoteException {
        if (actionRequest == null || callback == null) {
            return -3;
        }
        if (!isVersionAtLeast("01.00.08")) {
            return -8;
        }
        if (remoteService != null) {
            if (verifyPackage(context.getPackageName())) {
                ActionRequest request = new ActionRequest();
                Bundle data = actionRequest.getExtras();
                // Missing extras are allowed; the outgoing request then carries params only.
                if (data != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("encryptData", encodeBundle(data));
                    request.setExtras(bundle);
                }
                String jsonString = actionRequest.getParams();
                jsonString = addJarVersion(jsonString);
                jsonString = addPackageName(jsonString);
                String encrypted = encryptString(jsonString);
                request.setParams(encrypted);
                pendingCallbacks10.put(String.valueOf(requestIds[10]), callback);
                int result = 0;
                try {
                    result = remoteService.deleteApplet(request, new ResultCallbackStub(this, 10, requestIds[10]++, (byte) 0));
                } catch (Exception e) {
                    e.printStackTrace();
                    throw new RemoteException();
                }
                if (result != 0) {
                    pendingCallbacks10.remove(String.valueOf(--requestIds[10]));
                }
                if (-2 == result) {
                    return sendRequest(10, actionRequest, callback);
                }
                return result;
            }
            return sendRequest(10, actionRequest, callback);
        }
        return -1;
    }

    /**
     * Same pipeline as requestService6 with optional request and extras; it calls updateData under
     * type 11.
     */
    public synchronized int requestService11(QueryRequest queryRequest, IResultCallback callback) throws RemoteException {
        if (callback == null) {
            return -3;
        }
        if (!isVersionAtLeast("01.00.08")) {
            return -8;
        }
        if (remoteService != null) {
            if (verifyPackage(context.getPackageName())) {
                QueryRequest request = new QueryRequest();
                String jsonString = "";
                if (queryRequest != null) {
                    jsonString = queryRequest.getParams();
                    Bundle data = queryRequest.getExtras();
                    if (data != null) {
                        Bundle bundle = new Bundle();
                        bundle.putString("encryptData", encodeBundle(data));
                        request.setExtras(bundle);
                    }
                }
                jsonString = addJarVersion(jsonString);
                jsonString = addPackageName(jsonString);
                String encrypted = encryptString(jsonString);
                request.setParams(encrypted);
                pendingCallbacks11.put(String.valueOf(requestIds[11]), callback);
                int result = 0;
                try {
                    result = remoteService.updateData(request, new ResultCallbackStub(this, 11, requestIds[11]++, (byte) 0));
                } catch (Exception e) {
                    e.printStackTrace();
                    throw new RemoteException();
                }
                if (result != 0) {
                    pendingCallbacks11.remove(String.valueOf(--requestIds[11]));
                }
                if (-2 == result) {
                    return sendRequest(11, queryRequest, callback);
                }
                return result;
            }
            return sendRequest(11, queryRequest, callback);
        }
        return -1;
    }

    /**
     * The lowest minimum version among the gated calls, "01.00.07"; otherwise the same pipeline as
     * requestService7, calling unlockCard.
     */
    public synchronized int requestService8(CancelRequest cancelRequest, IResultCallback callback) throws RemoteException {
        if (callback == null) {
            return -3;
        }
        if (!isVersionAtLeast("01.00.07")) {
            return -8;
        }
        if (remoteService != null) {
            if (verifyPackage(context.getPackageName())) {
                CancelRequest request = new CancelRequest();
                String jsonString = "";
                if (cancelRequest != null) {
                    jsonString = cancelRequest.getParams();
                }
                jsonString = addJarVersion(jsonString);
                jsonString = addPackageName(jsonString);
                String encrypted = encryptString(jsonString);
                request.setParams(encrypted);
                pendingCallbacks8.put(String.valueOf(requestIds[8]), callback);
                int result = 0;
                try {
                    result = remoteService.unlockCard(request, new ResultCallbackStub(this, 8, requestIds[8]++, (byte) 0));
                } catch (Exception e) {
                    e.printStackTrace();
                    throw new RemoteException();
                }
                if (result != 0) {
                    pendingCallbacks8.remove(String.valueOf(--requestIds[8]));
                }
                if (-2 == result) {
                    return sendRequest(8, cancelRequest, callback);
                }
                return result;
            }
            return sendRequest(8, cancelRequest, callback);
        }
        return -1;
    }

    /**
     * CopyOnWriteArrayList.remove drops only the first matching entry, so a listener added twice
     * must be removed twice.
     */
    public synchronized void removeCallback(ConnectionListener listener) {
        if (listener != null) {
            callbacks.remove(listener);
        }
    }

    /**
     * Unlike most requests, no copy is made: setParams below overwrites the caller's own
     * CommandRequest, so a reused object would be transformed again on the next call.
     */
    public synchronized int requestService3(CommandRequest request) throws RemoteException {
        if (request == null) {
            return -3;
        }
        if (remoteService != null) {
            if (verifyPackage(context.getPackageName())) {
                String jsonString = request.getParams();

                if (isNewProtocolSupported()) {
                    jsonString = addJarVersion(jsonString);
                    jsonString = addPackageName(jsonString);
                }

                // Empty params are left as they are, which can only happen for services older than
                // "01.00.02".
                if (!TextUtils.isEmpty(jsonString)) {
                    String encrypted = encryptString(jsonString);
                    request.setParams(encrypted);
                }

                int result = 0;
                try {
                    result = remoteService.checkStatus(request);
                } catch (Exception e) {
                    e.printStackTrace();
                    throw new RemoteException();
                }

                if (-2 == result) {
                    // Type 3 has no callback map, so the executor receives a null callback; the
                    // request passed here already holds transformed params when the direct call
                    // returned -2.
                    return sendRequest(3, request, null);
                }

                return result;
            }
            return sendRequest(3, request, null);
        }
        return -1;
    }

    /**
     * Request must be non-null and the action 2000 through 2002 inclusive; there is no
     * minimum-version gate.
     */
    public synchronized int requestService1000(CommandRequest request, int action, ITsmListener listener, Context activityContext) throws RemoteException {
        if (request == null || action < 2000 || action > 2002) {
            return -3;
        }
        if (remoteService != null) {
            if (verifyPackage(context.getPackageName())) {
                // The holder is keyed by this app's package name, so a second call replaces the
                // first. getStartCallbackMap reads this map only for type 1000.
                packageCallbacks.put(context.getPackageName(), new ContextHolder(activityContext));
                String jsonString = request.getParams();

                if (isNewProtocolSupported()) {
                    jsonString = addJarVersion(jsonString);
                    jsonString = addPackageName(jsonString);
                }

                if (!TextUtils.isEmpty(jsonString)) {
                    String encrypted = encryptString(jsonString);
                    request.setParams(encrypted);
                }

                int result = 0;
                try {
                    // The ActivityStarterStub lets the service ask this client to start an
                    // activity, which is served through the ContextHolder stored above.
                    result = remoteService.executeWithStatus(request, action, listener, new ActivityStarterStub(this));
                } catch (Exception e) {
                    e.printStackTrace();
                    throw new RemoteException();
                }

                // Any non-zero result drops the holder, so only a call the service accepted keeps
                // the activity context reachable.
                if (result != 0) {
                    packageCallbacks.remove(context.getPackageName());
                }

                if (-2 == result) {
                    // The fallback gets the caller's request, whose params were already
                    // overwritten above, along with the same action, listener and activity
                    // context.
                    return sendRequestWithContext(1000, request, action, listener, activityContext);
                }

                return result;
            }
            return sendRequestWithContext(1000, request, action, listener, activityContext);
        }
        return -1;
    }

    public void disconnectService() {
        // Reads the field once; unbinding happens only when a connection exists and bound is set,
        // so calling this twice unbinds once.
        ServiceConnection connection = serviceConnection;
        if (connection != null && bound) {
            context.unbindService(connection);
            bound = false;
        }
    }

    /**
     * Request and callback are both required and the service must be "01.00.08" or later;
     * otherwise the same pipeline as requestService10, calling submitRequest under type 12.
     */
    public synchronized int requestService12(BundleRequest request, IResultCallback callback) throws RemoteException {
        if (request == null || callback == null) {
            return -3;
        }
        if (!isVersionAtLeast("01.00.08")) {
            return -8;
        }

        if (remoteService != null) {
            if (verifyPackage(context.getPackageName())) {
                BundleRequest bundleRequest = new BundleRequest();
                Bundle data = request.getExtras();
                if (data != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("encryptData", encodeBundle(data));
                    bundleRequest.setExtras(bundle);
                }

                String jsonString = request.getParams();
                jsonString = addJarVersion(jsonString);
                jsonString = addPackageName(jsonString);
                String encrypted = encryptString(jsonString);
                bundleRequest.setParams(encrypted);

                // Follows the same store-then-call order and rollback as requestService6, using
                // slot 12 of requestIds.
                pendingCallbacks12.put(String.valueOf(requestIds[12]), callback);

                int result = 0;
                try {
                    result = remoteService.submitRequest(bundleRequest, new ResultCallbackStub(this, 12, requestIds[12]++, (byte) 0));
                } catch (Exception e) {
                    e.printStackTrace();
                    throw new RemoteException();
                }

                if (result != 0) {
                    pendingCallbacks12.remove(String.valueOf(--requestIds[12]));
                }

                if (-2 == result) {
                    return sendRequest(12, request, callback);
                }

                return result;
            }
            return sendRequest(12, request, callback);
        }
        return -1;
    }
}
