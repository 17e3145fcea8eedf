/*
 * Checked exception that carries an integer error code with a message that must not be empty, and
 * optionally a cause.
 */
package mlkit.common.internal;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.internal.Preconditions;

public class MlKitException extends Exception {

    private final int errorCode;

    public MlKitException(@RecentlyNonNull String str, int i) {
        // Preconditions.checkNotEmpty rejects a null or empty message before the superclass stores
        // it, so every instance has non-empty message text.
        super(Preconditions.checkNotEmpty(str, "Provided message must not be empty."));
        this.errorCode = i;
    }

    public MlKitException(@RecentlyNonNull String str, int i, Throwable th) {
        super(Preconditions.checkNotEmpty(str, "Provided message must not be empty."), th);
        this.errorCode = i;
    }

    public int getErrorCode() {
        return this.errorCode;
    }
}
