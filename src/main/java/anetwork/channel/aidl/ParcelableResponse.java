/*
 * Carries a complete response across Binder as public fields. writeToParcel and fromParcel share
 * one order: code, description, headers, body, statistics. The two must change together. Headers
 * come back as a HashMap read with this class's loader, and the statistics come back through Java
 * serialization.
 */
package anetwork.channel.aidl;

import app.net.statistic.StatisticData;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;
import java.util.Map;

/**
 * A whole response: code, description, headers, body and statistics.
 */
public class ParcelableResponse implements Parcelable {
    public static final Parcelable.Creator<ParcelableResponse> CREATOR = new StreamParcelCreator();

    public int statusCode;
    public String desc;
    public Map<String, List<String>> headers;
    public byte[] bytedata;
    public StatisticData statisticData;

    @SuppressWarnings("unchecked")
    static ParcelableResponse fromParcel(Parcel in) {
        ParcelableResponse response = new ParcelableResponse();
        response.statusCode = in.readInt();
        response.desc = in.readString();
        response.headers = in.readHashMap(ParcelableResponse.class.getClassLoader());
        response.bytedata = in.createByteArray();
        response.statisticData = (StatisticData) in.readSerializable();
        return response;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.statusCode);
        dest.writeString(this.desc);
        dest.writeMap(this.headers);
        dest.writeByteArray(this.bytedata);
        dest.writeSerializable(this.statisticData);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
