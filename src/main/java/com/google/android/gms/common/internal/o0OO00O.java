package com.google.android.gms.common.internal;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.api.Status;

import app.ipc.ParcelUtils;
import app.ipc.RemoteProxy;
import app.tasks.core.Task;
import app.tasks.core.TaskCompletionSource;

/**
 * Client side of the Play services telemetry service.
 */
public final class o0OO00O {
    static final String OooO00o = "com.google.android.gms.common.telemetry.service.START";
    static final String OooO0O0 = "com.google.android.gms";
    /**
     * Service id of the telemetry service at the broker.
     */
    static final int OooO0Oo = 270;
    private static final String OooO0OO = "TelemetryLoggingClient";

    private o0OO00O() {
    }

    /**
     * Logs each record through the service broker that the telemetry action binds to: the broker
     * hands back the telemetry service, which receives the record. The task fails with the
     * broker's status code when the service is missing or refuses.
     */
    public static final class OooO0o_2 implements o0ooOOo {
        private final Context OooO00o;
        private final o0OOO0o OooO0O0;
        /**
         * Unbinds run here, after the supervisor has finished calling the connections back.
         */
        private final Handler OooO0OO = new Handler(Looper.getMainLooper());

        public OooO0o_2(@RecentlyNonNull Context context, @RecentlyNonNull o0OOO0o options) {
            this.OooO00o = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            this.OooO0O0 = options;
        }

        @Override
        @RecentlyNonNull
        public final Task<Void> OooO00o(@RecentlyNonNull oo000o telemetryData) {
            TaskCompletionSource<Void> source = new TaskCompletionSource<>();
            OooOOO0 supervisor = OooOOO0.OooO0O0(OooO00o);
            o000OOo0 key = new o000OOo0(o0OO00O.OooO00o, o0OO00O.OooO0O0, OooOOO0.OooO00o(), false);
            ServiceConnection connection = new ServiceConnection() {
                @Override
                public void onServiceConnected(ComponentName name, IBinder broker) {
                    ServiceConnection self = this;
                    o000OO callbacks = new o000OO() {
                        @Override
                        public void o00oO0O(int code, IBinder service, Bundle bundle) {
                            try {
                                if (code != 0 || service == null) {
                                    source.trySetException(new com.google.android.gms.common.api.OooO0O0_2(new Status(code != 0 ? code : 8)));
                                    return;
                                }
                                Parcel data = Parcel.obtain();
                                data.writeInterfaceToken("com.google.android.gms.common.internal.service.IClientTelemetryService");
                                ParcelUtils.writeParcelable(data, telemetryData);
                                try {
                                    service.transact(1, data, null, IBinder.FLAG_ONEWAY);
                                } finally {
                                    data.recycle();
                                }
                                source.trySetResult(null);
                            } catch (RemoteException e) {
                                source.trySetException(e);
                            } finally {
                                OooO0OO.post(() -> supervisor.OooO0o0(key, self, o0OO00O.OooO0OO));
                            }
                        }

                        @Override
                        public void o0000OO0(int code, IBinder service, o000OO0O details) {
                            o00oO0O(code, service, null);
                        }

                        @Override
                        public void o000oOoO(int code, Bundle bundle) {
                            Log.wtf(o0OO00O.OooO0OO, "received unexpected onAccountValidationComplete callback", new Exception());
                        }
                    };
                    try {
                        if (broker == null) {
                            throw new RemoteException("Play services returned no service broker");
                        }
                        OooOO0 request = new OooOO0(o0OO00O.OooO0Oo, null);
                        request.OooO0oO = OooO00o.getPackageName();
                        request.OooOO0 = OooO0O0.OooO0Oo();
                        new OooO0O0_2(broker).Oooo0(callbacks, request);
                    } catch (RemoteException e) {
                        source.trySetException(e);
                        OooO0OO.post(() -> supervisor.OooO0o0(key, this, o0OO00O.OooO0OO));
                    }
                }

                @Override
                public void onServiceDisconnected(ComponentName name) {
                    // Also how the supervisor reports a bind that never connected.
                    if (source.trySetException(new com.google.android.gms.common.api.OooO0O0_2(new Status(20, "The connection to Google Play services was lost")))) {
                        OooO0OO.post(() -> supervisor.OooO0o0(key, this, o0OO00O.OooO0OO));
                    }
                }
            };
            if (!supervisor.OooO0Oo(key, connection, o0OO00O.OooO0OO)) {
                supervisor.OooO0o0(key, connection, o0OO00O.OooO0OO);
                source.trySetException(new com.google.android.gms.common.api.OooO0O0_2(new Status(com.google.android.gms.common.ConnectionResult.SERVICE_MISSING)));
            }
            return source.computeValue();
        }
    }

    /**
     * Proxy of the Play services service broker.
     */
    static final class OooO0O0_2 extends RemoteProxy implements Oooo000 {
        OooO0O0_2(IBinder binder) {
            super(binder, "com.google.android.gms.common.internal.IGmsServiceBroker");
        }

        @Override
        public final void Oooo0(@RecentlyNonNull OooOo callbacks, OooOO0 request) throws RemoteException {
            Parcel data = newRequestParcel();
            ParcelUtils.writeStrongInterface(data, callbacks);
            ParcelUtils.writeParcelable(data, request);
            transactAndRead(46, data).recycle();
        }
    }
}
