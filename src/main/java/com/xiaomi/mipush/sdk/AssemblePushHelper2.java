/*
 * Keeps per-platform push tokens in the private "mipush_extra" preferences and builds registration
 * info from them. getTokenKey maps each AssemblePushPlatform to its preference key and is shared
 * by the read, save, version-key and migration paths; a platform without a key reads as empty and
 * cannot be saved. saveToken and readToken synchronize on the class, so a save and a read never
 * interleave. A save also clears "syncingToken", so later reads that prefer it fall back to the
 * stored per-platform token. buildRegInfo combines these tokens with the reflected assemble
 * version code into one "RegInfo" map entry.
 */
package com.xiaomi.mipush.sdk;

import pushlib.core.common.utils.logger.Logger2;
import app.metrics.EditorUtils;
import app.metrics.HashUtils;
import app.metrics.JobScheduler;
import app.metrics.LoggingOptionsBuilderBase;
import app.metrics.PushActionContainer;
import app.metrics.ReflectUtils;

import com.xiaomi.push.service.OptionalConfigManager;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.text.TextUtils;

import java.util.HashMap;

public class AssemblePushHelper2 {
   /**
    * For ASSEMBLE_PUSH_FCM, matches the container's "assemble_push_type" extra against "FCM",
    * ignoring case; any other type matches only an empty string value. A missing container, meta
    * info or extras map gives false, and a missing key reads as null, which equalsIgnoreCase never
    * matches.
    */
   public static boolean isAssembleTypeFcm(PushActionContainer container, AssemblePushPlatform type) {
      if (container != null && container.getMetaInfo() != null && container.getMetaInfo().getExtra() != null) {
         String expected;
         if (type == AssemblePushPlatform.ASSEMBLE_PUSH_FCM) {
            expected = "FCM";
         } else {
            expected = "";
         }

         return expected.equalsIgnoreCase((String) container.getMetaInfo().getExtra().get("assemble_push_type"));
      } else {
         return false;
      }
   }

   /**
    * A null result from the reflective lookup becomes 0, which buildRegInfo treats as no known
    * version.
    */
   public static int getAssembleVersionCode() {
      Integer versionCode = (Integer)ReflectUtils.getStaticField("com.xiaomi.assemble.control.AssembleConstants", "ASSEMBLE_VERSION_CODE");
      return versionCode == null ? 0 : versionCode;
   }

   static String getCachedToken(Context context, AssemblePushPlatform type) {
      return readToken(context, type, false);
   }

   /**
    * With preferSyncing, a non-empty "syncingToken" wins over the stored per-platform token. A
    * type with no key yields "" rather than null; for example ASSEMBLE_PUSH_FCM with preferSyncing
    * false reads "fcm_push_token_v2", or "" if it is unset.
    */
   protected static synchronized String readToken(Context context, AssemblePushPlatform type, boolean preferSyncing) {
      SharedPreferences prefs = context.getSharedPreferences("mipush_extra", Context.MODE_PRIVATE);
      if (preferSyncing) {
         String syncingToken = prefs.getString("syncingToken", "");
         if (!TextUtils.isEmpty(syncingToken)) {
            return syncingToken;
         }
      }

      String key = getTokenKey(type);
      return !TextUtils.isEmpty(key) ? prefs.getString(key, "") : "";
   }

   /**
    * Returns null for any platform not listed; readToken turns that into "" and saveToken rejects
    * it with a log message.
    */
   public static String getTokenKey(AssemblePushPlatform type) {
      String key;
      switch(type) {
      case ASSEMBLE_PUSH_HUAWEI:
         key = "hms_push_token";
         return key;
      case ASSEMBLE_PUSH_FCM:
         key = "fcm_push_token_v2";
         return key;
      case ASSEMBLE_PUSH_COS:
         key = "cos_push_token";
         return key;
      case ASSEMBLE_PUSH_FTOS:
         key = "ftos_push_token";
         return key;
      default:
         return null;
      }
   }

   /**
    * Reports the ASSEMBLE_PUSH_HUAWEI key through sendThirdPartyLog only when that token is stored
    * and the FCM token is empty. If both are present, or the HUAWEI token is empty, nothing is
    * sent.
    */
   static void migrateLegacyToken(Context context) {
      boolean onlyHuaweiToken = false;
      SharedPreferences prefs = context.getSharedPreferences("mipush_extra", Context.MODE_PRIVATE);
      String huaweiKey = getTokenKey(AssemblePushPlatform.ASSEMBLE_PUSH_HUAWEI);
      String fcmKey = getTokenKey(AssemblePushPlatform.ASSEMBLE_PUSH_FCM);
      if (!TextUtils.isEmpty(prefs.getString(huaweiKey, ""))) {
         onlyHuaweiToken = TextUtils.isEmpty(prefs.getString(fcmKey, ""));
      }

      if (onlyHuaweiToken) {
         MiPushManager.getInstance(context).sendThirdPartyLog(2, huaweiKey);
      }

   }

