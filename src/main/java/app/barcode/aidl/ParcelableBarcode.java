/*
 * Holds one detected barcode and writes it to a Parcel in SafeParcel format. It carries the
 * barcode's format and value type, its raw and display values, raw bytes, corner points, an
 * inversion flag, a confidence score and a set of optional typed payload objects. Its fields are
 * public and mutable, so they can be set directly after the no-arg constructor. writeToParcel
 * writes them under fixed ids inside an object header whose length is filled in at the end.
 */
package app.barcode.aidl;

import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Field ids 2 through 18 form the parcel layout that DetectionResultCreator reads; renumbering or
 * reusing an id changes that layout.
 */
public final class ParcelableBarcode extends AbstractSafeParcelable {

    /**
     * CREATOR is the Parcelable factory that Android looks up to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<ParcelableBarcode> CREATOR = new DetectionResultCreator();

    public int format;

    public String rawValue;

    public byte[] rawBytes;

    public String displayValue;

    public int valueType;

    public Point[] cornerPoints;

    public IdentifiedLanguage emailInfo;

    public BarcodeError phoneInfo;

    public LabelPair smsInfo;

    public ParcelableWifiInfo wifiInfo;

    public ParcelableTextPair urlInfo;

    public DoublePair geoInfo;

    public ResultPayload calendarEvent;

    public TranslateResponse contactInfo;

    public StringRecordParcel driverLicense;

    public boolean isInverted;

    public double confidence;

    /**
     * The argument order differs from the parcel id order: rawBytes comes after driverLicense here
     * but is written under id 16.
     */
    public ParcelableBarcode(int format, String rawValue, String displayValue, int valueType, Point[] cornerPoints, IdentifiedLanguage emailInfo, BarcodeError phoneInfo, LabelPair smsInfo, ParcelableWifiInfo wifiInfo, ParcelableTextPair urlInfo, DoublePair geoInfo, ResultPayload calendarEvent, TranslateResponse contactInfo, StringRecordParcel driverLicense, byte[] rawBytes, boolean isInverted, double confidence) {
        this.format = format;
        this.rawValue = rawValue;
        this.rawBytes = rawBytes;
        this.displayValue = displayValue;
        this.valueType = valueType;
        this.cornerPoints = cornerPoints;
        this.isInverted = isInverted;
        this.confidence = confidence;
        this.emailInfo = emailInfo;
        this.phoneInfo = phoneInfo;
        this.smsInfo = smsInfo;
        this.wifiInfo = wifiInfo;
        this.urlInfo = urlInfo;
        this.geoInfo = geoInfo;
        this.calendarEvent = calendarEvent;
        this.contactInfo = contactInfo;
        this.driverLicense = driverLicense;
    }

    /**
     * Leaves the references null, the numbers zero and isInverted false.
     */
    public ParcelableBarcode() {
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // beginObjectHeader returns the header position, and finishObjectHeader uses it to write
        // the total length. Every field write must therefore sit between the two calls.
        int propertiesPosition = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 2, format);
        // Passing false means a null value is left out rather than written as an explicit null.
        // This holds for every reference field below, so readers must allow missing ids.
        SafeParcelWriter.writeString(parcel, 3, rawValue, false);
        SafeParcelWriter.writeString(parcel, 4, displayValue, false);
        SafeParcelWriter.writeInt(parcel, 5, valueType);
        SafeParcelWriter.writeTypedArray(parcel, 6, cornerPoints, flags, false);
        SafeParcelWriter.writeParcelable(parcel, 7, emailInfo, flags, false);
        SafeParcelWriter.writeParcelable(parcel, 8, phoneInfo, flags, false);
        SafeParcelWriter.writeParcelable(parcel, 9, smsInfo, flags, false);
        SafeParcelWriter.writeParcelable(parcel, 10, wifiInfo, flags, false);
        SafeParcelWriter.writeParcelable(parcel, 11, urlInfo, flags, false);
        SafeParcelWriter.writeParcelable(parcel, 12, geoInfo, flags, false);
        SafeParcelWriter.writeParcelable(parcel, 13, calendarEvent, flags, false);
        SafeParcelWriter.writeParcelable(parcel, 14, contactInfo, flags, false);
        SafeParcelWriter.writeParcelable(parcel, 15, driverLicense, flags, false);
        SafeParcelWriter.writeByteArray(parcel, 16, rawBytes, false);
        SafeParcelWriter.writeBoolean(parcel, 17, isInverted);
        SafeParcelWriter.writeDouble(parcel, 18, confidence);
        SafeParcelWriter.finishObjectHeader(parcel, propertiesPosition);
    }
}
