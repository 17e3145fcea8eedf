package com.unionpay.model;

import android.os.Bundle;

public final class ActivityCallback extends ActivityLauncherStub {

    /**
     * Fixed at 1000, so every launch uses the same session callback map, keyed by mSessionKey.
     */
    private int sessionId = 1000;
    final TsmServiceClient owner;

    public ActivityCallback(TsmServiceClient owner) {
        this.owner = owner;
    }

    @Override
    public final void startActivity(String packageName, String className, int err, Bundle bundle) {
        TsmServiceClient.sendResult((IActivityCallback) owner.getSessionCallbacks(sessionId).get(owner.mSessionKey),
                packageName, className, err, bundle);

        // Removed after delivery, so a repeated call finds no callback under that key.
        owner.getSessionCallbacks(sessionId).remove(owner.mSessionKey);
    }
}
