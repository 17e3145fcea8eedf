/*
 * Wraps a BindStatsHandler so that invoking OooO0O0 runs the handler's reportBindStats; the job
 * type goes to the superclass.
 */
package app.metrics;

import com.xiaomi.push.service.XMPushService;

class BindStatsJob extends XMPushService.OooOOOO {
   final BindStatsHandler owner;

   BindStatsJob(BindStatsHandler handler, int jobType) {
      super(jobType);
      this.owner = handler;
   }

   @Override
   public void OooO0O0() {
      this.owner.reportBindStats();
   }

   @Override
   public String OooO00o() {
      return "Handling bind stats";
   }
}
