/*
 * Seven optional text fields of a contact, written as safe-parcel ids 2 through 8. The public
 * no-arg constructor and public fields let a reader set them one by one, while the seven-argument
 * constructor fills all of them at once.
 */
package app.barcode.aidl;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class ContactCard extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ContactCard> CREATOR = new SevenStringCreator();
    public String address;
    public String email;
    public String note;
    public String phone;
    public String subtitle;
    public String title;
    public String url;

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int L = SafeParcelWriter.beginObjectHeader(out);
        // Ids follow the constructor's argument order, not the alphabetical field order. Whatever
        // reads this must use the same ids, or values land in the wrong fields. Null strings are
        // skipped.
        SafeParcelWriter.writeString(out, 2, title, false);
        SafeParcelWriter.writeString(out, 3, subtitle, false);
        SafeParcelWriter.writeString(out, 4, url, false);
        SafeParcelWriter.writeString(out, 5, phone, false);
        SafeParcelWriter.writeString(out, 6, email, false);
        SafeParcelWriter.writeString(out, 7, address, false);
        SafeParcelWriter.writeString(out, 8, note, false);
        SafeParcelWriter.finishObjectHeader(out, L);
    }

    public ContactCard() {
    }

    public ContactCard(String title2, String subtitle2, String url2, String phone2, String email2, String address2, String note2) {
        this.title = title2;
        this.subtitle = subtitle2;
        this.url = url2;
        this.phone = phone2;
        this.email = email2;
        this.address = address2;
        this.note = note2;
    }
}
