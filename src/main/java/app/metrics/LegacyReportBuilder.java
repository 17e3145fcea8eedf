/*
 * Package-private ReportBuilderBase subclass that only passes its context to the superclass.
 */
package app.metrics;

import android.content.Context;

class LegacyReportBuilder extends ReportBuilderBase {

    public LegacyReportBuilder(Context context) {
        super(context);
    }

}
