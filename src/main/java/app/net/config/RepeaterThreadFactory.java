/*
 * Names each new thread from a counter shared by both executors, such as RepeaterThread:0, then
 * RepeaterThread:1.
 */
package app.net.config;

import java.util.concurrent.ThreadFactory;

class RepeaterThreadFactory
implements ThreadFactory {
    @Override
    public Thread newThread(Runnable r) {
        String name = String.format("RepeaterThread:%d", RepeatExecutor.threadCounter.getAndIncrement());
        return new Thread(r, name);
    }
}
