package app.camera.frame;

import mlkit.vision.common.InputImage;

public class CameraFrame {

    private InputImage metadata;
    private org.reactnative.camera.OooO0o.OooO00o_2 frame;

    public CameraFrame(InputImage inputImage, org.reactnative.camera.OooO0o.OooO00o_2 frame) {
        this.metadata = inputImage;
        this.frame = frame;
    }

    /**
     * Returns the second constructor argument, which DetectionManager uses as its size key.
     */
    public org.reactnative.camera.OooO0o.OooO00o_2 getMetadata() {
        return frame;
    }

    public InputImage getFrame() {
        return metadata;
    }

}
