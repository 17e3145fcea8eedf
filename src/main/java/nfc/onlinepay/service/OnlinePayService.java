/*
 * Remote service contract for checking an online status and registering a result callback.
 */
package nfc.onlinepay.service;

import android.os.IInterface;
import android.os.RemoteException;

public interface OnlinePayService extends IInterface {
    boolean checkOnlineStatus(String str) throws RemoteException;

    void registerCallback(OnlinePayCallback onlinePayCallback) throws RemoteException;
}
