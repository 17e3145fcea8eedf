/*
 * Empty final class with no fields or methods; InferenceStatsEncoder7 is declared as its encoder.
 */
package app.inference.logging;

public final class InferenceStats2 {
}
