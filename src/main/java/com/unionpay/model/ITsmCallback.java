package com.unionpay.model;

import android.os.Bundle;
import android.os.IInterface;

/**
 * TsmCallbackStub dispatches transaction code 1 to onResult and code 2 to onError.
 */
public interface ITsmCallback
    extends IInterface
{

    public abstract void onResult(Bundle bundle);

    public abstract void onError(String s, String s1);
}
