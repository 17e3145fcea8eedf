package com.xiaomi.mipush.sdk;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Singleton holding per-key counters in memory plus string values in the "mipush_extra"
 * preferences.
 */
public class o0Oo0oo {
    private static volatile o0Oo0oo OooO00o;
    private List<PushKey> OooO0OO = new ArrayList();
    private Context OooO0O0;

    private o0Oo0oo(Context context) {
        // Falls back to the given context when there is no application context.
        this.OooO0O0 = context.getApplicationContext();
        if (this.OooO0O0 == null) {
            this.OooO0O0 = context;
        }
    }

    public static o0Oo0oo OooO0O0(Context context) {
        if (OooO00o == null) {
            synchronized (o0Oo0oo.class) {
                if (OooO00o == null) {
                    OooO00o = new o0Oo0oo(context);
                }
            }
        }

        return OooO00o;
    }

    /**
     * Returns 0 for an unknown key. Lookups use a probe with only the key set, so they rely on
     * PushKey equality matching by key alone.
     */
    public int OooO00o(String key) {
        synchronized (this.OooO0OO) {
            PushKey probe = new PushKey();
            probe.key = key;
            if (this.OooO0OO.contains(probe)) {
                Iterator entryIter = this.OooO0OO.iterator();

                while (entryIter.hasNext()) {
                    PushKey entry = (PushKey) entryIter.next();
                    if (entry.equals(probe)) {
                        return entry.typeCode;
                    }
                }
            }

            return 0;
        }
    }

    /**
     * Returns "" when the key was never stored. Locked on this object, not on the counter list.
     */
    public synchronized String OooO0OO(PushAction key) {
        SharedPreferences sp = this.OooO0O0.getSharedPreferences("mipush_extra", 0);
        return sp.getString(key.name(), "");
    }

    public synchronized void OooO0Oo(PushAction key, String value) {
        SharedPreferences sp = this.OooO0O0.getSharedPreferences("mipush_extra", 0);
        // apply() writes to disk asynchronously; a read right after still sees the value in
        // memory.
        sp.edit().putString(key.name(), value).apply();
    }

    public boolean OooO0o(String key) {
        synchronized (this.OooO0OO) {
            PushKey entry = new PushKey();
            entry.key = key;
            return this.OooO0OO.contains(entry);
        }
    }

    /**
     * Replaces any existing entry, so the count resets to 0 and the entry moves to the end of the
     * list.
     */
    public void OooO0o0(String key) {
        synchronized (this.OooO0OO) {
            PushKey entry = new PushKey();
            entry.typeCode = 0;
            entry.key = key;
            if (this.OooO0OO.contains(entry)) {
                this.OooO0OO.remove(entry);
            }

            this.OooO0OO.add(entry);
        }
    }

    /**
     * An unknown key is added as the new probe after one increment from its initial count.
     */
    public void OooO0oO(String key) {
        synchronized (this.OooO0OO) {
            PushKey entry = new PushKey();
            entry.key = key;
            if (this.OooO0OO.contains(entry)) {
                Iterator entryIter = this.OooO0OO.iterator();

                while (entryIter.hasNext()) {
                    PushKey existing = (PushKey) entryIter.next();
                    if (entry.equals(existing)) {
                        entry = existing;
                        break;
                    }
                }
            }

            ++entry.typeCode;
            // Remove, then add, so each key appears only once and the entry moves to the end.
            this.OooO0OO.remove(entry);
            this.OooO0OO.add(entry);
        }
    }

    /**
     * Has no effect when the key is absent.
     */
    public void OooO0oo(String key) {
        synchronized (this.OooO0OO) {
            PushKey entry = new PushKey();
            entry.key = key;
            if (this.OooO0OO.contains(entry)) {
                this.OooO0OO.remove(entry);
            }

        }
    }
}
