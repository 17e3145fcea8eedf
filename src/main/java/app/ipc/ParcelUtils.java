/*
 * Writes and reads Parcel values in a layout that both ends of a Binder call must share. Booleans
 * go as ints, nullable objects carry a leading int flag, and interfaces go as their binders.
 */
package app.ipc;

import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelUtils {

    private static final ClassLoader classLoader = ParcelUtils.class.getClassLoader();

    public static void writeBoolean(Parcel parcel, boolean value) {
        // Stored as an int, so the reader must call readInt and treat any non-zero value as true.
        parcel.writeInt(value ? 1 : 0);
    }

    public static <T extends Parcelable> T readParcelable(Parcel parcel, Parcelable.Creator<T> creator) {
        // A zero flag means writeParcelable saw null and wrote no object body, so nothing else is
        // read.
        if (parcel.readInt() != 0) {
            return creator.createFromParcel(parcel);
        } else {
            return null;
        }
    }

    /**
     * Writes the int flag that readParcelable expects, then the object when it is not null.
     */
    public static void writeParcelable(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, 0);
        }
    }

    public static void writeStrongInterface(Parcel parcel, IInterface value) {
        if (value != null) {
            parcel.writeStrongBinder(value.asBinder());
        } else {
            // A null binder is written so the reader still finds a slot at this position.
            parcel.writeStrongBinder(null);
        }
    }

    private ParcelUtils() {
    }
}
