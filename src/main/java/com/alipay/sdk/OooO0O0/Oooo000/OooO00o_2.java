package com.alipay.sdk.OooO0O0.Oooo000;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.alipay.sdk.core.deviceid.DeviceIdService;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * Client of the ZUI device-id service: OooO00o binds it (1 when connected, -1 otherwise),
 * OooO0oo asks whether the device supports ids, OooO0o reads the id.
 */
public class OooO00o_2 {
    private DeviceIdService service;

    public int OooO00o(Context context, Object listener) {
        final LinkedBlockingQueue<IBinder> binders = new LinkedBlockingQueue<>();
        Intent intent = new Intent();
        intent.setClassName("com.zui.deviceidservice", "com.zui.deviceidservice.DeviceidService");
        ServiceConnection connection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder binder) {
                binders.offer(binder);
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                service = null;
            }
        };
        try {
            if (!context.bindService(intent, connection, Context.BIND_AUTO_CREATE)) {
                return -1;
            }
            IBinder binder = binders.poll(5, TimeUnit.SECONDS);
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
