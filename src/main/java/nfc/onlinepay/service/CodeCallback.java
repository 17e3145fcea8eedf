/*
 * Callback receiving an integer result code plus a Bundle of extras.
 */
package nfc.onlinepay.service;

import android.os.Bundle;

public interface CodeCallback {
    void onCodeResult(int code, Bundle bundle);
}
