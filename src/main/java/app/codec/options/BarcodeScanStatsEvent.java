package app.codec.options;

/**
 * Log message with no fields kept here; serves as a registration key in ModelEncoderConfig.
 */
public final class BarcodeScanStatsEvent {
}
