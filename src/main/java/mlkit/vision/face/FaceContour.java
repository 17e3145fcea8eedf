package mlkit.vision.face;

import app.codec.options.DescriptionBuilder;
import app.codec.options.DescriptionFactory;

import android.graphics.PointF;

import androidx.annotation.RecentlyNonNull;

import java.util.List;

/** A FaceContour represents the shape of a detected feature from a face in an input image. */
public class FaceContour {

    /**
     * The contour type.
     */
    private final int type;

    /**
     * Points on the contour.
     */
    private final List<PointF> points;

    /**
     * The list is stored as given, not copied, so later changes by the caller show in this
     * contour.
     */
    public FaceContour(int type, @RecentlyNonNull List<PointF> points) {
        this.type = type;
        this.points = points;
    }

    @RecentlyNonNull
    @Override
    public String toString() {
        DescriptionBuilder description = DescriptionFactory.create("FaceContour");
        description.addInt("type", type);
        // Points are converted to an array for the description.
        description.addObject("points", points.toArray());
        return description.toString();
    }


}
