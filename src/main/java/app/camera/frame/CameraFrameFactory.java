package app.camera.frame;

import android.graphics.Bitmap;
import android.graphics.ImageFormat;

import mlkit.vision.common.InputImage;

import java.nio.ByteBuffer;

public class CameraFrameFactory {
    public static CameraFrame fromBitmap(Bitmap bitmap) {
        org.reactnative.camera.utils.ImageDimensions meta = new org.reactnative.camera.utils.ImageDimensions(bitmap.getWidth(), bitmap.getHeight());
        InputImage inputImage = InputImage.fromBitmap(bitmap, 0);
        return new CameraFrame(inputImage, meta);
    }

    public static CameraFrame fromBytes(byte[] data, int width, int height, int rotation) {
        // Wraps without copying, so data must not change while the frame is in use.
        ByteBuffer bb = ByteBuffer.wrap(data);
        org.reactnative.camera.utils.ImageDimensions meta = new org.reactnative.camera.utils.ImageDimensions(width, height, rotation);
        // Data is read as NV21, which is width*height*3/2 bytes, so 640x480 needs 460800.
        InputImage inputImage = InputImage.fromByteBuffer(bb, width, height, rotation, ImageFormat.NV21);
        return new CameraFrame(inputImage, meta);
    }
}