   public static HashMap<String, String> buildRegInfo(Context context, AssemblePushPlatform type) {
      HashMap<String, String> map = new HashMap<>();
      String regInfo = null;
      LoggingOptionsBuilderBase.Builder builder;
      int value;
      switch(type) {
      case ASSEMBLE_PUSH_HUAWEI:
         ApplicationInfo info = null;
         try {
            // Flag 128 asks the package manager to fill metaData, which the app id lookup below
            // reads.
            info = context.getPackageManager().getApplicationInfo(context.getPackageName(), 128);
         } catch (Exception e) {
            Logger2.logError(e.toString());
         }

         // -1 when the application info could not be read
         value = info != null ? info.metaData.getInt("com.huawei.hms.client.appid") : -1;
         // Pairs are joined with the ':' and '~' separators given to the builder. This branch and
         // the COS and FTOS branches prefer a pending syncing token, while FCM reads only the
         // stored token.
         builder = new LoggingOptionsBuilderBase.Builder(":", "~");
         regInfo = builder.append("brand", PushPlatform.HUAWEI.name()).append("token", readToken(context, type, true)).append("package_name", context.getPackageName()).append("app_id", value).toString();
         break;
      case ASSEMBLE_PUSH_FCM:
         builder = new LoggingOptionsBuilderBase.Builder(":", "~");
         builder = builder.append("brand", PushPlatform.FCM.name()).append("token", readToken(context, type, false)).append("package_name", context.getPackageName());
         // When reflection yields 0, FCM still reports a version by falling back to the fixed
         // 50602. The FTOS branch below leaves the version field out instead.
         value = getAssembleVersionCode();
         if (value != 0) {
            builder.append("version", value);
         } else {
            builder.append("version", 50602);
         }

         regInfo = builder.toString();
         break;
      case ASSEMBLE_PUSH_COS:
         LoggingOptionsBuilderBase.Builder cosBuilder = new LoggingOptionsBuilderBase.Builder(":", "~");
         regInfo = cosBuilder.append("brand", PushPlatform.OPPO.name()).append("token", readToken(context, type, true)).append("package_name", context.getPackageName()).toString();
         break;
      case ASSEMBLE_PUSH_FTOS:
         builder = new LoggingOptionsBuilderBase.Builder(":", "~");
         LoggingOptionsBuilderBase.Builder ftosBuilder = builder.append("brand", PushPlatform.VIVO.name()).append("token", readToken(context, type, true)).append("package_name", context.getPackageName());
         value = getAssembleVersionCode();
         builder = ftosBuilder;
         if (value != 0) {
            ftosBuilder.append("version", value);
            builder = ftosBuilder;
         }

         regInfo = builder.toString();
         break;
      default:
         break;
      }

      // For an unlisted type regInfo stays null, so the map still holds a "RegInfo" key, with a
      // null value.
      map.put("RegInfo", regInfo);
      return map;
   }

   public static boolean isTokenUploaded(Context context, AssemblePushPlatform type) {
      // A type with no aggregate switch reports false; otherwise the switch's config value is
      // read, defaulting to true when unset.
      return AssemblePushRegistry.getAggregateSwitch(type) != null ? OptionalConfigManager.getInstance(context).getBoolean(AssemblePushRegistry.getAggregateSwitch(type).getValue(), true) : false;
   }

   /**
    * Only these two types get a "<token key>_version" entry written by saveToken.
    */
   public static boolean isVersionedPushType(AssemblePushPlatform type) {
      return type == AssemblePushPlatform.ASSEMBLE_PUSH_FTOS || type == AssemblePushPlatform.ASSEMBLE_PUSH_FCM;
   }

   public static byte[] getRegInfoBytes(Context context, PushActionContainer container, AssemblePushPlatform type) {
      // Returns the stored token's bytes only when isAssembleTypeFcm accepts the container;
      // otherwise null.
      return isAssembleTypeFcm(container, type) ? HashUtils.getBytes(getCachedToken(context, type)) : null;
   }

   public static String getVersionKey(AssemblePushPlatform type) {
      return getTokenKey(type) + "_version";
   }

   public static void registerAssemblePush(Context context) {
      SwitchState.getInstance(context).register();
   }

   public static void unregisterAssemblePush(Context context) {
      SwitchState.getInstance(context).unregister();
   }

   public static void submitTokenTask(Context context, AssemblePushPlatform type, String token) {
      // Runs the update as a TokenUpdateJob through JobScheduler rather than on the caller's
      // thread.
      JobScheduler.getInstance(context).execute(new TokenUpdateJob(token, context, type));
   }

   static synchronized void saveToken(Context context, AssemblePushPlatform type, String token) {
      String key = getTokenKey(type);
      if (TextUtils.isEmpty(key)) {
         Logger2.logMessage("ASSEMBLE_PUSH : can not find the key of token used in sp file");
      } else {
         SharedPreferences.Editor editor = context.getSharedPreferences("mipush_extra", Context.MODE_PRIVATE).edit();
         // Stores the current regId as "last_check_token" next to the token.
         editor.putString(key, token).putString("last_check_token", PushConfigManager.getInstance(context).getRegId());
         if (isVersionedPushType(type)) {
            editor.putInt(getVersionKey(type), getAssembleVersionCode());
         }

         // Clearing syncingToken makes later readToken calls with preferSyncing return this saved
         // token.
         editor.putString("syncingToken", "");
         // None of the puts above take effect until the editor is applied here.
         EditorUtils.applyEditor(editor);
         StringBuilder message = new StringBuilder();
         message.append("ASSEMBLE_PUSH : update sp file success!  ");
         message.append(token);
         Logger2.logMessage(message.toString());
      }

   }
}
