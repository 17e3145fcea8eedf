// Stand-in for the message side of Umeng's Xiaomi push channel adapter, which no served package holds.
// It takes what the tree's Xiaomi push client hands the app: a clicked notification opens the app's
// vendor-click activity with the message as JSON in the extra "body", as UmengNotifyClick reads it;
// a pass-through message and a command result are logged.
package org.android.agoo.xiaomi;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushHelper;
import com.xiaomi.mipush.sdk.MiPushMessage;

import java.util.Collections;

import org.json.JSONException;
import org.json.JSONObject;

public class MiPushMessageReceiver implements MiPushHelper.Callback {
  static final String CLICK_ACTIVITY = "com.quavatra.app.umeng.mfr.MfrMessageActivity";

  @Override
  public void onNotificationMessageClicked(Context context, MiPushMessage message) {
    try {
      JSONObject body = new JSONObject().put("title", message.getTitle())
          .put("text", message.getDescription()).put("custom", message.getContent());
      JSONObject json = new JSONObject().put("msg_id", message.getMessageId()).put("body", body)
          .put("extra", new JSONObject(message.getExtra() == null ? Collections.emptyMap() : message.getExtra()));
      context.startActivity(new Intent().setClassName(context, CLICK_ACTIVITY)
          .putExtra("body", json.toString()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    } catch (JSONException e) {
      Log.e("MiPushMessageReceiver", "message does not convert to JSON", e);
    }
  }

  @Override
  public void onReceivePassThroughMessage(Context context, MiPushMessage message) {
    Log.i("MiPushMessageReceiver", "pass-through " + message.getMessageId() + ": " + message.getContent());
  }

  @Override
  public void onCommandResult(Context context, MiPushCommandMessage message) {
    Log.i("MiPushMessageReceiver", "command " + message.getCommand() + " result " + message.getResultCode());
  }
}
