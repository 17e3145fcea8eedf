/*
 * Settings a detector reads: an on/off flag, an int mode, three non-null strings and an executor
 * that may be null.
 */
package vision.face.detector;

import androidx.annotation.RecentlyNonNull;
import androidx.annotation.RecentlyNullable;

import java.util.concurrent.Executor;

public interface DetectorOptions {
    boolean isEnabled();

    int getMode();

    @RecentlyNonNull
    String getName();

    @RecentlyNonNull
    String getDescription();

    @RecentlyNonNull
    String getDisplayName();

    @RecentlyNullable
    Executor getExecutor();
}
