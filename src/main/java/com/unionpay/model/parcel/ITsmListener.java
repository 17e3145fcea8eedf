/*
 * Empty binder interface; executeWithStatus sends only its binder to the service.
 */
package com.unionpay.model.parcel;

import android.os.IInterface;

public interface ITsmListener extends IInterface {

}
