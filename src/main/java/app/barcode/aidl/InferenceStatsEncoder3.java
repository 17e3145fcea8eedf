/*
 * Stateless singleton that LogEncoderConfigurator pairs with ImageData; despite its name it
 * computes no statistics, and INSTANCE is the only object.
 */
package app.barcode.aidl;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Encoder registered for ImageData, a log message that this app never builds; its fields are not in
 * the tree, so encoding one fails.
 */
final class InferenceStatsEncoder3 implements ObjectEncoder<ImageData> {
    static final InferenceStatsEncoder3 INSTANCE = new InferenceStatsEncoder3();

    private InferenceStatsEncoder3() {
    }

    @Override
    public final void encode(ImageData value, ObjectEncoderContext context) {
        // Both arguments are ignored. The message "No fields known for ImageData" ends the encode
        // call that reached this value.
        throw new EncodingException("No fields known for " + ImageData.class.getSimpleName());
    }
}
