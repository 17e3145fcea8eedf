/*
 * Keeps one shared client that sends requests from the host app to the remote service and encrypts
 * request fields through native routines before they leave the process. Most send methods follow
 * the same path: check the arguments, check the installed service package version, require a
 * connected tsmService, then either hand the caller's own request to a RemoteTask or build a new
 * request object with encrypted fields and call the matching executeOp method. A RemoteTask is
 * used when the native package check fails or when the service answers -2. Callbacks waiting for
 * asynchronous results sit in per-request-code maps, keyed by that code's counter value, and
 * getCallbackMap finds them again from the code and counter that a ResultCallback carries.
 * getInstance must run before anything else because it creates the shared instance and the
 * listener list, and the service binding must be made before requests reach the service.
 */
package com.unionpay.model;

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

import com.unionpay.model.parcel.ContextHolder;
import com.unionpay.model2.TextHolder;
import com.unionpay.model2.ReferenceHolder;
import com.unionpay.model2.ListData;
import com.unionpay.model2.TextPairData;
import com.unionpay.model2.RefLabelData;
import com.unionpay.model2.RefData;
import com.unionpay.model2.TextArrayData;
import com.unionpay.model2.RefTitleData;
import com.unionpay.model2.BundleData;
import com.unionpay.model2.ParcelData;
import com.unionpay.model2.StringArrayData;
import com.unionpay.model2.RefOnlyData;
import com.unionpay.model2.IntTextData;
import com.unionpay.model2.ConfigData;
import com.unionpay.model2.RefTextData;
import com.unionpay.model2.TextData;
import com.unionpay.model2.RefNameData;
import com.unionpay.model2.StatusData;
import com.unionpay.model2.OtherData;
import com.unionpay.model2.ActivateData;
import com.unionpay.model2.ExtraData;
import com.unionpay.model2.StatusQueryData;
import com.unionpay.model2.OpenData;
import com.unionpay.model2.BaseData;
import com.unionpay.model2.ActionData;
import com.unionpay.model2.RefreshData;
import com.unionpay.model2.ProtocolData;
import com.unionpay.model2.SyncData;
import com.unionpay.model2.SecureData;
import com.unionpay.model2.BundleHolder2;
import com.unionpay.model2.VersionQueryData;
import com.unionpay.model2.CardListData;
import com.unionpay.model2.StringPairHolder;
import com.unionpay.model2.StringHolder;
import com.unionpay.model2.NoticeData;
import com.unionpay.model2.VersionData;
import com.unionpay.model2.UnbindData;
import com.unionpay.model2.LabelHolder;
import com.unionpay.model2.ContentHolder;
import com.unionpay.model2.BundleBox;
import com.unionpay.model2.BundleHolder;
import com.unionpay.model2.StringBox;
import com.unionpay.model2.ParcelableHolder;
import com.unionpay.model2.ReferenceMapHolder;
import com.unionpay.model2.ReferenceWrapper;
import com.unionpay.model2.ReferenceTextHolder;
import com.unionpay.model2.ReferenceMapBox;
import com.unionpay.model2.TransferData;
import com.unionpay.tsmservice.utils.IUPJniInterface;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * There is one static instance, built from the application context. The request methods that read
 * or advance requestCounters or change the pending maps are synchronized on it, so a counter value
 * and its map entry are always read and changed together.
 */
public class TsmServiceClient {
	/**
	 * Set once to the application context that getInstance passes in. It is used for the package
	 * manager, the host package name and bindService/unbindService.
	 */
	Context context = null;
	/**
	 * Assigned only in getInstance. The static executeTask helpers pass it to every RemoteTask, so
	 * a fallback always runs against this shared client.
	 */
	private static TsmServiceClient instance;
	/**
	 * Created lazily in bindTsmService and then reused, so unbindService later receives the same
	 * connection object that bindService registered.
	 */
	private ServiceConnection serviceConnection = null;
	/**
	 * A null value means there is no service to call, and the request methods return -1 before
	 * building anything. This class never assigns it. Its package-private access lets package code
	 * set it.
	 */
	ITsmService tsmService = null;
	/**
	 * bindTsmService reads this flag to skip a second bind, and unbindTsmService clears it.
	 * Neither method sets it to true.
	 */
	boolean bound = false;
	/**
	 * Passed to the native encrypt and decrypt calls. checkServiceVersion resets it on each
	 * request from the installed service version, and it starts at 1.
	 */
	private int protocolVersion = 1;
	/**
	 * Despite its name, this flag only decides whether addJarVersionCode and addPackageName are
	 * applied to a payload before encryptString. checkServiceVersion sets it to true only for
	 * service versions 01.00.18 and above.
	 */
	private boolean useEncryption = false;
	/**
	 * Static, and created in getInstance. A CopyOnWriteArrayList lets notifyBound and
	 * notifyUnbound iterate over a snapshot while addListener or removeListener change the list.
	 */
	private static CopyOnWriteArrayList<ConnectionListener> listeners = null;

	static {
		// The native library is loaded once per class load. A load failure is only logged, so each
		// later native call throws UnsatisfiedLinkError, and the wrapper methods below turn that
		// into false or an empty string.
		try {
			System.loadLibrary("uptsmaddon");
		} catch (UnsatisfiedLinkError e) {
			e.printStackTrace();
		}
	}

	/**
	 * Each pending map holds ITsmCallback values keyed by String.valueOf(counter) for a single
	 * request code. getCallbackMap decides which map belongs to which code, and its case order
	 * does not follow the order of these declarations.
	 */
	HashMap pendingCardQueryCallbacks = new HashMap();
	HashMap pendingAccountCallbacks = new HashMap();
	HashMap pendingProgressCallbacks = new HashMap();
	HashMap pendingChallengeCallbacks = new HashMap();
	HashMap pendingSignedCallbacks = new HashMap();
	HashMap pendingTransferCallbacks = new HashMap();
	HashMap pendingLookupCallbacks = new HashMap();
	HashMap pendingCardDataCallbacks = new HashMap();
	HashMap pendingTokenCallbacks = new HashMap();
	HashMap pendingBalanceCallbacks = new HashMap();
	HashMap pendingActivateCallbacks = new HashMap();
	HashMap pendingLimitCallbacks = new HashMap();
	HashMap pendingDeleteCallbacks = new HashMap();
	HashMap pendingCardDetailCallbacks = new HashMap();
	HashMap pendingStatusCallbacks = new HashMap();
	HashMap pendingReadCardCallbacks = new HashMap();
	HashMap pendingPinCallbacks = new HashMap();
	HashMap pendingSecureCallbacks = new HashMap();
	HashMap pendingRegisterCallbacks = new HashMap();
	HashMap pendingListCallbacks = new HashMap();
	HashMap pendingChallengeResultCallbacks = new HashMap();
	HashMap pendingResetCallbacks = new HashMap();
	HashMap pendingKeyCallbacks = new HashMap();
	HashMap pendingValidateCallbacks = new HashMap();
	HashMap pendingSyncCallbacks = new HashMap();
	HashMap pendingCardAccessCallbacks = new HashMap();
	HashMap pendingConfirmCallbacks = new HashMap();
	HashMap pendingVersionCallbacks = new HashMap();
	HashMap pendingUnbindCallbacks = new HashMap();
	HashMap pendingProfileCallbacks = new HashMap();
	HashMap pendingTransferQueryCallbacks = new HashMap();
	HashMap pendingOpenCallbacks = new HashMap();
	HashMap pendingSubmitCallbacks = new HashMap();
	HashMap pendingPaymentCallbacks = new HashMap();
	HashMap pendingCardListCallbacks = new HashMap();
	HashMap pendingEnrollCallbacks = new HashMap();
	HashMap pendingRefreshCallbacks = new HashMap();
	HashMap pendingActionCallbacks = new HashMap();
	HashMap pendingDetailCallbacks = new HashMap();
	HashMap pendingSyncStatusCallbacks = new HashMap();
	HashMap pendingSyncCallbacks2 = new HashMap();
	HashMap pendingDeleteCallbacks2 = new HashMap();
	/**
	 * Holds a ContextHolder under the host package name while sendProtocolRequest is in flight.
	 * getAppContextCallbacks returns this map for code 1000 only.
	 */
	HashMap appContextCallbacks = new HashMap();
	/**
	 * There are 47 slots, one for each request code 0 to 46. Each slot holds the key that the next
	 * registration for that code will use, so two requests for the same code never share a key
	 * until the int wraps around.
	 */
	int[] requestCounters;
	/**
	 * Receives the messages that are posted to mainHandler. It is built with this client so that
	 * it can reach the pending maps and listeners.
	 */
	private final Handler.Callback callbackHandler = new ConnectionHandler(this);
	/**
	 * The handler is bound to the main looper, so the messages it handles are processed on the UI
	 * thread whichever thread posted them.
	 */
	final Handler mainHandler = new Handler(Looper.getMainLooper(),	callbackHandler);

	/**
	 * Private so that instances only come from getInstance. If checkEnvironment fails, including
	 * when the native library did not load, it throws RuntimeException, and that exception escapes
	 * from getInstance with no instance stored.
	 */
	private TsmServiceClient(Context paramContext) {
		context = paramContext;
		// The size 47 matches the highest code, 46, that getCallbackMap handles, so every code
		// used with a counter indexes inside the array.
		requestCounters = new int[47];
		boolean bool = checkEnvironment(context);
		if (bool == false) {
			throw new RuntimeException();
		}
	}

	/**
	 * Calls onDisconnected on each non-null listener in list order. It returns at once when the
	 * list is null or empty.
	 */
	final synchronized void notifyUnbound() {
		if ((listeners == null) || (listeners.size() <= 0))
			return;
		Iterator localIterator = listeners.iterator();
		while (localIterator.hasNext()) {
			ConnectionListener localConnectionListener = (ConnectionListener) localIterator
					.next();
			if (localConnectionListener == null)
				continue;
			localConnectionListener.onDisconnected();
		}
	}

	/**
	 * Fallback path. It gives the caller's unencrypted request and callback to a RemoteTask built
	 * on the shared instance and returns whatever execute() reports. submitProtocol passes a null
	 * callback here.
	 */
	private static int executeTask(int paramInt,
			BaseData paramBaseData, ITsmCallback paramITsmCallback)
			throws RemoteException {
		return new RemoteTask(instance, paramInt, paramBaseData,
				paramITsmCallback).execute();
	}

	/**
	 * Same as executeTask, but it also passes the progress listener for the operations whose
	 * service call takes one (codes 16, 17, 18, 25, 38 and 40).
	 */
	private static int executeTaskWithProgress(int paramInt,
			BaseData paramBaseData,
			ITsmCallback paramITsmCallback, ITsmListener paramITsmListener)
			throws RemoteException {
		return new RemoteTask(instance, paramInt, paramBaseData,
				paramITsmCallback, paramITsmListener).execute();
	}

	/**
	 * Fallback for the requests that carry an int selector, a secure service and a Context instead
	 * of a callback: queryVersion (33), queryStatus (34) and sendProtocolRequest (1000).
	 */
	private static int executeTaskWithContext(int paramInt1,
			ProtocolData paramProtocolData, int paramInt2,
			ISecureService paramISecureService, Context paramContext)
			throws RemoteException {
		return new RemoteTask(instance, paramInt1, paramProtocolData,
				paramInt2, paramISecureService, paramContext).execute();
	}

	/**
	 * Serializes the whole Bundle into a Parcel, takes the raw bytes, encodes them as Base64 and
	 * encrypts that text. Callers store the result under the single key "encryptData" in a new
	 * Bundle, so the receiving side gets one string in place of the original entries.
	 */
	private String encryptBundle(Bundle paramBundle) {
		Parcel localParcel = Parcel.obtain();
		localParcel.writeBundle(paramBundle);
		byte[] arrayOfByte = localParcel.marshall();
		String str;
		// If marshalling yields no bytes, the result is an empty string and encryptString is not
		// called.
		if ((arrayOfByte == null) || (arrayOfByte.length == 0)) {
			str = "";
		} else {
			// Flag 0 is Base64.DEFAULT, which keeps padding and inserts line breaks in long
			// output. The decoding side must accept that form.
			str = encryptString(Base64.encodeToString(arrayOfByte, 0));
		}
		// Recycling happens after the bytes are copied out by marshall, so the returned string
		// does not depend on the pooled Parcel.
		localParcel.recycle();
		return str;
	}

	/** Maps a request code to the table of callbacks waiting for its result. */
	static HashMap getCallbackMap(TsmServiceClient paramClient, int paramInt) {
		// Codes 26, 27, 32, 33 and 34, and any code outside 0 to 46, return null because those
		// requests either pass the caller's callback straight to the service or have no callback.
		// For example, code 42 returns pendingActionCallbacks, which processPayment fills, and
		// code 2 returns pendingChallengeCallbacks, not pendingProgressCallbacks.
		switch (paramInt) {
		case 0:
			return paramClient.pendingCardQueryCallbacks;
		case 1:
			return paramClient.pendingAccountCallbacks;
		case 2:
			return paramClient.pendingChallengeCallbacks;
		case 3:
			return paramClient.pendingProgressCallbacks;
		case 4:
			return paramClient.pendingTransferCallbacks;
		case 5:
			return paramClient.pendingSignedCallbacks;
		case 6:
			return paramClient.pendingRegisterCallbacks;
		case 7:
			return paramClient.pendingDeleteCallbacks;
		case 8:
			return paramClient.pendingCardDetailCallbacks;
		case 9:
			return paramClient.pendingLookupCallbacks;
		case 10:
			return paramClient.pendingLimitCallbacks;
		case 11:
			return paramClient.pendingBalanceCallbacks;
		case 12:
			return paramClient.pendingSecureCallbacks;
		case 13:
			return paramClient.pendingPinCallbacks;
		case 14:
			return paramClient.pendingKeyCallbacks;
		case 15:
			return paramClient.pendingCardDataCallbacks;
		case 16:
			return paramClient.pendingChallengeResultCallbacks;
		case 17:
			return paramClient.pendingResetCallbacks;
		case 18:
			return paramClient.pendingTokenCallbacks;
		case 19:
			return paramClient.pendingActivateCallbacks;
		case 20:
			return paramClient.pendingStatusCallbacks;
		case 21:
			return paramClient.pendingValidateCallbacks;
		case 22:
			return paramClient.pendingReadCardCallbacks;
		case 23:
			return paramClient.pendingListCallbacks;
		case 24:
			return paramClient.pendingSyncCallbacks;
		case 25:
			return paramClient.pendingCardAccessCallbacks;
		case 28:
			return paramClient.pendingConfirmCallbacks;
		case 29:
			return paramClient.pendingVersionCallbacks;
		case 30:
			return paramClient.pendingUnbindCallbacks;
		case 31:
			return paramClient.pendingProfileCallbacks;
		case 35:
			return paramClient.pendingTransferQueryCallbacks;
		case 36:
			return paramClient.pendingOpenCallbacks;
		case 37:
			return paramClient.pendingSubmitCallbacks;
		case 38:
			return paramClient.pendingPaymentCallbacks;
		case 39:
			return paramClient.pendingCardListCallbacks;
		case 40:
			return paramClient.pendingEnrollCallbacks;
		case 41:
			return paramClient.pendingRefreshCallbacks;
		case 42:
			return paramClient.pendingActionCallbacks;
		case 43:
			return paramClient.pendingDetailCallbacks;
		case 44:
			return paramClient.pendingSyncStatusCallbacks;
		case 45:
			return paramClient.pendingSyncCallbacks2;
		case 46:
			return paramClient.pendingDeleteCallbacks2;
		default:
			return null;
		}
	}

