/*
 * Watches for content changes and copies the provisioning value onto the owning MiPushManager.
 * Once that value is nonzero, it stops observing and, if the network is connected, flushes the
 * pending registration.
 */
package com.xiaomi.mipush.sdk;

import android.database.ContentObserver;
import android.os.Handler;
import app.metrics.NetworkUtils;
import com.xiaomi.push.service.DeviceProvisioning;

class PushSwitchObserver extends ContentObserver {
   final MiPushManager owner;

   PushSwitchObserver(MiPushManager owner, Handler handler) {
      super(handler);
      this.owner = owner;
   }

   @Override
   public void onChange(boolean selfChange) {
      this.owner.miuiPushEnabled = DeviceProvisioning.getInstance(this.owner.context).getProvisioned();
      if (this.owner.miuiPushEnabled.intValue() != 0) {
         // Unregistering makes this a one-shot observer, so later changes are ignored once a
         // nonzero value has been seen.
         this.owner.context.getContentResolver().unregisterContentObserver(this);
         if (NetworkUtils.isNetworkConnected(this.owner.context)) {
            this.owner.flushPendingRegister();
         }
      }

   }
}
