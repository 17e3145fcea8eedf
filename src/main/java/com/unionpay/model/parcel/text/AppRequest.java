/*
 * Request carrying params, then an app id string, then an int type. The Parcel constructor reads
 * these in exactly the order writeToParcel writes them.
 */
package com.unionpay.model.parcel.text;

import android.os.Parcel;
import android.os.Parcelable;

public class AppRequest extends BaseRequest {
    public static final Parcelable.Creator<AppRequest> CREATOR = new AppRequestCreator();
    private String appId;
    private int type;

    public AppRequest() {
    }

    public AppRequest(Parcel parcel) {
        super(parcel);
        this.appId = parcel.readString();
        // Reordering these reads or the matching writes would shift every field; for example, type
        // would be read from appId's bytes.
        this.type = parcel.readInt();
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeString(appId);
        // An unset type is written as 0.
        parcel.writeInt(type);
    }
}
