/*
 * Runs tasks on a fixed pool of two single-thread executors chosen by id, so tasks that share an
 * id run one at a time, in submission order.
 */
package app.net.config;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

public class RepeatExecutor {

    private static final int CONCURRENCY_LEVEL = 2;
    private static final ExecutorService[] executors;

    static AtomicInteger threadCounter = new AtomicInteger(0);

    static {
        executors = new ExecutorService[CONCURRENCY_LEVEL];
        for (int i = 0; i < CONCURRENCY_LEVEL; i++) {
            executors[i] = Executors.newSingleThreadExecutor(new RepeaterThreadFactory());
        }
    }

    public static void dispatch(int repeatId, Runnable task) {
        // Math.abs keeps negative ids in range: -3 % 2 is -1, which picks executor 1, and 4 picks
        // executor 0.
        int index = Math.abs(repeatId % CONCURRENCY_LEVEL);
        executors[index].submit(task);
    }
}
