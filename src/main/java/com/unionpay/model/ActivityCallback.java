package com.unionpay.model;

import android.os.Bundle;

public final class ActivityCallback extends ActivityLauncherStub {

    /**
     * Fixed at 1000, so every launch uses the same session callback map, keyed by the host package name.
     */
    private int sessionId = 1000;
    final TsmServiceClient owner;

    public ActivityCallback(TsmServiceClient owner) {
        this.owner = owner;
    }

    @Override
    public final void startActivity(String packageName, String className, int err, Bundle bundle) {
        TsmServiceClient.launchActivity((ITsmActivityLauncher) TsmServiceClient.getAppContextCallbacks(owner, sessionId)
                .get(TsmServiceClient.getHostPackageName(owner)),
                packageName, className, err, bundle);

        // Removed after delivery, so a repeated call finds no callback under that key.
        TsmServiceClient.getAppContextCallbacks(owner, sessionId).remove(TsmServiceClient.getHostPackageName(owner));
    }
}
