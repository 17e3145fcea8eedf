/*
 * Compares the new token with the one AssemblePushHelper2 has cached for the platform. Only when
 * the token is non-empty and different does it save it and ask MiPushManager to sync it, using the
 * platform's upload command and the reason "update".
 */
package com.xiaomi.mipush.sdk;

import android.content.Context;
import android.text.TextUtils;

/**
 * Stores a new vendor push token and uploads it when it differs from the cached one.
 */
class TokenUpdateJob implements Runnable {
  private final String token;
  private final Context context;
  private final AssemblePushPlatform type;

  TokenUpdateJob(String token, Context context, AssemblePushPlatform type) {
    this.token = token;
    this.context = context;
    this.type = type;
  }

  @Override
  public void run() {
    if (TextUtils.isEmpty(token) || token.equals(AssemblePushHelper2.getCachedToken(context, type))) {
      return;
    }
    AssemblePushHelper2.saveToken(context, type, token);
    MiPushManager.getInstance(context).syncWithReason(null, AssemblePushRegistry.getUploadCommand(type), type, "update");
  }
}
