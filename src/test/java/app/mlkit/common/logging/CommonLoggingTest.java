/*
 * Checks that CommonLoggerProvider builds one LoggingClient for a LoggingOptions and hands the
 * same one back by library name, and that a CompositeLogger for those options holds a single
 * TransportInitializer sink. Both are created inside CapturingTransportRuntime.run so that they
 * pick up that runtime. MlKitContext and the provider's cache are cleared first, so nothing
 * carries over from earlier tests. The client's instance-id lookup is awaited on the MlKitHandler
 * thread before shared preferences are checked.
 */
package app.mlkit.common.logging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.google.android.datatransport.runtime.CapturingTransportRuntime;

import java.lang.reflect.Field;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import mlkit.common.internal.task.MlKitContext;
import mlkit.common.internal.task.MlKitContextTest;
import mlkit.common.internal.task.MlKitHandler;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CommonLoggingTest {
    @After
    public void clear() throws Exception {
        // Drops the MlKitContext singleton so that later tests can initialise it again.
        MlKitContextTest.forgetInstance();
    }

    @Test
    public void loggerForOptionsIsBuiltOnceOnTheRuntimeWithItsFirelogSink() throws Throwable {
        // Also cleared at the start, in case an earlier test left an instance behind.
        MlKitContextTest.forgetInstance();
        Field cached = CommonLoggerProvider.class.getDeclaredField("instance");
        cached.setAccessible(true);
        // Clears the provider's static cache by reflection, so the client is built in this test
        // instead of being taken from an earlier one.
        cached.set(null, null);
        Context app = RuntimeEnvironment.getApplication();
        MlKitContext.initialize(app);
        LoggingOptions options = LoggingOptions.defaultBuilder("common").build();
        // One-element arrays let the lambda hand back results that the test reads after run
        // returns.
        LoggingClient[] client = new LoggingClient[1];
        CompositeLogger[] sinks = new CompositeLogger[1];

        // The transport runtime in force is an in-process one that keeps what it is sent.
        CapturingTransportRuntime.run(() -> {
            client[0] = CommonLoggerProvider.getLoggerForOptions(options);
            sinks[0] = new CompositeLogger(app, options);
        });

        // Asked by the library name given to defaultBuilder, the provider returns the client it
        // cached.
        assertSame(client[0], CommonLoggerProvider.getLoggerForLibrary("common"));
        assertEquals(1, sinks[0].loggers.size());
        assertTrue(sinks[0].loggers.get(0) instanceof TransportInitializer);
        // The client looks its instance id up on the ML Kit handler thread, which stores it.
        CountDownLatch handled = new CountDownLatch(1);
        // The handler thread takes tasks in order, so this task runs only after the lookup posted
        // earlier has finished.
        MlKitHandler.getInstance().post(handled::countDown);
        assertTrue(handled.await(5, TimeUnit.SECONDS));
        // The lookup has stored the id in the ML Kit preferences file.
        assertNotNull(app.getSharedPreferences("com.google.mlkit.internal", Context.MODE_PRIVATE).getString("ml_sdk_instance_id", null));
    }
}
