/*
 * Hands an Adaptee to the BaseFormatter base and formats integers entirely through the inherited
 * behavior.
 */
package app.encode.adapter;

import app.codec.encode.BaseFormatter;

public class EncoderAdapter extends BaseFormatter<Adaptee> {
    public EncoderAdapter(final Adaptee adaptee) {
        super(adaptee);
    }

    @Override
    public String format(int i) {
        return super.format(i);
    }
}
