package mlkit.vision.face;

import mlkit.common.internal.task.MlKitContext;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.internal.Preconditions;

/**
 * The Face Detection API detects faces in an image.
 *
 * <p>A {@link FaceDetector} is obtained from {@link #getClient(FaceDetectorOptions)}.
 */
public class FaceDetection {


    /**
     * Gets a FaceDetector with given FaceDetectorOptions.
     *
     * @param options Options for configs face detection.
     * @return a {@link FaceDetector} instance which can be used to perform face detection on an image.
     */
    public static  FaceDetector getClient(@RecentlyNonNull FaceDetectorOptions options) {
        // A null options object throws NullPointerException with this message before the context
        // is consulted.
        Preconditions.checkNotNull(options, "You must provide a valid FaceDetectorOptions.");
        return MlKitContext.getInstance().get(com.google.mlkit.vision.face.internal.FaceDetectorClientFactory.class)
                .newClient(options);
    }


}
