/*
 * Gets the device identifier from a client object that is created and initialised once per
 * instance. An init result of 1 is kept as the support flag, and the identifier is read only when
 * both that flag and the client's OooO0oo check hold.
 */
package com.alipay.sdk.OooO0O0.OooO0o0;

import android.content.Context;

import com.alipay.sdk.OooO0O0.OooO0OO.OooO00o_2;

/**
 * OAID SDK client, initialised on first use
 */
public class OooOO0O implements OooO00o_2 {

    public com.alipay.sdk.OooO0O0.Oooo000.OooO00o_2 OooO00o = null;
    public boolean OooO0O0 = false;
    public boolean OooO0OO = false;

    @Override
    public String a(Context context) {
        if (context == null) {
            return null;
        }
        // OooO0O0 marks that init was tried, so a failed init is not retried and later calls keep
        // returning null.
        if (!OooO0O0) {
            this.OooO00o = new com.alipay.sdk.OooO0O0.Oooo000.OooO00o_2();
            int initResult = OooO00o.OooO00o(context, null);
            this.OooO0OO = initResult == 1;
            OooO0O0 = true;
        }
        com.alipay.sdk.OooO0O0.OooO0oO.OooOOO.OooO0OO("getOAID", "isSupported", OooO0OO);
        if (!OooO0OO) {
            return null;
        }
        if (!OooO00o.OooO0oo()) {
            return null;
        }
        return OooO00o.OooO0o();
    }

}
