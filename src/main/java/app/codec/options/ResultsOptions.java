package app.codec.options;

/**
 * Log message with no fields kept here; the type ResultsOptionsEncoder encodes.
 */
public final class ResultsOptions {
}
