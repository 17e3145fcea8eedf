/*
 * Wraps one Context and forwards package lookups to its PackageManager: application info by
 * package name and flags, the application's display label, and package info. Each call asks the
 * PackageManager again and passes on NameNotFoundException when no such package is installed.
 */
package com.google.android.gms.common.OooOOOO;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import androidx.annotation.RecentlyNonNull;

public class OooO00o_2 {
    @RecentlyNonNull
    protected final Context OooO00o;

    @RecentlyNonNull
    public ApplicationInfo OooO00o(@RecentlyNonNull String packageName, int flags) throws PackageManager.NameNotFoundException {
        return OooO00o.getPackageManager().getApplicationInfo(packageName, flags);
    }

    @RecentlyNonNull
    public CharSequence OooO0O0(@RecentlyNonNull String packageName) throws PackageManager.NameNotFoundException {
        // The label needs an ApplicationInfo first, so it is fetched with flags 0.
        return OooO00o.getPackageManager().getApplicationLabel(OooO00o.getPackageManager().getApplicationInfo(packageName, 0));
    }

    @RecentlyNonNull
    public PackageInfo OooO0OO(@RecentlyNonNull String packageName, int flags) throws PackageManager.NameNotFoundException {
        return OooO00o.getPackageManager().getPackageInfo(packageName, flags);
    }

    public OooO00o_2(@RecentlyNonNull Context context) {
        OooO00o = context;
    }
}
