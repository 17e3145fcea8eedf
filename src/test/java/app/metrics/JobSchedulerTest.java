/*
 * Shows that JobScheduler refuses a job whose key is already scheduled or running, and frees the
 * key once a one-shot job finishes. The job blocks on a latch so its key is still held while the
 * repeat calls are made. After the latch is released, a marker task queued behind the job proves
 * the job has returned before scheduling is tried again.
 */
package app.metrics;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class JobSchedulerTest {

    @Test
    public void aKeyRunsOnceAtATimeAndIsFreedWhenItsOneShotJobEnds() throws Exception {
        JobScheduler scheduler = JobScheduler.getInstance(RuntimeEnvironment.getApplication());
        CountDownLatch release = new CountDownLatch(1);
        CountDownLatch done = new CountDownLatch(1);
        JobScheduler.Job job = new JobScheduler.Job() {
            @Override
            public void run() {
                try {
                    // Keeps the job running until the test counts release down, or five seconds
                    // pass.
                    release.await(5, TimeUnit.SECONDS);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }

            @Override
            public String getKey() {
                return "test-key";
            }
        };
        assertTrue(scheduler.scheduleOnceDelayed(job, 0));
        // The key is still taken while the first job waits or runs, so both the one-shot and the
        // repeating call are refused.
        assertFalse(scheduler.scheduleOnceDelayed(job, 0));
        assertFalse(scheduler.scheduleRepeating(job, 60));
        release.countDown();
        // The single job thread runs this after the first job has finished.
        scheduler.execute(done::countDown);
        assertTrue(done.await(5, TimeUnit.SECONDS));
        // Once the job has returned, its key is free and the same job is accepted again.
        assertTrue(scheduler.scheduleOnceDelayed(job, 0));
    }
}
