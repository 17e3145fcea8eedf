/*
 * Holds per-request state: the config, its listener, and the job and future that cancelJob and
 * cancelFuture cancel and then clear.
 */
package app.tasks;

import app.net.callback.ResponseListener;
import app.net.config.RequestConfig;

import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicBoolean;

class TaskHolder {
   public volatile AtomicBoolean flag = new AtomicBoolean();
   public final String name;
   public volatile Cancellable job = null;
   public volatile Future future = null;
   public ResponseListener task;
   public final RequestConfig scope;

   public TaskHolder(RequestConfig requestConfig, ResponseListener responseListener) {
      this.scope = requestConfig;
      // The name is copied from the config's sequence when the holder is built.
      this.name = this.scope.sequence;
      this.task = responseListener;
   }

   public void cancelFuture() {
      // Reads the volatile field once, so the null check and the cancel act on the same reference.
      Future future = this.future;
      if (future != null) {
         future.cancel(true);
         this.future = null;
      }
   }

   public void cancelJob() {
      if (this.job != null) {
         this.job.cancel();
         this.job = null;
      }
   }
}
