/*
 * Builds a client report on channel "event" from an event id, result code, app version and
 * optional extra, and sends it through MiPushManager as tiny data.
 */
package app.metrics;

import com.xiaomi.mipush.sdk.MiPushManager;
import com.xiaomi.push.service.PushIdUtils;

import android.content.Context;

/**
 * Reports a client event (an id such as "E100003" with a result code) as tiny data to the push
 * service.
 */
public class StatEventReporter {
  private static volatile StatEventReporter instance;
  private final Context context;

  private StatEventReporter(Context context) {
    this.context = context;
  }

  public static StatEventReporter getInstance(Context context) {
    // Double-checked locking on a volatile field; the context of the first call is kept and later
    // ones are ignored.
    if (instance == null) {
      synchronized (StatEventReporter.class) {
        if (instance == null) {
          instance = new StatEventReporter(context);
        }
      }
    }
    return instance;
  }

  public void reportMessageNow(String packageName, String eventId, String appVersion, int code, String extra) {
    ClientReport report = new ClientReport();
    report.setId(PushIdUtils.nextId());
    report.setType(eventId);
    report.setChannel("event");
    report.setPackageName(packageName);
    // With code 0, version "1.2" and no extra this gives "code=0;version=1.2"; a non-null extra is
    // appended after a semicolon.
    report.setPayload("code=" + code + ";version=" + appVersion + (extra == null ? "" : ";" + extra));
    report.setCreatedAt(System.currentTimeMillis());
    MiPushManager.getInstance(context).sendTinyData(report);
  }
}
