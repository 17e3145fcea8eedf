/*
 * Exposes a React Native native module named "OpenSettings" whose bridge method opens the system
 * Settings screen from the current activity and reports the outcome to a JavaScript callback.
 */
package com.quavatra.app.opensettings;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;

import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;

public class OpenSettingsModule extends ReactContextBaseJavaModule {

  public OpenSettingsModule(ReactApplicationContext context) {
    super(context);
  }

  @Override
  public String getName() {
    return "OpenSettings";
  }

  @ReactMethod
  public void openNetworkSettings(Callback method) {
    // This is null when no activity is attached; the callback then gets false and no intent is
    // sent.
    Activity currentActivity = getCurrentActivity();
    if(currentActivity == null) {
      method.invoke(false);
      return;
    }
    try {
      Intent intent = new Intent(Settings.ACTION_SETTINGS);
      currentActivity.startActivity(intent);
      method.invoke(true);
    } catch (Exception e) {
      // Failures reach JavaScript as the exception's message string, so the callback sees false,
      // true or text.
      method.invoke(e.getMessage());
    }
  }
}
