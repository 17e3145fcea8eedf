/*
 * Callable that returns LibraryVersion's version string for the stored library name; MlLogger
 * submits one at construction.
 */
package app.codec.schema;

import java.util.concurrent.Callable;

public final class LibraryNameCallable implements Callable {
    public final String libraryName;

    public LibraryNameCallable(String libraryName) {
        this.libraryName = libraryName;
    }

    @Override
    public final Object call() {
        return com.google.android.gms.common.internal.LibraryVersion.getInstance().getVersion(this.libraryName);
    }
}
