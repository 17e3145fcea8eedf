package com.alipay.sdk.core.request;

import android.content.Context;

import com.alipay.sdk.core.context.SdkContext;
import com.alipay.sdk.core.util2.ApRequestUtil;
import com.alipay.sdk.crypto.envelope.Letter;
import com.alipay.sdk.crypto.envelope.LetterCodec;
import com.alipay.sdk.crypto.envelope.Payload;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Stand-in for the Alipay gateway's dynamic-config call (a remote host that is not rebuilt).
 * It posts the "ap_req" parameters in a plain LetterCodec envelope to the URL in {@link #host}
 * and decodes the answer the same way. With no host set (the default) nothing is fetched.
 */
public class ConfigFetcher {
    public static String host;

    public Letter fetch(SdkContext sdkContext, Context context) throws Exception {
        if (host == null) {
            return null;
        }
        LetterCodec codec = new LetterCodec(false);
        JSONObject body = new JSONObject(ApRequestUtil.buildRequestParams(sdkContext));
        Payload request = codec.encode(new Letter("{}", body.toString()), false, null);
        HttpURLConnection connection = (HttpURLConnection) new URL(host).openConnection();
        try {
            connection.setDoOutput(true);
            connection.setRequestMethod("POST");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(request.getData());
            }
            ByteArrayOutputStream answer = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[4096];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    answer.write(buffer, 0, n);
                }
            }
            return codec.decode(new Payload(false, answer.toByteArray()), null);
        } finally {
            connection.disconnect();
        }
    }
}
