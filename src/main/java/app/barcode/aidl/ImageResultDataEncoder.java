/*
 * Stateless singleton that LogEncoderConfigurator pairs with ImageResultData; the private
 * constructor keeps INSTANCE the only object, shared by every encode.
 */
package app.barcode.aidl;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Encoder registered for ImageResultData, a log message that this app never builds; its fields are not in
 * the tree, so encoding one fails.
 */
final class ImageResultDataEncoder implements ObjectEncoder<ImageResultData> {
    static final ImageResultDataEncoder INSTANCE = new ImageResultDataEncoder();

    private ImageResultDataEncoder() {
    }

    @Override
    public final void encode(ImageResultData value, ObjectEncoderContext context) {
        // Nothing is written for the value. The message "No fields known for ImageResultData"
        // propagates out of the nested add and ends the encode.
        throw new EncodingException("No fields known for " + ImageResultData.class.getSimpleName());
    }
}