	/**
	 * Returns a new map holding only the entries whose key and value are both non-null Strings.
	 * For example, {"pan":"x","pin":null} becomes {"pan":"x"}. A null input gives an empty map,
	 * and a non-String key or value throws ClassCastException.
	 */
	private static HashMap copyStringMap(HashMap paramHashMap) {
		if (paramHashMap == null)
			return new HashMap();
		HashMap localHashMap;
		localHashMap = new HashMap();
		Iterator localIterator = paramHashMap.keySet().iterator();
		while (localIterator.hasNext()) {
			String str1 = (String) localIterator.next();
			if (str1 == null)
				continue;
			String str2 = (String) paramHashMap.get(str1);
			if (str2 == null)
				continue;
			// The callers overwrite entries of this copy with encrypted values, so the caller's
			// own map keeps its plain values.
			localHashMap.put(new String(str1), new String(str2));
		}
		return localHashMap;
	}

	/**
	 * Forwards an activity start request to the launcher binder. A null launcher is ignored, and a
	 * RemoteException is logged, not rethrown, so the caller cannot tell that the start failed.
	 */
	static void launchActivity(ITsmActivityLauncher paramIActivityStarter, String paramString1,
			String paramString2, int paramInt, Bundle paramBundle) {
		if (paramIActivityStarter == null)
			return;
		try {
			paramIActivityStarter.startActivity(paramString1, paramString2, paramInt, paramBundle);
		} catch (RemoteException localRemoteException) {
			localRemoteException.printStackTrace();
		}
	}

	/** Passes a service result to the callback; error code "10000" means success. */
	static void dispatchResult(ITsmCallback paramITsmCallback, Bundle paramBundle) {
		// A null callback means nobody is listening, so the result is dropped without reading the
		// bundle.
		if (paramITsmCallback == null)
			return;
		try {
			// A null bundle causes a NullPointerException here. The catch below logs it, and
			// neither onResult nor onError is called.
			String str = paramBundle.getString("errorCode");
			if ("10000".equals(str)) {
				paramITsmCallback.onResult(paramBundle);
				return;
			}
			// Any code other than the success code goes to onError, including a missing errorCode,
			// which arrives as null.
			paramITsmCallback.onError(str, paramBundle.getString("errorDesc"));
		} catch (Exception localException) {
			localException.printStackTrace();
		}
	}

	/**
	 * Returns the answer of the native check iJE for this context. It returns false when the
	 * native library is missing, which makes the constructor throw.
	 */
	private static boolean checkEnvironment(Context paramContext) {
		try {
			boolean bool = IUPJniInterface.iJE(paramContext);
			return bool;
		} catch (UnsatisfiedLinkError localUnsatisfiedLinkError) {
			localUnsatisfiedLinkError.printStackTrace();
		}
		return false;
	}

	/**
	 * Runs the native check cSKV on a package name. The request methods call it with the host
	 * package name, and a false result, including a missing native library, sends the caller's
	 * original request to a RemoteTask with no local encryption.
	 */
	private static boolean checkPackageNative(String paramString) {
		try {
			boolean bool = IUPJniInterface.cSKV(paramString);
			return bool;
		} catch (UnsatisfiedLinkError localUnsatisfiedLinkError) {
			localUnsatisfiedLinkError.printStackTrace();
		}
		return false;
	}

	/**加密数据**/
	private String encryptString(String paramString) {
		// Encrypts through the native eMG with the current protocolVersion. A missing native
		// library gives an empty string, and the callers store that empty value as the field.
		try {
			String str = IUPJniInterface.eMG(paramString,
					protocolVersion);
			return str;
		} catch (UnsatisfiedLinkError localUnsatisfiedLinkError) {
			localUnsatisfiedLinkError.printStackTrace();
		}

		return "";
	}

	/**
	 * Only code 1000, the code that sendProtocolRequest uses for its fallback, maps to
	 * appContextCallbacks. Every other code returns null.
	 */
	static HashMap getAppContextCallbacks(TsmServiceClient paramClient, int paramInt) {
		if (paramInt != 1000)
			return null;
		return paramClient.appContextCallbacks;
	}

	/**
	 * Calls onConnected on each non-null listener. A listener added twice is notified twice,
	 * because addListener does not check for duplicates.
	 */
	final synchronized void notifyBound() {
		if ((listeners == null) || (listeners.size() <= 0))
			return;
		Iterator localIterator = listeners.iterator();
		while (localIterator.hasNext()) {
			ConnectionListener localConnectionListener = (ConnectionListener) localIterator
					.next();
			if (localConnectionListener == null)
				continue;
			localConnectionListener.onConnected();
		}
	}

	/**
	 * Returns versionName of the installed package, or null when the package is not installed. The
	 * NameNotFoundException is only logged.
	 */
	private String getPackageVersion(String paramString) {
		PackageManager localPackageManager = context.getPackageManager();
		PackageInfo localPackageInfo = null;
		try {
			localPackageInfo = localPackageManager.getPackageInfo(paramString,
					0);
		} catch (PackageManager.NameNotFoundException localNameNotFoundException) {
			localNameNotFoundException.printStackTrace();
		}
		if (localPackageInfo != null)
			return localPackageInfo.versionName;
		return null;
	}

	/**解密数据**/
	final String decryptString(String paramString) {
		try {
			String str = IUPJniInterface.dMG(paramString,
					protocolVersion);
			return str;
		} catch (UnsatisfiedLinkError localUnsatisfiedLinkError) {
			localUnsatisfiedLinkError.printStackTrace();
		}
		return "";
	}

	/**
	 * Returns false when the service is missing or older than 01.00.11, and otherwise sets
	 * protocolVersion and useEncryption. For example, "01.00.20" gives version 1 with
	 * augmentation, "01.00.15" gives version 2 without it, "01.00.17" gives version 1 without it,
	 * and "01.00.10" is rejected. Versions are compared character by character, so the ordering
	 * relies on every part having the same width.
	 */
	private boolean checkServiceVersion() {
		String str = getPackageVersion("com.unionpay.tsmservice");
		if ((str == null) || (str.compareTo("01.00.11") < 0))
			return false;
		if (str.compareTo("01.00.18") >= 0) {
			protocolVersion = 1;
			useEncryption = true;
		} else if ((str.compareTo("01.00.12") >= 0)
				&& (str.compareTo("01.00.16") <= 0)) {
			protocolVersion = 2;
			useEncryption = false;
		} else {
			// This branch is reached only for "01.00.11" and "01.00.17", or for unlisted strings
			// in those ranges. Any other string here makes the request fail with -8.
			if ((str.compareTo("01.00.17") != 0)
					&& (str.compareTo("01.00.11") != 0))
				return false;
			protocolVersion = 1;
			useEncryption = false;
		}
		return true;
	}

	/**
	 * Uses the same character-wise comparison. The request methods call it for their own minimum
	 * version before checkServiceVersion, so a service that is present but too old gets -8 before
	 * anything is encrypted.
	 */
	private boolean isServiceVersionAtLeast(String paramString) {
		String str = getPackageVersion("com.unionpay.tsmservice");
		if ((str == null) || (str.compareTo(paramString) < 0))
			return false;
		return true;
	}

	/**
	 * Static accessor for other classes holding the client. It returns the package name of the
	 * application context.
	 */
	static String getHostPackageName(TsmServiceClient paramClient) {
		return paramClient.context.getPackageName();
	}

	/**
	 * Parses the payload as a JSON object, or starts from an empty object when the payload is null
	 * or empty, then adds "jarVersionCode" with the fixed value 52. For example, "" becomes
	 * {"jarVersionCode":52}. A payload that is not valid JSON is returned unchanged, without the
	 * key.
	 */
	private static String addJarVersionCode(String paramString) {
		try {
			JSONObject localJSONObject;
			if (TextUtils.isEmpty(paramString))
				localJSONObject = new JSONObject();
			else
				localJSONObject = new JSONObject(paramString);
			localJSONObject.put("jarVersionCode", 52);
			String str = localJSONObject.toString();
			return str;
		} catch (JSONException localJSONException) {
			localJSONException.printStackTrace();
		}
		return paramString;
	}

	/**
	 * A null context returns null. Only the first non-null context is used, and its application
	 * context is kept, so later calls return the same instance whatever context they pass. The
	 * listener list is created here as well.
	 */
	public static synchronized TsmServiceClient getInstance(Context paramContext) {
		if (paramContext == null)
			return null;
		if (instance == null)
			instance = new TsmServiceClient(paramContext.getApplicationContext());
		if (listeners == null)
			listeners = new CopyOnWriteArrayList();
		return instance;
	}

	/**
	 * Adds or replaces the key "packageName" with the host package name. It follows the same
	 * empty-payload and invalid-JSON rules as addJarVersionCode, so the two can be chained in
	 * either order on valid JSON.
	 */
	private String addPackageName(String paramString) {
		try {
			JSONObject localJSONObject;
			if (TextUtils.isEmpty(paramString))
				localJSONObject = new JSONObject();
			else
				localJSONObject = new JSONObject(paramString);
			localJSONObject.put("packageName", context.getPackageName());
			String str = localJSONObject.toString();
			return str;
		} catch (JSONException localJSONException) {
			localJSONException.printStackTrace();
		}
		return paramString;
	}

	/**
	 * Request code 42. The box itself may be null, in which case an empty payload is augmented and
	 * sent. The result comes back asynchronously through pendingActionCallbacks.
	 */
	public synchronized int processPayment(BundleBox paramBundleBox,
			ITsmCallback paramITsmCallback) throws RemoteException {
		if (paramITsmCallback == null)
			return -3;
		// Two version checks run here. The first sets the minimum version for this operation. The
		// second refreshes protocolVersion and useEncryption, which the encryption below depends
		// on.
		if (isServiceVersionAtLeast("01.00.28") == false)
			return -8;
		if (checkServiceVersion() == false)
			return -8;
		if (tsmService == null)
			return -1;
		// When the native check fails, the caller's unencrypted box goes to RemoteTask, and none
		// of the code below runs.
		if (checkPackageNative(context.getPackageName()) == false) {
			return executeTask(42, paramBundleBox, paramITsmCallback);
		}
		// A new box is built so the caller's object is never changed. Its Bundle is replaced by a
		// Bundle that holds only the encrypted "encryptData" string.
		BundleBox localBundleBox = new BundleBox();
		String str1 = "";
		if (paramBundleBox != null) {
			str1 = paramBundleBox.getPayload();
			Bundle localBundle = paramBundleBox.getData();
			if (localBundle != null) {
				Bundle lLocalBundle = new Bundle();
				lLocalBundle.putString("encryptData",
						encryptBundle(localBundle));
				localBundleBox.setData(lLocalBundle);
			}
		}
		if (useEncryption) {
			str1 = addJarVersionCode(str1);
			str1 = addPackageName(str1);
		}

		// A payload that is still empty after augmentation leaves the new box's payload unset
		// instead of encrypting an empty string.
		if (TextUtils.isEmpty(str1) == false) {
			String str2 = encryptString(str1);
			localBundleBox.setPayload(str2);
		}
		// The callback is registered before the service call so that a result arriving during the
		// call can find it. Example: with counter 5 the key is "5", the ResultCallback carries 5,
		// and the counter becomes 6.
		pendingActionCallbacks.put(String.valueOf(requestCounters[42]),
				paramITsmCallback);
		int i = 0;
		try {
			i = tsmService.executeOp51(localBundleBox, new ResultCallback(
					this, 42, requestCounters[42]++));
		} catch (Exception e) {
			e.printStackTrace();
			throw new RemoteException();
		}
		// A non-zero result means no callback will come, so the counter is stepped back to the key
		// just used and that entry is removed. Example: 6 becomes 5 and "5" is removed.
		if (i != 0)
			pendingActionCallbacks
					.remove(String.valueOf(--requestCounters[42]));
		// After the rollback, -2 sends the caller's original unencrypted box through RemoteTask
		// and returns the task's result instead of -2.
		if (-2 == i)
			return executeTask(42, paramBundleBox, paramITsmCallback);
		return i;
	}

	/**
	 * Request code 38, registered in pendingPaymentCallbacks. Unlike processPayment, the holder
	 * must be non-null. The progress listener is passed to the service call and to the -2
	 * fallback.
	 */
	public synchronized int processSecureRequest(BundleHolder paramBundleHolder,
			ITsmCallback paramITsmCallback, ITsmListener paramITsmListener)
			throws RemoteException {
		if ((paramBundleHolder == null) || (paramITsmCallback == null))
			return -3;
		if (isServiceVersionAtLeast("01.00.20") == false)
			return -8;
		if (checkServiceVersion() == false)
			return -8;
		if (tsmService == null)
			return -1;
		if (checkPackageNative(context.getPackageName()) == false) {
			return executeTask(38, paramBundleHolder,
					paramITsmCallback);
		}
		// The caller's Bundle is sent only as one encrypted "encryptData" entry in a new Bundle. A
		// null Bundle leaves the new holder without one.
		BundleHolder localBundleHolder = new BundleHolder();
		Bundle localBundle = paramBundleHolder.getData();
		if (localBundle != null) {
			Bundle lLocalBundle = new Bundle();
			lLocalBundle.putString("encryptData", encryptBundle(localBundle));
			localBundleHolder.setData(lLocalBundle);
		}
		String str1 = paramBundleHolder.getPayload();
		if (useEncryption) {
			str1 = addJarVersionCode(str1);
			str1 = addPackageName(str1);
		}

		if (TextUtils.isEmpty(str1) == false) {
			String str2 = encryptString(str1);
			localBundleHolder.setPayload(str2);
		}
		// Registration before the call and rollback on a non-zero result follow the same key and
		// counter steps as processPayment.
		pendingPaymentCallbacks.put(String.valueOf(requestCounters[38]),
				paramITsmCallback);
		int i = 0;
		try {
			i = tsmService
					.executeOp45(localBundleHolder, new ResultCallback(this,
							38, requestCounters[38]++), paramITsmListener);
		} catch (Exception e) {
			e.printStackTrace();
			throw new RemoteException();
		}
		if (i != 0)
			pendingPaymentCallbacks
					.remove(String.valueOf(--requestCounters[38]));
		if (-2 == i)
			return executeTaskWithProgress(38, paramBundleHolder,
					paramITsmCallback, paramITsmListener);
		return i;
	}

	/**
	 * Request code 37, registered in pendingSubmitCallbacks. Only the payload is carried, and a
	 * null box is sent as an empty box that receives whatever payload augmentation produces.
	 */
	public synchronized int processCardRequest(StringBox paramStringBox,
			ITsmCallback paramITsmCallback) throws RemoteException {
		if (paramITsmCallback == null)
			return -3;
		if (isServiceVersionAtLeast("01.00.20") == false)
			return -8;
		if (checkServiceVersion() == false)
			return -8;
		if (tsmService == null)
			return -1;
		if (checkPackageNative(context.getPackageName()) == false) {
			return executeTask(37, paramStringBox, paramITsmCallback);
		}
		StringBox localStringBox = new StringBox();
		String str1 = "";
		if (paramStringBox != null) {
			str1 = paramStringBox.getPayload();
		}
		if (useEncryption) {
			str1 = addJarVersionCode(str1);
			str1 = addPackageName(str1);
		}

		if (TextUtils.isEmpty(str1) == false) {
			String str2 = encryptString(str1);
			localStringBox.setPayload(str2);
		}
		pendingSubmitCallbacks.put(String.valueOf(requestCounters[37]),
				paramITsmCallback);
		int i = 0;
		try {
			i = tsmService.executeOp44(localStringBox, new ResultCallback(
					this, 37, requestCounters[37]++));
		} catch (Exception e) {
			e.printStackTrace();
			throw new RemoteException();
		}
		if (i != 0)
			pendingSubmitCallbacks.remove(String.valueOf(--requestCounters[37]));
		if (-2 == i)
			return executeTask(37, paramStringBox, paramITsmCallback);
		return i;
	}

