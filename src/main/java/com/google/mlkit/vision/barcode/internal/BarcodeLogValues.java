/*
 * Maps single format bits to ScanSource entries by position, maps value-type ints to
 * FallbackSource entries by index, and turns a set of option format bits into a ScanRequest
 * listing every matching source. All of these rely on the enum order: index 0 is the unknown
 * entry, and index i from 1 up stands for format bit i - 1.
 */
package com.google.mlkit.vision.barcode.internal;

import app.barcode.aidl.FallbackSource;
import app.barcode.aidl.ScanRequest;
import app.barcode.aidl.ScanRequestBuilder;
import app.barcode.aidl.ScanSource;

import java.util.ArrayList;
import java.util.List;

import mlkit.vision.barcode.BarcodeScannerOptions;

/**
 * Maps the barcode API's format bits and value types to the values of the detection log event.
 */
final class BarcodeLogValues {
    /** Format bits in the order of ScanSource after FORMAT_UNKNOWN: bit i is ScanSource i + 1. */
    private static final ScanSource[] FORMATS = ScanSource.values();

    private BarcodeLogValues() {}

    static ScanSource formatOf(int format) {
        // Matches only a value with exactly one bit set. For example, 4 equals 1 << 2 at i = 3 and
        // gives FORMATS[3], while 3 (two bits) or 0 matches no i.
        for (int i = 1; i < FORMATS.length; i++) {
            if (format == 1 << (i - 1)) {
                return FORMATS[i];
            }
        }
        return ScanSource.FORMAT_UNKNOWN;
    }

    static FallbackSource valueTypeOf(int valueType) {
        FallbackSource[] types = FallbackSource.values();
        // Index 0, negative values and values past the enum's end all give TYPE_UNKNOWN. For
        // example, with a five-entry enum, 5 and -1 both fall back.
        return valueType > 0 && valueType < types.length ? types[valueType] : FallbackSource.TYPE_UNKNOWN;
    }

    /** The formats the options ask for; no format bit (0) asks for all of them. */
    static ScanRequest scanRequestOf(BarcodeScannerOptions options) {
        List<ScanSource> formats = new ArrayList<>();
        for (int i = 1; i < FORMATS.length; i++) {
            // Format 0 adds every source from index 1 on. Format 5 (bits 0 and 2) adds FORMATS[1]
            // and FORMATS[3], in enum order.
            if (options.getFormat() == 0 || (options.getFormat() & 1 << (i - 1)) != 0) {
                formats.add(FORMATS[i]);
            }
        }
        return new ScanRequestBuilder().setSource(formats).build();
    }

    /** The library name that the barcode logger is registered under. */
    static String libraryName() {
        return "barcode-scanning";
    }
}
