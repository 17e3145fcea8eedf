package app.tasks;

import app.net.callback.ResponseListener;
import app.net.config.RequestConfig;
import app.net.statistic.StatisticData;

import anet.channel.bytes.ByteArray;
import anet.channel.request.Request;
import anet.channel.statist.RequestStatistic;
import anet.channel.util.ALog;
import anet.channel.util.ErrorConstant;
import anet.channel.util.HttpUrl;

import anetwork.channel.aidl.ParcelableFinishEvent;
import anetwork.channel.aidl.ParcelableFuture;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * Runs one request: sends it to the host its URL names, follows redirects, retries failed
 * attempts while the config allows, keeps cookies in the given store, and reports the response
 * code, the body chunks and the finish event to the listener. The holder's flag is set once the
 * request has finished or was cancelled; the finish event goes out once.
 */
public class Worker implements ParcelableFuture {
    private static final String TAG = "anet.Worker";
    private static final int MAX_REDIRECTS = 10;
    private static final int CHUNK_SIZE = 8192;
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    final TaskHolder holder;
    private final CookieStoreBase cookieStore;
    private final long startTime = System.currentTimeMillis();

    /**
     * cookieStore may be null: no cookies are then sent or kept.
     */
    public Worker(RequestConfig requestConfig, ResponseListener listener, CookieStoreBase cookieStore) {
        this.holder = new TaskHolder(requestConfig, listener);
        this.cookieStore = cookieStore;
    }

    public Future start() {
        Future future = EXECUTOR.submit(new ExecuteRunnable(this));
        this.holder.future = future;
        return future;
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        if (!this.holder.flag.compareAndSet(false, true)) {
            return false;
        }
        this.holder.cancelJob();
        if (mayInterruptIfRunning) {
            this.holder.cancelFuture();
        }
        deliverFinish(ErrorConstant.ERROR_REQUEST_CANCEL, null);
        return true;
    }

    private void finish(int code, String desc) {
        if (this.holder.flag.compareAndSet(false, true)) {
            deliverFinish(code, desc);
        }
    }

    private void deliverFinish(int code, String desc) {
        RequestStatistic rs = this.holder.scope.requestStatistic;
        rs.processTime = System.currentTimeMillis() - this.startTime;
        StatisticData statisticData = new StatisticData();
        statisticData.fillFrom(rs);
        this.holder.task.onResponse(new ParcelableFinishEvent(code, desc != null ? desc : ErrorConstant.getErrMsg(code), statisticData));
    }

    /**
     * One attempt at the request; index counts the retries before it.
     */
    class Attempt {
        final int index;

        Attempt(int index, Request request, ResponseListener listener) {
            this.index = index;
        }

        void onResponse(Request request, ResponseListener listener) {
            if (Worker.this.holder.flag.get()) {
                return;
            }
            Worker.this.holder.job = new Connection(this.index, request, listener);
            Worker.this.holder.future = EXECUTOR.submit(new ForwardRunnable(Worker.this));
        }
    }

    private class Connection implements Cancellable {
        private final int index;
        private final Request request;
        private final ResponseListener listener;
        private volatile HttpURLConnection connection;
        private boolean responded;

        Connection(int index, Request request, ResponseListener listener) {
            this.index = index;
            this.request = request;
            this.listener = listener;
        }

        @Override
        public void cancel() {
            HttpURLConnection conn = this.connection;
            if (conn != null) {
                conn.disconnect();
            }
        }

