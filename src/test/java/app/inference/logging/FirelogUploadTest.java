/*
 * Checks that CompositeDispatcher sends a log message through the data-transport runtime on the
 * cct backend under the FIREBASE_ML_SDK transport, with the message's proto bytes as the payload.
 * CapturingTransportRuntime.run collects the sends made while its lambda runs.
 */
package app.inference.logging;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.google.android.datatransport.runtime.CapturingTransportRuntime;
import com.google.android.datatransport.runtime.CapturingTransportRuntime.Sent;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FirelogUploadTest {

    @Test
    public void dispatcherSendsTheProtoEventThroughCct() throws Throwable {
        Context context = RuntimeEnvironment.getApplication();
        ImageInfo options = ImageInfo.create("vision-text").build();
        OptionsBuilder2 event = new OptionsBuilder2().setClientInfo(ClientInfo.ON_DEVICE_TEXT_DETECT).setEnabled(true);

        // The test expects the send to be done when onResult returns, since nothing is awaited
        // before the assertions.
        List<Sent> sent = CapturingTransportRuntime.run(
                () -> new CompositeDispatcher(context, options).onResult(LogMessageBuilder.create(event)));

        assertEquals(1, sent.size());
        assertEquals("cct", sent.get(0).context.getBackendName());
        assertEquals("FIREBASE_ML_SDK", sent.get(0).event.getTransportName());
        assertEquals("proto", sent.get(0).event.getEncodedPayload().getEncoding().getName());
        // A second message from the same event builder gives the expected bytes.
        assertArrayEquals(LogMessageBuilder.create(event).toByteArray(1, false),
                sent.get(0).event.getEncodedPayload().getBytes());
    }
}
