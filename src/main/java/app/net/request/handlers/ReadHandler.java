/*
 * A value formatter built from channel options, adding nothing to its parent.
 */
package app.net.request.handlers;

import app.report.format.ValueFormatter;
import app.report.format.ChannelOptions;

public class ReadHandler extends ValueFormatter {

    public ReadHandler(ChannelOptions options) {
        super(options);
    }


}
