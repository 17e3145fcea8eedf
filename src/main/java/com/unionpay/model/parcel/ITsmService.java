/*
 * Defines the remote service's binder contract: twenty-four calls, each returning an int and
 * throwing RemoteException when the cross-process call fails. Fifteen of them take one parcelable
 * request plus an IResultCallback, so results can also come back through onResult or onError.
 * TsmServiceStub.asInterface gives callers either a same-process implementation or a
 * TsmServiceProxy, which sends each call under its own transaction code.
 */
package com.unionpay.model.parcel;

import android.os.IInterface;
import android.os.RemoteException;

import com.unionpay.model.parcel.text.ActionRequest;
import com.unionpay.model.parcel.text.AppRequest;
import com.unionpay.model.parcel.text.BalanceRequest;
import com.unionpay.model.parcel.text.BundleRequest;
import com.unionpay.model.parcel.text.CancelRequest;
import com.unionpay.model.parcel.text.CancelRequest2;
import com.unionpay.model.parcel.text.CardInfoRequest;
import com.unionpay.model.parcel.text.ChannelRequest;
import com.unionpay.model.parcel.text.CommandRequest;
import com.unionpay.model.parcel.text.CommandRequest2;
import com.unionpay.model.parcel.text.DataRequest;
import com.unionpay.model.parcel.text.DataRequest2;
import com.unionpay.model.parcel.text.InfoRequest;
import com.unionpay.model.parcel.text.ListRequest;
import com.unionpay.model.parcel.text.LockCardRequest;
import com.unionpay.model.parcel.text.NamedText;
import com.unionpay.model.parcel.text.OperationRequest;
import com.unionpay.model.parcel.text.QueryRequest;

public interface ITsmService extends IInterface {

	public int queryStatus(int value) throws RemoteException;

	/**
	 * key works as an output array: the proxy sends only its length, or -1 for null, and fills its
	 * entries in place from the reply.
	 */
	public int fetchStrings(String name, String[] key) throws RemoteException;

	/**
	 * Same in-place array contract as fetchStrings, but the lookup is keyed by an int.
	 */
	public int fetchStringsById(int id, String[] key) throws RemoteException;

	public int getVersion() throws RemoteException;

	/**
	 * Shares the DataRequest2 type with readRecord, but the proxy sends the two under different
	 * transaction codes, so they are not interchangeable.
	 */
	public int requestWithCallback(DataRequest2 info, IResultCallback callback)
			throws RemoteException;

	/**
	 * The only call carrying two callback binders, written after the request and the int.
	 */
	public int executeWithStatus(CommandRequest command, int value,
                                 ITsmListener listener, IStartCallback startback)
			throws RemoteException;

	public int sendRecord(AppRequest record, IResultCallback callback)
			throws RemoteException;

	public int sendInfo(ListRequest info, IResultCallback callback)
			throws RemoteException;

	public int cancelOperation(CancelRequest2 type) throws RemoteException;

	public int setOption(OperationRequest option, int key)
			throws RemoteException;

	public int submitRequest(BundleRequest request, IResultCallback callback)
			throws RemoteException;

	public int resetDevice(InfoRequest mode) throws RemoteException;

	public int openChannel(ChannelRequest command, IResultCallback callback)
			throws RemoteException;

	public int queryBalance(BalanceRequest balance, IResultCallback callback)
			throws RemoteException;

	public int activateApplet(NamedText info, IResultCallback callback)
			throws RemoteException;

	public int deleteApplet(ActionRequest applet, IResultCallback callback)
			throws RemoteException;

	public int lockCard(LockCardRequest request, IResultCallback callback)
			throws RemoteException;

	public int unlockCard(CancelRequest request, IResultCallback callback)
			throws RemoteException;

	public int updateData(QueryRequest sql, IResultCallback callback)
			throws RemoteException;

	public int installApplet(CommandRequest2 challenge, IResultCallback callback)
			throws RemoteException;

	public int checkStatus(CommandRequest menu) throws RemoteException;

	public int transferData(DataRequest text, IResultCallback code, IRemoteService service) throws RemoteException;

	public int getCardInfo(CardInfoRequest request, IResultCallback callback)
			throws RemoteException;

	public int readRecord(DataRequest2 menu, IResultCallback callback)
			throws RemoteException;
}
