/*
 * Binder callback receiving a result Bundle on success or two strings on error.
 */
package com.unionpay.model.parcel;

import android.os.Bundle;
import android.os.IInterface;

public interface IResultCallback extends IInterface {

	public void onResult(Bundle resultData);

	public void onError(String firstResult, String secondResult);
}
