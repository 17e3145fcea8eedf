/*
 * Service that offers no binder: onBind returns null for every intent, so a client that binds to
 * it gets nothing to call.
 */
package com.google.mlkit.common.internal;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Never bound: it only carries, in the manifest, the meta-data that names the component
 * registrars MlKitContext discovers.
 */
public class MlKitComponentDiscoveryService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
