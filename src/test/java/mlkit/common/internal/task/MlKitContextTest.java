/*
 * Tests MlKitContext's process-wide instance: getInstance throws before initialize, initialize
 * publishes one context that serves components found through registrars, and a second initialize
 * throws. forgetInstance clears the static AtomicReference by reflection, and the other test
 * classes call it after each test so the next initialize does not fail.
 */
package mlkit.common.internal.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.lang.reflect.Field;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MlKitContextTest {
    /** The published context outlives a test in the same sandbox; each test starts without one. */
    public static void forgetInstance() throws Exception {
        // The private static field is looked up by name, so renaming instanceRef breaks this and
        // every test that resets through it.
        Field ref = MlKitContext.class.getDeclaredField("instanceRef");
        ref.setAccessible(true);
        ((AtomicReference<?>) ref.get(null)).set(null);
    }

    /**
     * Running both before and after clears a context left by an earlier class in the sandbox
     * before the first assertion here.
     */
    @Before
    @After
    public void clear() throws Exception {
        forgetInstance();
    }

    @Test
    public void initializeDiscoversTheRegistrarsAndServesTheirComponents() {
        assertThrows(IllegalStateException.class, MlKitContext::getInstance);
        Context app = RuntimeEnvironment.getApplication();

        MlKitContext mlKit = MlKitContext.initialize(app);

        assertSame(mlKit, MlKitContext.getInstance());
        assertSame(app, mlKit.getApplicationContext());
        InstanceIdProvider ids = mlKit.get(InstanceIdProvider.class);
        // Comparing ids across two lookups holds whether get returns the same provider or a new
        // one reading the stored id.
        assertEquals(ids.getInstanceId(), mlKit.get(InstanceIdProvider.class).getInstanceId());
        // A null executor asks ExecutorResolver for its default, which must be a
        // ThreadPoolTaskExecutor.
        assertTrue(mlKit.get(ExecutorResolver.class).getExecutorOrDefault(null) instanceof ThreadPoolTaskExecutor);
        // The instance is still set here, so initialize refuses a second time.
        assertThrows(IllegalStateException.class, () -> MlKitContext.initialize(app));
    }
}
