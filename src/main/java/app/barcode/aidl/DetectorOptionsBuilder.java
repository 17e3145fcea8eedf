/*
 * Collects detector settings through chained setters and hands itself to the DetectorOptions
 * constructor, which copies the fields.
 */
package app.barcode.aidl;

public final class DetectorOptionsBuilder{
    /**
     * Nothing is validated, so build() succeeds with any field unset; the second constructor
     * argument is always null here.
     */
    public final DetectorOptions build(){
        return new DetectorOptions(this,null);
    }

    public final DetectorOptionsBuilder setBitmapOptions(InferenceConfig bitmapOptions1){
        bitmapOptions=bitmapOptions1;
        return this;
    }

    public final DetectorOptionsBuilder setDetectorSettings(DetectorSettings detectorSettings1){
        detectorSettings=detectorSettings1;
        return this;
    }

    public final DetectorOptionsBuilder setResolution(ClientOptions resolution1){
        resolution=resolution1;
        return this;
    }

    public final DetectorOptionsBuilder setEnableTracking(Boolean enableTracking1){
        enableTracking=enableTracking1;
        return this;
    }

    public final DetectorOptionsBuilder setCallbacks(DetectionCallbacks callbacks1){
        callbacks=callbacks1;
        return this;
    }

    public final DetectorOptionsBuilder setFormatOptions(RequestConfig formatOptions1){
        formatOptions=formatOptions1;
        return this;
    }

    /**
     * Package-private so the DetectorOptions constructor can read these fields directly; the
     * setters store the given references without copying.
     */
    RequestConfig formatOptions;

    DetectorSettings detectorSettings;

    Boolean enableTracking;

    ClientOptions resolution;

    DetectionCallbacks callbacks;

    InferenceConfig bitmapOptions;
}
