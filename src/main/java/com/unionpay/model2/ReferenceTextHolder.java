/*
 * Adds a StringPairParcelable and a text string to the BaseData parcel layout; writeToParcel
 * writes the superclass part, the reference and the text in that order, and the parcel
 * constructor, reached through ReferenceTextHolderCreator, reads them in the same order.
 */
package com.unionpay.model2;

import android.os.Parcel;
import android.os.Parcelable;

import com.unionpay.model.StringPairParcelable;

public class ReferenceTextHolder extends BaseData {
    public static final Parcelable.Creator CREATOR = new ReferenceTextHolderCreator();
    private StringPairParcelable reference;
    private String text;

    /**
     * Default constructor of ReferenceTextHolder
     */
    public ReferenceTextHolder() {

    }

    /**
     * Constructor of ReferenceTextHolder
     */
    public ReferenceTextHolder(Parcel parcel) {
        super(parcel);
        // readParcelable needs a class loader able to find the class name that writeParcelable
        // stored, hence StringPairParcelable's loader; a null reference reads back null.
        this.reference = parcel.readParcelable(StringPairParcelable.class
                .getClassLoader());
        this.text = parcel.readString();
    }

    public StringPairParcelable getReference() {
        return reference;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setReference(StringPairParcelable reference) {
        this.reference = reference;
    }

    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(reference, flags);
        dest.writeString(this.text);
    }

}
