/*
 * Binder interface with no methods of its own, passed through to protocol requests.
 */
package com.unionpay.model;

import android.os.IInterface;

public interface ISecureService extends IInterface{
}
