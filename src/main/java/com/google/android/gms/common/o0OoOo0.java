/*
 * Base for values identified by the hash of the 25 bytes given to the constructor, with full
 * content supplied by subclasses through OooOOO0. Equality is tested against any o00O00OO,
 * possibly over a remote call: the hashes must match first, then the byte arrays are compared.
 */
package com.google.android.gms.common;

import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.o00O00OO;
import com.google.android.gms.common.internal.oOO00O;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

abstract class o0OoOo0 extends oOO00O {
    private final int OooO00o;

    protected o0OoOo0(byte[] bytes) {
        // Any other length throws, so every instance is hashed over exactly 25 bytes.
        Preconditions.checkArgument(bytes.length == 25);
        this.OooO00o = Arrays.hashCode(bytes);
    }

    @Override
    public final IObjectWrapper OooOO0() {
        return ObjectWrapper.wrap(OooOOO0());
    }

    @Override
    public final boolean equals(Object that) {
        IObjectWrapper certData;
        if (that != null && (that instanceof o00O00OO)) {
            try {
                o00O00OO other = (o00O00OO) that;
                // The cheap hash comparison runs before the other side's bytes are fetched; a null
                // wrapper counts as unequal.
                if (other.o0000o0O() != hashCode() || (certData = other.OooOO0()) == null) {
                    return false;
                }
                return Arrays.equals(OooOOO0(), (byte[]) ObjectWrapper.unwrap(certData));
            } catch (RemoteException e) {
                Log.e("GoogleCertificates", "Failed to get Google certificates from remote", e);
                return false;
            }
        } else {
            return false;
        }
    }

    abstract byte[] OooOOO0();

    @Override
    public final int hashCode() {
        return this.OooO00o;
    }

    /**
     * ISO-8859-1 maps each char below 256 to one byte, so a string can carry raw byte values. The
     * charset is always available in Java, hence the AssertionError.
     */
    protected static byte[] Ooooo0o(String bytesString) {
        try {
            return bytesString.getBytes("ISO-8859-1");
        } catch (UnsupportedEncodingException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Returns the same stored hash, which equals reads from the other side.
     */
    @Override
    public final int o0000o0O() {
        return this.OooO00o;
    }
}
