package vision.face.detector;

import androidx.annotation.RecentlyNonNull;

import com.google.mlkit.vision.text.internal.OooOo00;

import mlkit.common.internal.task.MlKitContext;

public class FaceDetectorFactory {
    /**
     * Looks up a component from the shared MlKitContext and hands it the options unchanged.
     */
    public static FaceDetector getClient(@RecentlyNonNull DetectorOptions options) {
        return MlKitContext.getInstance().get(OooOo00.class).OooO00o(options);
    }
}
