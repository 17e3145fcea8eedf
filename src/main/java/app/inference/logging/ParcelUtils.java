/*
 * Static helpers for Android Parcel data. One writes a parcelable preceded by an int presence
 * flag, one reads it back, and one writes a binder interface as a strong binder.
 */
package app.inference.logging;

import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcel helpers.
 */
public final class ParcelUtils {

    private static final ClassLoader classLoader = ParcelUtils.class.getClassLoader();

    private ParcelUtils() {
    }

    /**
     * Reads a presence flag and, when it is non-zero, the parcelable that follows it.
     */
    public static <T extends Parcelable> T readParcelable(
            Parcel parcel, Parcelable.Creator<T> creator) {
        return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
    }

    public static void writeParcelable(Parcel parcel, Parcelable parcelable) {
        // The flag 1 written here is what readParcelable tests before it calls the creator. The
        // parcelable is dereferenced, so it must not be null.
        parcel.writeInt(1);
        parcelable.writeToParcel(parcel, 0);
    }

    public static void writeInterface(Parcel parcel, IInterface binderInterface) {
        if (binderInterface == null) {
            parcel.writeStrongBinder(null);
            return;
        }
        parcel.writeStrongBinder(binderInterface.asBinder());
    }
}
