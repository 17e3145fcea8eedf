package com.google.mlkit.vision.barcode.aidls;

import android.os.IBinder;
import android.os.Parcel;

import app.barcode.aidl.VisionDetection;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.vision.barcode.internal.client.BarcodeImageDecoder;
import com.google.android.gms.vision.barcode.internal.client.BarcodeModuleBinder;
import com.google.zxing.Result;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in (stubs/) for the ML Kit barcode module, which is loaded from Google Play services and
 * is not here. IBarcodeScannerCreator.createScanner (transaction 1) answers with an
 * IBarcodeScanner: start (1) and stop (2) have nothing to do, scanBarcodes (3) decodes the
 * wrapped image with ZXing (BarcodeImageDecoder). The options carry the allowed formats under
 * field 1; the image metadata carries width and height under fields 2 and 3.
 */
public class BarcodeScannerCreatorStandIn extends BarcodeModuleBinder {
    public BarcodeScannerCreatorStandIn() {
        super("com.google.mlkit.vision.barcode.aidls.IBarcodeScannerCreator", 1);
    }

    /** The int fields of a safe parcel that a flag of 1 announces, by field id. */
    public static int[] readInts(Parcel data, int count) {
        int[] values = new int[count + 1];
        if (data.readInt() == 0) {
            return values;
        }
        int end = SafeParcelReader.validateObjectHeader(data);
        while (data.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(data);
            int id = SafeParcelReader.getFieldId(header);
            if (id <= count) {
                values[id] = SafeParcelReader.readInt(data, header);
            } else {
                SafeParcelReader.skipUnknownField(data, header);
            }
        }
        return values;
    }

    @Override
    protected void answer(int code, Parcel data, Parcel reply) {
        data.readStrongBinder();
        reply.writeStrongBinder(new Scanner(readInts(data, 1)[1]));
    }

    private static final class Scanner extends BarcodeModuleBinder {
        private final int formats;

        Scanner(int formats) {
            super("com.google.mlkit.vision.barcode.aidls.IBarcodeScanner", 3);
            this.formats = formats;
        }

        @Override
        protected void answer(int code, Parcel data, Parcel reply) {
            if (code != 3) {
                return;
            }
            IBinder image = data.readStrongBinder();
            int[] metadata = readInts(data, 4);
            List<VisionDetection> detections = new ArrayList<>();
            for (Result result : BarcodeImageDecoder.decode(
                    ObjectWrapper.unwrap(IObjectWrapper.Stub.asInterface(image)), metadata[2], metadata[3], formats)) {
                // As in the vision detector, the display value is the raw text and the raw bytes
                // are its UTF-8 encoding, not the bytes the barcode holds.
                detections.add(new VisionDetection(BarcodeImageDecoder.formatOf(result), result.getText(),
                    result.getText(), result.getText().getBytes(StandardCharsets.UTF_8),
                    BarcodeImageDecoder.cornersOf(result), BarcodeImageDecoder.valueTypeOf(result),
                    null, null, null, null, null, null, null, null, null));
            }
            reply.writeTypedList(detections);
        }
    }
}
