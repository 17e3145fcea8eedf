/*
 * Client stub for the IDynamiteLoaderV2 interface. Each method writes its arguments in a fixed
 * order into a RemoteProxy request parcel and sends them under its own code. It then turns the
 * reply binder into an IObjectWrapper and recycles the reply.
 */
package com.google.android.gms.dynamite;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import app.ipc.ParcelUtils;
import app.ipc.RemoteProxy;

public final class o0OoOo0
		extends RemoteProxy
		implements IInterface {
	o0OoOo0(IBinder base) {
		super(base, "com.google.android.gms.dynamite.IDynamiteLoaderV2");
	}

	public final IObjectWrapper Ooooo0o(IObjectWrapper container, String module, int api, IObjectWrapper priority) throws RemoteException {
		Parcel request = newRequestParcel();
		ParcelUtils.writeStrongInterface(request, container);
		request.writeString(module);
		request.writeInt(api);
		ParcelUtils.writeStrongInterface(request, priority);
		Parcel response = transactAndRead(2, request);
		IObjectWrapper iRemoteObject = IObjectWrapper.Stub.asInterface(response.readStrongBinder());
		// Read before recycling; a recycled Parcel must not be read.
		response.recycle();
		return iRemoteObject;
	}

	/**
	 * Same argument layout as code 2 (wrapper, module, int, wrapper); only the transaction code,
	 * 3, differs.
	 */
	public final IObjectWrapper o00000(IObjectWrapper container, String module, int api, IObjectWrapper priority) throws RemoteException {
		Parcel request = newRequestParcel();
		ParcelUtils.writeStrongInterface(request, container);
		request.writeString(module);
		request.writeInt(api);
		ParcelUtils.writeStrongInterface(request, priority);
		Parcel response = transactAndRead(3, request);
		IObjectWrapper iRemoteObject = IObjectWrapper.Stub.asInterface(response.readStrongBinder());
		response.recycle();
		return iRemoteObject;
	}
}
