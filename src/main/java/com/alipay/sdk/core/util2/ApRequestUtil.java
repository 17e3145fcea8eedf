/*
 * Builds the request payload sent under "ap_req" and unpacks the reply found under "ap_resp".
 * buildRequestParams obtains a session from createRequest, picks a context, gathers app and device
 * info, and serialises them into one JSON string. addExtraParams and putArgs merge dynamically
 * configured arguments into HTTP parameters or into a JSON body. Failures are logged through
 * BizLogger rather than thrown, so callers get an empty map or null instead.
 */
package com.alipay.sdk.core.util2;

import android.content.Context;
import android.text.TextUtils;

import com.alipay.sdk.core.dynamic.DynamicConfig;
import com.alipay.sdk.core.context.BizContext;
import com.alipay.sdk.core.context.ContextHolder;
import com.alipay.sdk.core.device.NetworkUtils;
import com.alipay.sdk.core.log.BizLogger;
import com.alipay.sdk.core.session.SessionInfo;
import com.alipay.sdk.core.token.TokenContext;
import com.alipay.sdk.core.token.TokenGenerator;
import com.alipay.sdk.core.token.TokenOptions;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

// 支付宝sdk请求工具
public class ApRequestUtil {
    /**
     * Tries a full token first and falls back to TokenGenerator.generateDefault. If both throw,
     * the result is null, which buildRequestParams turns into an empty session id.
     */
    public static SessionInfo createRequest() {
        try {
            // The counter is narrowed to short, so a count of 40000 wraps to -25536.
            return TokenGenerator.generate("", System.currentTimeMillis(), new TokenContext(ContextHolder.getInstance().getAppContext()),
                    (short) BizLogger.Counter.count(ContextHolder.getInstance().getContext()), new TokenOptions());
        } catch (Exception e) {
            try {
                return TokenGenerator.generateDefault();
            } catch (Exception e2) {
                // ignore
                return null;
            }
        }
    }

    public static HashMap<String, String> buildRequestParams(BizContext sdkContext) {
        HashMap<String, String> params = new HashMap<>();
        try {
            SessionInfo sessionInfo = createRequest();
            JSONObject jSONObject = new JSONObject();
            // The caller's context wins. When there is no BizContext, or it has no context, the
            // global holder's application context is used.
            Context current = null;
            if (sdkContext != null) {
                current = sdkContext.getContext();
            }
            if (current == null) {
                current = ContextHolder.getInstance().getContext().getApplicationContext();
            }
            String buildAppInfo = TimedTaskRunner.buildAppInfo(sdkContext, current);
            String buildDeviceInfo = NetworkUtils.buildDeviceInfo(sdkContext, current);
            jSONObject.put("", sessionInfo != null ? sessionInfo.getSessionId() : "");
            jSONObject.put("ap_link_token", sdkContext != null ? sdkContext.linkToken : "");
            jSONObject.put("", String.valueOf(TimedTaskRunner.getSequence()));
            jSONObject.put("", String.valueOf(TimedTaskRunner.formatTimestamp(TimedTaskRunner.getTimestamp())));
            jSONObject.put("", String.valueOf(sdkContext != null ? sdkContext.bizCode : "_"));
            jSONObject.put("", buildAppInfo);
            jSONObject.put("", buildDeviceInfo);

            // Written only after every field is built, so an exception earlier leaves the returned
            // map empty.
            params.put("ap_req", jSONObject.toString());
            BizLogger.logBiz(sdkContext, "", "", (sessionInfo != null ? sessionInfo.getSessionId() : "") + "|" + buildAppInfo);
        } catch (Exception e) {
            BizLogger.logException(sdkContext, "", "", e);
        }
        return params;
    }

    /**
     * Returns null for null input, for a missing or empty "ap_resp" field, or for a string that is
     * not valid JSON.
     */
    public static JSONObject parseResponse(BizContext sdkContext, JSONObject jSONObject) {
        if (jSONObject == null) {
            return null;
        }
        String apResp = jSONObject.optString("ap_resp");
        JSONObject jSONObject2 = null;
        try {
            if (!TextUtils.isEmpty(apResp)) {
                jSONObject2 = new JSONObject(apResp);
            }
        } catch (JSONException e) {
            BizLogger.logException(sdkContext, "", "", e);
        }
        return jSONObject2;
    }

    public static void addExtraParams(BizContext sdkContext, HashMap<String, String> httpParams) {
        JSONObject apArgs = DynamicConfig.getInstance().getApArgs();
        if (httpParams != null && apArgs != null) {
            BizLogger.logBiz(sdkContext, "", "", apArgs.optString(""));
            // putAll overwrites any existing HTTP parameter with the same key.
            httpParams.putAll(TimedTaskRunner.toMap(apArgs));
        }
    }

    /**
     * Nests the second object under "ap_args" in the first; nothing happens if either is null.
     */
    public static void putArgs(BizContext sdkContext, JSONObject jSONObject, JSONObject jSONObject2) {
        if (jSONObject != null && jSONObject2 != null) {
            try {
                jSONObject.putOpt("ap_args", jSONObject2);
            } catch (JSONException e) {
                BizLogger.logException(sdkContext, "", "", e);
            }
        }
    }
}
