/*
 * Listener for extra data bundles and a final result code and message.
 */
package nfc.onlinepay.service;

import android.os.Bundle;

public interface ResultCallback {
    void onExtras(Bundle bundle);

    void onResult(String code, String message);
}
