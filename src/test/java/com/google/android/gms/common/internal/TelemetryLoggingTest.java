/*
 * Sends oo000o telemetry records through a client obtained from o00oO0o. The records reach a
 * ClientTelemetryServiceStandIn that the broker hands out when the TELEMETRY intent is bound.
 * logThrough starts every log call before the main looper runs, so all calls share one binding,
 * and then advances the clock so the queued work runs. The tests check three cases: two records
 * are delivered, a task fails with SERVICE_MISSING when the intent cannot bind, and a task fails
 * with status code 1 when the broker offers no service.
 */
package com.google.android.gms.common.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.os.Parcel;

import org.robolectric.RuntimeEnvironment;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.OooO0O0_2;
import com.google.android.gms.common.internal.service.ClientTelemetryServiceStandIn;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.tasks.core.Task;

@RunWith(RobolectricTestRunner.class)
public class TelemetryLoggingTest {
    /**
     * The same intent is mapped to a broker in two tests and declared unbindable in the third.
     */
    private static final Intent TELEMETRY = new Intent("com.google.android.gms.common.telemetry.service.START").setPackage("com.google.android.gms");

    /** Logs each record before the binding connects, so all of them share it. */
    private Task<?>[] logThrough(GmsServiceBrokerStandIn broker, oo000o... data) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(TELEMETRY,
                new ComponentName("com.google.android.gms", "TelemetryService"), broker);
        // This client is built with OooO0O0 from an option object holding "mlkit:vision"; the
        // unbindable test uses OooO00o(app) with no option instead.
        o0ooOOo client = o00oO0o.OooO0O0(app, o0OOO0o.OooO0OO().OooO0O0("mlkit:vision").OooO00o());
        Task<?>[] tasks = new Task<?>[data.length];
        // Each call only starts its task here; none can complete until the main looper runs.
        for (int i = 0; i < data.length; i++) {
            tasks[i] = client.OooO00o(data[i]);
        }
        // The binding is shared and released once it has stood unused for its idle delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5));
        return tasks;
    }

    /**
     * Marshals a record so that records can be compared by their serialized bytes.
     */
    private static byte[] bytes(oo000o data) {
        Parcel parcel = Parcel.obtain();
        data.writeToParcel(parcel, 0);
        byte[] bytes = parcel.marshall();
        parcel.recycle();
        return bytes;
    }

    @Test
    public void recordsReachTheTelemetryService() {
        ClientTelemetryServiceStandIn service = new ClientTelemetryServiceStandIn();
        oo000o first = new oo000o(0, Collections.singletonList(new o000oOoO(24301, 0, 0, 10L, 42L, null, null, 0)));
        oo000o second = new oo000o(0, Collections.singletonList(new o000oOoO(24302, 13, 0, 50L, 90L, null, null, 0)));
        // offer(270, service) tells the broker to return service for that number. The assertion
        // message prints the task's exception when a task did not succeed.
        for (Task<?> task : logThrough(new GmsServiceBrokerStandIn().offer(270, service), first, second)) {
            assertTrue(String.valueOf(task.getException()), task.isSuccessful());
        }
        // The shared binding calls its connections back in no set order.
        Set<String> received = new HashSet<>();
        // Each record becomes the string form of its marshalled bytes inside a set, so arrival
        // order and object identity do not matter, but every written field must match.
        for (oo000o record : service.received()) {
            received.add(Arrays.toString(bytes(record)));
        }
        assertEquals(new HashSet<>(Arrays.asList(Arrays.toString(bytes(first)), Arrays.toString(bytes(second)))), received);
    }

    @Test
    public void unbindablePlayServicesFailsTheTask() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).declareActionUnbindable(TELEMETRY.getAction());
        // No looper is idled before the exception is read, so the task has already failed by the
        // time OooO00o returns.
        Task<Void> task = o00oO0o.OooO00o(app).OooO00o(new oo000o(0, null));
        assertEquals(ConnectionResult.SERVICE_MISSING, ((OooO0O0_2) task.getException()).OooO00o().getStatusCode());
    }

    @Test
    public void missingTelemetryServiceFailsTheTask() {
        // The broker here offers nothing, so binding succeeds but no telemetry service is found,
        // and the task fails with status code 1 instead of SERVICE_MISSING.
        Task<?> task = logThrough(new GmsServiceBrokerStandIn(), new oo000o(0, null))[0];
        assertTrue(task.isComplete());
        assertEquals(1, ((OooO0O0_2) task.getException()).OooO00o().getStatusCode());
    }
}
