package com.google.android.gms.common;

import android.content.Context;
import android.content.res.Resources;

import androidx.annotation.RecentlyNonNull;
import androidx.annotation.RecentlyNullable;

/**
 * Play services helpers; hand on to the library's GooglePlayServicesUtilLight.
 */
public class OooOO0O {
    public static final int OooO00o = GooglePlayServicesUtilLight.GOOGLE_PLAY_SERVICES_VERSION_CODE;

    OooOO0O() {
    }

    /**
     * The resources of the installed Play services package, or null when it is not installed.
     */
    @RecentlyNullable
    public static Resources OooO0OO(@RecentlyNonNull Context context) {
        return GooglePlayServicesUtilLight.getRemoteResource(context);
    }
}
