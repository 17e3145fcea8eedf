package com.google.android.gms.vision.barcode.internal.client;

import android.os.IBinder;
import android.os.Parcel;

import app.barcode.aidl.BarcodeConfig;
import app.barcode.aidl.ParcelableBarcode;
import app.barcode.aidl.ResultData;
import app.ipc.ParcelUtils;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.zxing.Result;

import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * Stand-in (stubs/) for the Google Play services vision barcode module, which runs in Play
 * services and is not here. INativeBarcodeDetectorCreator.newNativeDetector (transaction 1)
 * answers with an INativeBarcodeDetector: detectFrame (1) and detect (2) decode the wrapped frame
 * with ZXing (BarcodeImageDecoder), keeping the formats that the BarcodeConfig allows; release (3)
 * has nothing to free.
 */
public class NativeBarcodeDetectorCreatorStandIn extends BarcodeModuleBinder {
    public NativeBarcodeDetectorCreatorStandIn() {
        super("com.google.android.gms.vision.barcode.internal.client.INativeBarcodeDetectorCreator", 1);
    }

    @Override
    protected void answer(int code, Parcel data, Parcel reply) {
        data.readStrongBinder();
        BarcodeConfig options = ParcelUtils.readParcelable(data, BarcodeConfig.CREATOR);
        reply.writeStrongBinder(new Detector(options == null ? 0 : options.value));
    }

    private static final class Detector extends BarcodeModuleBinder {
        private final int formats;

        Detector(int formats) {
            super("com.google.android.gms.vision.barcode.internal.client.INativeBarcodeDetector", 3);
            this.formats = formats;
        }

        @Override
        protected void answer(int code, Parcel data, Parcel reply) {
            if (code == 3) {
                return;
            }
            IBinder frame = data.readStrongBinder();
            ResultData metadata = ParcelUtils.readParcelable(data, ResultData.CREATOR);
            List<Result> results = BarcodeImageDecoder.decode(
                ObjectWrapper.unwrap(IObjectWrapper.Stub.asInterface(frame)), metadata.width, metadata.height, formats);
            ParcelableBarcode[] barcodes = new ParcelableBarcode[results.size()];
            for (int i = 0; i < barcodes.length; i++) {
                Result result = results.get(i);
                barcodes[i] = new ParcelableBarcode();
                barcodes[i].format = BarcodeImageDecoder.formatOf(result);
                barcodes[i].rawValue = result.getText();
                // The display value repeats the raw text, and rawBytes are that text in UTF-8. In
                // the barcode API the display value is a readable form of structured content, and
                // the raw bytes are the ones encoded in the barcode.
                barcodes[i].displayValue = result.getText();
                barcodes[i].rawBytes = result.getText().getBytes(StandardCharsets.UTF_8);
                barcodes[i].valueType = BarcodeImageDecoder.valueTypeOf(result);
                barcodes[i].cornerPoints = BarcodeImageDecoder.cornersOf(result);
            }
            reply.writeTypedArray(barcodes, 0);
        }
    }
}
