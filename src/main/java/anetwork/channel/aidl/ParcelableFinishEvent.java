/*
 * Holds a finished request's result and moves it across Binder. writeToParcel writes the code, the
 * description and the statistics, and fromParcel reads them back in that same order into a new
 * instance. The statistics travel by Java serialization, so StatisticData must be Serializable.
 * The code can be negative, so getHttpCode does not always return an HTTP status.
 */
package anetwork.channel.aidl;

import app.net.FinishEvent;
import app.net.statistic.StatisticData;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The end of a request: its HTTP code (or a negative error code), a description and the
 * statistics. The caller's context is attached on delivery and not parcelled.
 */
public class ParcelableFinishEvent implements Parcelable, FinishEvent {
    public static final Parcelable.Creator<ParcelableFinishEvent> CREATOR = new ResponseParcelCreator();

    private final int code;
    private final String desc;
    private final StatisticData statisticData;
    private Object context;

    public ParcelableFinishEvent(int code, String desc, StatisticData statisticData) {
        this.code = code;
        this.desc = desc;
        this.statisticData = statisticData;
    }

    public void setContext(Object context) {
        this.context = context;
    }

    @Override
    public int getHttpCode() {
        return this.code;
    }

    @Override
    public String getDesc() {
        return this.desc;
    }

    @Override
    public StatisticData getStatisticData() {
        return this.statisticData;
    }

    static ParcelableFinishEvent fromParcel(Parcel in) {
        int code = in.readInt();
        String desc = in.readString();
        // The statistics are cast back after Java serialization; a null that was written comes
        // back as null.
        return new ParcelableFinishEvent(code, desc, (StatisticData) in.readSerializable());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.code);
        dest.writeString(this.desc);
        // The order of these writes must match the reads in fromParcel.
        dest.writeSerializable(this.statisticData);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "ParcelableFinishEvent [code=" + this.code + ", desc=" + this.desc + ", context=" + this.context + ", statisticData=" + this.statisticData + "]";
    }
}
