/*
 * Immutable holder of six detector settings copied from a DetectorOptionsBuilder when build()
 * runs; each getter carries a FieldId annotation with its id.
 */
package app.barcode.aidl;

public final class DetectorOptions{
    /**
     * Values are read once here, so later changes to the builder don't reach this object; any
     * setter never called leaves its field null.
     */
    DetectorOptions(DetectorOptionsBuilder detectorOptionsBuilder,BuildMarker buildMarker){
        formatOptions=detectorOptionsBuilder.formatOptions;
        detectorSettings=detectorOptionsBuilder.detectorSettings;
        enableTracking=detectorOptionsBuilder.enableTracking;
        resolution=detectorOptionsBuilder.resolution;
        callbacks=detectorOptionsBuilder.callbacks;
        bitmapOptions=detectorOptionsBuilder.bitmapOptions;
    }

    @FieldId(id = 33)
    public final InferenceConfig getBitmapOptions(){
        return bitmapOptions;
    }

    @FieldId(id = 2)
    public final DetectorSettings getDetectorSettings(){
        return detectorSettings;
    }

    @FieldId(id = 7)
    public final ClientOptions getResolution(){
        return resolution;
    }

    @FieldId(id = 58)
    public final DetectionCallbacks getCallbacks(){
        return callbacks;
    }

    @FieldId(id = 37)
    public final Boolean getEnableTracking(){
        return enableTracking;
    }

    @FieldId(id = 1)
    public final RequestConfig getFormatOptions(){
        return formatOptions;
    }

    private final RequestConfig formatOptions;

    private final DetectorSettings detectorSettings;

    /**
     * Boxed, so besides true or false it can be null when never set.
     */
    private final Boolean enableTracking;

    private final ClientOptions resolution;

    private final DetectionCallbacks callbacks;

    private final InferenceConfig bitmapOptions;
}
