/*
 * Stateless singleton that LogEncoderConfigurator pairs with ConfigData; the private constructor
 * leaves INSTANCE as the only object, so every registration shares it.
 */
package app.barcode.aidl;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Encoder registered for ConfigData, a log message that this app never builds; its fields are not in
 * the tree, so encoding one fails.
 */
final class ConfigDataEncoder implements ObjectEncoder<ConfigData> {
    static final ConfigDataEncoder INSTANCE = new ConfigDataEncoder();

    private ConfigDataEncoder() {
    }

    @Override
    public final void encode(ConfigData value, ObjectEncoderContext context) {
        // Both arguments are ignored and nothing is written before the throw. The message names
        // the class, for example "No fields known for ConfigData", and the exception ends the
        // encode call that reached it.
        throw new EncodingException("No fields known for " + ConfigData.class.getSimpleName());
    }
}
