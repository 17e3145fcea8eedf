package app.camera.frame;

import OooO0o0.OooO0o0.OooO0Oo.OooO0O0.OooO0O0.OooO00o_2;

public class CameraFrame {

    private OooO00o_2 metadata;
    private org.reactnative.camera.OooO0o.OooO00o_2 frame;

    public CameraFrame(OooO00o_2 inputImage, org.reactnative.camera.OooO0o.OooO00o_2 frame) {
        this.metadata = inputImage;
        this.frame = frame;
    }

    /**
     * Returns the second constructor argument, which DetectionManager uses as its size key.
     */
    public org.reactnative.camera.OooO0o.OooO00o_2 getMetadata() {
        return frame;
    }

    public OooO00o_2 getFrame() {
        return metadata;
    }

}
