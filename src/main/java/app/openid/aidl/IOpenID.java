package app.openid.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public interface IOpenID extends IInterface {

    abstract class Stub extends Binder implements IOpenID {
        public static IOpenID asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            } else {
                // A null binder yields null; same-process callers get the local object, remote
                // ones a marshalling Proxy.
                IInterface localInterface = binder.queryLocalInterface("com.heytap.openid.IOpenID");
                return (IOpenID)((localInterface != null && localInterface instanceof IOpenID) ? (IOpenID)localInterface : new Stub.Proxy(binder));
            }
        }

        static class Proxy implements IOpenID {
            public IBinder remote;

            public Proxy(IBinder binder) {
                this.remote = binder;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            public String getOpenId(String first, String second, String third) {
                try {
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();

                    String result;
                    try {
                        // The token, transaction code 1 and argument order must match the
                        // service's unmarshalling exactly.
                        data.writeInterfaceToken("com.heytap.openid.IOpenID");
                        data.writeString(first);
                        data.writeString(second);
                        data.writeString(third);
                        this.remote.transact(1, data, reply, 0);
                        // Rethrows any exception the service reported before the result string is
                        // read.
                        reply.readException();
                        result = reply.readString();
                    } finally {
                        // Parcels are recycled even when transact or readException throws.
                        reply.recycle();
                        data.recycle();
                    }

                    return result;
                } catch (Throwable thrown) {
                    // RemoteException is checked, so it reaches callers here without being
                    // declared.
                    throw sneakyThrow(thrown);
                }
            }

            // Rethrows a checked exception without declaring it
            @SuppressWarnings("unchecked")
            private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }
    }
}
