/*
 * Handler whose messages are delivered on the looper given at construction.
 */
package app.mlkit.common.logging;

import android.os.Handler;
import android.os.Looper;

public final class MainHandler extends Handler {
    public MainHandler(Looper looper) {
        super(looper);
    }
}
