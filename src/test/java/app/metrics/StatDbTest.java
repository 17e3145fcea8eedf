/*
 * Checks the statistics database that StatManager records into, counting its rows with
 * MessageCountJob. Database jobs run on JobScheduler's job thread, so each step queues work and
 * then drains that thread before reading a count. One test follows rows from recording through
 * upload to the deletion of uploaded rows. The other shows that DbSizeChecker leaves a database
 * under the size limit alone and empties one over it.
 */
package app.metrics;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StatDbTest {
    /**
     * Saved so that the second test can set the static limit to zero without affecting later
     * tests.
     */
    private final long defaultMaxSize = MessageStoreConfig.maxDatabaseSize;

    @After
    public void restoreLimit() {
        MessageStoreConfig.maxDatabaseSize = defaultMaxSize;
    }

    /** Lets the job thread run what is queued, including jobs chained after finished ones. */
    private static void drain(Context context) throws InterruptedException {
        // Four rounds because a finished job can queue another; each marker runs only after
        // whatever was queued before it.
        for (int i = 0; i < 4; i++) {
            CountDownLatch latch = new CountDownLatch(1);
            JobScheduler.getInstance(context).execute(latch::countDown);
            latch.await(5, TimeUnit.SECONDS);
        }
    }

    private static long count(Context context, String dbPath) throws InterruptedException {
        MessageCountJob job = MessageCountJob.createCountJob(dbPath);
        DbJobManager.getInstance(context).addJob(job);
        drain(context);
        // The count job stores its result as a Long, and it is read only after drain has let the
        // job run.
        return (Long) job.getResult();
    }

    @Test
    public void recordedReportsAreCountedAndDeletedOnceUploaded() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        StatManager manager = StatManager.getInstance(context);
        String dbPath = manager.getDbPath();
        // Counts are taken relative to this value, since the database may already hold rows from
        // earlier tests.
        long before = count(context, dbPath);

        manager.scheduleDelete("event=1");
        manager.scheduleDelete("event=2");
        // An empty string adds no row: the two calls with text raise the count by exactly two.
        manager.scheduleDelete("");
        drain(context);
        assertEquals(before + 2, count(context, dbPath));

        // After this upload, DeleteUploadedJob removes every row recorded up to this point,
        // including the rows counted in before.
        new StatUploadTask(manager).run();
        drain(context);
        manager.scheduleDelete("event=3");
        DbJobManager.getInstance(context).addJob(DeleteUploadedJob.create(dbPath));
        drain(context);
        // Only event=3 remains, because it was recorded after the upload.
        assertEquals(1, count(context, dbPath));
    }

    @Test
    public void sizeCheckCleansOnlyAnOversizedDatabase() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        StatManager manager = StatManager.getInstance(context);
        String dbPath = manager.getDbPath();
        manager.scheduleDelete("event=1");
        manager.scheduleDelete("event=2");
        drain(context);
        long stored = count(context, dbPath);

        // Under the default limit the check deletes nothing.
        new DbSizeChecker(dbPath, new WeakReference<>(context)).run();
        drain(context);
        assertEquals(stored, count(context, dbPath));

        // A zero limit makes any database oversized, so the check clears every row.
        MessageStoreConfig.maxDatabaseSize = 0;
        new DbSizeChecker(dbPath, new WeakReference<>(context)).run();
        drain(context);
        assertEquals(0, count(context, dbPath));
    }
}