	/**
	 * Null is ignored. The same listener can be added more than once and is then notified once for
	 * each time it was added.
	 */
	public synchronized void addListener(ConnectionListener paramConnectionListener) {
		if (paramConnectionListener == null)
			return;
		listeners.add(paramConnectionListener);
	}

	/**
	 * Request code 26 has no pending map, so the caller's callback goes straight to the service
	 * and no counter is used. The payload is encrypted without augmentation, whatever
	 * useEncryption says.
	 */
	@Deprecated
	public synchronized int sendCardInfo(ParcelableHolder paramParcelableHolder, ITsmCallback paramITsmCallback)
			throws RemoteException {
		if ((paramParcelableHolder == null) || (paramITsmCallback == null))
			return -3;
		if (checkServiceVersion() == false)
			return -8;
		if (tsmService == null)
			return -1;
		if (checkPackageNative(context.getPackageName()) == false) {
			return executeTask(26, paramParcelableHolder,
					paramITsmCallback);
		}
		ParcelableHolder localParcelableHolder = new ParcelableHolder();
		String str1 = paramParcelableHolder.getPayload();
		StringPairParcelable localStringPairParcelable1 = paramParcelableHolder.getParcelable();
		if (TextUtils.isEmpty(str1) == false) {
			String str2 = encryptString(str1);
			localParcelableHolder.setPayload(str2);
		}
		if (localStringPairParcelable1 != null) {
			String str3 = localStringPairParcelable1.getKey();
			String str4 = localStringPairParcelable1.getValue();
			// The pair is carried only when both key and value are non-empty, and each is
			// encrypted separately. A pair with one empty side is dropped completely.
			if ((TextUtils.isEmpty(str3) == false)
					&& (TextUtils.isEmpty(str4) == false)) {
				StringPairParcelable localStringPairParcelable2 = new StringPairParcelable(
						encryptString(str3), encryptString(str4));
				localParcelableHolder.setParcelable(localStringPairParcelable2);
			}
		}
		int i = 0;
		try {
			i = tsmService.executeOp16(localParcelableHolder,
					paramITsmCallback);
		} catch (Exception localException) {
			localException.printStackTrace();
			throw new RemoteException();
		}
		if (-2 == i)
			return executeTask(26, paramParcelableHolder,
					paramITsmCallback);
		return i;
	}

	/**
	 * Request code 17, registered in pendingResetCallbacks after the call instead of before it. A
	 * null map sends only the payload and the reference pair, and a non-null map is copied and has
	 * known fields encrypted.
	 */
	@Deprecated
	public synchronized int sendCardData(ReferenceMapHolder paramReferenceMapHolder, ITsmCallback paramITsmCallback,
			ITsmListener paramITsmListener) throws RemoteException {
		if ((paramReferenceMapHolder == null) || (paramITsmCallback == null))
			return -3;
		if (checkServiceVersion() == false)
			return -8;
		if (tsmService == null)
			return -1;
		if (checkPackageNative(context.getPackageName()) == false) {
			return executeTaskWithProgress(17, paramReferenceMapHolder,
					paramITsmCallback, paramITsmListener);
		}
		ReferenceMapHolder localReferenceMapHolder = new ReferenceMapHolder();
		String str1 = paramReferenceMapHolder.getPayload();
		StringPairParcelable localStringPairParcelable1 = paramReferenceMapHolder
				.getReference();
		if (TextUtils.isEmpty(str1) == false) {
			String str2 = encryptString(str1);
			localReferenceMapHolder.setPayload(str2);
		}
		if (localStringPairParcelable1 != null) {
			String str3 = localStringPairParcelable1.getKey();
			String str4 = localStringPairParcelable1.getValue();
			if ((TextUtils.isEmpty(str3) == false)
					&& (TextUtils.isEmpty(str4) == false)) {
				StringPairParcelable localStringPairParcelable2 = new StringPairParcelable(
						encryptString(str3), encryptString(str4));
				localReferenceMapHolder.setReference(localStringPairParcelable2);
			}
		}
		HashMap localHashMap1 = (HashMap) paramReferenceMapHolder.getMap();
		if (localHashMap1 == null) {
			// The ResultCallback carries the current counter without advancing it. Only a 0 result
			// stores the callback under that same value and then advances the counter. Example:
			// counter 3 means the callback carries 3, "3" is stored and the counter becomes 4. Any
			// other result leaves the counter at 3 with nothing stored.
			int i = 0;
			try {
				i = tsmService.executeOp14(
						localReferenceMapHolder, new ResultCallback(this,
								17, requestCounters[17]), paramITsmListener);
			} catch (Exception localException1) {
				localException1.printStackTrace();
				throw new RemoteException();
			}
			// The -2 check comes before registration, so a fallback never leaves an entry in
			// pendingResetCallbacks from this call.
			if (-2 == i)
				return executeTaskWithProgress(17,
						paramReferenceMapHolder, paramITsmCallback,
						paramITsmListener);
			if (i == 0)
				pendingResetCallbacks.put(
						String.valueOf(requestCounters[17]++),
						paramITsmCallback);
			return i;
		}
		// The copy protects the caller's map, and keys not read below pass through with their
		// values unchanged. Only non-empty values are replaced, so an empty string stays empty and
		// is not encrypted.
		HashMap localHashMap2 = copyStringMap(localHashMap1);
		String str5 = (String) localHashMap2.get("cardHolderName");
		String str6 = (String) localHashMap2.get("idType");
		String str7 = (String) localHashMap2.get("idNo");
		String str8 = (String) localHashMap2.get("pan");
		String str9 = (String) localHashMap2.get("pin");
		String str10 = (String) localHashMap2.get("expiryDate");
		String str11 = (String) localHashMap2.get("cvn2");
		String str12 = (String) localHashMap2.get("msisdn");
		String str13 = (String) localHashMap2.get("smsAuthCode");
		String str14 = (String) localHashMap2.get("ecashBalance");
		String str15 = (String) localHashMap2.get("cardType");
		if (TextUtils.isEmpty(str5) == false)
			localHashMap2.put("cardHolderName", encryptString(str5));
		if (TextUtils.isEmpty(str6) == false)
			localHashMap2.put("idType", encryptString(str6));
		if (TextUtils.isEmpty(str7) == false)
			localHashMap2.put("idNo", encryptString(str7));
		if (TextUtils.isEmpty(str8) == false)
			localHashMap2.put("pan", encryptString(str8));
		if (TextUtils.isEmpty(str9) == false)
			localHashMap2.put("pin", str9);
		if (TextUtils.isEmpty(str10) == false)
			localHashMap2.put("expiryDate", encryptString(str10));
		if (TextUtils.isEmpty(str11) == false)
			localHashMap2.put("cvn2", encryptString(str11));
		if (TextUtils.isEmpty(str12) == false)
			localHashMap2.put("msisdn", encryptString(str12));
		if (TextUtils.isEmpty(str13) == false)
			localHashMap2.put("smsAuthCode", encryptString(str13));
		if (TextUtils.isEmpty(str14) == false)
			localHashMap2.put("ecashBalance", encryptString(str14));
		if (TextUtils.isEmpty(str15) == false)
			localHashMap2.put("cardType", encryptString(str15));

		// The new holder carries the edited copy, and the same call, registration and fallback
		// steps as the null-map branch follow.
		localReferenceMapHolder.setMap(localHashMap2);
		int j = 0;
		try {
			j = tsmService.executeOp14(
					localReferenceMapHolder, new ResultCallback(this,
							17, requestCounters[17]), paramITsmListener);
		} catch (Exception localException2) {
			localException2.printStackTrace();
			throw new RemoteException();
		}
		if (-2 == j)
			return executeTaskWithProgress(17,
					paramReferenceMapHolder, paramITsmCallback,
					paramITsmListener);
		if (j == 0)
			pendingResetCallbacks.put(
					String.valueOf(requestCounters[17]++),
					paramITsmCallback);
		return j;
	}

	/**
	 * Request code 18, registered in pendingTokenCallbacks only after a 0 result, as in
	 * sendCardData. The payload and a complete reference pair are encrypted without augmentation.
	 */
	@Deprecated
	public synchronized int sendTokenRequest(ReferenceWrapper paramTokenRequestHolder,
			ITsmCallback paramITsmCallback, ITsmListener paramITsmListener) throws RemoteException {
		if ((paramTokenRequestHolder == null) || (paramITsmCallback == null))
			return -3;
		if (checkServiceVersion() == false)
			return -8;
		if (tsmService == null)
			return -1;
		if (checkPackageNative(context.getPackageName()) == false) {
			return executeTaskWithProgress(18, paramTokenRequestHolder,
					paramITsmCallback, paramITsmListener);
		}
		ReferenceWrapper localTokenRequestHolder = new ReferenceWrapper();
		String str1 = paramTokenRequestHolder.getPayload();
		StringPairParcelable localStringPairParcelable1 = paramTokenRequestHolder.getReference();
		if (TextUtils.isEmpty(str1) == false) {
			String str2 = encryptString(str1);
			localTokenRequestHolder.setPayload(str2);
		}
		if (localStringPairParcelable1 != null) {
			String str3 = localStringPairParcelable1.getKey();
			String str4 = localStringPairParcelable1.getValue();
			if ((TextUtils.isEmpty(str3) == false)
					&& (TextUtils.isEmpty(str4) == false)) {
				StringPairParcelable localStringPairParcelable2 = new StringPairParcelable(
						encryptString(str3), encryptString(str4));
				localTokenRequestHolder.setReference(localStringPairParcelable2);
			}
		}
		int i = 0;
		try {
			i = tsmService.executeOp15(localTokenRequestHolder,
					new ResultCallback(this, 18,
							requestCounters[18]), paramITsmListener);
		} catch (Exception localException) {
			localException.printStackTrace();
			throw new RemoteException();
		}
		if (-2 == i)
			return executeTaskWithProgress(18,
					paramTokenRequestHolder, paramITsmCallback,
					paramITsmListener);
		if (i == 0)
			pendingTokenCallbacks.put(
					String.valueOf(requestCounters[18]++),
					paramITsmCallback);
		return i;
	}

	/**
	 * Request code 16, registered in pendingChallengeResultCallbacks after a 0 result. The
	 * payload, a complete reference pair and the text are each encrypted on their own, and empty
	 * parts are left unset.
	 */
	@Deprecated
	public synchronized int sendIdentityRequest(ReferenceTextHolder paramReferenceTextHolder,
			ITsmCallback paramITsmCallback, ITsmListener paramITsmListener) throws RemoteException {
		if ((paramReferenceTextHolder == null) || (paramITsmCallback == null))
			return -3;
		if (checkServiceVersion() == false)
			return -8;
		if (tsmService == null)
			return -1;
		if (checkPackageNative(context.getPackageName()) == false) {
			return executeTaskWithProgress(16, paramReferenceTextHolder,
					paramITsmCallback, paramITsmListener);
		}
		ReferenceTextHolder localReferenceTextHolder = new ReferenceTextHolder();
		String str1 = paramReferenceTextHolder.getPayload();
		StringPairParcelable localStringPairParcelable1 = paramReferenceTextHolder.getReference();
		String str2 = paramReferenceTextHolder.getText();

		if (TextUtils.isEmpty(str1) == false) {
			String str3 = encryptString(str1);
			localReferenceTextHolder.setPayload(str3);
		}

		if (localStringPairParcelable1 != null) {
			String str4 = localStringPairParcelable1.getKey();
			String str5 = localStringPairParcelable1.getValue();
			if ((TextUtils.isEmpty(str4) == false)
					&& (TextUtils.isEmpty(str5) == false)) {
				StringPairParcelable localStringPairParcelable2 = new StringPairParcelable(
						encryptString(str4), encryptString(str5));
				localReferenceTextHolder.setReference(localStringPairParcelable2);
			}
		}

		if (TextUtils.isEmpty(str2) == false) {
			String str6 = encryptString(str2);
			localReferenceTextHolder.setText(str6);
		}

		int i = 0;
		try {
			i = tsmService.executeOp13(localReferenceTextHolder,
					new ResultCallback(this, 16,
							requestCounters[16]), paramITsmListener);
		} catch (Exception localException) {
			localException.printStackTrace();
			throw new RemoteException();
		}
		if (-2 == i)
			return executeTaskWithProgress(16,
					paramReferenceTextHolder, paramITsmCallback,
					paramITsmListener);
		if (i == 0)
			pendingChallengeResultCallbacks.put(
					String.valueOf(requestCounters[16]++),
					paramITsmCallback);
		return i;
	}

	/**
	 * Request code 15, registered in pendingCardDataCallbacks after a 0 result. The service call
	 * takes no progress listener. Field handling matches sendCardData, but the key list includes
	 * accountLimit and accountType and leaves out ecashBalance.
	 */
	@Deprecated
	public synchronized int sendAccountLimitRequest(ReferenceMapBox paramReferenceMapBox, ITsmCallback paramITsmCallback)
			throws RemoteException {
		if ((paramReferenceMapBox == null) || (paramITsmCallback == null))
			return -3;
		if (checkServiceVersion() == false)
			return -8;
		if (tsmService == null)
			return -1;
		if (checkPackageNative(context.getPackageName()) == false) {
			return executeTask(15, paramReferenceMapBox, paramITsmCallback);
		}
		ReferenceMapBox localReferenceMapBox = new ReferenceMapBox();
		String str1 = paramReferenceMapBox.getPayload();
		StringPairParcelable localStringPairParcelable1 = paramReferenceMapBox
				.getReference();
		if (TextUtils.isEmpty(str1) == false) {
			String str2 = encryptString(str1);
			localReferenceMapBox.setPayload(str2);
		}
		if (localStringPairParcelable1 != null) {
			String str3 = localStringPairParcelable1.getKey();
			String str4 = localStringPairParcelable1.getValue();
			if ((TextUtils.isEmpty(str3) == false)
					&& (TextUtils.isEmpty(str4) == false)) {
				StringPairParcelable localStringPairParcelable2 = new StringPairParcelable(
						encryptString(str3), encryptString(str4));
				localReferenceMapBox.setReference(localStringPairParcelable2);
			}
		}
		HashMap localHashMap1 = (HashMap) paramReferenceMapBox.getMap();
		if (localHashMap1 == null) {
			int i = 0;
			try {
				i = tsmService.executeOp12(
						localReferenceMapBox, new ResultCallback(this,
								15, requestCounters[15]));
			} catch (Exception localException1) {
				localException1.printStackTrace();
				throw new RemoteException();
			}
			if (-2 == i)
				return executeTask(15, paramReferenceMapBox,
						paramITsmCallback);
			if (i == 0)
				pendingCardDataCallbacks.put(
						String.valueOf(requestCounters[15]++),
						paramITsmCallback);
			return i;
		}
		// Keys that are not read here keep their original values in the copy. Each listed key with
		// a non-empty value is rewritten in the copy only.
		HashMap localHashMap2 = copyStringMap(localHashMap1);
		String str5 = (String) localHashMap2.get("accountLimit");
		String str6 = (String) localHashMap2.get("accountType");
		String str7 = (String) localHashMap2.get("cardHolderName");
		String str8 = (String) localHashMap2.get("idType");
		String str9 = (String) localHashMap2.get("idNo");
		String str10 = (String) localHashMap2.get("pan");
		String str11 = (String) localHashMap2.get("pin");
		String str12 = (String) localHashMap2.get("expiryDate");
		String str13 = (String) localHashMap2.get("cvn2");
		String str14 = (String) localHashMap2.get("msisdn");
		String str15 = (String) localHashMap2.get("smsAuthCode");
		String str16 = (String) localHashMap2.get("cardType");
		if (TextUtils.isEmpty(str5) == false)
			localHashMap2.put("accountLimit", encryptString(str5));
		if (TextUtils.isEmpty(str6) == false)
			localHashMap2.put("accountType", encryptString(str6));
		if (TextUtils.isEmpty(str7) == false)
			localHashMap2.put("cardHolderName", encryptString(str7));
		if (TextUtils.isEmpty(str8) == false)
			localHashMap2.put("idType", encryptString(str8));
		if (TextUtils.isEmpty(str9) == false)
			localHashMap2.put("idNo", encryptString(str9));
		if (TextUtils.isEmpty(str10) == false)
			localHashMap2.put("pan", encryptString(str10));
		if (TextUtils.isEmpty(str11) == false)
			localHashMap2.put("pin", str11);
		if (TextUtils.isEmpty(str12) == false)
			localHashMap2.put("expiryDate", encryptString(str12));
		if (TextUtils.isEmpty(str13) == false)
			localHashMap2.put("cvn2", encryptString(str13));
		if (TextUtils.isEmpty(str14) == false)
			localHashMap2.put("msisdn", encryptString(str14));
		if (TextUtils.isEmpty(str15) == false)
			localHashMap2.put("smsAuthCode", encryptString(str15));
		if (TextUtils.isEmpty(str16) == false)
			localHashMap2.put("cardType", encryptString(str16));
		localReferenceMapBox.setMap(localHashMap2);
		int j = 0;
		try {
			j = tsmService.executeOp12(
					localReferenceMapBox, new ResultCallback(this, 15,
							requestCounters[15]));
		} catch (Exception localException2) {
			localException2.printStackTrace();
			throw new RemoteException();
		}
		if (-2 == j)
			return executeTask(15, paramReferenceMapBox,
					paramITsmCallback);
		if (j == 0)
			pendingCardDataCallbacks.put(
					String.valueOf(requestCounters[15]++),
					paramITsmCallback);
		return j;
	}

