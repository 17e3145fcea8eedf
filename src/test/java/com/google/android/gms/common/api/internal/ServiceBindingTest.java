/*
 * Binds an OooOOO client directly on the main looper and records its callbacks in events. OooOOO0
 * adds "connected", onConnectionSuspended adds "suspended", and the failure listener adds the
 * ConnectionResult itself. One test maps the action to GmsServiceBrokerStandIn and checks connect
 * and disconnect. The other declares its action unbindable and checks that the failure is
 * reported.
 */
package com.google.android.gms.common.api.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.GmsServiceBrokerStandIn;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ServiceBindingTest {
    /**
     * Strings and ConnectionResult objects share this list in arrival order, so each test reads
     * the first callback from index 0.
     */
    private final List<Object> events = new ArrayList<>();

    private OooOOO connect(String action) {
        Application app = RuntimeEnvironment.getApplication();
        OooOOO client = new OooOOO(app, Looper.getMainLooper(), "com.example.host", action, null,
                new OooO0o_2() {
                    @Override
                    public void OooOOO0(Bundle hint) {
                        events.add("connected");
                    }

                    @Override
                    public void onConnectionSuspended(int cause) {
                        events.add("suspended");
                    }
                }, result -> events.add(result));
        // OooO0o0 starts the connection, but the bind result is delivered only when the main
        // looper is idled, so connect returns a client that has already gone through it.
        client.OooO0o0(null);
        shadowOf(Looper.getMainLooper()).idle();
        return client;
    }

    @Test
    public void bindsToAnOfferedService() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
                new Intent("com.example.host.START").setPackage("com.example.host"),
                new ComponentName("com.example.host", "HostService"), new GmsServiceBrokerStandIn());
        OooOOO client = connect("com.example.host.START");
        assertTrue(client.isConnected());
        // Only the first event is asserted, which shows that the connected callback came before
        // anything else.
        assertEquals("connected", events.get(0));
        // After disconnect, isConnected turns false straight away with no looper idle in between.
        client.disconnect();
        assertFalse(client.isConnected());
    }

    @Test
    public void missingServiceReportsFailure() {
        shadowOf(RuntimeEnvironment.getApplication()).declareActionUnbindable("com.example.missing.START");
        OooOOO client = connect("com.example.missing.START");
        // A failed bind leaves the client not connecting. The first event is the ConnectionResult
        // itself, cast because events holds plain Objects.
        assertFalse(client.isConnecting());
        assertEquals(ConnectionResult.API_UNAVAILABLE, ((ConnectionResult) events.get(0)).getErrorCode());
    }
}
