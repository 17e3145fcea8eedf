/*
 * A value formatter built from channel options, adding nothing to its parent.
 */
package app.net.request.handlers;

import app.report.format.ValueFormatter;
import app.report.format.ChannelOptions;

public class WriteHandler extends ValueFormatter {
    public WriteHandler(ChannelOptions options) {
        super(options);
    }
}
