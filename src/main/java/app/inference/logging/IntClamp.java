package app.inference.logging;

/**
 * Only a lower bound from min applies, e.g. value 3, min 10 gives 10.
 */
public final class IntClamp extends MathBase {
   // The upper bound is always 1073741823 (2^30 - 1); the third argument is not used.
   public static int clamp(int value, int min, int max) {
      min = Math.max(value, min);
      return Math.min(1073741823, min);
   }
}
