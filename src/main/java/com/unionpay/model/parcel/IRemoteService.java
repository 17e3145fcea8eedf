/*
 * Binder interface for the remote service; it adds nothing beyond IInterface.
 */
package com.unionpay.model.parcel;

import android.os.IInterface;

public abstract interface IRemoteService
        extends IInterface
{
}
