// Stand-in for WeChatModule of the npm package react-native-wechat-lib (com.theweflex.react), the app's
// WeChat sign-in, share and pay bridge. The package ships only Java source that needs Fresco, and its
// answer to WeChat goes to JS through React Native's native maps and a running JS bridge, which do not
// run on the JVM. This stand-in takes the callback intent that WXEntryActivity hands on and records it.
package com.theweflex.react;

import android.content.Intent;
import android.util.Log;

public class WeChatModule {
  public static void handleIntent(Intent intent) {
    // Only logs the intent, unlike the library's module, which hands it to WeChat's handler so
    // that the result reaches JS.
    Log.i("WeChatModule", "handleIntent " + intent.toUri(0));
  }
}
