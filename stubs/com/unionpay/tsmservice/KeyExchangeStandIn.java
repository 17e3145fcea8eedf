package com.unionpay.tsmservice;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import android.util.Base64;

import com.unionpay.tsmservice.mi.utils.SessionCipher;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;

/**
 * Stand-in part (stubs/): what the two UnionPay TSM service stand-ins share. Transaction 2 hands
 * out the service's RSA public key, transaction 3 takes the client's key under it and returns a
 * new session key under the client's key; a callback is answered with the result or the error
 * that the owner gives, the result encrypted with the session key.
 */
public abstract class KeyExchangeStandIn extends Binder {
    private final String callbackDescriptor;
    private final KeyPair keyPair;
    private String sessionKey;
    public int keyExchanges;
    /** What the next requests with a callback are answered with: an error when errorCode is set. */
    public Parcelable result;
    public String errorCode;
    public String errorDesc;

    protected KeyExchangeStandIn(String callbackDescriptor) {
        this.callbackDescriptor = callbackDescriptor;
        try {
            keyPair = KeyPairGenerator.getInstance("RSA").generateKeyPair();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Drops the session key, as a restarted service would. */
    public void forgetKey() {
        sessionKey = null;
    }

    protected boolean hasKey() {
        return sessionKey != null;
    }

    public String decrypt(String text) {
        return sessionKey == null ? null : SessionCipher.decrypt(sessionKey, text);
    }

    /** Transactions 2 and 3, after the interface token. */
    protected void handshake(int code, Parcel data, Parcel reply) {
        // Transaction 2 carries an id, 3 the client's key under the public key.
        String text = code == 3 ? data.readString() : null;
        if (code == 2) {
            data.readInt();
        }
        String[] out = new String[Math.max(data.readInt(), 0)];
        int result = code == 2 ? publicKey(out) : exchangeKey(text, out);
        reply.writeNoException();
        reply.writeInt(result);
        reply.writeStringArray(out);
    }

    private int publicKey(String[] out) {
        out[0] = java.util.Base64.getEncoder().encodeToString(keyPair.getPublic().getEncoded());
        return 0;
    }

    private int exchangeKey(String text, String[] out) {
        String clientKey = text == null ? null : SessionCipher.decryptWith(keyPair.getPrivate(), text);
        if (clientKey == null) {
            return -3;
        }
        sessionKey = SessionCipher.newKey();
        out[0] = SessionCipher.encrypt(clientKey, sessionKey);
        keyExchanges++;
        return 0;
    }

    protected void answer(IBinder callback) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(callbackDescriptor);
            if (errorCode != null) {
                data.writeString(errorCode);
                data.writeString(errorDesc);
                callback.transact(2, data, reply, 0);
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putString("errorCode", "10000");
            if (result != null) {
                Parcel parcel = Parcel.obtain();
                parcel.writeParcelable(result, 0);
                bundle.putString("result", SessionCipher.encrypt(sessionKey,
                        Base64.encodeToString(parcel.marshall(), Base64.DEFAULT)));
                parcel.recycle();
            }
            data.writeInt(1);
            bundle.writeToParcel(data, 0);
            callback.transact(1, data, reply, 0);
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
