/*
 * Holds a barcode format bit mask and an optional Executor, built through the nested Builder,
 * which ORs every requested format into one int. Equality and hashing use both fields, so equal
 * masks with matching executors give equal options.
 */
package mlkit.vision.barcode;

import com.google.android.gms.common.internal.o0OoOo0;

import androidx.annotation.RecentlyNonNull;
import androidx.annotation.RecentlyNullable;

import java.util.concurrent.Executor;

/**
 * Options for the ML Kit Barcode API.
 */
public class BarcodeScannerOptions {
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof BarcodeScannerOptions)) {
            return false;
        }
        BarcodeScannerOptions parcel = (BarcodeScannerOptions) obj;
        // Masks compare as plain ints, so setFormat(1, 2) and setFormat(2, 1) both yield 3 and
        // match.
        if (this.format == parcel.format && o0OoOo0.OooO00o(this.executor, parcel.executor)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return o0OoOo0.OooO0O0(format, executor);
    }

    public static class Builder {
        private int format = 0;
        private Executor executor;

        public BarcodeScannerOptions build() {
            return new BarcodeScannerOptions(format, executor, null);
        }

        public Builder setFormat(
                int firstFormat,
             @RecentlyNonNull int... optionalFormats) {
            // The first format replaces any earlier mask, so repeated setFormat calls do not add
            // up.
            format = firstFormat;
            if (optionalFormats != null)
                for (int i=0; i < optionalFormats.length; i++) {
                    // ORing makes duplicates harmless: 1 with 2 and 2 gives 3.
                    format = this.format | optionalFormats[i];
                }
            return this;
        }

    }

    private final int format;
    private final Executor executor;

    /**
     * Package-private, so callers outside this package must go through Builder.
     */
    BarcodeScannerOptions(
            int format,
                                         Executor executor,
                                         OptionsToken un) {
        this.format = format;
        this.executor = executor;
    }

    public final
    int getFormat() {
        return format;
    }

    @RecentlyNullable
    public final Executor getExecutor() {
        return executor;
    }
}
