/*
 * Updates the tracked cookie entry from a raw cookie header string, as a runnable task.
 */
package net.garvevia.monitor;

import anet.channel.util.ALog;

import java.net.HttpCookie;
import java.util.List;

class CookieMonitorSaveTask implements Runnable {
	final String cookieString;
	
	CookieMonitorSaveTask(String cookieString) {
		this.cookieString = cookieString;
	}
	
	@Override
	public void run() {
		// With no tracked entry there is nothing to update.
		if (CookieMonitor.cookieEntry == null) {
			return;
		}
		try {
			List<HttpCookie> cookieList = HttpCookie.parse(cookieString);
			for (HttpCookie cookie : cookieList) {
				// Only the first cookie whose name matches is copied and saved, and parse errors
				// are logged.
				if (cookie.getName().equals(CookieMonitor.cookieEntry.name)) {
					CookieMonitor.cookieEntry.value = cookie.toString();
					CookieMonitor.cookieEntry.domain = cookie.getDomain();
					CookieMonitor.cookieEntry.rawCookie = cookieString;
					CookieMonitor.cookieEntry.save();
					break;
				}
			}
		}catch (Exception e) {
			ALog.e("anet.CookieManager", "cookieMonitorSave error.", null, e);
		}
	}
}
