/*
 * Process singleton that owns one HandlerThread, "GoogleApiHandler", and does all its mutable work
 * there: callers send messages, and handleMessage dispatches them. Code 4 delivers a call to the
 * connection of its API key, which is created on first use. Code 18 adds a telemetry invocation to
 * the current batch, and code 17 fires when a batch's period ends and sends it. The connection map
 * and counters are reached from other threads and so use concurrent types, while the batch field
 * is touched only on the handler thread. Logging turns off for good once a send reports the
 * service as missing.
 */
package com.google.android.gms.common.api.internal;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import app.tasks.core.Task;
import app.tasks.core.TaskCompletionSource;

/**
 * GoogleApiManager: one per process. It keeps a client connection (o0OO00O) per API key and
 * hands each GoogleApi call to it on its own handler thread.
 */
public final class OooO_2 implements Handler.Callback {
    /**
     * Fails the calls that needed the signed-in account when the user signs out.
     */
    @RecentlyNonNull
    public static final Status OooO0Oo = new Status(CommonStatusCodes.SIGN_IN_REQUIRED, "The user signed out while this call was running.");
    /**
     * Message codes: 4 runs a call, 17 flushes the telemetry batch when its timer ends, and 18
     * queues one invocation.
     */
    private static final int OooO0o0 = 4;
    private static final int OooOO0O = 17;
    private static final int OooOO0o = 18;
    /**
     * Lock that guards creation of the singleton.
     */
    private static final Object OooO0o = new Object();
    private static OooO_2 OooO0oO;

    final Context OooO0O0;
    final Handler OooO0OO;
    final com.google.android.gms.common.internal.o00000OO OooO0oo;
    /**
     * Concurrent because OooOOOo may read it from any thread while the handler thread adds
     * entries.
     */
    private final Map<OooO0O0_2<?>, o0OO00O<?>> OooO = new ConcurrentHashMap<>();
    /**
     * Gives each sent call a sequence number, starting at 1.
     */
    private final AtomicInteger OooOO0 = new AtomicInteger(1);
    /**
     * Method invocations waiting to be sent, all of one telemetry configuration version.
     */
    private com.google.android.gms.common.internal.oo000o OooOOO;
    /**
     * Telemetry client, created on the first flush that has invocations to send.
     */
    private com.google.android.gms.common.internal.o0ooOOo OooOOO0;
    /**
     * Volatile because the failure listener may clear it on another thread while callers read it
     * through OooOOoo.
     */
    private volatile boolean OooOOOO = true;

    private OooO_2(Context context, Looper looper) {
        this.OooO0O0 = context;
        this.OooO0OO = new Handler(looper, this);
        this.OooO0oo = new com.google.android.gms.common.internal.o00000OO(GoogleApiAvailability.getInstance());
    }

    /**
     * The process's manager, started on its own handler thread at the first call.
     */
    @RecentlyNonNull
    public static OooO_2 OooOo00(@RecentlyNonNull Context context) {
        // The check and the creation run under the lock, so two first callers cannot start two
        // handler threads.
        synchronized (OooO0o) {
            if (OooO0oO == null) {
                HandlerThread thread = new HandlerThread("GoogleApiHandler");
                thread.start();
                // The application context is kept when there is one, so the process-long singleton
                // does not pin the caller's context.
                Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
                OooO0oO = new OooO_2(app, thread.getLooper());
            }
            return OooO0oO;
        }
    }

    /**
     * The looper that the clients and their connections run on.
     */
    @RecentlyNonNull
    public final Looper OooOo0o() {
        return OooO0OO.getLooper();
    }

    /**
     * Sends a call to the connection of its API; the task completes with the call's result.
     */
    @RecentlyNonNull
    public final <O extends com.google.android.gms.common.api.OooO00o_2.OooO0o_2, A extends com.google.android.gms.common.api.OooO00o_2.OooO0O0_2, T>
    Task<T> OooOOO(@RecentlyNonNull com.google.android.gms.common.api.OooO_2<O> api, @RecentlyNonNull Oooo0<A, T> call) {
        TaskCompletionSource<T> source = new TaskCompletionSource<>();
        TaskApiCallRunner<T> runner = new TaskApiCallRunner<>(call, source);
        // When telemetry is null, no completion listener is added and only the call itself is
        // sent.
        o000000O<T> telemetry = o000000O.OooO0O0(this, call.OooO0o0(), api.OooO0Oo());
        if (telemetry != null) {
            source.computeValue().addOnCompleteListener(o00Ooo.OooO00o(OooO0OO), telemetry);
        }
        // The call runs later on the handler thread; this method returns the task at once.
        OooO0OO.sendMessage(OooO0OO.obtainMessage(OooO0o0, new o0000Ooo(runner, OooOO0.getAndIncrement(), api)));
        return source.computeValue();
    }

