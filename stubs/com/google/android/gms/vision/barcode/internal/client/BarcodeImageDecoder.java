package com.google.android.gms.vision.barcode.internal.client;

import android.graphics.Bitmap;
import android.graphics.Point;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;
import com.google.zxing.client.result.ResultParser;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.multi.GenericMultipleBarcodeReader;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the barcode module stand-ins (stubs/): the decoding that the Play services and ML Kit
 * barcode modules do is handed on to ZXing. A frame is a Bitmap, or a ByteBuffer whose first
 * width x height bytes are the luminance (Y) plane, as in NV21 and YV12.
 */
public final class BarcodeImageDecoder {
    private static final BarcodeFormat[] FORMATS = {
        BarcodeFormat.CODE_128, BarcodeFormat.CODE_39, BarcodeFormat.CODE_93, BarcodeFormat.CODABAR,
        BarcodeFormat.DATA_MATRIX, BarcodeFormat.EAN_13, BarcodeFormat.EAN_8, BarcodeFormat.ITF,
        BarcodeFormat.QR_CODE, BarcodeFormat.UPC_A, BarcodeFormat.UPC_E, BarcodeFormat.PDF_417,
        BarcodeFormat.AZTEC};

    private BarcodeImageDecoder() {
    }

    /**
     * The barcodes in the frame, or none. formats is the barcode API's bit set (1 for CODE_128 up
     * to 4096 for AZTEC); 0 allows every format.
     */
    public static List<Result> decode(Object frame, int width, int height, int formats) {
        LuminanceSource source;
        if (frame instanceof Bitmap) {
            Bitmap bitmap = (Bitmap) frame;
            int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
            bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
            source = new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels);
        } else {
            ByteBuffer buffer = ((ByteBuffer) frame).duplicate();
            buffer.rewind();
            byte[] luminance = new byte[width * height];
            buffer.get(luminance);
            source = new PlanarYUVLuminanceSource(luminance, width, height, 0, 0, width, height, false);
        }
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        if (formats != 0) {
            List<BarcodeFormat> allowed = new ArrayList<>();
            for (int i = 0; i < FORMATS.length; i++) {
                if ((formats & (1 << i)) != 0) {
                    allowed.add(FORMATS[i]);
                }
            }
            hints.put(DecodeHintType.POSSIBLE_FORMATS, allowed);
        }
        try {
            return Arrays.asList(new GenericMultipleBarcodeReader(new MultiFormatReader())
                .decodeMultiple(new BinaryBitmap(new HybridBinarizer(source)), hints));
        } catch (NotFoundException e) {
            return Collections.emptyList();
        }
    }

    /** The barcode API's format constant for the format ZXing found. */
    public static int formatOf(Result result) {
        for (int i = 0; i < FORMATS.length; i++) {
            if (FORMATS[i] == result.getBarcodeFormat()) {
                return 1 << i;
            }
        }
        return 0;
    }

    /** The barcode API's value type (1 contact info ... 11 calendar event, 7 text) of the content. */
    public static int valueTypeOf(Result result) {
        // A PDF417 driver's licence comes back as 7 (text) in this stub, because ZXing's result
        // parser has no licence type; ML Kit reports such a code as 12 (driver licence).
        switch (ResultParser.parseResult(result).getType()) {
            case ADDRESSBOOK:
                return 1;
            case EMAIL_ADDRESS:
                return 2;
            case ISBN:
                return 3;
            case TEL:
                return 4;
            case PRODUCT:
                return 5;
            case SMS:
                return 6;
            case URI:
                return 8;
            case WIFI:
                return 9;
            case GEO:
                return 10;
            case CALENDAR:
                return 11;
            default:
                return 7;
        }
    }

    public static Point[] cornersOf(Result result) {
        // ZXing's result points are not the four corners, clockwise from the top-left, that the
        // barcode API gives. A 1D code yields points on its scan line and a QR code yields its
        // finder-pattern centres, so the array's length varies and may be 0.
        ResultPoint[] points = result.getResultPoints();
        Point[] corners = new Point[points == null ? 0 : points.length];
        for (int i = 0; i < corners.length; i++) {
            corners[i] = new Point(Math.round(points[i].getX()), Math.round(points[i].getY()));
        }
        return corners;
    }
}
