package com.google.android.gms.common;

import android.content.Context;
import android.content.res.Resources;

import androidx.annotation.RecentlyNonNull;

public final class OooOO0 extends GooglePlayServicesUtilLight {

    /**
     * Holds the same value as GOOGLE_PLAY_SERVICES_VERSION_CODE and is kept only as a deprecated alias.
     */
    @Deprecated
    public static final int OooO0Oo = GOOGLE_PLAY_SERVICES_VERSION_CODE;

    /**
     * Returns the resources obtained for the given context.
     *
     * @param context the context to be used for obtaining the resources instance.
     * @return the resources instance.
     */
    @RecentlyNonNull
    public static Resources OooO0OO(@RecentlyNonNull Context context) {
        // Adds nothing of its own and forwards to the parent's static method.
        return GooglePlayServicesUtilLight.getRemoteResource(context);
    }
}
