package com.chinaums.pppay.jsbridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PayJsBridgeTest {

    @Test
    public void alipayMiniProgramOpensAlipaysUriAndQrWithoutUnionPayReports1003() {
        Application app = RuntimeEnvironment.getApplication();
        PayJsBridge bridge = PayJsBridge.getInstance(app);
        List<String> codes = new ArrayList<>();
        // Only the code is kept; the message is ignored.
        bridge.setListener((code, message) -> codes.add(code));

        bridge.openPay("03", "{\"miniuser\":\"2021001\",\"minipath\":\"pages/pay\",\"appScheme\":\"android:demo\"}");
        Intent started = shadowOf(app).getNextStartedActivity();
        String uri = started.getData().toString();
        // The "android:" prefix is dropped and the remaining scheme is URL-encoded as
        // demo%3A%2F%2F.
        assertTrue(uri, uri.startsWith("alipays://platformapi/startapp?thirdPartSchema=demo%3A%2F%2F"));
        // miniuser becomes appId and minipath becomes a URL-encoded page parameter.
        assertTrue(uri, uri.contains("&appId=2021001&page=pages%2Fpay"));

        bridge.openPay("02", "{\"qrCode\":\"https://qr.example/abc\"}");
        // The "03" call reported nothing; the single code comes from the QR request.
        assertEquals(1, codes.size());
        assertEquals("1003", codes.get(0));
    }
}
