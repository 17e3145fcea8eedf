/*
 * Wraps LibraryVersion.getVersion(key) as a Callable so MetricsLogger can run the lookup on
 * MlKitHandler's background executor.
 */
package app.barcode.aidl;

import com.google.android.gms.common.internal.LibraryVersion;

import java.util.concurrent.Callable;

public final class StringLookupTask implements Callable<String> {
    public final String key;

    public StringLookupTask(String key) {
        this.key = key;
    }

    @Override
    public String call() {
        return LibraryVersion.getInstance().getVersion(key);
    }
}
