package com.alipay.sdk.OooO0O0.OooO00o;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.IBinder;

import com.alipay.sdk.OooO0O0.OooO0o0.OooOo00;
import com.alipay.sdk.oaid.openid.OpenIdInterface;

import java.security.MessageDigest;

/**
 * Client of the Heytap OpenID service: OooO0O0 tells whether the service is installed, OooO00o
 * binds it and asks for one id type ("OUID", ...) for this app's package and signature.
 * Must not run on the main thread, where the binding callback arrives.
 */
public class OooO0OO_2 {
    private static final String SERVICE_PACKAGE = "com.heytap.openid";

    public boolean OooO0O0(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(SERVICE_PACKAGE, 0);
            return info != null;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public String OooO00o(Context context, String type) {
        OooOo00.OooO0O0_2 connection = new OooOo00.OooO0O0_2();
        Intent intent = new Intent("action.com.heytap.openid.OPEN_ID_SERVICE");
        intent.setComponent(new ComponentName(SERVICE_PACKAGE, "com.heytap.openid.IdentifyService"));
        if (!context.bindService(intent, connection, Context.BIND_AUTO_CREATE)) {
            return null;
        }
        try {
            IBinder binder = connection.OooO00o();
            OpenIdInterface service = OpenIdInterface.OpenIdStub.asInterface(binder);
            if (service == null) {
                return null;
            }
            String pkg = context.getPackageName();
            return service.getOpenId(pkg, signatureSha1(context, pkg), type);
        } catch (Exception e) {
            return null;
        } finally {
            context.unbindService(connection);
        }
    }

    private static String signatureSha1(Context context, String pkg) throws Exception {
        PackageInfo info = context.getPackageManager().getPackageInfo(pkg, PackageManager.GET_SIGNATURES);
        if (info.signatures == null || info.signatures.length == 0) {
            return "";
        }
        byte[] digest = MessageDigest.getInstance("SHA1").digest(info.signatures[0].toByteArray());
        StringBuilder sb = new StringBuilder();
        for (byte b : digest) {
            sb.append(String.format("%02x", b & 0xff));
        }
        return sb.toString();
    }

    /**
     * Holds the one client.
     */
    public static class OooO0O0_2 {
        public static final OooO0OO_2 OooO00o = new OooO0OO_2();
    }
}
