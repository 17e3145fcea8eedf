/*
 * Wraps a ProbeJob as a Runnable that calls its runProbe method when run.
 */
package app.metrics;

class ProbeJobRunner implements Runnable {
    final ProbeJob target;

    ProbeJobRunner(ProbeJob target) {
        this.target = target;
    }

    @Override
    public void run() {
        target.runProbe();
    }
}
