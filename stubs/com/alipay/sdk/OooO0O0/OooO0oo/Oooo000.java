package com.alipay.sdk.OooO0O0.OooO0oo;

import android.content.Context;

import org.json.JSONException;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Stand-in for the APDID report RPC (a remote gateway that is not rebuilt). The client posts
 * JSON to {@link #host} + "/report" and "/logCollect"; with no host set (the default) a report
 * gets no answer and log data is not taken.
 */
public class Oooo000 implements OooOOOO {
    public static String host;

    private final String token;

    private Oooo000(String token) {
        this.token = token;
    }

    public static OooOOOO OooO00o(Context context, String token) {
        return new Oooo000(token);
    }

    @Override
    public String OooO00o(String request) {
        return post("/report", request);
    }

    @Override
    public boolean logCollect(String bizData) throws JSONException {
        String answer = post("/logCollect", bizData);
        return answer != null && new org.json.JSONObject(answer).optBoolean("success");
    }

    private String post(String path, String body) {
        if (host == null) {
            return null;
        }
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(host + path).openConnection();
            try {
                connection.setDoOutput(true);
                connection.setRequestMethod("POST");
                connection.setRequestProperty("Content-Type", "application/json");
                connection.setRequestProperty("X-Apdid-Token", token == null ? "" : token);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body.getBytes("UTF-8"));
                }
                ByteArrayOutputStream answer = new ByteArrayOutputStream();
                try (InputStream in = connection.getInputStream()) {
                    byte[] buffer = new byte[4096];
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        answer.write(buffer, 0, n);
                    }
                }
                return answer.toString("UTF-8");
            } finally {
                connection.disconnect();
            }
        } catch (Exception e) {
            return null;
        }
    }
}
