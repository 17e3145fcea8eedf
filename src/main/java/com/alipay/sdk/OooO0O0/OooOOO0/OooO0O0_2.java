/*
 * Implements that contract as one process-wide instance that forwards every call to a shared
 * OooOOOO object. The static OooO0O0 factory must run before the instance methods, because both
 * methods read the static OooO0O0 field, which stays null until the factory first runs. A request
 * is converted before it is sent to the shared object, and the reply is converted back into the
 * result type.
 */
package com.alipay.sdk.OooO0O0.OooOOO0;

import android.content.Context;

import com.alipay.sdk.OooO0O0.OooO0oo.OooOOOO;
import com.alipay.sdk.OooO0O0.OooO0oo.Oooo000;
import com.alipay.sdk.OooO0O0.OooOO0O.OooO0OO_2;
import com.alipay.sdk.OooO0O0.OooOO0O.OooO0o_2;

import org.json.JSONException;

public class OooO0O0_2 implements OooO00o_2 {
    public static OooO00o_2 OooO00o;
    public static OooOOOO OooO0O0;

    // Lazily creates the shared instance together with its backing service.
    public static OooO00o_2 OooO0O0(Context context, String apdidToken) {
        // A null context returns null, even when an instance already exists.
        if (context == null) {
            return null;
        }
        // Only the first successful call builds the shared object, so the token passed on any
        // later call is ignored.
        if (OooO00o == null) {
            OooO0O0 = Oooo000.OooO00o(context, apdidToken);
            OooO00o = new OooO0O0_2();
        }
        return OooO00o;
    }

    @Override // com.alipay.sdk.OooO0O0.OooOOO0.OooO00o_2
    public OooO0OO_2 OooO00o(OooO0o_2 req) throws InterruptedException {
        // The request passes through three steps: OooO0O0 encodes it, the shared object handles
        // it, and OooO00o decodes the reply.
        return com.alipay.sdk.OooO0O0.OooOO0O.OooO0O0_2.OooO00o(OooO0O0.OooO00o(com.alipay.sdk.OooO0O0.OooOO0O.OooO0O0_2.OooO0O0(req)));
    }

    @Override // com.alipay.sdk.OooO0O0.OooOOO0.OooO00o_2
    public boolean logCollect(String bizData) throws JSONException {
        return OooO0O0.logCollect(bizData);
    }
}
