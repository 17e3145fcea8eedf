/*
 * Client stub for the IDynamiteLoader interface. Each method gets a request parcel from
 * RemoteProxy, writes its arguments in a fixed order and sends them with transactAndRead under its
 * own code, from 2 to 8. It then reads one int or binder from the reply and recycles the reply.
 * The write order is the wire format the remote side reads, so changing it, or a code, breaks the
 * call.
 */
package com.google.android.gms.dynamite;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import app.ipc.ParcelUtils;
import app.ipc.RemoteProxy;

// Binder proxy; each method sends one transaction with the given code
public final class o000oOoO
		extends RemoteProxy
		implements IInterface {
	o000oOoO(IBinder base) {
		// The descriptor string names the remote interface and goes to RemoteProxy together with
		// the binder.
		super(base, "com.google.android.gms.dynamite.IDynamiteLoader");
	}

	/**
	 * Code 2 sends a wrapper, the module name and an int; the reply binder becomes an
	 * IObjectWrapper.
	 */
	public final IObjectWrapper Ooooo0o(IObjectWrapper container, String module, int api) throws RemoteException {
		Parcel request = newRequestParcel();
		ParcelUtils.writeStrongInterface(request, container);
		request.writeString(module);
		request.writeInt(api);
		Parcel response = transactAndRead(2, request);
		IObjectWrapper iRemoteObject = IObjectWrapper.Stub.asInterface(response.readStrongBinder());
		// The result is taken out before recycling, since a recycled Parcel must not be read.
		response.recycle();
		return iRemoteObject;
	}

	public final int o00000(IObjectWrapper obj, String module, boolean update) throws RemoteException {
		Parcel request = newRequestParcel();
		ParcelUtils.writeStrongInterface(request, obj);
		request.writeString(module);
		ParcelUtils.writeBoolean(request, update);
		Parcel response = transactAndRead(3, request);
		int version = response.readInt();
		response.recycle();
		return version;
	}

	/**
	 * Code 5 uses the same layout as code 3 and differs only in the code sent.
	 */
	public final int o000Oo(IObjectWrapper obj, String module, boolean update) throws RemoteException {
		Parcel request = newRequestParcel();
		ParcelUtils.writeStrongInterface(request, obj);
		request.writeString(module);
		ParcelUtils.writeBoolean(request, update);
		Parcel response = transactAndRead(5, request);
		int version = response.readInt();
		response.recycle();
		return version;
	}

	/**
	 * Code 4 mirrors the layout of code 2.
	 */
	public final IObjectWrapper o000Oo0o(IObjectWrapper container, String module, int api) throws RemoteException {
		Parcel request = newRequestParcel();
		ParcelUtils.writeStrongInterface(request, container);
		request.writeString(module);
		request.writeInt(api);
		Parcel response = transactAndRead(4, request);
		IObjectWrapper iRemoteObject = IObjectWrapper.Stub.asInterface(response.readStrongBinder());
		response.recycle();
		return iRemoteObject;
	}

	/**
	 * Code 6 writes no arguments and reads back one int.
	 */
	public final int o000OoOO() throws RemoteException {
		Parcel response = transactAndRead(6, newRequestParcel());
		int version = response.readInt();
		response.recycle();
		return version;
	}

	/**
	 * Code 7 puts a boolean and a long after the module name instead of an int.
	 */
	public final IObjectWrapper o000OoOo(IObjectWrapper container, String module, boolean enforceTimeout, long timeout) throws RemoteException {
		Parcel request = newRequestParcel();
		ParcelUtils.writeStrongInterface(request, container);
		request.writeString(module);
		ParcelUtils.writeBoolean(request, enforceTimeout);
		request.writeLong(timeout);
		Parcel response = transactAndRead(7, request);
		IObjectWrapper iRemoteObject = IObjectWrapper.Stub.asInterface(response.readStrongBinder());
		response.recycle();
		return iRemoteObject;
	}

	/**
	 * Code 8 adds a second wrapper after the int.
	 */
	public final IObjectWrapper o000Ooo0(IObjectWrapper container, String module, int api, IObjectWrapper priority) throws RemoteException {
		Parcel request = newRequestParcel();
		ParcelUtils.writeStrongInterface(request, container);
		request.writeString(module);
		request.writeInt(api);
		ParcelUtils.writeStrongInterface(request, priority);
		Parcel response = transactAndRead(8, request);
		IObjectWrapper iRemoteObject = IObjectWrapper.Stub.asInterface(response.readStrongBinder());
		response.recycle();
		return iRemoteObject;
	}
}
