package mlkit.vision.face;

import app.codec.options.DescriptionBuilder;
import app.codec.options.DescriptionFactory;

import android.graphics.PointF;

import androidx.annotation.RecentlyNonNull;

/**
 * FaceLandmark is a point on a detected face, such as a nose, ear, eye, cheek position, or
 * mouth.
 */
public class FaceLandmark {
    /**
     * The landmark type.
     */
    private final int type;

    /**
     * Position of the landmark.
     */
    private final PointF position;

    /**
     * Package-private, so landmarks are created only within this package, e.g. by Face.
     */
    FaceLandmark(int type, PointF position) {
        this.type = type;
        this.position = position;
    }

    public int getType() {
        return type;
    }


    /**
     * Returns the stored PointF itself; changing it changes this landmark.
     */
    public PointF getPosition() {
        return position;
    }

    @RecentlyNonNull
    @Override
    public String toString() {
        DescriptionBuilder description = DescriptionFactory.create("FaceLandmark");
        description.addInt("type", type);
        description.addObject("position", position);
        return description.toString();
    }
}
