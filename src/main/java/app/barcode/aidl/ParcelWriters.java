/*
 * Static helpers that write a Parcelable or a binder interface into an Android Parcel. The class
 * cannot be instantiated.
 */
package app.barcode.aidl;

import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelWriters {
    private static final ClassLoader classLoader = ParcelWriters.class.getClassLoader();

    public static void writeParcelable(Parcel parcel, Parcelable value) {
        // The int 1 is written before the object's own fields. value must not be null, because
        // writeToParcel is called on it.
        parcel.writeInt(1);
        value.writeToParcel(parcel, 0);
    }

    public static void writeInterface(Parcel parcel, IInterface value) {
        // A null interface is written as a null binder instead of calling asBinder.
        if (value == null) {
            parcel.writeStrongBinder(null);
        } else {
            parcel.writeStrongBinder(value.asBinder());
        }
    }

    private ParcelWriters() {
    }
}
