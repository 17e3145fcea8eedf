package com.alipay.sdk.OooO0O0.Oooo000;

import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.alipay.sdk.OooO0O0.OooO0o0.OooOo00;
import com.alipay.sdk.core.deviceid.DeviceIdService;

/**
 * Client of the ZUI device-id service: OooO00o binds it (1 when connected, -1 otherwise),
 * OooO0oo asks whether the device supports ids, OooO0o reads the id.
 */
public class OooO00o_2 {
    private DeviceIdService service;

    public int OooO00o(Context context, Object listener) {
        Intent intent = new Intent();
        intent.setClassName("com.zui.deviceidservice", "com.zui.deviceidservice.DeviceidService");
        OooOo00.OooO0O0_2 connection = new OooOo00.OooO0O0_2();
        try {
            if (!context.bindService(intent, connection, Context.BIND_AUTO_CREATE)) {
                return -1;
            }
            IBinder binder = connection.OooO00o();
            service = DeviceIdService.DeviceIdStub.asInterface(binder);
            return service == null ? -1 : 1;
        } catch (Exception e) {
            return -1;
        }
    }

    public boolean OooO0oo() {
        try {
            return service != null && service.isSupported();
        } catch (Exception e) {
            return false;
        }
    }

    public String OooO0o() {
        try {
            return service == null ? null : service.getDeviceId();
        } catch (Exception e) {
            return null;
        }
    }
}
