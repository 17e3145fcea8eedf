/*
 * Builds a TransportRuntime with fixed clocks, a scheduler that records each context and event
 * pair and reports success, and a WorkInitializer whose executor discards tasks. It installs the
 * runtime for the duration of the body through withInstance, then returns what was scheduled in
 * order. Anything the body throws propagates to the caller.
 */
package com.google.android.datatransport.runtime;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Test helper: runs code with a TransportRuntime whose scheduler keeps each event instead of
 * storing and uploading it. Lives here because TransportRuntime.withInstance is package-private.
 */
public final class CapturingTransportRuntime {
    /**
     * Pairs each scheduled event with the transport context it was sent on.
     */
    public static final class Sent {
        public final TransportContext context;
        public final EventInternal event;

        Sent(TransportContext context, EventInternal event) {
            this.context = context;
            this.event = event;
        }
    }

    public static List<Sent> run(Runnable body) throws Throwable {
        List<Sent> sent = new ArrayList<>();
        // Its constructor is package-private in another package; an executor that runs nothing
        // keeps it from scheduling uploads.
        Constructor<WorkInitializer> noWork = WorkInitializer.class.getDeclaredConstructor(
                Executor.class, EventStore.class, WorkScheduler.class, SynchronizationGuard.class);
        noWork.setAccessible(true);
        // Constant clocks make the times on captured events predictable from run to run.
        TransportRuntime runtime = new TransportRuntime(() -> 1000L, () -> 2000L,
                (context, event, callback) -> {
                    sent.add(new Sent(context, event));
                    // Reporting with no exception completes the send as a success, so callers
                    // waiting on the result are not left hanging.
                    callback.onSchedule(null);
                },
                null, noWork.newInstance((Executor) task -> { }, null, null, null));
        // Nothing is stored, so the event store is never supplied.
        TransportRuntimeComponent component = new TransportRuntimeComponent() {
            @Override
            TransportRuntime getTransportRuntime() {
                return runtime;
            }

            @Override
            EventStore getEventStore() {
                return null;
            }
        };
        // The body runs while this component backs TransportRuntime, so sends made inside it reach
        // the capturing scheduler.
        TransportRuntime.withInstance(component, () -> {
            body.run();
            return null;
        });
        // Entries appear in the order the body scheduled them.
        return sent;
    }
}
