/*
 * Stateless singleton that LogEncoderConfigurator pairs with ImageInfoData; the private
 * constructor leaves INSTANCE as the only object registered.
 */
package app.barcode.aidl;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Encoder registered for ImageInfoData, a log message that this app never builds; its fields are not in
 * the tree, so encoding one fails.
 */
final class ImageInfoEncoder implements ObjectEncoder<ImageInfoData> {
    static final ImageInfoEncoder INSTANCE = new ImageInfoEncoder();

    private ImageInfoEncoder() {
    }

    @Override
    public final void encode(ImageInfoData value, ObjectEncoderContext context) {
        // Both arguments are ignored. The message "No fields known for ImageInfoData" ends the
        // encode call that reached this value.
        throw new EncodingException("No fields known for " + ImageInfoData.class.getSimpleName());
    }
}
