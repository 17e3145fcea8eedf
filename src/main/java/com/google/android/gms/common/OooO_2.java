package com.google.android.gms.common;

import android.content.Context;

import androidx.annotation.RecentlyNonNull;

/**
 * Play services availability check; hands on to the library's GoogleApiAvailabilityLight.
 */
public class OooO_2 {
    /**
     * The Play services version this client was built against.
     */
    public static final int OooO00o = GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE;

    /**
     * Returns 0 when Play services at minApkVersion or newer is installed, otherwise a
     * ConnectionResult error code.
     */
    public int OooO0oo(@RecentlyNonNull Context context, int minApkVersion) {
        return GoogleApiAvailabilityLight.getInstance().isGooglePlayServicesAvailable(context, minApkVersion);
    }
}
