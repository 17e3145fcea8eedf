/*
 * Keeps one process-wide set of runtime switches for the payment SDK, seeded with constructor
 * defaults and then overwritten from a JSON snapshot. getInstance creates the object and calls
 * loadConfig, which reads the last persisted snapshot from EncryptedPrefs. fetchConfig later pulls
 * a fresh response through ConfigFetcher, applies its "st_sdk_config" section with applyJson, and
 * writes the result back with persistConfig. applyJson and buildJson use the same key names, so a
 * persisted snapshot reloads into the same values. A separate "utdid_factor" entry is stored next
 * to the snapshot and is computed lazily.
 */
package com.alipay.sdk.core.dynamic;

import android.content.Context;
import android.text.TextUtils;

import com.alipay.sdk.core.request.ConfigFetcher;
import com.alipay.sdk.crypto.envelope.Letter;
import com.alipay.sdk.core.log.BizLogger;
import com.alipay.sdk.core.util2.ApRequestUtil;
import com.alipay.sdk.core.util2.AppLogger;
import com.alipay.sdk.core.util2.EncryptedPrefs;
import com.alipay.sdk.core.util2.TimedTaskRunner;
import com.alipay.sdk.core.context.SdkContext;
import com.alipay.sdk.core.context.ContextHolder;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class DynamicConfig {

    /**
     * Raw value from config; callers should read it through getTimeout, which ignores values
     * outside 1000..20000.
     */
    public int timeout;

    public boolean h5PortDegrade;

    public int configQueryInterval;

    /**
     * Null when the config has no "launchAppSwitch" array, and an empty list when the array is
     * present but empty.
     */
    public List<AppSwitchItem> launchAppSwitch;

    public String tbReturnUrl;

    public boolean schemePay2;
    public boolean interceptBatch;

    public boolean reserved;

    public boolean degLogMcgw;
    public boolean degStartSrvFirst;
    public boolean prevJumpDual;
    public String useScOnly;
    public boolean bindUseImp;
    public boolean retryBindOnce;
    public boolean skipTrans;
    public boolean startTrans;
    public boolean upBeforePay;
    public String lckKey;
    public boolean useScLockA;

    public boolean retryAidlActivityNotStart;
    public boolean notifyFailApp;
    public String bindWithStartActivity;

    /**
     * Passed as the limit to TimedTaskRunner.runWithTimeout when fetchConfig has to block the
     * caller.
     */
    public int cfgMaxTime;

    public boolean fetchOaId;

    /**
     * Not set by the constructor, so it stays null until a config with an "ap_args" object is
     * applied.
     */
    public JSONObject apArgs;

    /**
     * -1 means not yet computed; isUtdidFactorBelow fills it in and persists it, and loadConfig
     * restores it.
     */
    public int utdidFactor;

    /**
     * Created lazily by getInstance and shared by every later caller.
     */
    public static DynamicConfig instance;

    public DynamicConfig() {
        timeout = 10000;
        h5PortDegrade = false;
        tbReturnUrl = "https://h5.m.taobao.com/mlapp/olist.html";
        configQueryInterval = 10;
        launchAppSwitch = null;

        schemePay2 = true;
        interceptBatch = true;

        degLogMcgw = false;

        degStartSrvFirst = true;
        prevJumpDual = true;
        useScOnly = "";
        bindUseImp = false;
        retryAidlActivityNotStart = false;
        notifyFailApp = false;
        bindWithStartActivity = "";

        retryBindOnce = false;
        skipTrans = false;
        startTrans = false;
        upBeforePay = true;
        lckKey = "";
        useScLockA = false;
        utdidFactor = -1;
        cfgMaxTime = 1000;
        fetchOaId = true;
    }

    /**
     * Overwrites every field, so a key missing from the response resets that field to its
     * constructor default instead of keeping the current value. For example, a response that sets
     * only "timeout" also turns schemePay2 back to true. utdidFactor is never touched here.
     */
    private void applyJson(JSONObject response) {
        timeout = response.optInt("timeout", 10000);
        h5PortDegrade = response.optBoolean("h5_port_degrade", false);
        // Trimmed so that stray whitespace in the response doesn't end up in the stored URL.
        tbReturnUrl = response.optString("tbreturl", "https://h5.m.taobao.com/mlapp/olist.html").trim();
        configQueryInterval = response.optInt("configQueryInterval", 10);
        launchAppSwitch = AppSwitchItem.listFromJsonArray(response.optJSONArray("launchAppSwitch"));

        schemePay2 = response.optBoolean("scheme_pay_2", true);
        interceptBatch = response.optBoolean("intercept_batch", true);

        degLogMcgw = response.optBoolean("deg_log_mcgw", false);
        degStartSrvFirst = response.optBoolean("deg_start_srv_first", true);
        prevJumpDual = response.optBoolean("prev_jump_dual", true);
        useScOnly = response.optString("use_sc_only", "");
        bindUseImp = response.optBoolean("bind_use_imp", false);
        retryBindOnce = response.optBoolean("retry_bnd_once", false);
        skipTrans = response.optBoolean("skip_trans", false);
        startTrans = response.optBoolean("start_trans", false);
        upBeforePay = response.optBoolean("up_before_pay", true);
        lckKey = response.optString("lck_k", "");
        useScLockA = response.optBoolean("use_sc_lck_a", false);
        retryAidlActivityNotStart = response.optBoolean("retry_aidl_activity_not_start", false);
        notifyFailApp = response.optBoolean("notifyFailApp", false);
        bindWithStartActivity = response.optString("bind_with_startActivity", "");

        cfgMaxTime = response.optInt("cfg_max_time", 1000);

        fetchOaId = response.optBoolean("get_oa_id", true);

        apArgs = response.optJSONObject("ap_args");
    }

    /**
     * Mirrors applyJson key for key so that loadConfig can read the snapshot straight back.
     * Getters are used, so the stored timeout is the clamped value: a remote 50000 is saved as
     * 10000.
     */
    private JSONObject buildJson() throws JSONException {

        JSONObject json = new JSONObject();
        json.put("timeout", getTimeout());
        json.put("h5_port_degrade", isH5PortDegrade());
        json.put("tbreturl", getTbReturnUrl());
        json.put("configQueryInterval", getConfigQueryInterval());
        // A null list gives a null array, and org.json then drops the key, so a reload again
        // yields null.
        json.put("launchAppSwitch", AppSwitchItem.toJsonArray(getLaunchAppSwitch()));

        json.put("scheme_pay_2", isSchemePay2());
        json.put("intercept_batch", isInterceptBatch());

        json.put("deg_log_mcgw", isDegLogMcgw());
        json.put("deg_start_srv_first", isDegStartSrvFirst());
        json.put("prev_jump_dual", isPrevJumpDual());
        json.put("use_sc_only", getUseScOnly());
        json.put("bind_use_imp", isBindUseImp());
        json.put("retry_bnd_once", isRetryBindOnce());
        json.put("skip_trans", isSkipTrans());
        json.put("start_trans", isStartTrans());
        json.put("up_before_pay", isUpBeforePay());
        json.put("use_sc_lck_a", isUseScLockA());
        json.put("lck_k", getLckKey());
        json.put("bind_with_startActivity", getBindWithStartActivity());
        json.put("retry_aidl_activity_not_start", isRetryAidlActivityNotStart());

        json.put("cfg_max_time", getCfgMaxTime());
        json.put("get_oa_id", isFetchOaId());
        json.put("notifyFailApp", isNotifyFailApp());
        // A null apArgs removes the key, which reloads as null through optJSONObject.
        json.put("ap_args", getApArgs());

        return json;
    }

    private void persistConfig(SdkContext sdkContext) {
        try {
            JSONObject json = buildJson();
            Context context = ContextHolder.getInstance().getContext();
            // Written under the same key that loadConfig reads; any failure is only logged, and
            // the in-memory values stay as applied.
            EncryptedPrefs.putString2(sdkContext,  context, "alipay_cashier_dynamic_config", json.toString());
        } catch (Exception e) {
            AppLogger.logThrowable(e);
        }
    }

    /**
     * The remote body wraps the settings in "st_sdk_config", unlike the flat persisted snapshot.
     * Malformed JSON is logged and leaves all fields unchanged.
     */
    private void applyRemoteConfig(SdkContext sdkContext, String responseString) {
        if (TextUtils.isEmpty(responseString)) {
            return;
        }

        try {
            JSONObject responseStringObject = new JSONObject(responseString);
            JSONObject response = responseStringObject.optJSONObject("st_sdk_config");
            // Runs before the null check, so ApRequestUtil receives the parsed response even when
            // the config section is missing.
            ApRequestUtil.putArgs(sdkContext, response, ApRequestUtil.parseResponse(sdkContext, responseStringObject));
            if (response != null) {
                applyJson(response);
            } else {
                AppLogger.log("DynCon", "empty config");
            }
        } catch (Throwable e) {
            AppLogger.logThrowable(e);
        }
    }

    /**
     * Reads the flat snapshot that buildJson produced; a null or empty string leaves the
     * constructor defaults in place.
     */
    private void parseConfigString(String configString) {
        if (TextUtils.isEmpty(configString)) {
            return;
        }

        try {
            JSONObject configStringObject = new JSONObject(configString);
            applyJson(configStringObject);
        } catch (Throwable e) {
            AppLogger.logThrowable(e);
        }
    }

    /**
     * loadConfig runs before the first return, so even the first caller sees the persisted values
     * rather than bare defaults.
     */
    public static DynamicConfig getInstance() {
        if (instance != null) {
            return instance;
        }

        instance = new DynamicConfig();

        instance.loadConfig();
        return instance;
    }

    private int getCfgMaxTime() {
        return cfgMaxTime;
    }

    public JSONObject getApArgs() {
        return apArgs;
    }

    /**
     * Logs "oncfg|slow|marker" before starting and "offcfg|slow|marker" only after a letter was
     * received, applied and persisted. If the fetch returns null, nothing changes and no "offcfg"
     * entry is written.
     */
    public void fetchConfig(final SdkContext sdkContext, final Context context, final boolean slow, final int marker) {
        BizLogger.record(sdkContext, "biz", "oncfg|" + slow + "|" + marker);
        Runnable task = new Runnable() {
            @Override
            public void run() {
                try {
                    ConfigFetcher fetcher = new ConfigFetcher();
                    Letter letter = fetcher.fetch(sdkContext, context);
                    if (letter != null) {
                        applyRemoteConfig(sdkContext, letter.getBody());
                        persistConfig(SdkContext.getInstance());
                        BizLogger.record(sdkContext, "biz", "offcfg|" + slow + "|" + marker);
                    }
                } catch (Throwable e) {
                    AppLogger.logThrowable(e);
                }
            }
        };

        // Either block for at most cfgMaxTime or fetch on a background thread
        if (slow && !TimedTaskRunner.isAvailable()) {
            int timeout = getCfgMaxTime();
            // A false result means the limit passed before the task finished; that timeout is
            // logged as a separate event carrying the limit as a string.
            if (!TimedTaskRunner.runWithTimeout(timeout, task, "AlipayDCPBlok")) {
                BizLogger.recordEvent(sdkContext, "biz", "LogAppFetchConfigTimeout", timeout + "");
            }
        } else {
            Thread taskThread = new Thread(task);
            taskThread.setName("AlipayDCP");
            taskThread.start();
        }
    }

    /**
     * Computes the factor only while it is -1 and persists it as a string, so later calls and
     * later processes reuse it. Example: a stored factor of 37 with threshold 50 returns true. If
     * TimedTaskRunner returns -1, the lookup runs again on the next call.
     */
    public boolean isUtdidFactorBelow(Context ctx, int threshold) {
        if (utdidFactor == -1) {
            utdidFactor = TimedTaskRunner.getUtdidFactor();
            EncryptedPrefs.putString2(SdkContext.getInstance(), ctx, "utdid_factor", String.valueOf(utdidFactor));
        }
        return utdidFactor < threshold;
    }

    public boolean isBindUseImp() {
        return bindUseImp;
    }

    public String getBindWithStartActivity() {
        return bindWithStartActivity;
    }

    public boolean isDegLogMcgw() {
        return degLogMcgw;
    }

    public int getConfigQueryInterval() {
        return configQueryInterval;
    }

    public boolean isDegStartSrvFirst() {
        return degStartSrvFirst;
    }

    public String getUseScOnly() {
        return useScOnly;
    }

    public boolean isSchemePay2() {
        return schemePay2;
    }

    public boolean isInterceptBatch() {
        return interceptBatch;
    }

    public String getLckKey() {
        return lckKey;
    }

    public boolean isUseScLockA() {
        return useScLockA;
    }

    public List<AppSwitchItem> getLaunchAppSwitch() {
        return launchAppSwitch;
    }

    /**
     * Logs on every call. Example: 5000 is returned as is, while 500 or 30000 give 10000.
     */
    public int getTimeout() {
        if (timeout >= 1000 && timeout <= 20000) {
            AppLogger.logInfo("DynCon", "time = " + timeout);
            return timeout;
        }

        AppLogger.logInfo("DynCon", "time(def) = 10000");
        return 10000;
    }

    public boolean isPrevJumpDual() {
        return prevJumpDual;
    }

    public boolean isRetryBindOnce() {
        return retryBindOnce;
    }

    public String getTbReturnUrl() {
        return tbReturnUrl;
    }

    public boolean isSkipTrans() {
        return skipTrans;
    }

    public boolean isUpBeforePay() {
        return upBeforePay;
    }

    public boolean isNotifyFailApp() {
        return notifyFailApp;
    }

    /**
     * A missing snapshot makes parseConfigString return early and keeps the defaults. A stored
     * factor that isn't a number is ignored, and utdidFactor keeps its current value.
     */
    public void loadConfig() {
        Context context = ContextHolder.getInstance().getContext();
        String configString = EncryptedPrefs.getString5(SdkContext.getInstance(), context, "alipay_cashier_dynamic_config", null);

        String utdsh = EncryptedPrefs.getString5(SdkContext.getInstance(), context, "utdid_factor", "-1");
        try {
            utdidFactor = Integer.parseInt(utdsh);
        } catch (Exception e) {
        }
        parseConfigString(configString);
    }

    public boolean isFetchOaId() {
        return fetchOaId;
    }

    public boolean isH5PortDegrade() {
        return h5PortDegrade;
    }

    public boolean isRetryAidlActivityNotStart() {
        return retryAidlActivityNotStart;
    }

    public boolean isStartTrans() {
        return startTrans;
    }

    /**
     * One entry of the "launchAppSwitch" list, held in JSON under the short keys "pn", "v" and
     * "pk".
     */
    public static final class AppSwitchItem {

        public final String packageKey;
        public final String packageName;
        public final int version;

        public AppSwitchItem(String packageName, int version, String packageKey) {
            this.packageName = packageName;
            this.version = version;
            this.packageKey = packageKey;
        }

        /**
         * Missing keys become "" for the strings and 0 for the version, so an empty object still
         * yields an item.
         */
        public static AppSwitchItem fromJson(JSONObject target) {
            if (target == null) {
                return null;
            }

            return new AppSwitchItem(
                    target.optString("pn"),
                    target.optInt("v", 0),
                    target.optString("pk")
            );
        }

        /**
         * Elements that aren't JSON objects give a null item and are skipped, so the result can be
         * shorter than the array.
         */
        public static List<AppSwitchItem> listFromJsonArray(JSONArray array) {
            if (array == null) {
                return null;
            }
            List<AppSwitchItem> result = new ArrayList<AppSwitchItem>();
            for (int i = 0, C = array.length(); i < C; ++i) {
                AppSwitchItem aSwitch = fromJson(array.optJSONObject(i));
                if (aSwitch != null) {
                    result.add(aSwitch);
                }
            }
            return result;
        }

        public static JSONArray toJsonArray(List<AppSwitchItem> source) {
            if (source == null) {
                return null;
            }

            JSONArray result = new JSONArray();
            for (AppSwitchItem sw : source) {
                result.put(toJsonObject(sw));
            }
            return result;
        }

        /**
         * Returns null if serialization fails, so toString then prints "null".
         */
        public static JSONObject toJsonObject(AppSwitchItem source) {
            if (source == null) {
                return null;
            }

            try {
                return new JSONObject()
                        .put("pn", source.packageName)
                        .put("v", source.version)
                        .put("pk", source.packageKey);
            } catch (JSONException e) {
                AppLogger.logThrowable(e);
            }
            return null;
        }

        @Override
        public String toString() {
            return String.valueOf(toJsonObject(this));
        }
    }
}
