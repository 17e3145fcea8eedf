/*
 * Parcelable text recognition result holding a label string and a list of DetectedBarcode items.
 * writeToParcel and CREATOR both use the SafeParcel format with field ids 1 and 2, so the two
 * sides must keep these ids in step.
 */
package app.inference.logging;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.List;

/**
 * What ITextRecognizer.recognize returns: the whole recognised text and its blocks.
 */
public final class RecognitionResult extends AbstractSafeParcelable {
    public static final Parcelable.Creator<RecognitionResult> CREATOR = new Parcelable.Creator<RecognitionResult>() {
        @Override
        public RecognitionResult createFromParcel(Parcel parcel) {
            // Reads the object header and gets the offset where this object's fields end.
            int end = SafeParcelReader.validateObjectHeader(parcel);
            String label = null;
            // Fields absent from the parcel stay null.
            List<DetectedBarcode> elements = null;
            while (parcel.dataPosition() < end) {
                int header = SafeParcelReader.readHeader(parcel);
                switch (SafeParcelReader.getFieldId(header)) {
                    case 1:
                        label = SafeParcelReader.createString(parcel, header);
                        break;
                    case 2:
                        elements = SafeParcelReader.createTypedList(parcel, header, DetectedBarcode.CREATOR);
                        break;
                    default:
                        // Unknown ids are skipped, so parcels that carry extra fields can still be
                        // read.
                        SafeParcelReader.skipUnknownField(parcel, header);
                        break;
                }
            }
            // Throws if reading did not stop exactly at the object's end offset.
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new RecognitionResult(label, elements);
        }

        @Override
        public RecognitionResult[] newArray(int size) {
            return new RecognitionResult[size];
        }
    };

    private final String label;
    private final List<DetectedBarcode> elements;

    /**
     * Stores both arguments as given, with no copying and no null checks.
     */
    public RecognitionResult(String label, List<DetectedBarcode> elements) {
        this.label = label;
        this.elements = elements;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        // With writeNull false, a null label or list is left out, and the reader then leaves it
        // null.
        SafeParcelWriter.writeString(parcel, 1, this.label, false);
        SafeParcelWriter.writeTypedList(parcel, 2, this.elements, false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }

    public final String getLabel() {
        return this.label;
    }

    public final List<DetectedBarcode> getElements() {
        // Returns the stored list itself, not a copy.
        return this.elements;
    }
}
