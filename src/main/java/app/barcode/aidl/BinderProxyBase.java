/*
 * Base for client-side binder proxies: it stamps each request with the interface descriptor and
 * runs synchronous transactions, recycling parcels on the caller's behalf.
 */
package app.barcode.aidl;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BinderProxyBase implements IInterface{
    private final IBinder binder;

    private final String descriptor;

    protected final Parcel createInterfaceParcel(){
        Parcel parcelObtain=Parcel.obtain();
        parcelObtain.writeInterfaceToken(descriptor);
        return parcelObtain;
    }

    /**
     * The request is always recycled; on success the reply is returned unrecycled and the caller
     * must recycle it after reading, while a RuntimeException, including one rethrown by
     * readException, recycles it here first.
     */
    protected final Parcel transactForResult(int i,Parcel parcel)throws RemoteException{
        Parcel parcelObtain=Parcel.obtain();
        try{
            binder.transact(i,parcel,parcelObtain,0);
            parcelObtain.readException();
            return parcelObtain;
        }catch(RuntimeException e){
            parcelObtain.recycle();
            throw e;
        }
        finally{
            parcel.recycle();
        }
    }

    /**
     * For calls without a result, so both the request and the reply are recycled whether the call
     * returns or fails.
     */
    protected final void transact(int i,Parcel parcel)throws RemoteException{
        Parcel parcelObtain=Parcel.obtain();
        try{
            binder.transact(i,parcel,parcelObtain,0);
            parcelObtain.readException();
        }
        finally{
            parcel.recycle();
            parcelObtain.recycle();
        }
    }

    protected BinderProxyBase(IBinder iBinder,String str){
        binder=iBinder;
        descriptor=str;
    }

    @Override
    public final IBinder asBinder(){
        return binder;
    }
}
