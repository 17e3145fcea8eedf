/*
 * Forwards a remote startActivity request to the IStartCallback stored under the owner's current
 * request key in the start-callback map selected by callerKey, then removes that entry so the
 * callback is used once.
 */
package com.unionpay.model.parcel;

import android.os.Bundle;

public final class ActivityStarterStub extends StubBase
{
    public ActivityStarterStub(TsmServiceClient gear)
    {
        this.owner = gear;
    }

    @Override
    public final void startActivity(String pkg_name, String activity_name, int type, Bundle params)
    {
        TsmServiceClient.dispatchStartActivity((IStartCallback)TsmServiceClient.getStartCallbackMap(this.owner, this.callerKey).get(
                TsmServiceClient.getCurrentRequestKey(this.owner)), pkg_name, activity_name,
                type, params);

        // Removal must follow dispatch because both steps look up the same current request key;
        // removing first would leave nothing to dispatch to.
        TsmServiceClient.getStartCallbackMap(this.owner, this.callerKey).remove(
                TsmServiceClient.getCurrentRequestKey(this.owner));
    }

    private int callerKey = 1000;
    final TsmServiceClient owner;
}
