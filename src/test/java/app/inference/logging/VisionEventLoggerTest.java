/*
 * Checks that VisionEventLogger sends latency records to a bound telemetry service, and that a
 * failed upload stops later records from being sent until enough time has passed. playServices
 * points the telemetry bind intent at whatever broker binder the test supplies. settle runs the
 * main-looper work that binding and uploading post. The first log fails against an empty broker.
 * The second log, sent while the failure is still recent, reaches nobody. After the clock moves 31
 * minutes, the third log arrives, and its parcel bytes are compared with an expected oo000o.
 */
package app.inference.logging;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;

import com.google.android.gms.common.internal.GmsServiceBrokerStandIn;
import com.google.android.gms.common.internal.o000oOoO;
import com.google.android.gms.common.internal.oo000o;
import com.google.android.gms.common.internal.service.ClientTelemetryServiceStandIn;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

@RunWith(RobolectricTestRunner.class)
public class VisionEventLoggerTest {
    /**
     * playServices registers its binder for exactly this action and package, so the logger's bind
     * request must use the same intent to reach the test broker.
     */
    private static final Intent TELEMETRY = new Intent("com.google.android.gms.common.telemetry.service.START").setPackage("com.google.android.gms");

    private static void playServices(Application app, IBinder broker) {
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(TELEMETRY,
                new ComponentName("com.google.android.gms", "TelemetryService"), broker);
    }

    /**
     * Runs everything due on the main looper within the next five minutes of simulated time, so
     * posted bind callbacks and uploads finish before the assertions.
     */
    private static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5));
    }

    /**
     * Serialises a record with writeToParcel and marshall so that two records compare byte for
     * byte instead of through equals.
     */
    private static byte[] bytes(oo000o data) {
        Parcel parcel = Parcel.obtain();
        data.writeToParcel(parcel, 0);
        byte[] bytes = parcel.marshall();
        parcel.recycle();
        return bytes;
    }

    @Test
    public void latencyReachesTelemetryAndAFailureHoldsLoggingOffForHalfAnHour() {
        Application app = RuntimeEnvironment.getApplication();
        VisionEventLogger logger = VisionEventLogger.create(app);
        // A broker without the telemetry service: the upload fails.
        playServices(app, new GmsServiceBrokerStandIn());
        logger.logLatency(24301, 0, 10L, 42L);
        settle();

        ClientTelemetryServiceStandIn service = new ClientTelemetryServiceStandIn();
        // This broker offers a service that records each payload it receives. It is installed
        // before the second log, so only the pause after the failure can keep that log back.
        playServices(app, new GmsServiceBrokerStandIn().offer(270, service));
        logger.logLatency(24302, 0, 10L, 42L);
        settle();
        // The failure from the first log is still recent, so this log is dropped and the service
        // receives nothing.
        assertEquals(0, service.received().size());

        // Moves the clock past thirty minutes after the failure, so logging is allowed again.
        ShadowSystemClock.advanceBy(Duration.ofMinutes(31));
        logger.logLatency(24303, 13, 50L, 90L);
        settle();
        assertEquals(1, service.received().size());
        // The logLatency arguments 24303, 13, 50 and 90 appear in that order, with a 0 placed
        // after 13 and the remaining fields null or 0.
        oo000o expected = new oo000o(0, Collections.singletonList(new o000oOoO(24303, 13, 0, 50L, 90L, null, null, 0)));
        assertEquals(Arrays.toString(bytes(expected)), Arrays.toString(bytes(service.received().get(0))));
    }
}
