/*
 * Carries one body chunk across Binder. writeToParcel writes the index, size, total and only the
 * first size bytes, and CREATOR reads them back in that same order. After a round trip the array
 * is exactly size bytes long, and the context, which is never parcelled, is null on the receiving
 * side.
 */
package anetwork.channel.aidl;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One chunk of a response body: its index, its size, the total body length and the bytes (the
 * array may be longer than size).
 */
public class ParcelableDataEvent implements Parcelable {
    public static final Parcelable.Creator<ParcelableDataEvent> CREATOR = new Parcelable.Creator<ParcelableDataEvent>() {
        @Override
        public ParcelableDataEvent createFromParcel(Parcel in) {
            // This read order must stay in step with the write order in writeToParcel.
            int index = in.readInt();
            int size = in.readInt();
            int total = in.readInt();
            return new ParcelableDataEvent(index, size, total, in.createByteArray());
        }

        @Override
        public ParcelableDataEvent[] newArray(int size) {
            return new ParcelableDataEvent[size];
        }
    };

    private final int index;
    private final int size;
    private final int total;
    private final byte[] bytedata;
    /**
     * Kept only in this process; it is set after construction and shown by toString.
     */
    private Object context;

    public ParcelableDataEvent(int index, int size, int total, byte[] bytedata) {
        this.index = index;
        this.size = size;
        this.total = total;
        this.bytedata = bytedata;
    }

    public void setContext(Object context) {
        this.context = context;
    }

    public int getSize() {
        return this.size;
    }

    public byte[] getBytedata() {
        return this.bytedata;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.index);
        dest.writeInt(this.size);
        dest.writeInt(this.total);
        // Only the first size bytes are written, so size must not exceed the array length.
        dest.writeByteArray(this.bytedata, 0, this.size);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "ParcelableDataEvent [index=" + this.index + ", size=" + this.size + ", total=" + this.total + ", context=" + this.context + "]";
    }
}
