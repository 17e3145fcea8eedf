package org.reactnative.camera.OooO0o;

/**
 * A camera frame's size and rotation; two frames with the same values are equal, so a detector
 * built for one size can be kept while the size stays.
 */
public class OooO00o_2 {
    public final int width;

    public final int height;

    public final int rotation;

    public OooO00o_2(int width, int height) {
        this(width, height, 0);
    }

    public OooO00o_2(int width, int height, int rotation) {
        this.width = width;
        this.height = height;
        this.rotation = rotation;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof OooO00o_2)) {
            return false;
        }
        OooO00o_2 other = (OooO00o_2) obj;
        return width == other.width && height == other.height && rotation == other.rotation;
    }

    @Override
    public int hashCode() {
        return (width * 31 + height) * 31 + rotation;
    }
}
