/*
 * Supplies the log record for one face model load when the metrics logger evaluates it. The record
 * is built from the two values captured at construction.
 */
package com.google.mlkit.vision.face.internal;

import app.codec.options.ErrorCode;
import app.codec.options.FrameData;
import app.codec.options.ImageInfoBuilder;
import app.codec.options.ModelRequestBuilder;
import app.codec.options.ResultProvider;

public final class ModelLoadTask implements ResultProvider {
    public final boolean enabled;
    public final ErrorCode errorCode;

    @Override
    public final FrameData getResult() {
        // Each call builds a new record. The enabled flag goes into the resume-enabled field and
        // the error code into the error-handler image info.
        ModelRequestBuilder builder = new ModelRequestBuilder();
        builder.setResumeEnabled(enabled);
        ImageInfoBuilder imageInfoBuilder = new ImageInfoBuilder();
        imageInfoBuilder.setImageInfo(errorCode);
        builder.setErrorHandler(imageInfoBuilder.build());
        FrameData result = FrameData.of(builder);
        return result;
    }

    public ModelLoadTask(boolean enabled, ErrorCode errorCode) {
        this.enabled = enabled;
        this.errorCode = errorCode;
    }
}
