/*
 * Loads the stored cookie string and builds the tracked entry from it, as a runnable task.
 */
package net.garvevia.monitor;

import android.text.TextUtils;

import anet.channel.util.ALog;

class CookieStoreLoader implements Runnable {

    @Override
    public void run() {
        try {
            // A null or empty string leaves the entry unchanged, and failures are logged.
            if (!TextUtils.isEmpty(CookieMonitor.readCookieString())) {
                CookieMonitor.cookieEntry = new CookieMonitor.CookieEntry(CookieMonitor.readCookieString());
            }
        } catch (Exception e) {
            ALog.e("anet.CookieManager", "", null, e);
        }
    }
}
