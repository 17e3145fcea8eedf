package mlkit.vision.face;

import app.codec.options.DescriptionBuilder;
import app.codec.options.DescriptionFactory;
import app.codec.options.FaceDetectorOptionsParcel;
import app.codec.options.FacePoint;
import app.codec.options.ParcelLandmark;
import app.codec.options.ParcelPointResult;
import app.codec.options.PointListParcel;

import android.graphics.PointF;
import android.graphics.Rect;
import android.util.SparseArray;

import androidx.annotation.RecentlyNonNull;
import androidx.annotation.RecentlyNullable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * A Face contains all the information extracted from a detected face in an input image.
 *
 * <p> Landmarks: a set of points on the face. {@link #getLandmark} returns the landmark of the
 * given type. Only landmark types 0, 1, 3 to 7 and 9 to 11 are kept.
 *
 * <p> Contours: {@link #getContour} returns the contour of the given type, types 1 to 15.
 *
 * <p> Tracking ID: {@link #getTrackingId} returns the tracking id of this face, or null if there
 * is none.
 *
 * <p> Appearance probabilities: {@link #getSmilingProbability},
 * {@link #getLeftEyeOpenProbability} and {@link #getRightEyeOpenProbability} return null when the
 * value is outside the scale of 0.0 to 1.0.
 */
public class Face {
    /**
     * Contours of all parts available within the field of view of a face.
     */
    private final SparseArray<FaceContour> contours = new SparseArray<>();

    /**
     * Landmarks of all parts available within the field of view of a face.
     */
    private final SparseArray<FaceLandmark> landmarks = new SparseArray<>();

    /**
     * A rectangle surrounding the face.
     */
    private final Rect boundingBox;

    /**
     * Rotation of the face about the horizontal axis of the image.
     */
    private final float eulerX;

    /**
     * Rotation of the face about the vertical axis of the image.
     */
    private final float eulerY;

    /**
     * Rotation of the face about the axis pointing out of the image.
     */
    private final float eulerZ;

    /**
     * Probability that the face is smiling.
     */
    private final float smilingProbability;

    /**
     * Probability that the face's right eye is open.
     */
    private final float rightEyeOpenProbability;

    /**
     * Probability that the face's left eye is open.
     */
    private final float leftEyeOpenProbability;

    private int trackingId;

    /**
     * The bounding box is centred at (minFaceSize, classificationCode), with width trackingCode
     * and height prominentFaceOnly. E.g. 100, 40, 60, 20 gives left 80, top 50, right 120, bottom
     * 70; the int casts truncate toward zero.
     */
    public Face(FaceDetectorOptionsParcel parcel) {
        float f = (float) parcel.minFaceSize;
        float f2 = ((float) parcel.trackingCode) / 2f;
        float f3 = (float) parcel.classificationCode;
        float f4 = ((float) parcel.prominentFaceOnly) / 2f;


        boundingBox = new Rect((int) (f - f2), (int) (f3 - f4), (int) (f + f2), (int) (f3 + f4));
        // landmarkCode becomes the tracking id; -1 means none.
        trackingId = parcel.landmarkCode;
        // Landmarks of other types are dropped; for a repeated type, the last one wins.
        for (ParcelLandmark parcel2 : parcel.landmarks) {
            if (isValidLandmarkType(parcel2.type)) {
                int type = parcel2.type;
                PointF pointF = new PointF(parcel2.x, parcel2.y);

                landmarks.put(type, new FaceLandmark(type, pointF));
            }
        }


        for (ParcelPointResult facePointParcel : parcel.classifications) {
            int type = facePointParcel.type;
            if (Face.isValidContourType(type)) {
                SparseArray<FaceContour> sparseArray = contours;
                PointF[] pointFArr = facePointParcel.points;
                // A null points array throws here rather than being stored.
                Objects.requireNonNull(pointFArr);
                int length = pointFArr.length;
                // Capacity is length plus 5 plus a tenth, computed in long and capped at
                // Integer.MAX_VALUE to avoid int overflow; e.g. 36 points give 44.
                long j = ((long) length) + 5 + ((long) (length / 10));
                if (j > 2147483647L) {
                    j = Integer.MAX_VALUE;
                }
                List arrayList = new ArrayList((int) j);
                Collections.addAll(arrayList, pointFArr);
                sparseArray.put(type, new FaceContour(type, arrayList));
            }
        }


        eulerX = parcel.confidence;
        eulerY = parcel.scaleX;
        eulerZ = parcel.scaleY;
        smilingProbability = parcel.angleZ;
        rightEyeOpenProbability = parcel.angleY;
        leftEyeOpenProbability = parcel.angleX;

    }


    @RecentlyNullable
    public Float getSmilingProbability() {
        float f = smilingProbability;
        // Values outside 0 to 1, such as -1, return null; NaN fails both comparisons and is
        // returned as is.
        if (f < 0.0f || f > 1.0f) {
            return null;
        }
        return f;
    }

    @RecentlyNullable
    public Integer getTrackingId() {
        int i = trackingId;
        if (i == -1) {
            return null;
        }
        return i;
    }

    public Rect getBoundingBox() {
        return boundingBox;
    }

    /**
     * A new list is returned on each call, ordered by landmark type because SparseArray keeps its
     * keys sorted.
     */
    public List<FaceLandmark> getAllLandmarks() {
        ArrayList arrayList = new ArrayList();
        for (int i = 0; i < landmarks.size(); i++) {
            arrayList.add(landmarks.valueAt(i));
        }
        return arrayList;
    }

    public float getEulerY() {
        return eulerY;
    }

    public float getEulerZ() {
        return eulerZ;
    }


    /**
     * Returns the face contour of the given type, or null if it was not detected.
     *
     * @param contourType the contour type.
     * @return the {@link FaceContour}, or null.
     */
    @RecentlyNullable
    public FaceContour getContour(int contourType) {
        return this.contours.get(contourType);
    }

    /**
     * Returns the live array, so changes to it change this face.
     */
    @RecentlyNonNull
    public final SparseArray<FaceContour> getContours() {
        return this.contours;
    }

    /**
     * Replaces all contours of this face with the given ones.
     */
    public final void setContours(@RecentlyNonNull SparseArray<FaceContour> newContours) {
        // Clearing before copying removes types absent from newContours; the contour objects are
        // shared, not copied.
        this.contours.clear();
        for (int i = 0; i < newContours.size(); i++) {
            this.contours.put(newContours.keyAt(i), newContours.valueAt(i));
        }
    }


    @RecentlyNullable
    public FaceLandmark getLandmark(int landmarkType) {
        return landmarks.get(landmarkType);
    }

    @RecentlyNullable
    public Float getLeftEyeOpenProbability() {
        float f = leftEyeOpenProbability;
        if (f < 0.0f || f > 1.0f) {
            return null;
        }
        return Float.valueOf(leftEyeOpenProbability);
    }

    @RecentlyNullable
    public Float getRightEyeOpenProbability() {
        float f = rightEyeOpenProbability;
        if (f < 0.0f || f > 1.0f) {
            return null;
        }
        return Float.valueOf(rightEyeOpenProbability);
    }

    /**
     * Afterwards getTrackingId returns null.
     */
    public final void resetTrackingId(int error) {
        trackingId = -1;
    }

    @Override
    @RecentlyNonNull
    public String toString() {
        DescriptionBuilder description = DescriptionFactory.create("Face");
        description.addObject("boundingBox", boundingBox);
        description.addInt("trackingId", trackingId);
        description.addFloat("rightEyeOpenProbability", rightEyeOpenProbability);
        description.addFloat("leftEyeOpenProbability", leftEyeOpenProbability);
        description.addFloat("smileProbability", smilingProbability);
        description.addFloat("eulerX", eulerX);
        description.addFloat("eulerY", eulerY);
        description.addFloat("eulerZ", eulerZ);
        DescriptionBuilder landmarksDescription = DescriptionFactory.create("Landmarks");
        // Only the ten valid types between 0 and 11 are listed; undetected ones show as null.
        for (int i = 0; i <= 11; i++) {
            if (Face.isValidLandmarkType(i)) {
                StringBuilder sb = new StringBuilder(20);
                sb.append("landmark_");
                sb.append(i);
                landmarksDescription.addObject(sb.toString(), getLandmark(i));
            }
        }
        description.addObject("landmarks", landmarksDescription.toString());
        DescriptionBuilder contoursDescription = DescriptionFactory.create("Contours");
        // All 15 contour slots are listed, with null for types not detected.
        for (int i2 = 1; i2 <= 15; i2++) {
            StringBuilder sb2 = new StringBuilder(19);
            sb2.append("Contour_");
            sb2.append(i2);
            contoursDescription.addObject(sb2.toString(), getContour(i2));
        }
        description.addObject("contours", contoursDescription.toString());
        return description.toString();
    }

    /**
     * Source values are taken as given except eulerZ; invalid landmark and contour types are
     * dropped, and the contour type is read from getScore.
     */
    public Face(app.codec.options.Face face) {
        boundingBox = face.getBoundingBox();
        trackingId = face.getTrackingId();
        for (FacePoint landmark : face.getLandmarks()) {
            if (isValidLandmarkType(landmark.getType())) {
                landmarks.put(landmark.getType(), new FaceLandmark(landmark.getType(), landmark.getPosition()));
            }
        }
        for (PointListParcel contour : face.getContours()) {
            int type = contour.getScore();
            if (Face.isValidContourType(type)) {
                contours.put(type, new FaceContour(type, contour.getPoints()));
            }
        }
        eulerX = face.getEulerX();
        eulerY = face.getEulerY();
        // The sign of eulerZ is flipped relative to the source face.
        eulerZ = -face.getEulerZ();
        smilingProbability = face.getSmilingProbability();
        leftEyeOpenProbability = face.getLeftEyeOpenProbability();
        rightEyeOpenProbability = face.getRightEyeOpenProbability();

    }

    /**
     * Valid contour types are 1 to 15 inclusive.
     */
    private static boolean isValidContourType(int contourType) {
        return contourType <= 15 && contourType > 0;
    }

    /**
     * Types 2 and 8, and anything outside 0 to 11, are rejected.
     */
    private static boolean isValidLandmarkType(int landmarkType) {
        return landmarkType == 0 || landmarkType == 1 || landmarkType == 7 || landmarkType == 3 || landmarkType == 9 || landmarkType == 4 || landmarkType == 10 || landmarkType == 5 || landmarkType == 11 || landmarkType == 6;
    }


}
