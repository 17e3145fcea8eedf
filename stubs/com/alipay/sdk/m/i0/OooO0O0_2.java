package com.alipay.sdk.m.i0;

import android.content.Context;

/**
 * Stand-in for a phone maker's OAID client bundled in the SDK (the maker's id service is on its
 * devices only): it reports the id as not supported and gives none.
 */
public class OooO0O0_2 {
    public static boolean OooO00o() {
        return false;
    }

    public static String OooO0O0(Context context) {
        return null;
    }
}
