/*
 * Binder callback sent with executeWithStatus; its one method takes two strings, a timeout and a
 * Bundle for starting an activity.
 */
package com.unionpay.model.parcel;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface IStartCallback extends IInterface {
	
	public void startActivity(String intent, String data, int timeout, Bundle textData) throws RemoteException;
}
