/*
 * Gets the identifier by binding to a system service by explicit component name and reading the
 * value through the returned binder. The caller blocks on the nested connection object until the
 * binder arrives or five seconds pass. Any exception on the way yields null, and once a bind has
 * succeeded the service is always unbound.
 */
package com.alipay.sdk.OooO0O0.OooO0o0;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.alipay.sdk.OooO0O0.OooO0OO.OooO00o_2;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * 三星 Service SDK
 */
public class OooOo00 implements OooO00o_2 {

    @Override
    public String a(Context context) {
        OooO0O0_2 connection = new OooO0O0_2();
        Intent intent = new Intent();
        intent.setClassName("com.samsung.android.deviceidservice",
                "com.samsung.android.deviceidservice.DeviceIdService");
        boolean isBindSuccess = context.bindService(intent, connection, Context.BIND_AUTO_CREATE);
        if (!isBindSuccess) {
            return null;
        }
        try {
            // ServiceConnection callbacks arrive on the main thread, so calling this on the main
            // thread keeps onServiceConnected from running until the wait times out.
            IBinder iBinder = connection.OooO00o();
            return com.alipay.sdk.OooO0O0.OooOOoo.OooOO0.OooO00o_2.OooOO0O(iBinder).a();
        } catch (Exception e) {
            return null;
        } finally {
            // Unbinding in finally runs on success, failure and timeout alike, but only after a
            // bind that succeeded.
            context.unbindService(connection);
        }
    }

    /**
     * Hands the bound service's binder over to the waiting caller
     */
    public static final class OooO0O0_2 implements ServiceConnection {
        public boolean OooO00o = false;
        /**
         * The unbounded queue lets the main-thread callback store the binder without blocking
         * while the caller waits on it.
         */
        public final LinkedBlockingQueue<IBinder> OooO0O0 = new LinkedBlockingQueue<IBinder>();

        public OooO0O0_2() {
        }

        /**
         * Each connection hands out its binder only once, and a second call throws
         * IllegalStateException. On timeout, poll returns null.
         */
        public IBinder OooO00o() throws InterruptedException {
            if (this.OooO00o) {
                throw new IllegalStateException();
            } else {
                this.OooO00o = true;
                return (IBinder) this.OooO0O0.poll(5L, TimeUnit.SECONDS);
            }
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            try {
                this.OooO0O0.put(service);
            } catch (InterruptedException ignore) {
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }

    }

}
