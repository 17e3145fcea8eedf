package com.alipay.sdk.OooO0O0.OooOoo0;

import android.content.Context;

/**
 * Stand-in for a phone maker's OAID client bundled in the SDK (the maker's id service is on its
 * devices only): it reports the id as not supported and gives none.
 */
public class Oooo000 {
    public static boolean OooO0O0(Context context) {
        return false;
    }

    public static String OooO00o(Context context) {
        return null;
    }
}
