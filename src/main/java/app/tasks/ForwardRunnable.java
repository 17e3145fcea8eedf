/*
 * Runnable that hands off to the Cancellable job stored on its worker's holder.
 */
package app.tasks;

class ForwardRunnable
        implements Runnable {
   final Worker worker;

   ForwardRunnable(Worker worker) {
      this.worker = worker;
   }

   @Override
   public void run() {
      worker.holder.job.run();
   }
}
