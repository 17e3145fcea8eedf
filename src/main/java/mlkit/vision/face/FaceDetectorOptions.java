/*
 * Holds an immutable set of face detector settings that is made through the nested mutable
 * Builder. The builder starts from fixed defaults, and each setter overwrites one field and
 * returns the same builder so calls can be chained. build() copies the current values into a new
 * options object through the package-private constructor. equals and hashCode both use all seven
 * fields, so equal options hash alike, while toString lists every field except the executor.
 */
package mlkit.vision.face;

import app.codec.options.DescriptionBuilder;
import app.codec.options.DescriptionFactory;

import androidx.annotation.RecentlyNonNull;
import androidx.annotation.RecentlyNullable;

import com.google.android.gms.common.internal.o0OoOo0;

import java.util.concurrent.Executor;

public class FaceDetectorOptions {

    public static class Builder {
        /**
         * Defaults used when the matching setter is never called; no setter checks its argument,
         * so any int or float passed in is stored as is.
         */
        private int landmarkMode = 1;
        private int contourMode = 1;
        private int classificationMode = 1;
        private int performanceMode = 1;
        private boolean trackingEnabled = false;
        private float minFaceSize = 0.1f;
        /**
         * Stays null unless set, which is why getExecutor is marked nullable.
         */
        private Executor executor;

        /**
         * Each call makes a new object from the current field values, so one builder can be reused
         * and later setter calls do not change options already built.
         */
        public FaceDetectorOptions build() {
            return new FaceDetectorOptions(
                    this.landmarkMode,
                    this.contourMode,
                    this.classificationMode,
                    this.performanceMode,
                    this.trackingEnabled,
                    this.minFaceSize,
                    this.executor);
        }

        /**
         * One-way switch: once called, every later build() from this builder has tracking on.
         */
        public Builder enableTracking() {
            this.trackingEnabled = true;
            return this;
        }

        public Builder setClassificationMode(int classificationMode) {
            this.classificationMode = classificationMode;
            return this;
        }

        public Builder setLandmarkMode(int landmarkMode) {
            this.landmarkMode = landmarkMode;
            return this;
        }

        public Builder setPerformanceMode(int performanceMode) {
            this.performanceMode = performanceMode;
            return this;
        }

        public Builder setMinFaceSize(float minFaceSize) {
            this.minFaceSize = minFaceSize;
            return this;
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }

        if (!(o instanceof FaceDetectorOptions)) {
            return false;
        }

        FaceDetectorOptions otherFaceDetectorOptions = (FaceDetectorOptions) o;
        // Comparing the raw float bits keeps equals consistent with hashCode: 0.0f and -0.0f
        // differ here even though == says they are equal, and two NaN values match even though ==
        // says they differ.
        return Float.floatToIntBits(minFaceSize) == Float.floatToIntBits(otherFaceDetectorOptions.minFaceSize)
                && o0OoOo0.OooO00o(this.landmarkMode, otherFaceDetectorOptions.landmarkMode)
                && o0OoOo0.OooO00o(this.contourMode, otherFaceDetectorOptions.contourMode)
                && o0OoOo0.OooO00o(this.performanceMode, otherFaceDetectorOptions.performanceMode)
                && o0OoOo0.OooO00o(this.trackingEnabled, otherFaceDetectorOptions.trackingEnabled)
                && o0OoOo0.OooO00o(this.classificationMode, otherFaceDetectorOptions.classificationMode)
                && o0OoOo0.OooO00o(this.executor, otherFaceDetectorOptions.executor);
    }

    @Override
    public int hashCode() {
        // Hashes the same fields equals compares, with the float as its bit pattern, so two
        // options that are equal always give the same hash.
        return o0OoOo0.OooO0O0(Float.floatToIntBits(minFaceSize), landmarkMode, contourMode, performanceMode, trackingEnabled, classificationMode, executor);
    }

    @RecentlyNonNull
    @Override
    public String toString() {
        // The description leaves out the executor, so two options that differ only by executor
        // print the same text.
        DescriptionBuilder descriptionBuilder = DescriptionFactory.create("FaceDetectorOptions");
        descriptionBuilder.addInt("landmarkMode", landmarkMode);
        descriptionBuilder.addInt("contourMode", contourMode);
        descriptionBuilder.addInt("classificationMode", classificationMode);
        descriptionBuilder.addInt("performanceMode", performanceMode);
        descriptionBuilder.addBoolean("trackingEnabled", trackingEnabled);
        descriptionBuilder.addFloat("minFaceSize", minFaceSize);

        return descriptionBuilder.toString();
    }

    private final boolean trackingEnabled;
    private final Executor executor;
    private final int contourMode;
    private final int performanceMode;
    private final int classificationMode;
    private final int landmarkMode;
    private final float minFaceSize;

    /**
     * Package-private, so code outside this package has to go through Builder.build().
     */
    FaceDetectorOptions(int landmarkMode, int contourMode, int classificationMode, int performanceMode, boolean
            trackingEnabled, float minFaceSize, Executor executor) {
        this.landmarkMode = landmarkMode;
        this.contourMode = contourMode;
        this.classificationMode = classificationMode;
        this.performanceMode = performanceMode;
        this.trackingEnabled = trackingEnabled;
        this.minFaceSize = minFaceSize;
        this.executor = executor;
    }

    public final float getMinFaceSize() {
        return this.minFaceSize;
    }

    public final int getClassificationMode() {
        return this.classificationMode;
    }

    public final int getContourMode() {
        return this.contourMode;
    }

    public final int getLandmarkMode() {
        return this.landmarkMode;
    }

    @RecentlyNullable
    public final Executor getExecutor() {
        return this.executor;
    }

    public final int getPerformanceMode() {
        return this.performanceMode;
    }

    public final boolean isTrackingEnabled() {
        return this.trackingEnabled;
    }
}
