package com.google.android.gms.common.internal;

import static org.junit.Assert.assertArrayEquals;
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
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.tasks.core.Task;

@RunWith(RobolectricTestRunner.class)
public class TelemetryLoggingTest {
    private static final Intent TELEMETRY = new Intent("com.google.android.gms.common.telemetry.service.START").setPackage("com.google.android.gms");

    private Task<Void> logThrough(GmsServiceBrokerStandIn broker, oo000o data) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(TELEMETRY,
                new ComponentName("com.google.android.gms", "TelemetryService"), broker);
        Task<Void> task = o00oO0o.OooO0O0(app, o0OOO0o.OooO0OO().OooO0O0("mlkit:vision").OooO00o()).OooO00o(data);
        // The binding is shared and released once it has stood unused for its idle delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5));
        return task;
    }

    private static byte[] bytes(oo000o data) {
        Parcel parcel = Parcel.obtain();
        data.writeToParcel(parcel, 0);
        byte[] bytes = parcel.marshall();
        parcel.recycle();
        return bytes;
    }

    @Test
    public void recordReachesTheTelemetryService() {
        ClientTelemetryServiceStandIn service = new ClientTelemetryServiceStandIn();
        oo000o data = new oo000o(0, Collections.singletonList(new o000oOoO(24301, 0, 0, 10L, 42L, null, null, 0)));
        Task<Void> task = logThrough(new GmsServiceBrokerStandIn().offer(270, service), data);
        assertTrue(String.valueOf(task.getException()), task.isSuccessful());
        assertEquals(1, service.received().size());
        assertArrayEquals(bytes(data), bytes(service.received().get(0)));
    }

    @Test
    public void unbindablePlayServicesFailsTheTask() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).declareActionUnbindable(TELEMETRY.getAction());
        Task<Void> task = o00oO0o.OooO00o(app).OooO00o(new oo000o(0, null));
        assertEquals(ConnectionResult.SERVICE_MISSING, ((OooO0O0_2) task.getException()).OooO00o().getStatusCode());
    }

    @Test
    public void missingTelemetryServiceFailsTheTask() {
        Task<Void> task = logThrough(new GmsServiceBrokerStandIn(), new oo000o(0, null));
        assertTrue(task.isComplete());
        assertEquals(1, ((OooO0O0_2) task.getException()).OooO00o().getStatusCode());
    }
}
