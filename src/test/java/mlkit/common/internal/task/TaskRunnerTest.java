/*
 * Drives Processor's reference-counted lifecycle with CountingProcessor, which logs each load,
 * process and release call. Two acquires, then three runTask calls on one ThreadPoolTaskExecutor,
 * must load once, run the tasks in submission order, turn a throwing task into an MlKitException
 * with code 13, and call onRelease only after the second release.
 */
package mlkit.common.internal.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.tasks.core.CancellationSource;
import app.tasks.core.CancellationToken;
import app.tasks.core.Task;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import mlkit.common.internal.MlKitException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TaskRunnerTest {
    private static final class CountingProcessor extends Processor<Integer, Input> {
        /**
         * Copy-on-write, so the test thread can read the log while pool threads append to it.
         */
        final List<String> log = new CopyOnWriteArrayList<>();
        final CountDownLatch released = new CountDownLatch(1);
        int loads;

        @Override
        public void load() {
            loads++;
            log.add("load");
        }

        @Override
        public Integer process(Input input) {
            log.add("process" + loads);
            return loads;
        }

        @Override
        protected void onRelease() {
            log.add("release");
            released.countDown();
        }
    }

    @Test
    public void loadsOnceRunsTasksInOrderOnThePoolAndReleasesWithTheLastUser() throws Exception {
        CountingProcessor processor = new CountingProcessor();
        ThreadPoolTaskExecutor pool = new ThreadPoolTaskExecutor();
        CancellationToken token = new CancellationSource().getToken();
        // With two acquires the first release must not reach onRelease; only the second drops the
        // count to zero.
        processor.acquire();
        processor.acquire();

        Task<Integer> first = processor.runTask(pool, () -> processor.process(null), token);
        // The failing task sits between two good ones; the log shows the third still runs, though
        // its result is not kept.
        Task<Integer> failed = processor.runTask(pool, () -> { throw new IllegalStateException("boom"); }, token);
        processor.runTask(pool, () -> processor.process(null), token);
        processor.release(pool);
        processor.release(pool);

        // The latch waits for onRelease, which may run off the test thread after release(pool)
        // returns.
        assertTrue(processor.released.await(5, TimeUnit.SECONDS));
        // Both process calls log process1 because load ran once before either task, and the failed
        // task adds no entry.
        assertEquals(Arrays.asList("load", "process1", "process1", "release"), processor.log);
        assertEquals(Integer.valueOf(1), first.getResult());
        // runTask wraps the IllegalStateException in an MlKitException carrying code 13.
        assertEquals(13, ((MlKitException) failed.getException()).getErrorCode());
    }
}
