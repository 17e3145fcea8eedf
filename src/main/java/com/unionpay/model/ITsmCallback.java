package com.unionpay.model;

import android.os.Bundle;
import android.os.IInterface;

/**
 * TsmCallbackStub dispatches transaction code 1 to onDataReceived and code 2 to onResult.
 */
public interface ITsmCallback
    extends IInterface
{

    public abstract void onDataReceived(Bundle bundle);

    public abstract void onResult(String s, String s1);
}
