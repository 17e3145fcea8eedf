/*
 * Extends BaseRequest with one text field and keeps its parcel layout as the superclass data
 * first, then the text string.
 */
package com.unionpay.model.parcel.text;

import android.os.Parcel;
import android.os.Parcelable;

public class NamedText extends BaseRequest {
    public static final Parcelable.Creator CREATOR = new NamedTextCreator();
    private String text = "";

    /**
     * Default constructor of NamedText
     */
    public NamedText() {

    }

    /**
     * Constructor of NamedText
     */
    public NamedText(Parcel parcel) {
        // The superclass must read its part first because writeToParcel writes that part before
        // the text.
        super(parcel);
        this.text = parcel.readString();
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel (parcel, flags);
        parcel.writeString(text);
    }

}
