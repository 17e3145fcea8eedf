package app.camera.session;

import android.content.Context;

import app.camera.frame.CameraFrame;

import OooO0o0.OooO0o0.OooO0Oo.OooO0O0.OooO00o.OooO00o_2;
import OooO0o0.OooO0o0.OooO0Oo.OooO0O0.OooO00o.OooO0O0_2;
import OooO0o0.OooO0o0.OooO0Oo.OooO0O0.OooO00o.OooO0OO_2;
import OooO0o0.OooO0o0.OooO0Oo.OooO0O0.OooO00o.OooO0o_2;

import java.util.List;

public class DetectionManager {
    public static int MODE_OFF = 0;
    public static int MODE_ON = 1;
    public static int MODE_AUTO = 2;
    public static int MODE_UNSET;
    private org.reactnative.camera.OooO0o.OooO00o_2 lastKey;

    private OooO0O0_2 detector = null;
    private int mode = 0;
    private OooO0OO_2.OooO00o_2 options;

    public DetectionManager(Context context) {
        // Options start in mode 0; the context argument is not used.
        this.options = new OooO0OO_2.OooO00o_2()
                .OooO0O0(mode);
    }

    private void createDetector() {
        detector = OooO0o_2.OooO00o(options.OooO00o());
    }

    private void releaseDetector() {
        if (detector != null) {
            detector.close();
            detector = null;
        }
    }

    public List<OooO00o_2> detect(CameraFrame frame) {
        // A detector is bound to the frame dimensions it was created for
        if (!frame.getMetadata().equals(lastKey)) {
            // A size change discards the detector, so the next block rebuilds it and records the
            // new key.
            releaseDetector();
        }

        if (detector == null) {
            createDetector();
            lastKey = frame.getMetadata();
        }

        return (List) detector.OooO00o(frame.getFrame()).OooO0o0();
    }

    /**
     * Builds the detector ahead of use without recording a size key; always returns true.
     */
    public boolean prepare() {
        if (detector == null) {
            createDetector();
        }
        return true;
    }

    public void reset() {
        releaseDetector();
        lastKey = null;
    }

    public void setMode(int mode) {
        if (mode != this.mode) {
            // Reset first so the next detect builds a detector with the new mode.
            reset();
            options.OooO0O0(mode);
            this.mode = mode;
        }
    }

}
