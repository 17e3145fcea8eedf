package app.codec.schema;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.google.android.datatransport.runtime.CapturingTransportRuntime;
import com.google.android.datatransport.runtime.CapturingTransportRuntime.Sent;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TransportLogSenderTest {

    @Test
    public void enabledOptionsSendTheProtoEventThroughCct() throws Throwable {
        DetectorOptions options = DetectorOptions.create("vision-common").build();
        List<Sent> sent = CapturingTransportRuntime.run(() ->
                new CompositeResultListener(RuntimeEnvironment.getApplication(), options)
                        .onEvent(LogEventEncodingTest.frameEvent()));

        assertEquals(1, sent.size());
        assertEquals("cct", sent.get(0).context.getBackendName());
        assertEquals("FIREBASE_ML_SDK", sent.get(0).event.getTransportName());
        assertEquals("proto", sent.get(0).event.getEncodedPayload().getEncoding().getName());
        assertArrayEquals(LogEventEncodingTest.frameEvent().toByteArray(1, false),
                sent.get(0).event.getEncodedPayload().getBytes());
    }
}
