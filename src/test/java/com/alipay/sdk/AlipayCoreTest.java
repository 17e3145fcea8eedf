package com.alipay.sdk;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import com.alipay.sdk.core.bridge.JsBridgeCall;
import com.alipay.sdk.core.context.ContextHolder;
import com.alipay.sdk.core.context.SdkContext;
import com.alipay.sdk.core.dynamic.DynamicConfig;
import com.alipay.sdk.core.request.ConfigFetcher;
import com.alipay.sdk.core.storage.KeyValueStore;
import com.alipay.sdk.core.util.CryptoUtil;
import com.alipay.sdk.core.util2.ClickThrottle;
import com.alipay.sdk.core.util2.JsonMerger;
import com.alipay.sdk.core.util2.ResultParser;
import com.alipay.sdk.crypto.envelope.Letter;
import com.alipay.sdk.crypto.envelope.LetterCodec;
import com.alipay.sdk.crypto.envelope.Payload;

import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class AlipayCoreTest {
    private HttpServer server;

    @Before
    public void setUp() {
        ContextHolder.getInstance().init(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        ConfigFetcher.host = null;
        if (server != null) {
            server.stop(0);
        }
    }

    @Test
    public void letterCodecRoundTripsCompressedBodyAndCiphersWithItsKey() {
        LetterCodec codec = new LetterCodec(false);
        Payload payload = codec.encode(new Letter("{\"e\":1}", "{\"body\":\"支付\"}"), true, "t");
        Letter back = codec.decode(payload, "t");
        assertEquals("{\"e\":1}", back.getEnvelope());
        assertEquals("{\"body\":\"支付\"}", back.getBody());

        LetterCodec secure = new LetterCodec(true);
        byte[] cipher = LetterCodec.encryptBody(secure.key, "secret".getBytes(), "t");
        assertArrayEquals("secret".getBytes(), LetterCodec.decryptBody(secure.key, cipher, "t"));
        assertNotNull(secure.encode(new Letter("{}", "x"), false, "t"));
    }

    @Test
    public void resultParserSplitsStatusMemoResultAndFallsBackToCancelled() {
        Map<String, String> ok = ResultParser.parseResult(SdkContext.getInstance(),
            "resultStatus={9000};memo={done};result={a=1}");
        assertEquals("9000", ok.get("resultStatus"));
        assertEquals("done", ok.get("memo"));
        assertEquals("a=1", ok.get("result"));
        assertEquals("6001", ResultParser.parseResult(SdkContext.getInstance(), "garbage").get("resultStatus"));
    }

    @Test
    public void dynamicConfigFetchedFromGatewayIsPersistedAndReloaded() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            exchange.getRequestBody().readAllBytes();
            String body = "{\"st_sdk_config\":{\"timeout\":3000,\"get_oa_id\":false},\"ap_resp\":\"{\\\"k\\\":\\\"v\\\"}\"}";
            byte[] answer = LetterCodec.packSegments("{}".getBytes(), body.getBytes());
            exchange.sendResponseHeaders(200, answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        });
        server.start();
        ConfigFetcher.host = "http://127.0.0.1:" + server.getAddress().getPort() + "/";

        Context context = RuntimeEnvironment.getApplication();
        Thread caller = new Thread(() -> new DynamicConfig().fetchConfig(SdkContext.getInstance(), context, true, 1));
        caller.start();
        caller.join();

        DynamicConfig reloaded = new DynamicConfig();
        reloaded.loadConfig();
        assertEquals(3000, reloaded.timeout);
        assertEquals(false, reloaded.isFetchOaId());
        assertEquals("v", reloaded.getApArgs().getString("k"));
    }

    @Test
    public void bridgeKeepsKnownCommandsAndStoresKeyValuePairs() throws Exception {
        List<JsBridgeCall> calls = JsBridgeCall.parseCalls(new JSONObject().put("name", "Store('','k1','v1');Unknown('a')"));
        assertEquals(1, calls.size());
        JsBridgeCall.handleCall(calls.get(0));
        JsBridgeCall.handleCall(JsBridgeCall.parseCalls(new JSONObject().put("name", "Store")).get(0));
        assertEquals("v1", KeyValueStore.getInstance(RuntimeEnvironment.getApplication()).get("k1"));
    }

    @Test
    public void aesHexRoundTripsAndRejectsForeignText() {
        String hex = CryptoUtil.encryptToHex("device-42");
        assertEquals("device-42", CryptoUtil.decryptFromHex(hex));
        assertEquals(null, CryptoUtil.decryptFromHex("00ff"));
    }

    @Test
    public void mergerLetsTheSecondObjectWinAndThrottleHoldsThreeSeconds() throws Exception {
        JSONObject merged = JsonMerger.merge(new JSONObject().put("a", 1).put("b", 1), new JSONObject().put("b", 2));
        assertEquals(1, merged.getInt("a"));
        assertEquals(2, merged.getInt("b"));
        ClickThrottle.lastTime = -10000;
        assertFalse(ClickThrottle.isThrottled());
        assertEquals(true, ClickThrottle.isThrottled());
    }
}
