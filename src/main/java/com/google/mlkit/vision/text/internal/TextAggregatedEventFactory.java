/*
 * Turns one aggregation bucket from the metrics logger into a log event. The bucket key, its call
 * count and its latency stats go into a ResultBuilder, which becomes the log source of an
 * OptionsBuilder2 that LogMessageBuilder wraps. TextRecognizerTask passes INSTANCE to logTimings.
 */
package com.google.mlkit.vision.text.internal;

import app.inference.logging.AggregatedEventFactory;
import app.inference.logging.LogEventMetrics;
import app.inference.logging.LogMessageBuilder;
import app.inference.logging.MetadataRecord;
import app.inference.logging.OptionsBuilder2;
import app.inference.logging.ResultBuilder;

/**
 * Builds the aggregated text detection event (the logger names it): the key (error code and
 * first-call flag), the number of calls under it and their latency statistics.
 */
final class TextAggregatedEventFactory implements AggregatedEventFactory {
    /**
     * Holds no state, so one shared instance serves every task.
     */
    static final TextAggregatedEventFactory INSTANCE = new TextAggregatedEventFactory();

    private TextAggregatedEventFactory() {}

    @Override
    public LogMessageBuilder create(MetadataRecord key, int count, LogEventMetrics stats) {
        OptionsBuilder2 eventBuilder = new OptionsBuilder2();
        eventBuilder.setEnabled(Boolean.FALSE);
        // count goes to setCode and stats to setStatus.
        eventBuilder.setLogSource(new ResultBuilder().setMetadata(key).setCode(count).setStatus(stats).build());
        return LogMessageBuilder.create(eventBuilder);
    }
}
