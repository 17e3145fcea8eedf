// Stand-in for the Umeng push SDK's UmengNotifyClick (com.umeng.umsdk:push), which no served package holds.
// A vendor channel's click intent carries the message as JSON text in the extra "body"; it is handed
// to onMessage as a UMessage. An intent without a message body calls nothing.
package com.umeng.message;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.umeng.message.entity.UMessage;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class UmengNotifyClick {

  public void onCreate(Activity activity, Intent intent) {
    onNewIntent(intent);
  }

  public void onNewIntent(Intent intent) {
    String body = intent == null ? null : intent.getStringExtra("body");
    if (TextUtils.isEmpty(body)) {
      return;
    }
    try {
      onMessage(new UMessage(new JSONObject(body)));
    } catch (JSONException e) {
      Log.e("UmengNotifyClick", "message body is not JSON", e);
    }
  }

  public abstract void onMessage(UMessage message);
}
