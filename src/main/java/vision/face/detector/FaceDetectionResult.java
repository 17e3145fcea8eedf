/*
 * Models detection output as a three-level tree in which the result holds faces, each face holds
 * contours and each contour holds landmarks. Each level can be built from a logging source object,
 * in the chain RecognitionResult to Face from DetectedBarcode to Contour from TextRegion to
 * Landmark from DetectionResult, with ListViews.wrapList mapping each child through a constructor
 * reference. Public constructors instead take the label, box, points, description and child list
 * directly. BaseElement keeps the shared fields and the label text used by all three levels.
 */
package vision.face.detector;

import app.inference.logging.DetectedBarcode;
import app.inference.logging.DetectionResult;
import app.inference.logging.ListViews;
import app.inference.logging.RecognitionResult;
import app.inference.logging.TextRegion;

import android.graphics.Point;
import android.graphics.Rect;

import androidx.annotation.RecentlyNonNull;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FaceDetectionResult {

    /**
     * Base class for {@link Face}, {@link Contour} and {@link Landmark}.
     */
    static class BaseElement {
        private final Rect boundingBox;
        private final String label;
        private final Point[] points;
        private final String description;

        BaseElement(String label, Rect boundingBox, List<Point> points, String description) {
            this.label = label;
            this.boundingBox = boundingBox;
            // Points are copied into a new array, so later changes to the caller's list do not
            // show here; a null list throws NullPointerException.
            this.points = points.toArray(new Point[0]);
            this.description = description;
        }

        public Rect getBoundingBox() {
            return boundingBox;
        }

        public String getDescription() {
            return description;
        }

        protected final String getLabelOrEmpty() {
            // A null label becomes an empty string, so getLabelText on any element never returns
            // null.
            return this.label == null ? "" : this.label;
        }

    }

    private final String label;
    private final List<Face> faces = new ArrayList<>();

    public List<Face> getFaces() {
        // Read-only view of the internal list; the list is filled only in the constructors.
        return Collections.unmodifiableList(faces);
    }

    public static class Face extends BaseElement {
        private final List<Contour> contours;

        Face(DetectedBarcode detectedBarcode) {
            super(
                    detectedBarcode.getRawValue(),
                    detectedBarcode.getBoundingBox(),
                    detectedBarcode.getCornerPoints(),
                    detectedBarcode.getDisplayValue());
            // Each entry of the barcode's contents becomes a Contour through the package-private
            // TextRegion constructor.
            this.contours = ListViews.wrapList(detectedBarcode.getContents(), Contour::new);
        }

        public Face(@RecentlyNonNull String label, @RecentlyNonNull Rect boundingBox, @RecentlyNonNull List<Point> points, @RecentlyNonNull String description, @RecentlyNonNull List<Contour> contours) {
            super(label, boundingBox, points, description);
            // The list reference is stored without copying, so changes the caller later makes to
            // it show through getContours; the same holds for landmarks in Contour.
            this.contours = contours;
        }

        public synchronized List<Contour> getContours() {
            return contours;
        }

        public String getLabelText() {
            return getLabelOrEmpty();
        }
    }

    public static class Contour extends BaseElement{
        private final List<Landmark> landmarks;

        Contour(TextRegion zone) {
            super(zone.getTitle(), zone.getBounds(), zone.getPoints(), zone.getSubtitle());
            this.landmarks = ListViews.wrapList(zone.getZones(), Landmark::new);

        }

        public Contour(@RecentlyNonNull String label, @RecentlyNonNull Rect boundingBox, @RecentlyNonNull List<Point> points, @RecentlyNonNull String description, @RecentlyNonNull List<Landmark> landmarks) {
            super(label, boundingBox, points, description);
            this.landmarks = landmarks;
        }

        public synchronized List<Landmark> getLandmarks() {
            return landmarks;
        }

        public String getLabelText() {
            return getLabelOrEmpty();
        }
    }

    public static class Landmark extends BaseElement {
        Landmark(DetectionResult detectionResult) {
            super(detectionResult.getName(), detectionResult.getBounds(),
                    detectionResult.getPoints(), detectionResult.getLabel());
        }

        public Landmark(@RecentlyNonNull String label, @RecentlyNonNull Rect boundingBox, @RecentlyNonNull List<Point> points, @RecentlyNonNull String description) {
            super(label, boundingBox, points, description);
        }

        public String getLabelText() {
            return getLabelOrEmpty();
        }
    }

    public FaceDetectionResult(RecognitionResult detectedArtifact) {
        label = detectedArtifact.getLabel();
        // Each source element becomes a Face, and that in turn builds its contours and their
        // landmarks.
        faces.addAll(ListViews.wrapList(detectedArtifact.getElements(), Face::new));
    }

    public FaceDetectionResult(@RecentlyNonNull String label, @RecentlyNonNull List<Face> faces) {
        // Elements are copied into the internal list, so later changes to the caller's list do not
        // affect this result.
        this.faces.addAll(faces);
        this.label = label;
    }

}
