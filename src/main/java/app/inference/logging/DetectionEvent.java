/*
 * Event type, declared with no fields, that DetectionEventEncoder takes as input.
 */
package app.inference.logging;

public final class DetectionEvent {
   @Override
   public final boolean equals(Object other) {
      throw null;
   }

   @Override
   public final int hashCode() {
      throw null;
   }
}
