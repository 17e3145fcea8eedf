package mlkit.vision.common;

import app.codec.schema.DetectorRegistry;
import app.codec.schema.EventLogger;
import mlkit.common.internal.task.Input;

import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.media.Image;
import android.os.Build;
import android.os.SystemClock;

import androidx.annotation.RecentlyNonNull;
import androidx.annotation.RecentlyNullable;

import com.google.android.gms.common.internal.Preconditions;

import java.nio.Buffer;
import java.nio.ByteBuffer;

/**
 * An immutable input image, which can be a ByteBuffer or a Bitmap, and metadata including width,
 * height, rotation degree and image format.
 *
 * <p> For the case accepting a Bitmap object, the width and height of the input image are taken
 * from the Bitmap and the format is -1. For the case accepting a ByteBuffer, width, height and
 * format need to be provided; the format must be NV21 or YV12.
 */

public class InputImage implements Input {

    /**
     * Media image handle; it is never set by the factory methods of this class.
     */
    private volatile ImageUtils imageHandle;

    private final int width;

    private final int height;

    private final int format;

    private final int rotationDegrees;

    /**
     * Exactly one of buffer and bitmap is set, by whichever factory method built the image.
     */
    private volatile ByteBuffer buffer;

    private volatile Bitmap bitmap;

    private InputImage(ByteBuffer buffer,
                       int width, int height, int rotationDegrees, int format) {
        // Only NV21 and YV12 buffers are accepted; bitmaps go through the other constructor.
        Preconditions.checkArgument(format == ImageFormat.NV21 || format == ImageFormat.YV12);
        // The caller's buffer is kept, not copied, and rewound to position 0, so its position also
        // changes for the caller.
        this.buffer = Preconditions.checkNotNull(buffer);
        ((Buffer) this.buffer).rewind();

        this.width = width;
        this.height = height;
        this.rotationDegrees = rotationDegrees;
        this.format = format;
    }

    private InputImage(Bitmap bitmap, int rotationDegrees) {
        this.bitmap = Preconditions.checkNotNull(bitmap);
        this.width = bitmap.getWidth();
        this.height = bitmap.getHeight();
        this.rotationDegrees = rotationDegrees;
        // Bitmap images always report format -1, since no buffer pixel format applies.
        this.format = -1;
        }

    /**
     * Creates an InputImage from a Bitmap.
     *
     * @param bitmap          Bitmap object containing the image.
     * @param rotationDegrees The rotation degrees of the Bitmap.
     */
    public static InputImage fromBitmap(@RecentlyNonNull Bitmap bitmap,
                                        int rotationDegrees) {
        // The start time is read before construction, so the logged duration includes it.
        long starttime = SystemClock.elapsedRealtime();
        InputImage image = new InputImage(bitmap, rotationDegrees);
        // Size is getAllocationByteCount above API 19, otherwise getByteCount; source type 1 is
        // passed for bitmaps.
        logMetrics(
                -1, 1, starttime, bitmap.getHeight(), bitmap.getWidth(),
                Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT ? bitmap.getAllocationByteCount() : bitmap.getByteCount(),
                rotationDegrees);
        return image;
    }

    /**
     * Creates an InputImage from a ByteBuffer.
     *
     * @param byteBuffer      the used buffer.
     * @param width           the width of the used buffer.
     * @param height          the height of the used buffer.
     * @param rotationDegrees the rotation degree of the buffer.
     * @param format          the format of the input image.
     */
    public static InputImage fromByteBuffer(
            @RecentlyNonNull ByteBuffer byteBuffer,
            int width, int height, int rotationDegrees,

                                     int format) {
        long starttime = SystemClock.elapsedRealtime();
        InputImage image = new InputImage(byteBuffer, width, height, rotationDegrees, format);
        // limit() is logged as the size, not capacity, with source type 3.
        logMetrics(format, 3, starttime, height, width, byteBuffer.limit(),
                rotationDegrees);
        return image;
    }

    private static void logMetrics(int format, int sourceType, long startTime, int height, int width,
                                   int allocationSize, int rotationDegrees) {
        EventLogger.logImageConstruction(DetectorRegistry.getDefault("vision-common"), format, sourceType, startTime, height, width,
                allocationSize, rotationDegrees);
    }

    public int getFormat() {
        return this.format;
    }

    public int getRotationDegrees() {
        return this.rotationDegrees;
    }

    public int getWidth() {
        return this.width;
    }

    public int getHeight() {
        return this.height;
    }

    @RecentlyNullable
    public Bitmap getBitmap() {
        return this.bitmap;
    }

    @RecentlyNullable
    public ByteBuffer getByteBuffer() {
        return this.buffer;
    }

    @RecentlyNullable
    public Image getMediaImage() {
        // Media images are not supported; the handle is never set.
        if (imageHandle != null) {
            // throw null raises NullPointerException; with the handle never set, this method
            // returns null.
            throw null;
        }
        return null;
    }

    @RecentlyNullable
    public Image.Plane[] getPlanes() {
        // Same rule as getMediaImage: null while the handle is unset.
        if (imageHandle != null) {
            throw null;
        }
        return null;
    }
}