        @Override
        public void run() {
            RequestConfig scope = Worker.this.holder.scope;
            RequestStatistic rs = scope.requestStatistic;
            ALog.i(TAG, "send", scope.sequence, "attempt", this.index, "url", this.request.getUrlString());
            try {
                URL url = new URL(this.request.getUrlString());
                HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                this.connection = conn;
                conn.setConnectTimeout(this.request.getConnectTimeout());
                conn.setReadTimeout(this.request.getReadTimeout());
                conn.setInstanceFollowRedirects(false);
                conn.setUseCaches(false);
                conn.setRequestMethod(this.request.getMethod());
                for (Map.Entry<String, String> header : this.request.getHeaders().entrySet()) {
                    conn.addRequestProperty(header.getKey(), header.getValue());
                }
                if (Worker.this.cookieStore != null && scope.isCookieEnabled()) {
                    String cookie = Worker.this.cookieStore.getCookie(url.toString());
                    if (cookie != null) {
                        conn.addRequestProperty("Cookie", cookie);
                    }
                }
                rs.isSSL = "https".equals(url.getProtocol());
                rs.protocolType = url.getProtocol();
                rs.ip = url.getHost();
                rs.port = url.getPort() != -1 ? url.getPort() : url.getDefaultPort();
                byte[] body = this.request.getBody();
                if (body != null) {
                    conn.setDoOutput(true);
                    conn.setFixedLengthStreamingMode(body.length);
                    try (OutputStream out = conn.getOutputStream()) {
                        out.write(body);
                    }
                    rs.sendDataSize = body.length;
                }
                int code = conn.getResponseCode();
                rs.statusCode = code;
                rs.oneWayTime = System.currentTimeMillis() - Worker.this.startTime;
                // Header names are matched in any case, as HTTP has them.
                Map<String, List<String>> headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
                for (Map.Entry<String, List<String>> header : conn.getHeaderFields().entrySet()) {
                    if (header.getKey() != null) {
                        headers.put(header.getKey(), header.getValue());
                    }
                }
                List<String> setCookies = headers.get("Set-Cookie");
                if (setCookies != null && Worker.this.cookieStore != null && scope.isCookieEnabled()) {
                    for (String setCookie : setCookies) {
                        Worker.this.cookieStore.setCookie(url.toString(), setCookie);
                    }
                }
                String location = conn.getHeaderField("Location");
                if (code >= 300 && code < 400 && location != null && this.request.isRedirectEnable() && this.request.getRedirectTimes() < MAX_REDIRECTS) {
                    HttpUrl target = HttpUrl.parse(new URL(url, location).toString());
                    if (target != null) {
                        conn.disconnect();
                        rs.locationUrl = target.toString();
                        scope.redirect(target);
                        new Attempt(this.index, scope.getRequest(), this.listener).onResponse(scope.getRequest(), this.listener);
                        return;
                    }
                }
                this.responded = true;
                this.listener.onResponseCode(code, headers);
                InputStream in = code >= 400 ? conn.getErrorStream() : conn.getInputStream();
                int contentLength = Math.max(conn.getContentLength(), 0);
                int received = 0;
                if (in != null) {
                    try (InputStream input = in) {
                        while (!Worker.this.holder.flag.get()) {
                            ByteArray chunk = ByteArray.create(CHUNK_SIZE);
                            int read = chunk.readFrom(input);
                            if (read < 0) {
                                chunk.recycle();
                                break;
                            }
                            if (received == 0) {
                                rs.firstDataTime = System.currentTimeMillis() - Worker.this.startTime;
                            }
                            this.listener.onDataReceived(received, contentLength, chunk);
                            received += read;
                        }
                    }
                }
                rs.recDataSize = received;
                rs.recDataTime = System.currentTimeMillis() - Worker.this.startTime - rs.firstDataTime;
                rs.ret = 1;
                conn.disconnect();
                finish(code, null);
            } catch (IOException e) {
                if (Worker.this.holder.flag.get()) {
                    return;
                }
                ALog.e(TAG, "request failed", scope.sequence, "attempt", this.index, e);
                // Once the response code went out, a retry would repeat it, so the request ends.
                if (!this.responded && scope.canRetry()) {
                    scope.incrementRetry();
                    new Attempt(this.index + 1, scope.getRequest(), this.listener).onResponse(scope.getRequest(), this.listener);
                    return;
                }
                finish(ErrorConstant.ERROR_REQUEST_FAIL, e.toString());
            }
        }
    }
}