    /**
     * Checks that each API can connect: the task gets each API's endpoint package, or fails
     * with an AvailabilityException (api.OooO0OO_2) holding every API's connection result.
     */
    @RecentlyNonNull
    public final Task<Map<OooO0O0_2<?>, String>> OooO0OO(@RecentlyNonNull Iterable<? extends com.google.android.gms.common.api.OooO_2<?>> apis) {
        List<OooO0O0_2<?>> keys = new ArrayList<>();
        for (com.google.android.gms.common.api.OooO_2<?> api : apis) {
            keys.add(api.OooO0Oo());
        }
        // Keys are gathered on the caller's thread, but connections are looked up or created in
        // the posted runnable, so that OooOooO, like every other use, runs on the handler thread.
        o000O00 check = new o000O00(keys);
        OooO0OO.post(() -> {
            for (com.google.android.gms.common.api.OooO_2<?> api : apis) {
                OooOooO(api).OooOoo0(check);
            }
        });
        return check.OooO0OO();
    }

    /**
     * The connection of an API key, or null before its first call.
     */
    final o0OO00O<?> OooOOOo(OooO0O0_2<?> apiKey) {
        return OooO.get(apiKey);
    }

    /**
     * Whether method invocations are logged: until the telemetry service is found missing.
     */
    final boolean OooOOoo() {
        return OooOOOO;
    }

    /**
     * Queues a method invocation for the telemetry service: it joins the batch of its
     * configuration version, which is sent after the batch period or once it holds the most
     * invocations allowed.
     */
    final void OooOo0O(com.google.android.gms.common.internal.o000oOoO invocation, int version, int periodMillis, int maxInvocations) {
        OooO0OO.sendMessage(OooO0OO.obtainMessage(OooOO0o, new o00000(invocation, version, periodMillis, maxInvocations)));
    }

    private void OooOoO(o00000 record) {
        // A batch is sent early when the new record has another configuration version or the batch
        // already holds record.OooO0Oo invocations. Example: a version-3 batch holding 2
        // invocations with a maximum of 2 is flushed, and the new record starts a fresh batch.
        if (OooOOO != null && (OooOOO.OooO0O0() != record.OooO0O0 || OooOOO.OooO0OO().size() >= record.OooO0Oo)) {
            // The pending timer is removed first so that it cannot flush the next batch before
            // that batch's own period ends.
            OooO0OO.removeMessages(OooOO0O);
            OooOoO0();
        }
        if (OooOOO == null) {
            List<com.google.android.gms.common.internal.o000oOoO> invocations = new ArrayList<>();
            invocations.add(record.OooO00o);
            OooOOO = new com.google.android.gms.common.internal.oo000o(record.OooO0O0, invocations);
            // The timer is set only when a batch starts, so the period counts from its first
            // invocation and later records just join.
            OooO0OO.sendEmptyMessageDelayed(OooOO0O, record.OooO0OO);
        } else {
            OooOOO.OooO0Oo(record.OooO00o);
        }
    }

    private void OooOoO0() {
        com.google.android.gms.common.internal.oo000o batch = OooOOO;
        // The field is cleared before sending, so any later record opens a new batch.
        OooOOO = null;
        // Nothing is sent when no batch is open or the batch holds no invocations.
        if (batch == null || batch.OooO0OO().isEmpty()) {
            return;
        }
        if (OooOOO0 == null) {
            OooOOO0 = com.google.android.gms.common.internal.o00oO0o.OooO00o(OooO0O0);
        }
        OooOOO0.OooO00o(batch).addOnFailureListener(e -> {
            // Only a status of SERVICE_MISSING turns logging off; any other failure is ignored and
            // leaves logging on.
            if (e instanceof com.google.android.gms.common.api.OooO0O0_2
                    && ((com.google.android.gms.common.api.OooO0O0_2) e).OooO00o().getStatusCode() == ConnectionResult.SERVICE_MISSING) {
                OooOOOO = false;
            }
        });
    }

    private <O extends com.google.android.gms.common.api.OooO00o_2.OooO0o_2> o0OO00O<?> OooOooO(com.google.android.gms.common.api.OooO_2<O> api) {
        // Get-then-put is not atomic, but every caller runs on the handler thread, so a key never
        // gets two connections.
        o0OO00O<?> connection = OooO.get(api.OooO0Oo());
        if (connection == null) {
            connection = new o0OO00O<>(this, api);
            OooO.put(api.OooO0Oo(), connection);
        }
        return connection;
    }

    @Override
    public final boolean handleMessage(@RecentlyNonNull Message message) {
        switch (message.what) {
            case OooO0o0:
                o0000Ooo call = (o0000Ooo) message.obj;
                // Looks up or creates the connection for the call's API, then hands the runner to
                // it.
                OooOooO(call.OooO0OO).OooOoO0(call.OooO00o);
                return true;
            case OooOO0O:
                OooOoO0();
                return true;
            case OooOO0o:
                OooOoO((o00000) message.obj);
                return true;
            default:
                // Unknown codes return false, so the Handler falls back to its own handleMessage.
                return false;
        }
    }
}
