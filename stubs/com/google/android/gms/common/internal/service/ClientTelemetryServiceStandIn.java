package com.google.android.gms.common.internal.service;

import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.internal.oo000o;

import java.util.ArrayList;
import java.util.List;

import app.ipc.ParcelUtils;

/**
 * Stand-in (stubs/) for the Play services client telemetry service (IClientTelemetryService),
 * which runs in Google Play services and is not here. An in-process Binder that keeps each
 * TelemetryData record (oo000o) that log (transaction 1, one-way) brings, read with the tree's
 * creator.
 */
public class ClientTelemetryServiceStandIn extends Binder {
    private static final String DESCRIPTOR = "com.google.android.gms.common.internal.service.IClientTelemetryService";
    private final List<oo000o> received = new ArrayList<>();

    public synchronized List<oo000o> received() {
        return new ArrayList<>(received);
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 1) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(DESCRIPTOR);
        oo000o record = ParcelUtils.readParcelable(data, oo000o.CREATOR);
        synchronized (this) {
            received.add(record);
        }
        return true;
    }
}