	/**
	 * Request code 27 has no pending map. The caller's callback goes directly to the service, and
	 * only the payload and a complete target pair are encrypted.
	 */
	@Deprecated
	public synchronized int sendTransferRequest(TransferData paramTransferData, ITsmCallback paramITsmCallback)
			throws RemoteException {
		if ((paramTransferData == null) || (paramITsmCallback == null))
			return -3;
		if (checkServiceVersion() == false)
			return -8;
		if (tsmService == null)
			return -1;
		if (checkPackageNative(context.getPackageName()) == false) {
			return executeTask(27, paramTransferData, paramITsmCallback);
		}
		TransferData localTransferData = new TransferData();
		String str1 = paramTransferData.getPayload();
		StringPairParcelable localStringPairParcelable1 = paramTransferData
				.getTarget();
		if (TextUtils.isEmpty(str1) == false) {
			String str2 = encryptString(str1);
			localTransferData.setPayload(str2);
		}
		if (localStringPairParcelable1 != null) {
			String str3 = localStringPairParcelable1.getKey();
			String str4 = localStringPairParcelable1.getValue();
			if ((TextUtils.isEmpty(str3) == false)
					&& (TextUtils.isEmpty(str4) == false)) {
				StringPairParcelable localStringPairParcelable2 = new StringPairParcelable(
						encryptString(str3), encryptString(str4));
				localTransferData.setTarget(localStringPairParcelable2);
			}
		}
		int i = 0;
		try {
			i = tsmService.executeOp32(localTransferData,
					paramITsmCallback);
		} catch (Exception localException) {
			localException.printStackTrace();
			throw new RemoteException();
		}
		if (-2 == i)
			return executeTask(27, paramTransferData, paramITsmCallback);
		return i;
	}

