/*
 * Binder interface that adds no methods beyond IInterface's asBinder.
 */
package com.unionpay.model;

import android.os.IInterface;

public interface ITsmListener
    extends IInterface
{
}
