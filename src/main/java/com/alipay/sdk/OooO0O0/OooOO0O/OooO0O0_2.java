package com.alipay.sdk.OooO0O0.OooOO0O;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Converts reports to the gateway's JSON (OooO0O0) and its JSON answers back (OooO00o; a
 * failed answer for null or unreadable text).
 */
public class OooO0O0_2 {

    public static String OooO0O0(OooO0o_2 report) {
        try {
            JSONObject json = new JSONObject();
            json.put("os", report.os);
            json.put("token", report.token);
            json.put("data", new JSONObject(report.data));
            return json.toString();
        } catch (JSONException e) {
            return "{}";
        }
    }

    public static OooO0OO_2 OooO00o(String answer) {
        OooO0OO_2 result = new OooO0OO_2();
        if (answer == null) {
            return result;
        }
        try {
            JSONObject json = new JSONObject(answer);
            result.success = json.optBoolean("success");
            result.resultCode = json.optString("resultCode");
            result.apdid = json.optString("apdid");
            result.token = json.optString("token");
        } catch (JSONException e) {
            result.success = false;
        }
        return result;
    }
}