	/**
	 * Returns true without binding again when the flag says the service is already bound.
	 * Otherwise it returns bindService's answer, which only reports that the bind request was
	 * accepted, because the connection itself arrives later through the ServiceConnection.
	 */
	public boolean bindTsmService() {
		try {
			if (serviceConnection == null) {
				serviceConnection = new ServiceLinker(this);
			}

			if (bound == false) {
				// The explicit package makes the service Intent explicit, which recent Android
				// versions require for bindService.
				Intent localIntent = new Intent("com.unionpay.tsmservice.UPTsmService");
				localIntent.setPackage("com.unionpay.tsmservice");
				boolean bool = context.bindService(localIntent,	serviceConnection, Context.BIND_AUTO_CREATE);
				return bool;
			}

			return true;
		}catch (Throwable e) {
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * Request code 29, registered in pendingVersionCallbacks before the call, with the same
	 * rollback on a non-zero result as processPayment. Only the augmented payload is encrypted.
	 */
	public synchronized int sendCardListRequest(StringPairHolder paramStringHolder,
			ITsmCallback paramITsmCallback) throws RemoteException {
		if ((paramStringHolder == null) || (paramITsmCallback == null))
			return -3;
		if (checkServiceVersion() == false)
			return -8;
		if (tsmService == null)
			return -1;
		if (checkPackageNative(context.getPackageName()) == false) {
			return executeTask(29, paramStringHolder, paramITsmCallback);
		}
		StringPairHolder localStringHolder = new StringPairHolder();
		String str1 = paramStringHolder.getPayload();
		if (useEncryption) {
			str1 = addJarVersionCode(str1);
			str1 = addPackageName(str1);
		}
		if (TextUtils.isEmpty(str1) == false) {
			String str2 = encryptString(str1);
			localStringHolder.setPayload(str2);
		}
		pendingVersionCallbacks.put(String.valueOf(requestCounters[29]),
				paramITsmCallback);
		int i = 0;
		try {
			i = tsmService.executeOp27(
					localStringHolder, new ResultCallback(this, 29,
							requestCounters[29]++));
		} catch (Exception e) {
			e.printStackTrace();
			throw new RemoteException();
		}
		if (i != 0)
			pendingVersionCallbacks.remove(String.valueOf(--requestCounters[29]));
		if (-2 == i)
			return executeTask(29, paramStringHolder, paramITsmCallback);
		return i;
	}

	/**
	 * Request code 35, registered in pendingTransferQueryCallbacks, for services at 01.00.14 or
	 * later. Null data is allowed and is sent with only the augmented payload.
	 */
	public synchronized int sendNoticeRequest(NoticeData paramNoticeData,
			ITsmCallback paramITsmCallback) throws RemoteException {
		if (paramITsmCallback == null)
			return -3;
		if (isServiceVersionAtLeast("01.00.14") == false)
			return -8;
		if (checkServiceVersion() == false)
			return -8;
		if (tsmService == null)
			return -1;
		if (checkPackageNative(context.getPackageName()) == false) {
			return executeTask(35, paramNoticeData, paramITsmCallback);
		}
		NoticeData localNoticeData = new NoticeData();
		String str1 = "";
		if (paramNoticeData != null) {
			str1 = paramNoticeData.getPayload();
		}
		if (useEncryption) {
			str1 = addJarVersionCode(str1);
			str1 = addPackageName(str1);
		}
		if (TextUtils.isEmpty(str1) == false) {
			String str2 = encryptString(str1);
			localNoticeData.setPayload(str2);
		}
		pendingTransferQueryCallbacks.put(String.valueOf(requestCounters[35]),
				paramITsmCallback);
		int i = 0;
		try {
			i = tsmService.executeOp42(
					localNoticeData, new ResultCallback(this, 35,
							requestCounters[35]++));
		} catch (Exception e) {
			e.printStackTrace();
			throw new RemoteException();
		}
		if (i != 0)
			pendingTransferQueryCallbacks
					.remove(String.valueOf(--requestCounters[35]));
		if (-2 == i)
			return executeTask(35, paramNoticeData, paramITsmCallback);
		return i;
	}

	/**
	 * Accepts only 2000 or 2001 and returns the service result directly, with no callback. The
	 * fallback uses code 33 with a null request object.
	 */
	public synchronized int queryVersion(int paramInt) throws RemoteException {
		if ((paramInt < 2000) || (paramInt > 2001))
			return -3;
		if (checkServiceVersion() == false)
			return -8;
		if (tsmService == null)
			return -1;
		if (checkPackageNative(context.getPackageName()) == false) {
			return executeTaskWithContext(33, null,	paramInt, null, null);
		}

		int i = 0;
		// Services at 01.00.24 or later receive a request object whose payload holds only the
		// augmentation keys, and only when useEncryption is true. Older services get the bare
		// selector through executeOp37.
		if (isServiceVersionAtLeast("01.00.24")) {
			VersionQueryData localVersionQueryData = new VersionQueryData();
			String str1 = "";
			if (useEncryption) {
				str1 = addJarVersionCode(str1);
				str1 = addPackageName(str1);
			}

			if (TextUtils.isEmpty(str1) == false) {
				String str2 = encryptString(str1);
				localVersionQueryData.setPayload(str2);
			}
			try {
				i = tsmService.executeOp47(
						localVersionQueryData, paramInt);
			} catch (Exception e) {
				e.printStackTrace();
				throw new RemoteException();
			}
		} else {
			try {
				i = tsmService.executeOp37(paramInt);
			} catch (Exception e) {
				e.printStackTrace();
				throw new RemoteException();
			}
		}
		if (-2 == i)
			return executeTaskWithContext(33, null, paramInt, null, null);
		return i;
	}

	/**
	 * Request code 21, registered in pendingValidateCallbacks. The content must be non-empty and
	 * is always encrypted, and the payload is augmented and encrypted only when non-empty.
	 */
	public synchronized int sendInitRequest(ContentHolder paramContentHolder,
			ITsmCallback paramITsmCallback) throws RemoteException {
		if ((paramContentHolder == null) || (paramITsmCallback == null))
			return -3;
		String str1 = paramContentHolder.getContent();
		if (TextUtils.isEmpty(str1))
			return -3;
		if (checkServiceVersion() == false)
			return -8;
		if (tsmService == null)
			return -1;
		if (checkPackageNative(context.getPackageName()) == false) {
			return executeTask(21, paramContentHolder,	paramITsmCallback);
		}
		String str2 = encryptString(str1);
		ContentHolder localContentHolder = new ContentHolder();
		localContentHolder.setContent(str2);
		String str3 = paramContentHolder.getPayload();
		if (useEncryption) {
			str3 = addJarVersionCode(str3);
			str3 = addPackageName(str3);
		}
		if (TextUtils.isEmpty(str3) == false) {
			String str4 = encryptString(str3);
			localContentHolder.setPayload(str4);
		}
		pendingValidateCallbacks.put(String.valueOf(requestCounters[21]),
				paramITsmCallback);
		int i = 0;
		try {
			i = tsmService.executeOp28(
					localContentHolder, new ResultCallback(this, 21,
							requestCounters[21]++));
		} catch (Exception e) {
			e.printStackTrace();
			throw new RemoteException();
		}
		if (i != 0)
			pendingValidateCallbacks.remove(String
					.valueOf(--requestCounters[21]));
		if (-2 == i)
			return executeTask(21, paramContentHolder, paramITsmCallback);
		return i;
	}

	/**
	 * Request code 46, registered in pendingDeleteCallbacks2, for services at 01.00.38 or later.
	 * Null data is replaced by an empty holder only after the native-check branch, so that branch
	 * hands RemoteTask the null itself.
	 */
	public synchronized int sendPaymentRequest(BundleHolder2 paramBundleHolder2, ITsmCallback paramITsmCallback)
			throws RemoteException {
		if (paramITsmCallback == null)
			return -3;
		if (isServiceVersionAtLeast("01.00.38") == false)
			return -8;
		if (checkServiceVersion() == false)
			return -8;
		if (tsmService == null)
			return -1;
		if (checkPackageNative(context.getPackageName()) == false) {
			return executeTask(46, paramBundleHolder2, paramITsmCallback);
		}
		BundleHolder2 localBundleHolder2 = new BundleHolder2();
		if (paramBundleHolder2 == null) {
			paramBundleHolder2 = new BundleHolder2();
		}
		Bundle localBundle = paramBundleHolder2.getBundle();
		if (localBundle != null) {
			Bundle lLocalBundle = new Bundle();
			lLocalBundle.putString("encryptData", encryptBundle(localBundle));
			localBundleHolder2.setBundle(lLocalBundle);
		}
		String str1 = paramBundleHolder2.getPayload();
		if (useEncryption) {
			str1 = addJarVersionCode(str1);
			str1 = addPackageName(str1);
		}

		if (TextUtils.isEmpty(str1) == false) {
			String str2 = encryptString(str1);
			localBundleHolder2.setPayload(str2);
		}
		pendingDeleteCallbacks2.put(String.valueOf(requestCounters[46]),
				paramITsmCallback);
		int i = 0;
		try {
			i = tsmService.executeOp55(
					localBundleHolder2, new ResultCallback(this, 46,
							requestCounters[46]++));
		} catch (Exception e) {
			e.printStackTrace();
			throw new RemoteException();
		}
		if (i != 0)
			pendingDeleteCallbacks2
					.remove(String.valueOf(--requestCounters[46]));
		if (-2 == i)
			return executeTask(46, paramBundleHolder2,
					paramITsmCallback);
		return i;
	}

	/**
	 * Request code 25, registered in pendingCardAccessCallbacks. The progress listener reaches
	 * both the service call and the -2 fallback. The payload, first and second values are each
	 * encrypted when non-empty.
	 */
	public synchronized int sendTransferQuery(TextPairData paramTextPairData, ITsmCallback paramITsmCallback,
			ITsmListener paramITsmListener) throws RemoteException {
		if ((paramTextPairData == null) || (paramITsmCallback == null))
			return -3;
		if (checkServiceVersion() == false)
			return -8;
		if (tsmService == null)
			return -1;
		if (checkPackageNative(context.getPackageName()) == false) {
			return executeTaskWithProgress(25, paramTextPairData,
					paramITsmCallback, paramITsmListener);
		}
		TextPairData localTextPairData = new TextPairData();
		String str1 = paramTextPairData.getPayload();
		String str2 = paramTextPairData.getFirst();
		String str3 = paramTextPairData.getSecond();

		if (useEncryption) {
			str1 = addJarVersionCode(str1);
			str1 = addPackageName(str1);
		}

		if (TextUtils.isEmpty(str1) == false) {
			String str4 = encryptString(str1);
			localTextPairData.setPayload(str4);
		}
		if (TextUtils.isEmpty(str2) == false) {
			String str5 = encryptString(str2);
			localTextPairData.setFirst(str5);
		}
		if (TextUtils.isEmpty(str3) == false) {
			String str6 = encryptString(str3);
			localTextPairData.setSecond(str6);
		}
		pendingCardAccessCallbacks.put(String.valueOf(requestCounters[25]),
				paramITsmCallback);
		int i = 0;
		try {
			i = tsmService.executeOp30(
					localTextPairData, new ResultCallback(this, 25,
							requestCounters[25]++), paramITsmListener);
		} catch (Exception e) {
			e.printStackTrace();
			throw new RemoteException();
		}
		if (i != 0)
			pendingCardAccessCallbacks
					.remove(String.valueOf(--requestCounters[25]));
		if (-2 == i)
			return executeTaskWithProgress(25, paramTextPairData,
					paramITsmCallback, paramITsmListener);
		return i;
	}

	/**
	 * Request code 23, registered in pendingListCallbacks. A null item list is simply left out of
	 * the request, while a non-null empty list makes the method return -3.
	 */
	public synchronized int sendListRequest(ListData paramListData,
			ITsmCallback paramITsmCallback) throws RemoteException {
		if ((paramListData == null) || (paramITsmCallback == null))
			return -3;
		if (checkServiceVersion() == false)
			return -8;
		if (tsmService == null)
			return -1;
		if (checkPackageNative(context.getPackageName()) == false) {
			return executeTask(23, paramListData, paramITsmCallback);
		}
		ListData localListData = new ListData();
		String str1 = paramListData.getPayload();
		if (useEncryption) {
			str1 = addJarVersionCode(str1);
			str1 = addPackageName(str1);
		}
		if (TextUtils.isEmpty(str1) == false) {
			String str2 = encryptString(str1);
			localListData.setPayload(str2);
		}
		ArrayList localList1 = (ArrayList) paramListData.getItems();
		if (localList1 != null) {
			int i = localList1.size();
			// This -3 is only reached after the service, version and native checks have passed, so
			// an empty list can still produce -1 or -8 first.
			if (i == 0)
				return -3;
			ArrayList localArrayList = new ArrayList();
			// Empty or null items are skipped, so the sent list can be shorter than the input. For
			// example, ["a","","b"] becomes two encrypted entries.
			for (int j = 0; j < i; ++j) {
				String str3 = (String) localList1.get(j);
				if (TextUtils.isEmpty(str3))
					continue;
				String str4 = encryptString(str3);
				localArrayList.add(str4);
			}
			localListData.setItems(localArrayList);
		}
		pendingListCallbacks.put(String.valueOf(requestCounters[23]),
				paramITsmCallback);
		int k = 0;
		try {
			k = tsmService.executeOp4(
					localListData, new ResultCallback(this, 23,
							requestCounters[23]++));
		} catch (Exception e) {
			e.printStackTrace();
			throw new RemoteException();
		}
		if (k != 0)
			pendingListCallbacks.remove(String
					.valueOf(--requestCounters[23]));
		if (-2 == k)
			return executeTask(23, paramListData, paramITsmCallback);
		return k;
	}

	/**
	 * Request code 19, registered in pendingActivateCallbacks after a 0 result. The code field is
	 * copied as it is, while the name, remark, payload and a complete target pair are encrypted.
	 */
	@Deprecated
	public synchronized int sendConfigRequest(ConfigData paramConfigData, ITsmCallback paramITsmCallback)
			throws RemoteException {
		if ((paramConfigData == null) || (paramITsmCallback == null))
			return -3;
		if (checkServiceVersion() == false)
			return -8;
		if (tsmService == null)
			return -1;
		if (checkPackageNative(context.getPackageName()) == false) {
			return executeTask(19, paramConfigData, paramITsmCallback);
		}
		ConfigData localConfigData = new ConfigData();
		String str1 = paramConfigData.getPayload();
		StringPairParcelable localStringPairParcelable1 = paramConfigData.getTarget();
		String str2 = paramConfigData.getName();
		String str3 = paramConfigData.getRemark();
		if (TextUtils.isEmpty(str1) == false) {
			String str4 = encryptString(str1);
			localConfigData.setPayload(str4);
		}
		if (localStringPairParcelable1 != null) {
			String str5 = localStringPairParcelable1.getKey();
			String str6 = localStringPairParcelable1.getValue();
			if ((TextUtils.isEmpty(str5) == false)
					&& (TextUtils.isEmpty(str6) == false)) {
				StringPairParcelable localStringPairParcelable2 = new StringPairParcelable(
						encryptString(str5), encryptString(str6));
				localConfigData.setTarget(localStringPairParcelable2);
			}
		}
		String str7 = paramConfigData.getCode();
		if (TextUtils.isEmpty(str7) == false) {
			localConfigData.setCode(str7);
		}
		if (TextUtils.isEmpty(str2) == false) {
			String str8 = encryptString(str2);
			localConfigData.setName(str8);
		}
		if (TextUtils.isEmpty(str3) == false) {
			String str9 = encryptString(str3);
			localConfigData.setRemark(str9);
		}
		int i = 0;
		try {
			i = tsmService.executeOp19(localConfigData,
					new ResultCallback(this, 19,
							requestCounters[19]));
		} catch (Exception localException) {
			localException.printStackTrace();
			throw new RemoteException();
		}
		if (-2 == i)
			return executeTask(19, paramConfigData,
					paramITsmCallback);
		if (i == 0)
			pendingActivateCallbacks.put(
					String.valueOf(requestCounters[19]++),
					paramITsmCallback);
		return i;
	}

	/**
	 * Not synchronized and with no native check or fallback. Both arguments go to the service
	 * unencrypted, and its result is returned as it is.
	 */
	public int sendKeyedRequest(String paramString, String[] paramArrayOfString)
			throws RemoteException {
		if (TextUtils.isEmpty(paramString))
			return -3;
		if ((paramArrayOfString == null) || (paramArrayOfString.length == 0))
			return -3;
		if (checkServiceVersion() == false)
			return -8;
		if (tsmService != null)
			try {
				int i = tsmService.executeOp3(paramString,
						paramArrayOfString);
				return i;
			} catch (Exception localException) {
				localException.printStackTrace();
				throw new RemoteException();
			}
		return -1;
	}

	/**
	 * Request code 8, registered in pendingCardDetailCallbacks after a 0 result. The label is
	 * copied unencrypted, unlike the payload and the target pair.
	 */
	@Deprecated
	public synchronized int sendRefLabelRequest(RefLabelData paramRefLabelData, ITsmCallback paramITsmCallback)
			throws RemoteException {
		if ((paramRefLabelData == null) || (paramITsmCallback == null))
			return -3;
		if (checkServiceVersion() == false)
			return -8;
		if (tsmService == null)
			return -1;
		if (checkPackageNative(context.getPackageName()) == false) {
			return executeTask(8, paramRefLabelData, paramITsmCallback);
		}
		RefLabelData localRefLabelData = new RefLabelData();
		String str1 = paramRefLabelData.getPayload();
		StringPairParcelable localStringPairParcelable1 = paramRefLabelData
				.getTarget();

		if (TextUtils.isEmpty(str1) == false) {
			String str2 = encryptString(str1);
			localRefLabelData.setPayload(str2);
		}

		if (localStringPairParcelable1 != null) {
			String str3 = localStringPairParcelable1.getKey();
			String str4 = localStringPairParcelable1.getValue();
			if ((TextUtils.isEmpty(str3) == false)
					&& (TextUtils.isEmpty(str4) == false)) {
				StringPairParcelable localStringPairParcelable2 = new StringPairParcelable(
						encryptString(str3), encryptString(str4));
				localRefLabelData.setTarget(localStringPairParcelable2);
			}

		}
		String str5 = paramRefLabelData.getLabel();
		if (TextUtils.isEmpty(str5) == false) {
			localRefLabelData.setLabel(str5);
		}
		int i = 0;
		try {
			i = tsmService.executeOp22(localRefLabelData,
					new ResultCallback(this, 8,
							requestCounters[8]));
		} catch (Exception localException) {
			localException.printStackTrace();
			throw new RemoteException();
		}
		if (-2 == i)
			return executeTask(8, paramRefLabelData,
					paramITsmCallback);
		if (i == 0)
			pendingCardDetailCallbacks.put(
					String.valueOf(requestCounters[8]++),
					paramITsmCallback);
		return i;
	}

	/**
	 * Request code 7, registered in pendingDeleteCallbacks after a 0 result. Only the payload and
	 * a complete reference pair are carried.
	 */
	@Deprecated
	public synchronized int sendReferenceRequest(ReferenceHolder paramReferenceHolder, ITsmCallback paramITsmCallback)
			throws RemoteException {
		if ((paramReferenceHolder == null) || (paramITsmCallback == null))
			return -3;
		if (checkServiceVersion() == false)
			return -8;
		if (tsmService == null)
			return -1;
		if (checkPackageNative(context.getPackageName()) == false) {
			return executeTask(7, paramReferenceHolder, paramITsmCallback);
		}
		ReferenceHolder localReferenceHolder = new ReferenceHolder();
		String str1 = paramReferenceHolder.getPayload();
		StringPairParcelable localStringPairParcelable1 = paramReferenceHolder
				.getReference();
		if (TextUtils.isEmpty(str1) == false) {
			String str2 = encryptString(str1);
			localReferenceHolder.setPayload(str2);
		}
		if (localStringPairParcelable1 != null) {
			String str3 = localStringPairParcelable1.getKey();
			String str4 = localStringPairParcelable1.getValue();
			if ((TextUtils.isEmpty(str3) == false)
					&& (TextUtils.isEmpty(str4) == false)) {
				StringPairParcelable localStringPairParcelable2 = new StringPairParcelable(
						encryptString(str3), encryptString(str4));
				localReferenceHolder.setReference(localStringPairParcelable2);
			}
		}
		int i = 0;
		try {
			i = tsmService.executeOp21(
					localReferenceHolder, new ResultCallback(this, 7,
							requestCounters[7]));
		} catch (Exception localException) {
			localException.printStackTrace();
			throw new RemoteException();
		}
		if (-2 == i)
			return executeTask(7, paramReferenceHolder,
					paramITsmCallback);
		if (i == 0)
			pendingDeleteCallbacks.put(
					String.valueOf(requestCounters[7]++),
					paramITsmCallback);
		return i;
	}

	/**
	 * Request code 4, registered in pendingTransferCallbacks after a 0 result. The title is
	 * encrypted along with the payload and the target pair.
	 */
	@Deprecated
	public synchronized int sendRefTitleRequest(RefTitleData paramRefTitleData, ITsmCallback paramITsmCallback)
			throws RemoteException {
		if ((paramRefTitleData == null) || (paramITsmCallback == null))
			return -3;
		if (checkServiceVersion() == false)
			return -8;
		if (tsmService == null)
			return -1;
		if (checkPackageNative(context.getPackageName()) == false) {
			return executeTask(4, paramRefTitleData, paramITsmCallback);
		}
		RefTitleData localRefTitleData = new RefTitleData();
		String str1 = paramRefTitleData.getPayload();
		StringPairParcelable localStringPairParcelable1 = paramRefTitleData
				.getTarget();
		String str2 = paramRefTitleData.getTitle();
		if (TextUtils.isEmpty(str1) == false) {
			String str3 = encryptString(str1);
			localRefTitleData.setPayload(str3);
		}
		if (localStringPairParcelable1 != null) {
			String str4 = localStringPairParcelable1.getKey();
			String str5 = localStringPairParcelable1.getValue();
			if ((TextUtils.isEmpty(str4) == false)
					&& (TextUtils.isEmpty(str5) == false)) {
				StringPairParcelable localStringPairParcelable2 = new StringPairParcelable(
						encryptString(str4), encryptString(str5));
				localRefTitleData.setTarget(localStringPairParcelable2);
			}
		}
		if (TextUtils.isEmpty(str2) == false) {
			String str6 = encryptString(str2);
			localRefTitleData.setTitle(str6);
		}
		int i = 0;
		try {
			i = tsmService.executeOp10(localRefTitleData,
					new ResultCallback(this, 4,
							requestCounters[4]));
		} catch (Exception localException) {
			localException.printStackTrace();
			throw new RemoteException();
		}
		if (-2 == i)
			return executeTask(4, paramRefTitleData,
					paramITsmCallback);
		if (i == 0)
			pendingTransferCallbacks.put(
					String.valueOf(requestCounters[4]++),
					paramITsmCallback);
		return i;
	}

	/**
	 * Request code 2, registered in pendingChallengeCallbacks after a 0 result. The payload and
	 * the text are encrypted when non-empty.
	 */
	@Deprecated
	public synchronized int sendTextArrayRequest(TextArrayData paramTextArrayData, ITsmCallback paramITsmCallback)
			throws RemoteException {
		if ((paramTextArrayData == null) || (paramITsmCallback == null))
			return -3;
		if (checkServiceVersion() == false)
			return -8;
		if (tsmService == null)
			return -1;
		if (checkPackageNative(context.getPackageName()) == false) {
			return executeTask(2, paramTextArrayData, paramITsmCallback);
		}
		TextArrayData localTextArrayData = new TextArrayData();
		String str1 = paramTextArrayData.getPayload();
		String str2 = paramTextArrayData.getText();
		String[] arrayOfString1 = paramTextArrayData.getArray();
		if (TextUtils.isEmpty(str1) == false) {
			String str3 = encryptString(str1);
			localTextArrayData.setPayload(str3);
		}
		if (TextUtils.isEmpty(str2) == false) {
			String str4 = encryptString(str2);
			localTextArrayData.setText(str4);
		}
		if (arrayOfString1 != null) {
			int i = arrayOfString1.length;
			// The output array keeps the input length, and empty or null entries stay null at the
			// same index. For example, ["a","",null] becomes [enc(a), null, null].
			String[] arrayOfString2 = new String[i];
			for (int j = 0; j < i; ++j) {
				if (TextUtils.isEmpty(arrayOfString1[j]))
					continue;
				String str5 = encryptString(arrayOfString1[j]);
				arrayOfString2[j] = str5;
			}
			localTextArrayData.setArray(arrayOfString2);
		}
		int k = 0;
		try {
			k = tsmService.executeOp8(localTextArrayData,
					new ResultCallback(this, 2,
							requestCounters[2]));
		} catch (Exception localException) {
			localException.printStackTrace();
			throw new RemoteException();
		}
		if (-2 == k)
			return executeTask(2, paramTextArrayData,
					paramITsmCallback);
		if (k == 0)
			pendingChallengeCallbacks.put(
					String.valueOf(requestCounters[2]++),
					paramITsmCallback);
		return k;
	}

	/**
	 * Request code 5, registered in pendingSignedCallbacks after a 0 result. Only the payload and
	 * a complete target pair are encrypted.
	 */
	@Deprecated
	public synchronized int sendRefRequest(RefData paramRefData, ITsmCallback paramITsmCallback)
			throws RemoteException {
		if ((paramRefData == null) || (paramITsmCallback == null))
			return -3;
		if (checkServiceVersion() == false)
			return -8;
		if (tsmService == null)
			return -1;
		if (checkPackageNative(context.getPackageName()) == false) {
			return executeTask(5, paramRefData, paramITsmCallback);
		}
		RefData localRefData = new RefData();
		String str1 = paramRefData.getPayload();
		StringPairParcelable localStringPairParcelable1 = paramRefData
				.getTarget();
		if (TextUtils.isEmpty(str1) == false) {
			String str2 = encryptString(str1);
			localRefData.setPayload(str2);
		}
		if (localStringPairParcelable1 != null) {
			String str3 = localStringPairParcelable1.getKey();
			String str4 = localStringPairParcelable1.getValue();
			if ((TextUtils.isEmpty(str3) == false)
					&& (TextUtils.isEmpty(str4) == false)) {
				StringPairParcelable localStringPairParcelable2 = new StringPairParcelable(
						encryptString(str3), encryptString(str4));
				localRefData.setTarget(localStringPairParcelable2);
			}
		}
		int i = 0;
		try {
			i = tsmService.executeOp9(localRefData,
					new ResultCallback(this, 5,
							requestCounters[5]));
		} catch (Exception localException) {
			localException.printStackTrace();
			throw new RemoteException();
		}
		if (-2 == i)
			return executeTask(5, paramRefData,
					paramITsmCallback);
		if (i == 0)
			pendingSignedCallbacks.put(
					String.valueOf(requestCounters[5]++),
					paramITsmCallback);
		return i;
	}

	/**
	 * Request code 1, registered in pendingAccountCallbacks after a 0 result. The text must be
	 * non-empty and is encrypted after the payload has been augmented.
	 */
	@Deprecated
	public synchronized int sendTextRequest(TextHolder paramTextHolder, ITsmCallback paramITsmCallback)
			throws RemoteException {
		if ((paramTextHolder == null) || (paramITsmCallback == null))
			return -3;
		String str1 = paramTextHolder.getText();
		if (TextUtils.isEmpty(str1))
			return -3;
		if (checkServiceVersion() == false)
			return -8;
		if (tsmService == null)
			return -1;
		if (checkPackageNative(context.getPackageName()) == false) {
			return executeTask(1, paramTextHolder, paramITsmCallback);
		}
		TextHolder localTextHolder = new TextHolder();
		String str3 = paramTextHolder.getPayload();
		if (useEncryption) {
			str3 = addJarVersionCode(str3);
			str3 = addPackageName(str3);
		}
		if (TextUtils.isEmpty(str3) == false) {
			String str4 = encryptString(str3);
			localTextHolder.setPayload(str4);
		}
		String str2 = encryptString(str1);
		localTextHolder.setText(str2);
		int i = 0;
		try {
			i = tsmService.executeOp6(localTextHolder,
					new ResultCallback(this, 1,
							requestCounters[1]));
		} catch (Exception localException) {
			localException.printStackTrace();
			throw new RemoteException();
		}
		if (-2 == i)
			return executeTask(1, paramTextHolder,
					paramITsmCallback);
		if (i == 0)
			pendingAccountCallbacks.put(
					String.valueOf(requestCounters[1]++),
					paramITsmCallback);
		return i;
	}

	/**
	 * Request code 6, registered in pendingRegisterCallbacks after a 0 result. It needs at least
	 * one non-null value, while other nulls are kept in place.
	 */
	@Deprecated
	public synchronized int sendValuesRequest(StringArrayData paramStringArrayData, ITsmCallback paramITsmCallback)
			throws RemoteException {
		if ((paramStringArrayData == null) || (paramITsmCallback == null))
			return -3;
		String[] arrayOfString1 = paramStringArrayData.getValues();
		int i = arrayOfString1.length;
		if (i == 0)
			return -3;
		// reject the request when every value is null
		int j;
		// The loop stops at the first non-null value. For [null,"a"] it stops at 1, which is less
		// than the length 2, so the request continues.
		for (j = 0; (j < i) && (arrayOfString1[j] == null); ++j) {
		}
		if (j == i)
			return -3;
		if (checkServiceVersion() == false)
			return -8;
		if (tsmService == null)
			return -1;
		if (checkPackageNative(context.getPackageName()) == false) {
			return executeTask(6, paramStringArrayData, paramITsmCallback);
		}
		String[] arrayOfString2 = new String[i];
		// Null entries are copied as null and every other entry is encrypted, including empty
		// strings. For example, ["x",null] becomes [enc(x), null].
		for (int k = 0; k < i; ++k) {
			if (arrayOfString1[k] == null) {
				arrayOfString2[k] = arrayOfString1[k];
			} else {
				String str1 = encryptString(arrayOfString1[k]);
				arrayOfString2[k] = str1;
			}
		}
		StringArrayData localStringArrayData = new StringArrayData();
		localStringArrayData.setValues(arrayOfString2);
		String str2 = paramStringArrayData.getPayload();
		if (useEncryption) {
			str2 = addJarVersionCode(str2);
			str2 = addPackageName(str2);
		}
		if (TextUtils.isEmpty(str2) == false) {
			String str3 = encryptString(str2);
			localStringArrayData.setPayload(str3);
		}
		int l = 0;
		try {
			l = tsmService.executeOp23(localStringArrayData,
					new ResultCallback(this, 6,
							requestCounters[6]));
		} catch (Exception localException) {
			localException.printStackTrace();
			throw new RemoteException();
		}
		if (-2 == l)
			return executeTask(6, paramStringArrayData,
					paramITsmCallback);
		if (l == 0)
			pendingRegisterCallbacks.put(
					String.valueOf(requestCounters[6]++),
					paramITsmCallback);
		return l;
	}

	/**
	 * Request code 28, registered in pendingConfirmCallbacks before the call. Unlike the other
	 * pair handling, key and value are encrypted independently, so a pair with only a key is still
	 * sent, and a pair with both sides empty is sent as an empty pair.
	 */
	public synchronized int sendRefOnlyRequest(RefOnlyData paramRefOnlyData,
			ITsmCallback paramITsmCallback) throws RemoteException {
		if ((paramRefOnlyData == null) || (paramITsmCallback == null))
			return -3;
		if (checkServiceVersion() == false)
			return -8;
		if (tsmService == null)
			return -1;
		if (checkPackageNative(context.getPackageName()) == false) {
			return executeTask(28, paramRefOnlyData, paramITsmCallback);
		}
		RefOnlyData localRefOnlyData = new RefOnlyData();
		String str1 = paramRefOnlyData.getPayload();
		if (useEncryption) {
			str1 = addJarVersionCode(str1);
			str1 = addPackageName(str1);
		}
		if (TextUtils.isEmpty(str1) == false) {
			String str2 = encryptString(str1);
			localRefOnlyData.setPayload(str2);
		}
		StringPairParcelable localKeyValuePair1 = paramRefOnlyData.getTarget();
		if (localKeyValuePair1 != null) {
			String str3 = localKeyValuePair1.getKey();
			String str4 = localKeyValuePair1.getValue();
			StringPairParcelable localKeyValuePair2 = new StringPairParcelable();
			if (TextUtils.isEmpty(str3) == false) {
				String str5 = encryptString(str3);
				localKeyValuePair2.setKey(str5);
			}
			if (TextUtils.isEmpty(str4) == false) {
				String str6 = encryptString(str4);
				localKeyValuePair2.setValue(str6);
			}
			localRefOnlyData.setTarget(localKeyValuePair2);
		}
		pendingConfirmCallbacks.put(String.valueOf(requestCounters[28]),
				paramITsmCallback);
		int i = 0;
		try {
			i = tsmService.executeOp31(localRefOnlyData,
					new ResultCallback(this, 28,
							requestCounters[28]++));
		} catch (Exception e) {
			e.printStackTrace();
			throw new RemoteException();
		}
		if (i != 0)
			pendingConfirmCallbacks
					.remove(String.valueOf(--requestCounters[28]));
		if (-2 == i)
			return executeTask(28, paramRefOnlyData,
					paramITsmCallback);
		return i;
	}

	public Context getContext() {
		return context;
	}

	/**
	 * Reflects the most recent checkServiceVersion call, and is 1 before any request has run.
	 */
	public int getProtocolVersion() {
		return protocolVersion;
	}

	/**
	 * Request code 31, registered in pendingProfileCallbacks. The number must be 2000 or 2001, and
	 * 2000 also requires text.
	 */
	public synchronized int sendProfileRequest(IntTextData paramIntTextData, ITsmCallback paramITsmCallback)
			throws RemoteException {
		if ((paramITsmCallback == null) || (paramIntTextData == null))
			return -3;
		int i = paramIntTextData.getNumber();
		String str1 = paramIntTextData.getText();
		if ((i < 2000) || (i > 2001))
			return -3;
		if ((i == 2000) && (TextUtils.isEmpty(str1)))
			return -3;
		if (checkServiceVersion() == false)
			return -8;
		if (tsmService == null)
			return -1;
		if (checkPackageNative(context.getPackageName()) == false) {
			return executeTask(31, paramIntTextData, paramITsmCallback);
		}
		String str2;
		IntTextData localIntTextData = new IntTextData();
		// The text is encrypted and sent only for 2000. For 2001 any text the caller supplied is
		// dropped.
		if (i == 2000) {
			str2 = encryptString(str1);
			localIntTextData.setText(str2);
		}
		localIntTextData.setNumber(i);
		str2 = paramIntTextData.getPayload();
		if (useEncryption) {
			str2 = addJarVersionCode(str2);
			str2 = addPackageName(str2);
		}
		if (TextUtils.isEmpty(str2) == false) {
			String str3 = encryptString(str2);
			localIntTextData.setPayload(str3);
		}
		pendingProfileCallbacks.put(String.valueOf(requestCounters[31]),
				paramITsmCallback);
		int j = 0;
		try {
			j = tsmService.executeOp36(localIntTextData,
					new ResultCallback(this, 31,
							requestCounters[31]++));
		} catch (Exception e) {
			e.printStackTrace();
			throw new RemoteException();
		}
		if (j != 0)
			pendingProfileCallbacks
					.remove(String.valueOf(--requestCounters[31]));
		if (-2 == j)
			return executeTask(31, paramIntTextData,
					paramITsmCallback);
		return j;
	}

	/**
	 * Request code 13, registered in pendingPinCallbacks after a 0 result. Null data is allowed,
	 * and a payload is encrypted without augmentation.
	 */
	@Deprecated
	public synchronized int sendParcelRequest(ParcelData paramParcelData, ITsmCallback paramITsmCallback)
			throws RemoteException {
		if (paramITsmCallback == null)
			return -3;
		if (checkServiceVersion() == false)
			return -8;
		if (tsmService == null)
			return -1;
		if (checkPackageNative(context.getPackageName()) == false) {
			return executeTask(13, paramParcelData, paramITsmCallback);
		}
		ParcelData localParcelData = new ParcelData();
		if (paramParcelData != null) {
			String str1 = paramParcelData.getPayload();
			if (TextUtils.isEmpty(str1) == false) {
				String str2 = encryptString(str1);
				localParcelData.setPayload(str2);
			}
		}
		int i = 0;
		try {
			i = tsmService.executeOp25(localParcelData,
					new ResultCallback(this, 13,
							requestCounters[13]));
		} catch (Exception localException) {
			localException.printStackTrace();
			throw new RemoteException();
		}
		if (-2 == i)
			return executeTask(13, paramParcelData,
					paramITsmCallback);
		if (i == 0)
			pendingPinCallbacks.put(
					String.valueOf(requestCounters[13]++),
					paramITsmCallback);
		return i;
	}

	/**
	 * Request code 44, registered in pendingSyncStatusCallbacks, for services at 01.00.35 or
	 * later. A Bundle is sent only as its encrypted "encryptData" form.
	 */
	public synchronized int sendBundleRequest(BundleData paramBundleData, ITsmCallback paramITsmCallback)
			throws RemoteException {
		if (paramITsmCallback == null)
			return -3;
		if (isServiceVersionAtLeast("01.00.35") == false)
			return -8;
		if (checkServiceVersion() == false)
			return -8;
		if (tsmService == null)
			return -1;
		if (checkPackageNative(context.getPackageName()) == false) {
			return executeTask(44, paramBundleData, paramITsmCallback);
		}
		BundleData localBundleData = new BundleData();
		String str1 = "";
		if (paramBundleData != null) {
			str1 = paramBundleData.getPayload();
			Bundle localBundle = paramBundleData.getBundle();
			if (localBundle != null) {
				Bundle lLocalBundle = new Bundle();
				lLocalBundle.putString("encryptData",
						encryptBundle(localBundle));
				localBundleData.setBundle(lLocalBundle);
			}
		}
		if (useEncryption) {
			str1 = addJarVersionCode(str1);
			str1 = addPackageName(str1);
		}
		if (TextUtils.isEmpty(str1) == false) {
			String str2 = encryptString(str1);
			localBundleData.setPayload(str2);
		}
		pendingSyncStatusCallbacks.put(String.valueOf(requestCounters[44]),
				paramITsmCallback);
		int i = 0;
		try {
			i = tsmService.executeOp53(
					localBundleData, new ResultCallback(this, 44,
							requestCounters[44]++));
		} catch (Exception e) {
			e.printStackTrace();
			throw new RemoteException();
		}
		if (i != 0)
			pendingSyncStatusCallbacks
					.remove(String.valueOf(--requestCounters[44]));
		if (-2 == i)
			return executeTask(44, paramBundleData, paramITsmCallback);
		return i;
	}

	/**
	 * Request code 1000. The selector must be 2000 or 2001. ActivityCallback replaces
	 * ResultCallback, and no request counter is involved.
	 */
	public synchronized int sendProtocolRequest(ProtocolData paramProtocolData, int paramInt,
			ISecureService paramISecureService, Context paramContext) throws RemoteException {
		if ((paramProtocolData == null) || (paramInt < 2000) || (paramInt > 2001))
			return -3;
		if (checkServiceVersion() == false)
			return -8;
		if (tsmService == null)
			return -1;
		if (checkPackageNative(context.getPackageName()) == false) {
			return executeTaskWithContext(1000, paramProtocolData, paramInt,
					paramISecureService, paramContext);
		}
		// The context is stored under the host package name before the call, which replaces any
		// earlier entry. It is removed again only when the service returns a non-zero result.
		appContextCallbacks.put(context.getPackageName(), new ContextHolder(paramContext));
		String str1 = paramProtocolData.getPayload();
		if (useEncryption) {
			str1 = addJarVersionCode(str1);
			str1 = addPackageName(str1);
		}

		if (TextUtils.isEmpty(str1) == false) {
			String str2 = encryptString(str1);
			// The encrypted payload is written back into the caller's ProtocolData, so the
			// caller's object is changed, not copied.
			paramProtocolData.setPayload(str2);
		}
		int i = 0;
		try {
			i = tsmService.executeOp34(paramProtocolData, paramInt, paramISecureService,
				new ActivityCallback(this));
		} catch (Exception e) {
			e.printStackTrace();
			throw new RemoteException();
		}
		if (i != 0)
			appContextCallbacks.remove(context.getPackageName());
		if (-2 == i)
			return executeTaskWithContext(1000, paramProtocolData, paramInt,
					paramISecureService, paramContext);
		return i;
	}

	/**
	 * Request code 14, registered in pendingKeyCallbacks after a 0 result. The text must be
	 * non-empty, and the payload is encrypted without augmentation.
	 */
	@Deprecated
	public synchronized int sendKeyRequest(StringHolder paramStringPairHolder, ITsmCallback paramITsmCallback)
			throws RemoteException {
		if ((paramStringPairHolder == null) || (paramITsmCallback == null))
			return -3;
		String str1 = paramStringPairHolder.getText();
		if (TextUtils.isEmpty(str1))
			return -3;
		if (checkServiceVersion() == false)
			return -8;
		if (tsmService == null)
			return -1;
		if (checkPackageNative(context.getPackageName()) == false) {
			return executeTask(14, paramStringPairHolder, paramITsmCallback);
		}
		String str2 = encryptString(str1);
		StringHolder localStringPairHolder = new StringHolder();
		localStringPairHolder.setText(str2);
		String str3 = paramStringPairHolder.getPayload();
		if (TextUtils.isEmpty(str3) == false) {
			String str4 = encryptString(str3);
			localStringPairHolder.setPayload(str4);
		}
		int i = 0;
		try {
			i = tsmService.executeOp24(localStringPairHolder,
					new ResultCallback(this, 14,
							requestCounters[14]));
		} catch (Exception localException) {
			localException.printStackTrace();
			throw new RemoteException();
		}
		if (-2 == i)
			return executeTask(14, paramStringPairHolder,
					paramITsmCallback);
		if (i == 0)
			pendingKeyCallbacks.put(
					String.valueOf(requestCounters[14]++),
					paramITsmCallback);
		return i;
	}

	/**
	 * Request code 32 has no callback. The result is returned directly, and the fallback passes a
	 * null callback. As in sendProtocolRequest, the payload is encrypted in place in the caller's
	 * object.
	 */
	public synchronized int submitProtocol(ProtocolData paramProtocolData) throws RemoteException {
		if (paramProtocolData == null)
			return -3;
		if (checkServiceVersion() == false)
			return -8;
		if (tsmService == null)
			return -1;
		if (checkPackageNative(context.getPackageName()) == false) {
			return executeTask(32, paramProtocolData, null);
		}
		String str1 = paramProtocolData.getPayload();
		if (useEncryption) {
			str1 = addJarVersionCode(str1);
			str1 = addPackageName(str1);
		}
		if (TextUtils.isEmpty(str1) == false) {
			String str2 = encryptString(str1);
			paramProtocolData.setPayload(str2);
		}
		int i = 0;
		try {
			i = tsmService.executeOp35(paramProtocolData);
		} catch (Exception localException) {
			localException.printStackTrace();
			throw new RemoteException();
		}
		if (-2 == i)
			return executeTask(32, paramProtocolData, null);
		return i;
	}

	/**
	 * Request code 30, registered in pendingUnbindCallbacks before the call. Null data is allowed,
	 * and the payload is encrypted without augmentation.
	 */
	public synchronized int sendUnbindRequest(UnbindData paramUnbindData,
			ITsmCallback paramITsmCallback) throws RemoteException {
		if (paramITsmCallback == null)
			return -3;
		if (checkServiceVersion() == false)
			return -8;
		if (tsmService == null)
			return -1;
		if (checkPackageNative(context.getPackageName()) == false) {
			return executeTask(30, paramUnbindData, paramITsmCallback);
		}
		UnbindData localUnbindData = new UnbindData();
		if (paramUnbindData != null) {
			String str1 = paramUnbindData.getPayload();
			if (TextUtils.isEmpty(str1) == false) {
				String str2 = encryptString(str1);
				localUnbindData.setPayload(str2);
			}
		}
		pendingUnbindCallbacks.put(String.valueOf(requestCounters[30]),
				paramITsmCallback);
		int i = 0;
		try {
			i = tsmService.executeOp33(localUnbindData,
					new ResultCallback(this, 30,
							requestCounters[30]++));
		} catch (Exception e) {
			e.printStackTrace();
			throw new RemoteException();
		}
		if (i != 0)
			pendingUnbindCallbacks
					.remove(String.valueOf(--requestCounters[30]));
		if (-2 == i)
			return executeTask(30, paramUnbindData,
					paramITsmCallback);
		return i;
	}

	/**
	 * Unbinds only when a connection exists and the flag says bound, then clears the flag.
	 * tsmService is not cleared here.
	 */
	public void unbindTsmService() {
		if ((serviceConnection != null) && (bound == true)) {
			context.unbindService(serviceConnection);
			bound = false;
		}
	}

	/**
	 * Request code 45, registered in pendingSyncCallbacks2, for services at 01.00.37 or later. The
	 * data must be non-null, and its Bundle is sent only in the encrypted "encryptData" form.
	 */
	public synchronized int sendSyncRequest(SyncData paramSyncData,
			ITsmCallback paramITsmCallback) throws RemoteException {
		if ((paramSyncData == null) || (paramITsmCallback == null))
			return -3;
		if (isServiceVersionAtLeast("01.00.37") == false)
			return -8;
		if (checkServiceVersion() == false)
			return -8;
		if (tsmService == null)
			return -1;
		if (checkPackageNative(context.getPackageName()) == false) {
			return executeTask(45, paramSyncData, paramITsmCallback);
		}
		SyncData localSyncData = new SyncData();
		Bundle localBundle = paramSyncData.getBundle();
		if (localBundle != null) {
			Bundle lLocalBundle = new Bundle();
			lLocalBundle.putString("encryptData", encryptBundle(localBundle));
			localSyncData.setBundle(lLocalBundle);
		}
		String str1 = paramSyncData.getPayload();
		if (useEncryption) {
			str1 = addJarVersionCode(str1);
			str1 = addPackageName(str1);
		}
		if (TextUtils.isEmpty(str1) == false) {
			String str2 = encryptString(str1);
			localSyncData.setPayload(str2);
		}
		pendingSyncCallbacks2.put(String.valueOf(requestCounters[45]),
				paramITsmCallback);
		int i = 0;
		try {
			i = tsmService.executeOp54(localSyncData,
					new ResultCallback(this, 45,
							requestCounters[45]++));
		} catch (Exception e) {
			e.printStackTrace();
			throw new RemoteException();
		}
		if (i != 0)
			pendingSyncCallbacks2
					.remove(String.valueOf(--requestCounters[45]));
		if (-2 == i)
			return executeTask(45, paramSyncData, paramITsmCallback);
		return i;
	}

	/**
	 * Request code 11, registered in pendingBalanceCallbacks after a 0 result. The note, the
	 * label, the payload and a complete target pair are each encrypted when non-empty.
	 */
	@Deprecated
	public synchronized int sendRefTextRequest(RefTextData paramRefTextData,
			ITsmCallback paramITsmCallback) throws RemoteException {
		if ((paramRefTextData == null) || (paramITsmCallback == null))
			return -3;
		if (checkServiceVersion() == false)
			return -8;
		if (tsmService == null)
			return -1;
		if (checkPackageNative(context.getPackageName()) == false) {
			return executeTask(11, paramRefTextData,
					paramITsmCallback);
		}
		RefTextData localRefTextData = new RefTextData();
		String str1 = paramRefTextData.getPayload();
		StringPairParcelable localStringPairParcelable1 = paramRefTextData
				.getTarget();
		if (TextUtils.isEmpty(str1) == false) {
			String str2 = encryptString(str1);
			localRefTextData.setPayload(str2);
		}
		if (localStringPairParcelable1 != null) {
			String str3 = localStringPairParcelable1.getKey();
			String str4 = localStringPairParcelable1.getValue();
			if ((TextUtils.isEmpty(str3) == false)
					&& (TextUtils.isEmpty(str4) == false)) {
				StringPairParcelable localStringPairParcelable2 = new StringPairParcelable(
						encryptString(str3), encryptString(str4));
				localRefTextData.setTarget(localStringPairParcelable2);
			}
		}
		String str5 = paramRefTextData.getNote();
		String str6 = paramRefTextData.getLabel();
		if (TextUtils.isEmpty(str5) == false) {
			String str7 = encryptString(str5);
			localRefTextData.setNote(str7);
		}
		if (TextUtils.isEmpty(str6) == false) {
			String str8 = encryptString(str6);
			localRefTextData.setLabel(str8);
		}
		int i = 0;
		try {
			i = tsmService.executeOp18(localRefTextData,
					new ResultCallback(this, 11,
							requestCounters[11]));
		} catch (Exception localException) {
			localException.printStackTrace();
			throw new RemoteException();
		}
		if (-2 == i)
			return executeTask(11, paramRefTextData,
					paramITsmCallback);
		if (i == 0)
			pendingBalanceCallbacks.put(
					String.valueOf(requestCounters[11]++),
					paramITsmCallback);
		return i;
	}

	/**
	 * Request code 12, registered in pendingSecureCallbacks before the call. Null data is sent as
	 * an empty request whose payload comes only from augmentation.
	 */
	public synchronized int sendSecureRequest(SecureData paramSecureData, ITsmCallback paramITsmCallback)
			throws RemoteException {
		if (paramITsmCallback == null)
			return -3;
		if (checkServiceVersion() == false)
			return -8;
		if (tsmService == null)
			return -1;
		if (checkPackageNative(context.getPackageName()) == false) {
			return executeTask(12, paramSecureData, paramITsmCallback);
		}
		SecureData localSecureData = new SecureData();
		String str1 = "";
		if (paramSecureData != null) {
			str1 = paramSecureData.getPayload();
		}
		if (useEncryption) {
			str1 = addJarVersionCode(str1);
			str1 = addPackageName(str1);
		}
		if (TextUtils.isEmpty(str1) == false) {
			String str2 = encryptString(str1);
			localSecureData.setPayload(str2);
		}
		pendingSecureCallbacks.put(String.valueOf(requestCounters[12]),
				paramITsmCallback);
		int i = 0;
		try {
			i = tsmService.executeOp7(localSecureData,
					new ResultCallback(this, 12,
							requestCounters[12]++));
		} catch (Exception e) {
			e.printStackTrace();
			throw new RemoteException();
		}
		if (i != 0)
			pendingSecureCallbacks
					.remove(String.valueOf(--requestCounters[12]));
		if (-2 == i)
			return executeTask(12, paramSecureData, paramITsmCallback);
		return i;
	}

	/**
	 * Request code 9, registered in pendingLookupCallbacks after a 0 result. The name is encrypted
	 * along with the payload and a complete target pair.
	 */
	@Deprecated
	public synchronized int sendStatusRequest(StatusData paramStatusData, ITsmCallback paramITsmCallback)
			throws RemoteException {
		if ((paramStatusData == null) || (paramITsmCallback == null))
			return -3;
		if (checkServiceVersion() == false)
			return -8;
		if (tsmService == null)
			return -1;
		if (checkPackageNative(context.getPackageName()) == false) {
			return executeTask(9, paramStatusData, paramITsmCallback);
		}
		StatusData localStatusData = new StatusData();
		String str1 = paramStatusData.getPayload();
		StringPairParcelable localStringPairParcelable1 = paramStatusData
				.getTarget();
		String str2 = paramStatusData.getName();
		if (TextUtils.isEmpty(str1) == false) {
			String str3 = encryptString(str1);
			localStatusData.setPayload(str3);
		}
		if (localStringPairParcelable1 != null) {
			String str4 = localStringPairParcelable1.getKey();
			String str5 = localStringPairParcelable1.getValue();
			if ((TextUtils.isEmpty(str4) == false)
					&& (TextUtils.isEmpty(str5) == false)) {
				StringPairParcelable localStringPairParcelable2 = new StringPairParcelable(
						encryptString(str4), encryptString(str5));
				localStatusData.setTarget(localStringPairParcelable2);
			}
		}
		if (TextUtils.isEmpty(str2) == false) {
			String str6 = encryptString(str2);
			localStatusData.setName(str6);
		}
		int i = 0;
		try {
			i = tsmService.executeOp5(localStatusData,
					new ResultCallback(this, 9,
							requestCounters[9]));
		} catch (Exception localException) {
			localException.printStackTrace();
			throw new RemoteException();
		}
		if (-2 == i)
			return executeTask(9, paramStatusData,
					paramITsmCallback);
		if (i == 0)
			pendingLookupCallbacks.put(
					String.valueOf(requestCounters[9]++),
					paramITsmCallback);
		return i;
	}

	/**
	 * Request code 10, registered in pendingLimitCallbacks after a 0 result. Only the payload and
	 * a complete target pair are encrypted.
	 */
	@Deprecated
	public synchronized int sendOtherRequest(OtherData paramOtherData, ITsmCallback paramITsmCallback)
			throws RemoteException {
		if ((paramOtherData == null) || (paramITsmCallback == null))
			return -3;
		if (checkServiceVersion() == false)
			return -8;
		if (tsmService == null)
			return -1;
		if (checkPackageNative(context.getPackageName()) == false) {
			return executeTask(10, paramOtherData, paramITsmCallback);
		}
		OtherData localOtherData = new OtherData();
		String str1 = paramOtherData.getPayload();
		StringPairParcelable localStringPairParcelable1 = paramOtherData
				.getTarget();
		if (TextUtils.isEmpty(str1) == false) {
			String str2 = encryptString(str1);
			localOtherData.setPayload(str2);
		}
		if (localStringPairParcelable1 != null) {
			String str3 = localStringPairParcelable1.getKey();
			String str4 = localStringPairParcelable1.getValue();
			if ((TextUtils.isEmpty(str3) == false)
					&& (TextUtils.isEmpty(str4) == false)) {
				StringPairParcelable localStringPairParcelable2 = new StringPairParcelable(
						encryptString(str3), encryptString(str4));
				localOtherData.setTarget(localStringPairParcelable2);
			}
		}
		int i = 0;
		try {
			i = tsmService.executeOp20(localOtherData,
					new ResultCallback(this, 10,
							requestCounters[10]));
		} catch (Exception localException) {
			localException.printStackTrace();
			throw new RemoteException();
		}
		if (-2 == i)
			return executeTask(10, paramOtherData,
					paramITsmCallback);
		if (i == 0)
			pendingLimitCallbacks.put(
					String.valueOf(requestCounters[10]++),
					paramITsmCallback);
		return i;
	}

	/**
	 * Returns the service result directly, with no callback. The fallback uses code 34 with
	 * selector 0. Services at 01.00.24 or later receive a request object carrying only the
	 * augmentation payload, and older ones get executeOp38 with no arguments.
	 */
	public synchronized int queryStatus() throws RemoteException {
		if (checkServiceVersion() == false)
			return -8;
		if (tsmService == null)
			return -1;
		if (checkPackageNative(context.getPackageName()) == false) {
			return executeTaskWithContext(34, null, 0, null, null);
		}

		int i = 0;
		if (isServiceVersionAtLeast("01.00.24")) {
			StatusQueryData localStatusQueryData = new StatusQueryData();
			String str1 = "";
			if (useEncryption) {
				str1 = addJarVersionCode(str1);
				str1 = addPackageName(str1);
			}
			if (TextUtils.isEmpty(str1) == false) {
				String str2 = encryptString(str1);
				localStatusQueryData.setPayload(str2);
			}
			try {
				i = tsmService
						.executeOp48(localStatusQueryData);
			} catch (Exception e) {
				e.printStackTrace();
				throw new RemoteException();
			}
		} else {
			try {
				i = tsmService.executeOp38();
			} catch (Exception e) {
				e.printStackTrace();
				throw new RemoteException();
			}
		}
		if (-2 == i)
			return executeTaskWithContext(34, null, 0, null, null);
		return i;
	}

	/**
	 * Request code 24, registered in pendingSyncCallbacks after a 0 result. The code must be
	 * non-empty and is always encrypted, and the payload is encrypted without augmentation.
	 */
	public synchronized int sendExtraRequest(ExtraData paramExtraData,
			ITsmCallback paramITsmCallback) throws RemoteException {
		if ((paramExtraData == null) || (paramITsmCallback == null))
			return -3;
		String str1 = paramExtraData.getCode();
		if (TextUtils.isEmpty(str1))
			return -3;
		if (checkServiceVersion() == false)
			return -8;
		if (tsmService == null)
			return -1;
		if (checkPackageNative(context.getPackageName()) == false) {
			return executeTask(24, paramExtraData, paramITsmCallback);
		}
		String str2 = encryptString(str1);
		ExtraData localExtraData = new ExtraData();
		localExtraData.setCode(str2);
		String str3 = paramExtraData.getPayload();
		if (TextUtils.isEmpty(str3) == false) {
			String str4 = encryptString(str3);
			localExtraData.setPayload(str4);
		}
		int i = 0;
		try {
			i = tsmService.executeOp29(localExtraData,
					new ResultCallback(this, 24,
							requestCounters[24]));
		} catch (Exception localException) {
			localException.printStackTrace();
			throw new RemoteException();
		}
		if (-2 == i)
			return executeTask(24, paramExtraData,
					paramITsmCallback);
		if (i == 0)
			pendingSyncCallbacks.put(
					String.valueOf(requestCounters[24]++),
					paramITsmCallback);
		return i;
	}

	/**
	 * Request code 43, registered in pendingDetailCallbacks, for services at 01.00.35 or later.
	 * Null data is sent with only the augmented payload.
	 */
	public synchronized int sendActivateRequest(ActivateData paramActivateData, ITsmCallback paramITsmCallback)
			throws RemoteException {
		if (paramITsmCallback == null)
			return -3;
		if (isServiceVersionAtLeast("01.00.35") == false)
			return -8;
		if (checkServiceVersion() == false)
			return -8;
		if (tsmService == null)
			return -1;
		if (checkPackageNative(context.getPackageName()) == false) {
			return executeTask(43, paramActivateData, paramITsmCallback);
		}
		ActivateData localActivateData = new ActivateData();
		String str1 = "";
		if (paramActivateData != null) {
			str1 = paramActivateData.getPayload();
			Bundle localBundle = paramActivateData.getBundle();
			if (localBundle != null) {
				Bundle lLocalBundle = new Bundle();
				lLocalBundle.putString("encryptData",
						encryptBundle(localBundle));
				localActivateData.setBundle(lLocalBundle);
			}
		}
		if (useEncryption) {
			str1 = addJarVersionCode(str1);
			str1 = addPackageName(str1);
		}
		if (TextUtils.isEmpty(str1) == false) {
			String str2 = encryptString(str1);
			localActivateData.setPayload(str2);
		}
		pendingDetailCallbacks.put(String.valueOf(requestCounters[43]),
				paramITsmCallback);
		int i = 0;
		try {
			i = tsmService.executeOp52(
					localActivateData, new ResultCallback(this, 43,
							requestCounters[43]++));
		} catch (Exception e) {
			e.printStackTrace();
			throw new RemoteException();
		}
		if (i != 0)
			pendingDetailCallbacks.remove(String
					.valueOf(--requestCounters[43]));
		if (-2 == i)
			return executeTask(43, paramActivateData, paramITsmCallback);
		return i;
	}

	/**
	 * Request code 22, registered in pendingReadCardCallbacks before the call. The payload, text
	 * and label are each encrypted when non-empty.
	 */
	public synchronized int sendCardTextRequest(CardListData paramCardListData, ITsmCallback paramITsmCallback)
			throws RemoteException {
		if ((paramCardListData == null) || (paramITsmCallback == null))
			return -3;
		if (checkServiceVersion() == false)
			return -8;
		if (tsmService == null)
			return -1;
		if (checkPackageNative(context.getPackageName()) == false) {
			return executeTask(22, paramCardListData, paramITsmCallback);
		}
		CardListData localCardListData = new CardListData();
		String str1 = paramCardListData.getPayload();
		String str2 = paramCardListData.getText();
		String str3 = paramCardListData.getLabel();
		if (useEncryption) {
			str1 = addJarVersionCode(str1);
			str1 = addPackageName(str1);
		}
		if (TextUtils.isEmpty(str1) == false) {
			String str4 = encryptString(str1);
			localCardListData.setPayload(str4);
		}
		if (TextUtils.isEmpty(str2) == false) {
			String str5 = encryptString(str2);
			localCardListData.setText(str5);
		}
		if (TextUtils.isEmpty(str3) == false) {
			String str6 = encryptString(str3);
			localCardListData.setLabel(str6);
		}
		pendingReadCardCallbacks.put(String.valueOf(requestCounters[22]),
				paramITsmCallback);
		int i = 0;
		try {
			i = tsmService.executeOp17(
					localCardListData, new ResultCallback(this, 22,
							requestCounters[22]++));
		} catch (Exception e) {
			e.printStackTrace();
			throw new RemoteException();
		}
		if (i != 0)
			pendingReadCardCallbacks
					.remove(String.valueOf(--requestCounters[22]));
		if (-2 == i)
			return executeTask(22, paramCardListData,
					paramITsmCallback);
		return i;
	}

	/**
	 * Request code 41, registered in pendingRefreshCallbacks, for services at 01.00.27 or later.
	 * Null data is sent with only the augmented payload.
	 */
	public synchronized int sendRefreshRequest(RefreshData paramRefreshData, ITsmCallback paramITsmCallback)
			throws RemoteException {
		if (paramITsmCallback == null)
			return -3;
		if (isServiceVersionAtLeast("01.00.27") == false)
			return -8;
		if (checkServiceVersion() == false)
			return -8;
		if (tsmService == null)
			return -1;
		if (checkPackageNative(context.getPackageName()) == false) {
			return executeTask(41, paramRefreshData, paramITsmCallback);
		}
		RefreshData localRefreshData = new RefreshData();
		String str1 = "";
		if (paramRefreshData != null) {
			str1 = paramRefreshData.getPayload();
		}
		if (useEncryption) {
			str1 = addJarVersionCode(str1);
			str1 = addPackageName(str1);
		}
		if (TextUtils.isEmpty(str1) == false) {
			String str2 = encryptString(str1);
			localRefreshData.setPayload(str2);
		}
		pendingRefreshCallbacks.put(String.valueOf(requestCounters[41]),
				paramITsmCallback);
		int i = 0;
		try {
			i = tsmService.executeOp50(
					localRefreshData, new ResultCallback(this, 41,
							requestCounters[41]++));
		} catch (Exception e) {
			e.printStackTrace();
			throw new RemoteException();
		}
		if (i != 0)
			pendingRefreshCallbacks.remove(String
					.valueOf(--requestCounters[41]));
		if (-2 == i)
			return executeTask(41, paramRefreshData, paramITsmCallback);
		return i;
	}

	/**
	 * Request code 20, registered in pendingStatusCallbacks before the call. The text must be
	 * non-empty and is always encrypted.
	 */
	public synchronized int sendTextDataRequest(TextData paramTextData, ITsmCallback paramITsmCallback)
			throws RemoteException {
		if ((paramTextData == null) || (paramITsmCallback == null))
			return -3;
		String str1 = paramTextData.getText();
		if (TextUtils.isEmpty(str1))
			return -3;
		if (checkServiceVersion() == false)
			return -8;
		if (tsmService == null)
			return -1;
		if (checkPackageNative(context.getPackageName()) == false) {
			return executeTask(20, paramTextData, paramITsmCallback);
		}
		String str2 = encryptString(str1);
		TextData localTextData = new TextData();
		localTextData.setText(str2);
		String str3 = paramTextData.getPayload();
		if (useEncryption) {
			str3 = addJarVersionCode(str3);
			str3 = addPackageName(str3);
		}
		if (TextUtils.isEmpty(str3) == false) {
			String str4 = encryptString(str3);
			localTextData.setPayload(str4);
		}
		pendingStatusCallbacks.put(String.valueOf(requestCounters[20]),
				paramITsmCallback);
		int i = 0;
		try {
			i = tsmService.executeOp26(localTextData,
					new ResultCallback(this, 20,
							requestCounters[20]++));
		} catch (Exception e) {
			e.printStackTrace();
			throw new RemoteException();
		}
		if (i != 0)
			pendingStatusCallbacks
					.remove(String.valueOf(--requestCounters[20]));
		if (-2 == i)
			return executeTask(20, paramTextData, paramITsmCallback);
		return i;
	}

	/**
	 * Request code 40, registered in pendingEnrollCallbacks, for services at 01.00.26 or later.
	 * The progress listener reaches the service call and both fallback paths.
	 */
	public synchronized int sendActionRequest(ActionData paramActionData,
			ITsmCallback paramITsmCallback, ITsmListener paramITsmListener) throws RemoteException {
		if (paramITsmCallback == null)
			return -3;
		if (isServiceVersionAtLeast("01.00.26") == false)
			return -8;
		if (checkServiceVersion() == false)
			return -8;
		if (tsmService == null)
			return -1;
		if (checkPackageNative(context.getPackageName()) == false) {
			return executeTaskWithProgress(40, paramActionData, paramITsmCallback,
					paramITsmListener);
		}
		ActionData localActionData = new ActionData();
		String str1 = "";
		if (paramActionData != null) {
			str1 = paramActionData.getPayload();
			Bundle localBundle = paramActionData.getBundle();
			if (localBundle != null) {
				Bundle lLocalBundle = new Bundle();
				lLocalBundle.putString("encryptData",
						encryptBundle(localBundle));
				localActionData.setBundle(lLocalBundle);
			}
		}
		if (useEncryption) {
			str1 = addJarVersionCode(str1);
			str1 = addPackageName(str1);
		}
		if (TextUtils.isEmpty(str1) == false) {
			String str2 = encryptString(str1);
			localActionData.setPayload(str2);
		}
		pendingEnrollCallbacks.put(String.valueOf(requestCounters[40]),
				paramITsmCallback);
		int i = 0;
		try {
			i = tsmService.executeOp49(
					localActionData, new ResultCallback(this, 40,
							requestCounters[40]++), paramITsmListener);
		} catch (Exception e) {
			e.printStackTrace();
			throw new RemoteException();
		}
		if (i != 0)
			pendingEnrollCallbacks
					.remove(String.valueOf(--requestCounters[40]));
		if (-2 == i)
			return executeTaskWithProgress(40, paramActionData,
					paramITsmCallback, paramITsmListener);
		return i;
	}

	/**
	 * Not synchronized, with no range check on the int and no native check or fallback. The array
	 * is passed unencrypted and the service result is returned as it is.
	 */
	public int sendTypedRequest(int paramInt, String[] paramArrayOfString)
			throws RemoteException {
		if ((paramArrayOfString == null) || (paramArrayOfString.length == 0))
			return -3;
		if (checkServiceVersion() == false)
			return -8;
		if (tsmService != null)
			try {
				int i = tsmService.executeOp2(paramInt,
						paramArrayOfString);
				return i;
			} catch (Exception localException) {
				localException.printStackTrace();
				throw new RemoteException();
			}
		return -1;
	}

	/**
	 * Request code 0, registered in pendingCardQueryCallbacks before the call. Null data is
	 * allowed, and a non-empty label is encrypted.
	 */
	public synchronized int sendLabelRequest(LabelHolder paramLabelHolder, ITsmCallback paramITsmCallback)
			throws RemoteException {
		if (paramITsmCallback == null)
			return -3;
		if (checkServiceVersion() == false)
			return -8;
		if (tsmService == null)
			return -1;
		if (checkPackageNative(context.getPackageName()) == false) {
			return executeTask(0, paramLabelHolder, paramITsmCallback);
		}
		LabelHolder localLabelHolder = new LabelHolder();
		String str1 = "";
		if (paramLabelHolder != null) {
			str1 = paramLabelHolder.getPayload();
			String str2 = paramLabelHolder.getLabel();
			if (TextUtils.isEmpty(str2) == false) {
				String str3 = encryptString(str2);
				localLabelHolder.setLabel(str3);
			}
		}
		if (useEncryption) {
			str1 = addJarVersionCode(str1);
			str1 = addPackageName(str1);
		}
		if (TextUtils.isEmpty(str1) == false) {
			String str4 = encryptString(str1);
			localLabelHolder.setPayload(str4);
		}
		pendingCardQueryCallbacks.put(String.valueOf(requestCounters[0]),
				paramITsmCallback);
		int i = 0;
		try {
			i = tsmService.executeOp1(localLabelHolder,
					new ResultCallback(this, 0,
							requestCounters[0]++));
		} catch (Exception e) {
			e.printStackTrace();
			throw new RemoteException();
		}
		if (i != 0)
			pendingCardQueryCallbacks.remove(String
					.valueOf(--requestCounters[0]));
		if (-2 == i)
			return executeTask(0, paramLabelHolder, paramITsmCallback);
		return i;
	}

	/**
	 * Reports the flag only. It does not show whether tsmService is set.
	 */
	public boolean isBound() {
		return bound;
	}

	/**
	 * Request code 39, registered in pendingCardListCallbacks, for services at 01.00.21 or later.
	 * The Bundle, the first and second values and the payload are encrypted separately.
	 */
	public synchronized int sendOpenRequest(OpenData paramOpenData, ITsmCallback paramITsmCallback)
			throws RemoteException {
		if ((paramOpenData == null) || (paramITsmCallback == null))
			return -3;
		if (isServiceVersionAtLeast("01.00.21") == false)
			return -8;
		if (checkServiceVersion() == false)
			return -8;
		if (tsmService == null)
			return -1;
		if (checkPackageNative(context.getPackageName()) == false) {
			return executeTask(39, paramOpenData, paramITsmCallback);
		}
		OpenData localOpenData = new OpenData();
		Bundle localBundle = paramOpenData.getBundle();
		if (localBundle != null) {
			Bundle lLocalBundle = new Bundle();
			lLocalBundle.putString("encryptData", encryptBundle(localBundle));
			localOpenData.setBundle(lLocalBundle);
		}
		String str1 = paramOpenData.getFirstValue();
		String str2 = paramOpenData.getSecondValue();
		if (TextUtils.isEmpty(str1) == false) {
			String str3 = encryptString(str1);
			localOpenData.setFirstValue(str3);
		}
		if (TextUtils.isEmpty(str2) == false) {
			String str4 = encryptString(str2);
			localOpenData.setSecondValue(str4);
		}
		// The local variable is reused for the payload here, after the first value has already
		// been copied into the new request.
		str1 = paramOpenData.getPayload();
		if (useEncryption) {
			str1 = addJarVersionCode(str1);
			str1 = addPackageName(str1);
		}
		if (TextUtils.isEmpty(str1) == false) {
			String str5 = encryptString(str1);
			localOpenData.setPayload(str5);
		}
		pendingCardListCallbacks.put(String.valueOf(requestCounters[39]),
				paramITsmCallback);
		int i = 0;
		try {
			i = tsmService.executeOp46(localOpenData,
					new ResultCallback(this, 39,
							requestCounters[39]++));
		} catch (Exception e) {
			e.printStackTrace();
			throw new RemoteException();
		}
		if (i != 0)
			pendingCardListCallbacks
					.remove(String.valueOf(--requestCounters[39]));
		if (-2 == i)
			return executeTask(39, paramOpenData, paramITsmCallback);
		return i;
	}

	/**
	 * Request code 36, registered in pendingOpenCallbacks, for services at 01.00.20 or later. Null
	 * data is sent with only the augmented payload.
	 */
	public synchronized int sendVersionRequest(VersionData paramVersionData, ITsmCallback paramITsmCallback)
			throws RemoteException {

		if (paramITsmCallback == null)
			return -3;
		if (isServiceVersionAtLeast("01.00.20") == false)
			return -8;
		if (checkServiceVersion() == false)
			return -8;
		if (tsmService == null)
			return -1;
		if (checkPackageNative(context.getPackageName()) == false) {
			return executeTask(36, paramVersionData, paramITsmCallback);
		}
		VersionData localVersionData = new VersionData();
		String str1 = "";
		if (paramVersionData != null) {
			str1 = paramVersionData.getPayload();
		}
		if (useEncryption) {
			str1 = addJarVersionCode(str1);
			str1 = addPackageName(str1);
		}
		if (TextUtils.isEmpty(str1) == false) {
			String str2 = encryptString(str1);
			localVersionData.setPayload(str2);
		}
		pendingOpenCallbacks.put(
				String.valueOf(requestCounters[36]), paramITsmCallback);
		int i = 0;
		try {
			i = tsmService.executeOp43(
					localVersionData, new ResultCallback(this, 36,
							requestCounters[36]++));
		} catch (Exception e) {
			e.printStackTrace();
			throw new RemoteException();
		}
		if (i != 0)
			pendingOpenCallbacks.remove(String
					.valueOf(--requestCounters[36]));
		if (-2 == i)
			return executeTask(36, paramVersionData, paramITsmCallback);
		return i;
	}

	/**
	 * Null is ignored. Removing takes out only the first occurrence, so a listener added twice
	 * still gets one notification.
	 */
	public synchronized void removeListener(ConnectionListener paramConnectionListener) {
		if (paramConnectionListener == null)
			return;
		listeners.remove(paramConnectionListener);
	}

	/**
	 * Request code 3, registered in pendingProgressCallbacks before the call, with rollback on a
	 * non-zero result. Null data is sent with only the augmented payload.
	 */
	@Deprecated
	public synchronized int sendRefNameRequest(RefNameData paramRefNameData, ITsmCallback paramITsmCallback)
			throws RemoteException {
		if (paramITsmCallback == null)
			return -3;
		if (checkServiceVersion() == false)
			return -8;
		if (tsmService == null)
			return -1;
		if (checkPackageNative(context.getPackageName()) == false) {
			return executeTask(3, paramRefNameData, paramITsmCallback);
		}
		RefNameData localRefNameData = new RefNameData();
		String str1 = "";
		if (paramRefNameData != null) {
			str1 = paramRefNameData.getPayload();
		}
		if (useEncryption) {
			str1 = addJarVersionCode(str1);
			str1 = addPackageName(str1);
		}
		if (TextUtils.isEmpty(str1) == false) {
			String str2 = encryptString(str1);
			localRefNameData.setPayload(str2);
		}
		pendingProgressCallbacks.put(String.valueOf(requestCounters[3]),
				paramITsmCallback);
		int i = 0;
		try {
			i = tsmService.executeOp11(localRefNameData,
					new ResultCallback(this, 3,
							requestCounters[3]++));
		} catch (Exception e) {
			e.printStackTrace();
			throw new RemoteException();
		}
		if (i != 0)
			pendingProgressCallbacks
					.remove(String.valueOf(--requestCounters[3]));
		if (-2 == i)
			return executeTask(3, paramRefNameData, paramITsmCallback);
		return i;
	}

}
