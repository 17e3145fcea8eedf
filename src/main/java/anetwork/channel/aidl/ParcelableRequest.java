/*
 * Carries a request's settings across Binder as public fields. writeToParcel writes them in a
 * fixed order and fromParcel reads them back in exactly that order, so a new field has to be added
 * to both at the same position. The field defaults apply only to objects built with new.
 * fromParcel overwrites every field, extProperties included, with what the parcel holds.
 */
package anetwork.channel.aidl;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Map;

/**
 * A request as the caller hands it over. Extra properties (such as "EnableCookie" or
 * "KeepCustomCookie") are read through OooO00o.
 */
public class ParcelableRequest implements Parcelable {
    public static final Parcelable.Creator<ParcelableRequest> CREATOR = new ResultParcelCreator();

    /** Sequence. */
    public String OooOOOo;
    /** URL. */
    public String OooO0oO;
    /** Method. */
    public String OooOO0 = "GET";
    /** Charset. */
    public String OooO0oo;
    /** Business id. */
    public String OooOOOO;
    /** Connect timeout, ms. */
    public int OooOOO0;
    /** Read timeout, ms. */
    public int OooOOO;
    /** Retry times. */
    public int OooO0o;
    /** Body. */
    public byte[] OooO0o0;
    /** Redirects followed. */
    public boolean OooO = true;
    /** Params. */
    public Map<String, String> OooOO0o;
    /** Headers. */
    public Map<String, String> OooOO0O;
    public Map<String, String> extProperties = new HashMap<>();

    /**
     * Returns null for a key that was never set.
     */
    public String OooO00o(String key) {
        return this.extProperties.get(key);
    }

    @SuppressWarnings("unchecked")
    public static ParcelableRequest fromParcel(Parcel in) {
        ParcelableRequest request = new ParcelableRequest();
        // Map entries are unparcelled with this class's loader.
        ClassLoader classLoader = ParcelableRequest.class.getClassLoader();
        request.OooOOOo = in.readString();
        request.OooO0oO = in.readString();
        // A null method in the parcel stays null; the GET default is not restored here.
        request.OooOO0 = in.readString();
        request.OooO0oo = in.readString();
        request.OooOOOO = in.readString();
        request.OooOOO0 = in.readInt();
        request.OooOOO = in.readInt();
        request.OooO0o = in.readInt();
        request.OooO0o0 = in.createByteArray();
        // The flag travels as 1 or 0, and any nonzero int reads back as true.
        request.OooO = in.readInt() != 0;
        request.OooOO0o = in.readHashMap(classLoader);
        request.OooOO0O = in.readHashMap(classLoader);
        // This replaces the default empty map with the parcelled one.
        request.extProperties = in.readHashMap(classLoader);
        return request;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.OooOOOo);
        dest.writeString(this.OooO0oO);
        dest.writeString(this.OooOO0);
        dest.writeString(this.OooO0oo);
        dest.writeString(this.OooOOOO);
        dest.writeInt(this.OooOOO0);
        dest.writeInt(this.OooOOO);
        dest.writeInt(this.OooO0o);
        dest.writeByteArray(this.OooO0o0);
        dest.writeInt(this.OooO ? 1 : 0);
        dest.writeMap(this.OooOO0o);
        dest.writeMap(this.OooOO0O);
        dest.writeMap(this.extProperties);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
