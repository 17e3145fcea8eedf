/*
 * Pairs a response code with its header map and moves them across Binder. writeToParcel writes the
 * code and then the map, and fromParcel reads them in that order into a new instance. The map is
 * stored and returned as given, not copied, so a caller's later changes to it show through
 * getHeaders. On the receiving side it arrives as a HashMap.
 */
package anetwork.channel.aidl;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;
import java.util.Map;

public class ParcelableResponseHeader implements Parcelable {
    public static final Parcelable.Creator<ParcelableResponseHeader> CREATOR = new ResponseCodeParcelCreator();

    private final int responseCode;
    private final Map<String, List<String>> headers;

    public ParcelableResponseHeader(int responseCode, Map<String, List<String>> headers) {
        this.responseCode = responseCode;
        this.headers = headers;
    }

    public int getResponseCode() {
        return this.responseCode;
    }

    public Map<String, List<String>> getHeaders() {
        return this.headers;
    }

    @SuppressWarnings("unchecked")
    static ParcelableResponseHeader fromParcel(Parcel in) {
        int responseCode = in.readInt();
        return new ParcelableResponseHeader(responseCode, in.readHashMap(ParcelableResponseHeader.class.getClassLoader()));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.responseCode);
        dest.writeMap(this.headers);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "ParcelableResponseHeader [responseCode=" + this.responseCode + ", header=" + this.headers + "]";
    }
}
