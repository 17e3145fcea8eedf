/*
 * Stateless singleton that LogEncoderConfigurator pairs with ConstantsHolderAlt; the private
 * constructor keeps INSTANCE the only object that registration can use.
 */
package app.barcode.aidl;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Encoder registered for ConstantsHolderAlt, a log message that this app never builds; its fields are not in
 * the tree, so encoding one fails.
 */
final class ConstantsHolderAltEncoder implements ObjectEncoder<ConstantsHolderAlt> {
    static final ConstantsHolderAltEncoder INSTANCE = new ConstantsHolderAltEncoder();

    private ConstantsHolderAltEncoder() {
    }

    @Override
    public final void encode(ConstantsHolderAlt value, ObjectEncoderContext context) {
        // Neither the value nor the context is touched. The message reads "No fields known for
        // ConstantsHolderAlt", and the exception ends the enclosing encode.
        throw new EncodingException("No fields known for " + ConstantsHolderAlt.class.getSimpleName());
    }
}
