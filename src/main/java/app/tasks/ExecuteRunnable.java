/*
 * Runnable that, when run, builds a Worker.Attempt from its worker's holder and immediately calls
 * onResponse on it.
 */
package app.tasks;

class ExecuteRunnable
        implements Runnable {
   final Worker worker;

   ExecuteRunnable(Worker worker) {
      this.worker = worker;
   }

   @Override
   public void run() {
      Worker localWorker = this.worker;
      // The constructor and onResponse both get the same request and listener, read from the
      // holder.
      localWorker.new Attempt(0, localWorker.holder.scope.getRequest(), this.worker.holder.task).onResponse(this.worker.holder.scope.getRequest(), this.worker.holder.task);
   }
}
