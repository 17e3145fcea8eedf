/*
 * Copies two values out of a DetectorBuilder at construction: options becomes secondary and
 * detectorOptions becomes primary. getPrimary returns secondary, the FrameMetadata, and
 * getSecondary returns primary, the DetectionRecord.
 */
package app.inference.logging;

public final class PayloadHolder {
   private final FrameMetadata secondary;
   private final DetectionRecord primary;

   PayloadHolder(DetectorBuilder config, Placeholder placeholder) {
      this.secondary = config.options;
      this.primary = config.detectorOptions;
   }

   /**
    * The annotation puts this getter after getPrimary, which has order 1.
    */
   @ModelAnnotation(2)
   public final DetectionRecord getSecondary() {
      return this.primary;
   }

   @ModelAnnotation(1)
   public final FrameMetadata getPrimary() {
      return this.secondary;
   }
}
