/*
 * Callable that returns the version string registered for the stored library name, looked up
 * through the gms LibraryVersion singleton; LoggingClient submits it as a background task.
 */
package app.mlkit.common.logging;

import java.util.concurrent.Callable;

public final class OptionsNameCallable implements Callable {
    public final String libraryName;

    @Override
    public final Object call() {
        String optionsName = this.libraryName;
        return com.google.android.gms.common.internal.LibraryVersion.getInstance().getVersion(optionsName);
    }

    public OptionsNameCallable(String optionsName) {
        libraryName = optionsName;
    }
}
