package com.alipay.sdk.OooO0O0.OooOOo0;

import android.content.Context;

/**
 * Stand-in for a phone maker's OAID client bundled in the SDK (the maker's id service is on its
 * devices only): it reports the id as not supported and gives none.
 */
public class OooO0OO_2 {
    public static boolean OooO0O0() {
        return false;
    }

    public static String OooO0OO(Context context) {
        return null;
    }
}
