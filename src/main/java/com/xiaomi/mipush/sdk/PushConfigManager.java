/*
 * Holds the app's push registration state in one process-wide AppConfig. The singleton loads it
 * once from the private "mipush" preferences when it is first built, and setters write values back
 * key by key. PushConfigManager mostly forwards to AppConfig. Some AppConfig setters persist their
 * own values; for setEnvType, setPaused and setAppVersionName the manager does the writing.
 * Registration counts as valid only when app id, token, registration id, secret and device id all
 * pass validateRegister.
 */
package com.xiaomi.mipush.sdk;

import app.metrics.AddressUtils;
import app.metrics.PackageUtils;
import pushlib.core.common.utils.logger.Logger2;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class PushConfigManager {
    String appVersionName;
    /**
     * Assigned once inside getInstance's locked block and read without the lock afterwards.
     */
    private static volatile PushConfigManager sInstance;
    private Context context;
    private AppConfig appConfig;
    /**
     * Hybrid configs keyed by app id. The map is filled only by saveHybridAppInfo and starts empty
     * on each load, because loadPreferences does not read the hybrid_app_info_ keys.
     */
    private Map<String, AppConfig> hybridAppInfoMap;

    /**
     * Loading runs in the constructor, so getters see the stored values as soon as getInstance
     * returns.
     */
    private PushConfigManager(Context ctx) {
        this.context = ctx;
        this.loadPreferences();
    }

    /**
     * Every key this class uses lives in this one private file, which is why clear2 can wipe it
     * whole.
     */
    public static SharedPreferences getPushPreferences(Context ctx) {
        return ctx.getSharedPreferences("mipush", Context.MODE_PRIVATE);
    }

    /**
     * The context of the first caller is kept for the life of the process; contexts passed in
     * later calls are ignored.
     */
    public static PushConfigManager getInstance(Context ctx) {
        if (sInstance == null) {
            synchronized(PushConfigManager.class) {
                if (sInstance == null) {
                    sInstance = new PushConfigManager(ctx);
                }
            }
        }

        return sInstance;
    }

    /**
     * Absent keys give null strings, valid true, paused false and envType 1.
     */
    private void loadPreferences() {
        this.appConfig = new AppConfig(this.context);
        this.hybridAppInfoMap = new HashMap();
        SharedPreferences settings = getPushPreferences(this.context);
        this.appConfig.appId = settings.getString("appId", (String)null);
        this.appConfig.appToken = settings.getString("appToken", (String)null);
        this.appConfig.regId = settings.getString("regId", (String)null);
        this.appConfig.regSecret = settings.getString("regSec", (String)null);
        this.appConfig.devId = settings.getString("devId", (String)null);
        // A stored device id that is no longer accepted is replaced and persisted
        if (!TextUtils.isEmpty(this.appConfig.devId) && AddressUtils.isDevIdInvalid(this.appConfig.devId)) {
            // Only a non-empty stored id is checked. An empty one stays empty until saveRegInfo or
            // setRegIdAndSecret fills it.
            this.appConfig.devId = AddressUtils.getDevId(this.context);
            settings.edit().putString("devId", this.appConfig.devId).commit();
        }

        this.appConfig.appVersionName = settings.getString("vName", (String)null);
        this.appConfig.valid = settings.getBoolean("valid", true);
        this.appConfig.paused = settings.getBoolean("paused", false);
        this.appConfig.envType = settings.getInt("envType", 1);
        this.appConfig.regResource = settings.getString("regResource", (String)null);
        this.appConfig.appRegion = settings.getString("appRegion", (String)null);
    }

    public void setAppCredentials(String appId, String appToken, String regResource) {
        this.appConfig.setAppCredentials(appId, appToken, regResource);
    }

    public int getEnvType() {
        return this.appConfig.envType;
    }

    public String getAppId() {
        return this.appConfig.appId;
    }

    /**
     * AppConfig.setEnvType changes memory only, so the manager persists envType itself.
     */
    public void setEnvType(int type) {
        this.appConfig.setEnvType(type);
        getPushPreferences(this.context).edit().putInt("envType", type).commit();
    }

    /**
     * Removes every key in the mipush file, hybrid entries included, and resets the fields. valid
     * becomes false in memory, but a later load would read the default true because the key is
     * gone.
     */
    public void clearConfig() {
        this.appConfig.clear2();
    }

    public void setAppVersionName(String appVersion) {
        SharedPreferences.Editor editor = getPushPreferences(this.context).edit();
        editor.putString("vName", appVersion);
        editor.commit();
        this.appConfig.appVersionName = appVersion;
    }

    /**
     * Caches the config and stores it as JSON under hybrid_app_info_ plus the app id. Saving again
     * for the same id replaces both the cached and the stored copy.
     */
    public void saveHybridAppInfo(String appId, AppConfig info) {
        this.hybridAppInfoMap.put(appId, info);
        String infoStr = AppConfig.toJsonString(info);
        String key = "hybrid_app_info_" + appId;
        getPushPreferences(this.context).edit().putString(key, infoStr).commit();
    }

    public void setPaused(boolean paused) {
        this.appConfig.setPaused(paused);
        getPushPreferences(this.context).edit().putBoolean("paused", paused).commit();
    }

    /**
     * Compares the installed version name with the one stored at registration. With nothing stored
     * (null), any non-null installed name reports true.
     */
    public boolean isAppUpdated() {
        String curVersionName = PackageUtils.getVersionName(this.context, this.context.getPackageName());
        return !TextUtils.equals(curVersionName, this.appConfig.appVersionName);
    }

    public boolean isRegisterValid(String appId, String appToken) {
        return this.appConfig.validateRegister(appId, appToken);
    }

    public void invalidate() {
        this.appConfig.invalidate();
    }

    public String getAppToken() {
        return this.appConfig.appToken;
    }

    /**
     * Persists the new id and secret, and also refreshes the stored device id and version name.
     */
    public void setRegInfo(String regId, String regSecret, String appRegion) {
        this.appConfig.saveRegInfo(regId, regSecret, appRegion);
    }

    /**
     * Uses the same check as isRegistered, but logs a warning when it fails.
     */
    public boolean isReadyToSend() {
        if (!this.appConfig.checkRegisterValid()) {
            Logger2.warn("Don't send message before initialization succeeded!");
            return false;
        } else {
            return true;
        }
    }

    public String getRegId() {
        return this.appConfig.regId;
    }

    public boolean isRegistered() {
        return this.appConfig.checkRegisterValid();
    }

    public boolean isInvalid() {
        return !this.appConfig.valid;
    }

    /**
     * Only checks that the four values are present. Unlike isRegistered, it neither compares
     * credentials nor checks the device id.
     */
    public boolean isRegistrationComplete() {
        return !TextUtils.isEmpty(this.appConfig.appId) && !TextUtils.isEmpty(this.appConfig.appToken) && !TextUtils.isEmpty(this.appConfig.regId) && !TextUtils.isEmpty(this.appConfig.regSecret);
    }

    public String getRegSecret() {
        return this.appConfig.regSecret;
    }

    public String getRegResource() {
        return this.appConfig.regResource;
    }

    public boolean isPaused() {
        return this.appConfig.paused;
    }

    /**
     * Fields mirror the preference keys. regSecret is stored as regSec and appVersionName as
     * vName.
     */
    public static class AppConfig {
        public String appId;
        public String appToken;
        public String regSecret;
        public String regId;
        public String devId;
        public String appVersionName;
        public boolean valid = true;
        public boolean paused = false;
        public int envType = 1;
        public String regResource;
        public String appRegion;
        private Context context;

        public AppConfig(Context ctx) {
            this.context = ctx;
        }

        private String getCurrentVersionName() {
            return PackageUtils.getVersionName(this.context, this.context.getPackageName());
        }

        /**
         * Returns null if building the JSON throws. appRegion is not included in the output.
         */
        public static String toJsonString(AppConfig info) {
            JSONObject obj = new JSONObject();

            try {
                obj.put("appId", info.appId);
                obj.put("appToken", info.appToken);
                obj.put("regId", info.regId);
                obj.put("regSec", info.regSecret);
                obj.put("devId", info.devId);
                obj.put("vName", info.appVersionName);
                obj.put("valid", info.valid);
                obj.put("paused", info.paused);
                obj.put("envType", info.envType);
                obj.put("regResource", info.regResource);
                return obj.toString();
            } catch (Throwable e) {
                Logger2.error(e);
                return null;
            }
        }

        /**
         * Example: stored appId "a" and token "t" with regId and secret set, called with ("a","t")
         * on a device with a non-empty IMEI whose devId matches neither getDevId nor
         * getFallbackDevId. didEq is false, the call returns false, and the log shows did=false.
         */
        public boolean validateRegister(String appId, String appToken) {
            boolean aidEq = TextUtils.equals(this.appId, appId);
            boolean atnEq = TextUtils.equals(this.appToken, appToken);
            boolean regIdNotEmpty = !TextUtils.isEmpty(this.regId);
            boolean regSecNotEmpty = !TextUtils.isEmpty(this.regSecret);
            // The device check passes outright when no IMEI is available. Otherwise the stored id
            // must equal either the current or the fallback device id.
            boolean didEq = TextUtils.isEmpty(AddressUtils.getImei(this.context)) || TextUtils.equals(this.devId, AddressUtils.getDevId(this.context)) || TextUtils.equals(this.devId, AddressUtils.getFallbackDevId(this.context));
            boolean register = aidEq && atnEq && regIdNotEmpty && regSecNotEmpty && didEq;
            if (!register) {
                Logger2.info(String.format("register invalid, aid=%s;atn=%s;rid=%s;rse=%s;did=%s", new Object[]{aidEq, atnEq, regIdNotEmpty, regSecNotEmpty, didEq}));
            }

            return register;
        }

        public void clear2() {
            SharedPreferences sp = PushConfigManager.getPushPreferences(this.context);
            sp.edit().clear().commit();
            this.appId = null;
            this.appToken = null;
            this.regId = null;
            this.regSecret = null;
            this.devId = null;
            this.appVersionName = null;
            this.valid = false;
            this.paused = false;
            this.appRegion = null;
            this.envType = 1;
        }

        public void setEnvType(int type) {
            this.envType = type;
        }

        /**
         * The credentials are written to preferences immediately. regId and secret are left as
         * they are.
         */
        public void setAppCredentials(String appId, String appToken, String regResource) {
            this.appId = appId;
            this.appToken = appToken;
            this.regResource = regResource;
            SharedPreferences.Editor editor = PushConfigManager.getPushPreferences(this.context).edit();
            editor.putString("appId", this.appId);
            editor.putString("appToken", appToken);
            editor.putString("regResource", regResource);
            editor.commit();
        }

        /**
         * Sets the same fields as saveRegInfo except appRegion, but writes nothing to preferences.
         * The values therefore last only until the next load from storage.
         */
        public void setRegIdAndSecret(String regId, String regSecret) {
            this.regId = regId;
            this.regSecret = regSecret;
            this.devId = AddressUtils.getDevId(this.context);
            this.appVersionName = this.getCurrentVersionName();
            this.valid = true;
        }

        public void setPaused(boolean paused) {
            this.paused = paused;
        }

        public boolean checkRegisterValid() {
            return this.validateRegister(this.appId, this.appToken);
        }

        /**
         * Persists valid as false. Only saveRegInfo or setRegIdAndSecret set it back to true.
         */
        public void invalidate() {
            this.valid = false;
            PushConfigManager.getPushPreferences(this.context).edit().putBoolean("valid", this.valid).commit();
        }

        /**
         * Device id and version name are taken fresh from the device. Later validateRegister and
         * isAppUpdated calls therefore compare against the values from this registration.
         */
        public void saveRegInfo(String newRegId, String newRegSec, String appRegion) {
            this.regId = newRegId;
            this.regSecret = newRegSec;
            this.devId = AddressUtils.getDevId(this.context);
            this.appVersionName = this.getCurrentVersionName();
            this.valid = true;
            this.appRegion = appRegion;
            SharedPreferences.Editor editor = PushConfigManager.getPushPreferences(this.context).edit();
            editor.putString("regId", newRegId);
            editor.putString("regSec", newRegSec);
            editor.putString("devId", this.devId);
            editor.putString("vName", this.getCurrentVersionName());
            editor.putBoolean("valid", true);
            editor.putString("appRegion", this.appRegion);
            editor.commit();
        }
    }
}
