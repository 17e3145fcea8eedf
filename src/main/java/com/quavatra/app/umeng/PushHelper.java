/*
 * Sets up Umeng push. preInit only preconfigures the SDK. initPush fully initialises it, registers
 * the device for a token and, in the main process, registers the vendor services. On Android 8+ it
 * also adds a notification channel.
 */
package com.quavatra.app.umeng;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.media.AudioAttributes;
import android.media.RingtoneManager;
import android.os.Build;
import android.util.Log;

import com.umeng.commonsdk.UMConfigure;
import com.umeng.commonsdk.utils.UMUtils;
import com.umeng.message.PushAgent;
import com.umeng.message.api.UPushRegisterCallback;

import org.android.agoo.honor.HonorRegister;
import org.android.agoo.huawei.HuaWeiRegister;
import org.android.agoo.mezu.MeizuRegister;
import org.android.agoo.oppo.OppoRegister;
import org.android.agoo.vivo.VivoRegister;
import org.android.agoo.xiaomi.MiPushRegistar;

public class PushHelper {

  /**
   * The channel plays the default notification sound, shows a badge and vibrates. Importance 4 is
   * NotificationManager.IMPORTANCE_HIGH. Re-creating an existing channel id keeps its old sound
   * and importance, so changes here do not reach channels already on a device.
   */
  private static void createChannel(
    Context context, String channelId, String channelName, int importance) {
    NotificationChannel channel = new NotificationChannel(channelId, channelName, importance);
    NotificationManager manager =
      (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    AudioAttributes audioAttributes = new AudioAttributes.Builder()
      .setUsage(AudioAttributes.USAGE_NOTIFICATION)
      .build();
    channel.setSound(
      RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION),
      audioAttributes
    );
    channel.setShowBadge(true);
    channel.enableVibration(true);
    manager.createNotificationChannel(channel);
  }

  public static void initPush(Context context) {
    UMConfigure.init(
      context,
      "YOUR_UMENG_APP_KEY",
      "Umeng",
      UMConfigure.DEVICE_TYPE_PHONE,
      "YOUR_UMENG_MESSAGE_SECRET"
    );

    PushAgent agent = PushAgent.getInstance(context);
    agent.setNotificationPlaySound(1);
    agent.setResourcePackageName("com.quavatra.app");
    // Registration finishes asynchronously. Both callbacks only log: success logs the token,
    // failure logs the code and description.
    agent.register(
      new UPushRegisterCallback() {
        @Override
        public void onSuccess(String deviceToken) {
          Log.i("PushHelper", "deviceToken: " + deviceToken);
        }

        @Override
        public void onFailure(String code, String desc) {
          Log.e("PushHelper", "register failed! code:" + code + ",desc:" + desc);
        }
      }
    );

    // Vendor channels are registered only from the main process
    if (UMUtils.isMainProgress(context)) {
      registerVendorPush(context);
    }
    // NotificationChannel exists only from API 26, so this guard keeps createChannel off older
    // devices.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      createChannel(context, "1", "即时聊天通知", 4);
    }
  }

  /**
   * Huawei registration gets the application context, while the other vendors get the context as
   * passed.
   */
  private static void registerVendorPush(Context context) {
    MiPushRegistar.register(context, "YOUR_XIAOMI_APP_ID", "YOUR_XIAOMI_APP_KEY");
    HuaWeiRegister.register(context.getApplicationContext());
    MeizuRegister.register(context, "YOUR_MEIZU_APP_ID", "YOUR_MEIZU_APP_KEY");
    OppoRegister.register(
      context,
      "YOUR_OPPO_APP_KEY",
      "YOUR_OPPO_APP_SECRET"
    );
    VivoRegister.register(context);
    HonorRegister.register(context);
  }

  /**
   * This sets only the app key and channel name. The message secret and push registration are left
   * to initPush.
   */
  public static void preInit(Context context) {
    UMConfigure.preInit(context, "YOUR_UMENG_APP_KEY", "Umeng");
  }
}
