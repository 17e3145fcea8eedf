package app.tasks;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.net.DataReceivedListener;
import app.net.FinishEvent;
import app.net.FinishListener;
import app.net.ResponseCodeListener;
import app.net.config.ConnectionSession;
import app.net.config.RequestConfig;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Parcel;

import anet.channel.util.ErrorConstant;

import anetwork.channel.aidl.ParcelableDataEvent;
import anetwork.channel.aidl.ParcelableInputStream;
import anetwork.channel.aidl.ParcelableRequest;
import anetwork.channel.aidl.impl.ParcelableNetworkListenerWrapper;
import anetwork.channel.aidl.impl.ParcelableNetworkResponse;

import com.sun.net.httpserver.HttpServer;

import net.garvevia.manager.CookieManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class WorkerTest {
    private static final byte[] BODY = new byte[20000];
    private HttpServer server;
    private String base;

    static {
        for (int i = 0; i < BODY.length; i++) {
            BODY[i] = (byte) (i * 31);
        }
    }

    @Before
    public void startServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/body", exchange -> {
            exchange.getResponseHeaders().add("X-Test", "yes");
            exchange.sendResponseHeaders(200, BODY.length);
            exchange.getResponseBody().write(BODY);
            exchange.close();
        });
        server.createContext("/login", exchange -> {
            exchange.getResponseHeaders().add("Set-Cookie", "sid=abc; Path=/; Max-Age=3600");
            exchange.sendResponseHeaders(204, -1);
            exchange.close();
        });
        server.createContext("/echo", exchange -> {
            String cookie = String.valueOf(exchange.getRequestHeaders().getFirst("Cookie"));
            byte[] out = cookie.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, out.length);
            exchange.getResponseBody().write(out);
            exchange.close();
        });
        server.createContext("/old", exchange -> {
            exchange.getResponseHeaders().add("Location", "/body");
            exchange.sendResponseHeaders(302, -1);
            exchange.close();
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private static RequestConfig config(String url) {
        ParcelableRequest request = new ParcelableRequest();
        request.OooO0oO = url;
        request.OooO0o = 1;
        // Handed over as a Binder call would.
        Parcel parcel = Parcel.obtain();
        request.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        request = ParcelableRequest.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return new RequestConfig(request, 0, true);
    }

    /** Records the events in order and the body from the data events. */
    static class Recorder implements FinishListener, DataReceivedListener, ResponseCodeListener {
        final List<String> events = new ArrayList<>();
        final ByteArrayOutputStream body = new ByteArrayOutputStream();
        final CountDownLatch finished = new CountDownLatch(1);
        Map<String, List<String>> headers;
        FinishEvent finish;

        @Override
        public boolean onResponseCode(int code, Map<String, List<String>> headers, Object context) {
            events.add("code " + code);
            this.headers = headers;
            return false;
        }

        @Override
        public void onDataReceived(ParcelableDataEvent event, Object context) {
            if (!events.get(events.size() - 1).equals("data")) {
                events.add("data");
            }
            body.write(event.getBytedata(), 0, event.getSize());
        }

        @Override
        public void onFinished(FinishEvent event, Object context) {
            events.add("finish " + event.getHttpCode());
            finish = event;
            finished.countDown();
        }
    }

    private static Recorder send(String url, CookieStoreBase cookies) throws Exception {
        RequestConfig config = config(url);
        Recorder recorder = new Recorder();
        new Worker(config, new ConnectionSession(new ParcelableNetworkListenerWrapper(recorder, null, "ctx"), config), cookies).start();
        assertTrue(recorder.finished.await(10, TimeUnit.SECONDS));
        return recorder;
    }

    @Test
    public void requestDeliversCodeHeadersChunksAndFinishInOrder() throws Exception {
        Recorder recorder = send(base + "/body?x=1", null);

        assertEquals(List.of("code 200", "data", "finish 200"), recorder.events);
        assertEquals(List.of("yes"), recorder.headers.get("X-Test"));
        assertArrayEquals(BODY, recorder.body.toByteArray());
        assertEquals(BODY.length, recorder.finish.getStatisticData().totalSize);
    }

    @Test
    public void finishReachesAListenerOnItsHandlerThread() throws Exception {
        RequestConfig config = config(base + "/body");
        Recorder recorder = new Recorder();
        HandlerThread thread = new HandlerThread("listener");
        thread.start();
        new Worker(config, new ConnectionSession(new ParcelableNetworkListenerWrapper(recorder, new Handler(thread.getLooper()), "ctx"), config), null).start();
        assertTrue(recorder.finished.await(10, TimeUnit.SECONDS));
        assertEquals(List.of("code 200", "data", "finish 200"), recorder.events);
        thread.quitSafely();
    }

    @Test
    public void blockingResponseStreamGivesTheSameBytes() throws Exception {
        RequestConfig config = config(base + "/body");
        ParcelableNetworkResponse response = new ParcelableNetworkResponse(config);
        Worker worker = new Worker(config, new ConnectionSession(new ParcelableNetworkListenerWrapper(response, null, null), config), null);
        response.setCancelable(worker);
        worker.start();

        assertEquals(200, response.getStatusCode());
        assertEquals(List.of("yes"), response.getHeaders().get("X-Test"));
        ParcelableInputStream stream = response.getInputStream();
        ByteArrayOutputStream streamed = new ByteArrayOutputStream();
        byte[] buffer = new byte[3000];
        for (int read; (read = stream.readBuffer(buffer)) != -1; ) {
            streamed.write(buffer, 0, read);
        }
        assertArrayEquals(send(base + "/body", null).body.toByteArray(), streamed.toByteArray());
        assertArrayEquals(BODY, streamed.toByteArray());
    }

    @Test
    public void cookieIsStoredSentAndSavedAcrossStores() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        CookieManager cookies = new CookieManager(context);

        send(base + "/login", cookies);
        Recorder echo = send(base + "/echo", cookies);
        cookies.save();

        assertEquals("sid=abc", echo.body.toString("UTF-8"));
        assertEquals("sid=abc", new CookieManager(context).getCookie(base + "/echo"));
    }

    @Test
    public void redirectIsFollowedToTheNewUrl() throws Exception {
        Recorder recorder = send(base + "/old", null);

        assertEquals(List.of("code 200", "data", "finish 200"), recorder.events);
        assertArrayEquals(BODY, recorder.body.toByteArray());
        assertEquals(base + "/body", recorder.finish.getStatisticData().locationUrl);
    }

    @Test
    public void unreachableHostIsRetriedThenFinishesWithAnError() throws Exception {
        String url = base + "/body";
        server.stop(0);

        Recorder recorder = send(url, null);

        assertEquals(List.of("finish " + ErrorConstant.ERROR_REQUEST_FAIL), recorder.events);
        assertEquals(1, recorder.finish.getStatisticData().retryTimes);
    }

    @Test
    public void cookiesMatchTheirHostAndPathAndExpire() {
        CookieManager cookies = new CookieManager(RuntimeEnvironment.getApplication());
        cookies.setCookie("http://a.example.com/x", "host=1");
        cookies.setCookie("http://a.example.com/x", "dom=2; Domain=example.com; Path=/x");
        cookies.setCookie("http://a.example.com/x", "gone=3; Path=/");

        cookies.setCookie("http://a.example.com/x", "gone=3; Path=/; Max-Age=0");

        assertEquals("host=1; dom=2", cookies.getCookie("http://a.example.com/x/y"));
        assertEquals("dom=2", cookies.getCookie("http://b.example.com/x"));
        assertEquals(null, cookies.getCookie("http://b.example.com/other"));
    }
}
