package app.camera.frame;

import mlkit.vision.common.InputImage;

public class CameraFrame {

    private InputImage metadata;
    private org.reactnative.camera.utils.ImageDimensions frame;

    public CameraFrame(InputImage inputImage, org.reactnative.camera.utils.ImageDimensions frame) {
        this.metadata = inputImage;
        this.frame = frame;
    }

    /**
     * Returns the second constructor argument, which DetectionManager uses as its size key.
     */
    public org.reactnative.camera.utils.ImageDimensions getMetadata() {
        return frame;
    }

    public InputImage getFrame() {
        return metadata;
    }

}
