/*
 * Drives API calls through the manager returned by OooO_2.OooOo00(app), pumping that manager's own
 * looper together with the main looper until each Task completes. api builds an OooO00o_2 whose
 * builder always creates an OooOOO for package com.example.host. The builder's action argument
 * decides whether binding succeeds: one action is mapped to GmsServiceBrokerStandIn and the other
 * is declared unbindable. The test checks four cases: a call runs on a connected client, and a
 * call that needs an unoffered Feature fails with OooOo. A call on the unbindable API fails with
 * OooO0O0_2 carrying API_UNAVAILABLE. An availability check over both APIs reports each one
 * separately.
 */
package com.google.android.gms.common.api.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.OooO00o_2;
import com.google.android.gms.common.api.OooO0O0_2;
import com.google.android.gms.common.api.OooO0OO_2;
import com.google.android.gms.common.api.OooOo;
import com.google.android.gms.common.internal.GmsServiceBrokerStandIn;

import java.util.Arrays;

import app.tasks.core.Task;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GoogleApiManagerTest {
    /**
     * Every client gets the same package and differs only by action, so the outcome of the bind is
     * set entirely by how the shadow treats that action.
     */
    private static OooO00o_2<OooO00o_2.OooO0o_2> api(String name, String action) {
        return new OooO00o_2<>(name, new OooO00o_2.OooO00o_3<OooOOO, OooO00o_2.OooO0o_2>() {
            @Override
            public OooOOO OooO00o(android.content.Context context, Looper looper, com.google.android.gms.common.internal.ClientSettings settings,
                                  OooO00o_2.OooO0o_2 options, com.google.android.gms.common.api.OooOO0.OooO00o_2 callbacks,
                                  com.google.android.gms.common.api.OooOO0.OooO0O0_2 failed) {
                return new OooOOO(context, looper, "com.example.host", action, null, callbacks, failed);
            }
        });
    }

    /**
     * Both loopers are idled each round because finishing a call can need work posted to either
     * one. The 20-round cap makes a stuck task fail the final assertion instead of looping
     * forever.
     */
    private static void runUntilDone(Task<?> task) {
        Looper managerLooper = OooO_2.OooOo00(RuntimeEnvironment.getApplication()).OooOo0o();
        for (int i = 0; i < 20 && !task.isComplete(); i++) {
            shadowOf(managerLooper).idle();
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(task.isComplete());
    }

    @Test
    public void callRunsOnConnectedClientAndUnavailableApiOrFeatureIsReported() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
                new Intent("com.example.host.START").setPackage("com.example.host"),
                new ComponentName("com.example.host", "HostService"), new GmsServiceBrokerStandIn());
        shadowOf(app).declareActionUnbindable("com.example.missing.START");
        com.google.android.gms.common.api.OooO_2<OooO00o_2.OooO0o_2> offered =
                new com.google.android.gms.common.api.OooO_2<>(app, api("Offered.API", "com.example.host.START"), null);
        com.google.android.gms.common.api.OooO_2<OooO00o_2.OooO0o_2> missing =
                new com.google.android.gms.common.api.OooO_2<>(app, api("Missing.API", "com.example.missing.START"), null);
        // The call returns the client's connected state followed by OooO0Oo(), so running it on a
        // connected client yields "true com.example.host".
        Oooo0<OooOOO, String> call = Oooo0.<OooOOO, String>OooO00o()
                .OooO0O0((client, source) -> source.setResult(client.isConnected() + " " + client.OooO0Oo()))
                .OooO00o();

        Task<String> done = offered.OooO0O0(call);
        runUntilDone(done);
        assertEquals("true com.example.host", done.getResult());

        // OooO0Oo adds a required Feature named "example_feature" at version 2. Here the task
        // fails with OooOo instead of returning "ran", so the call body does not run when the
        // connected service lacks that feature.
        Task<String> unsupported = offered.OooO0O0(Oooo0.<OooOOO, String>OooO00o()
                .OooO0O0((client, source) -> source.setResult("ran")).OooO0Oo(new Feature("example_feature", 2)).OooO00o());
        runUntilDone(unsupported);
        assertTrue(unsupported.getException() instanceof OooOo);

        // The same call object is reused on the API whose action cannot bind, so any difference in
        // outcome comes only from the binding.
        Task<String> failed = missing.OooO0O0(call);
        runUntilDone(failed);
        // The failure is an OooO0O0_2; its OooO00o() result carries the ConnectionResult with the
        // error code.
        ConnectionResult result = ((OooO0O0_2) failed.getException()).OooO00o().getConnectionResult();
        assertEquals(ConnectionResult.API_UNAVAILABLE, result.getErrorCode());

        // OooO0OO checks both APIs in one task. The task fails as a whole because one API is
        // missing, but its OooO0OO_2 exception still gives a per-API result: success for offered
        // and API_UNAVAILABLE for missing.
        Task<?> check = OooO_2.OooOo00(app).OooO0OO(Arrays.asList(offered, missing));
        runUntilDone(check);
        OooO0OO_2 unavailable = (OooO0OO_2) check.getException();
        assertTrue(unavailable.OooO00o(offered).isSuccess());
        assertEquals(ConnectionResult.API_UNAVAILABLE, unavailable.OooO00o(missing).getErrorCode());
    }
}
