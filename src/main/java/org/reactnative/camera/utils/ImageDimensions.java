/*
 * Immutable value type holding a frame's width, height and rotation, used as a comparable key.
 */
package org.reactnative.camera.utils;

/**
 * A camera frame's size and rotation; two frames with the same values are equal, so a detector
 * built for one size can be kept while the size stays.
 */
public class ImageDimensions {
    public final int width;

    public final int height;

    public final int rotation;

    public ImageDimensions(int width, int height) {
        // Rotation defaults to 0, so (640, 480) equals (640, 480, 0).
        this(width, height, 0);
    }

    public ImageDimensions(int width, int height, int rotation) {
        this.width = width;
        this.height = height;
        this.rotation = rotation;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof ImageDimensions)) {
            return false;
        }
        ImageDimensions other = (ImageDimensions) obj;
        return width == other.width && height == other.height && rotation == other.rotation;
    }

    @Override
    public int hashCode() {
        // Uses the same three fields as equals; for 640, 480 and 90 it gives (640*31+480)*31+90 =
        // 630010.
        return (width * 31 + height) * 31 + rotation;
    }
}
