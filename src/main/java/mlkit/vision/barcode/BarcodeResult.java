package mlkit.vision.barcode;

import android.graphics.Rect;

import androidx.annotation.RecentlyNullable;

import com.google.android.gms.common.internal.Preconditions;
import com.google.mlkit.vision.barcode.internal.BarcodeData;

/**
 * A class represent barcode detected from an image. A barcode is the machine representation of the
 * data embedded in it. It can be of different formats according to the data encoded.
 */
public class BarcodeResult {

    private final BarcodeData delegate;

    public BarcodeResult(BarcodeData delegate) {
        // A null delegate is rejected here, so the getters never need to check it.
        this.delegate = Preconditions.checkNotNull(delegate);
    }

    /**
     * Gets the bounding box of this barcode.
     */
    @RecentlyNullable
    public Rect getBoundingBox() {
        return delegate.getBoundingBox();
    }

    /**
     * Gets the raw value of this barcode.
     */
    @RecentlyNullable
    public String getRawValue() {
        return delegate.getRawValue();
    }

    /**
     * Gets the format of this barcode; -1 for 0 or for values above 4096.
     */
    public int getFormat() {
        // Zero and anything above 4096 map to -1; other values, including negatives, pass through.
        // E.g. 4096 stays 4096, 8192 becomes -1.
        int format = delegate.getFormat();
        if (format <= 4096) {
            if (format == 0) {
                return -1;
            }
        } else {
            format = -1;
        }
        return format;

    }

    @RecentlyNullable
    public String getDisplayValue() {
        return delegate.getDisplayValue();
    }

    public int getValueType() {
        return delegate.getValueType();
    }

}
