/*
 * Creates a FaceDetector by fetching the TextRecognizerFactory component from the shared
 * MlKitContext and passing the options to its newRecognizer.
 */
package vision.face.detector;

import androidx.annotation.RecentlyNonNull;

import com.google.mlkit.vision.text.internal.TextRecognizerFactory;

import mlkit.common.internal.task.MlKitContext;

public class FaceDetectorFactory {
    public static FaceDetector getClient(@RecentlyNonNull DetectorOptions options) {
        return MlKitContext.getInstance().get(TextRecognizerFactory.class).newRecognizer(options);
    }
}
