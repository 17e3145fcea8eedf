package app.ipc;

import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelUtils {

    private static final ClassLoader classLoader = ParcelUtils.class.getClassLoader();

    public static void writeBoolean(Parcel parcel, boolean value) {
        parcel.writeInt(value ? 1 : 0);
    }

    /**
     * Expects a leading int flag. 0 means null; any other value means an object follows for
     * creator.
     */
    public static <T extends Parcelable> T readParcelable(Parcel parcel, Parcelable.Creator<T> creator) {
        if (parcel.readInt() != 0) {
            return creator.createFromParcel(parcel);
        } else {
            return null;
        }
    }

    public static void writeStrongInterface(Parcel parcel, IInterface value) {
        if (value != null) {
            parcel.writeStrongBinder(value.asBinder());
        } else {
            // A null interface is sent as a null binder.
            parcel.writeStrongBinder(null);
        }
    }

    private ParcelUtils() {
    }
}
