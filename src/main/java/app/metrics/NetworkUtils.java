/*
 * Reads the active network from ConnectivityManager on every call. The state queries treat a
 * missing manager, a failed lookup and a disconnected network alike, as no network. fetch does a
 * plain GET with connect and read timeouts and buffers the whole body. fetchString wraps fetch and
 * gives null on failure.
 */
package app.metrics;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Reads the device's network state and fetches small HTTP resources.
 */
public final class NetworkUtils {
    /**
     * The same limit applies to connecting and to each read, so a stalled server can hold a call
     * for ten seconds per phase.
     */
    private static final int TIMEOUT_MS = 10000;

    private NetworkUtils() {
    }

    private static NetworkInfo activeNetwork(Context context) {
        try {
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            return manager == null ? null : manager.getActiveNetworkInfo();
        } catch (RuntimeException e) {
            return null;
        }
    }

    public static boolean isNetworkConnected(Context context) {
        NetworkInfo info = activeNetwork(context);
        return info != null && info.isConnected();
    }

    public static boolean isWifi(Context context) {
        NetworkInfo info = activeNetwork(context);
        // The type is compared with TYPE_WIFI directly, so any other connected type reports false.
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    /**
     * Names the network the device is on, as type, subtype and extra info, e.g. "WIFI--\"home\"";
     * null when there is none. Two calls give different answers once the network changes.
     */
    public static String getConnectionPoint(Context context) {
        NetworkInfo info = activeNetwork(context);
        if (info == null || !info.isConnected()) {
            return null;
        }
        // getExtraInfo can be null, and the concatenation then prints it as "null".
        return info.getTypeName() + "-" + info.getSubtypeName() + "-" + info.getExtraInfo();
    }

    /**
     * The state is read fresh on each call, so there is nothing cached to refresh.
     */
    public static void refreshState() {
    }

    /** GETs the URL and returns its body as UTF-8 text; an error status or I/O failure throws. */
    public static String fetch(Context context, URL url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        try {
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            // getResponseCode sends the request. A connect or read timeout throws
            // SocketTimeoutException, which is an IOException.
            int status = connection.getResponseCode();
            // Statuses under 400 count as success and their body is read; 400 and above throw with
            // the status in the message.
            if (status >= 400) {
                throw new IOException("HTTP status " + status + " for " + url);
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                // The loop reads with a 4 KB buffer until -1, and the whole body is held in
                // memory, which suits small responses.
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                }
                return new String(out.toByteArray(), StandardCharsets.UTF_8);
            }
        } finally {
            // disconnect sits in finally, so the connection is released on every path, including
            // the status error.
            connection.disconnect();
        }
    }

    /** As fetch, but a failure gives null. */
    public static String fetchString(Context context, URL url) {
        try {
            return fetch(context, url);
        } catch (IOException e) {
            return null;
        }
    }
}
