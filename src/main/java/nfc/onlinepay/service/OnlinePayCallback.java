/*
 * Binder callback receiving extra data bundles and a result code with message.
 */
package nfc.onlinepay.service;

import android.os.Bundle;
import android.os.IInterface;

public interface OnlinePayCallback extends IInterface {
    void onExtras(Bundle bundle);

    void onResult(String code, String message);
}
