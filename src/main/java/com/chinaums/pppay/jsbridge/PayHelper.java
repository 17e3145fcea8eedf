/*
 * Static helpers around the package UNIONPAY_PACKAGE: isInstalled and launchApp ask the package
 * manager, and buildMessage shapes the result text.
 */
package com.chinaums.pppay.jsbridge;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The UnionPay app side of the H5 pay bridge: whether the app is installed, starting it with a
 * QR code's key, and the JSON message that goes to the PayResultListener.
 */
public class PayHelper {
    public static final String UNIONPAY_PACKAGE = "com.unionpay";

    public static boolean isInstalled(Context context) {
        try {
            context.getPackageManager().getPackageInfo(UNIONPAY_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static void launchApp(Context context, String qrKey) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(UNIONPAY_PACKAGE);
        // No launch intent means the app is absent or has no launcher activity; the call then does
        // nothing and tells the caller nothing.
        if (intent == null) {
            return;
        }
        intent.putExtra("qrCode", qrKey);
        // NEW_TASK is required when an activity is started from a context that is not an Activity,
        // such as the application context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static String buildMessage(String errMsg, String errDetail, String data) {
        JSONObject json = new JSONObject();
        try {
            json.put("errMsg", errMsg);
            json.put("errDetail", errDetail);
            // JSONObject.put drops a key whose value is null, so buildMessage("ok", null, "x")
            // gives {"errMsg":"ok","data":"x"}.
            json.put("data", data);
        } catch (JSONException e) {
            return "";
        }
        return json.toString();
    }
}
