/*
 * Turns Builder state into a fixed HTTP request. The constructor normalizes the method, copies the
 * headers and decides where the encoded params go; the getters then only read. The final URL
 * string and body are settled at build time, so later Builder changes do not alter a Request
 * already built. The body array itself is shared, not copied.
 */
package anet.channel.request;

import anet.channel.statist.RequestStatistic;
import anet.channel.util.HttpUrl;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * One HTTP request as the network task sends it. Params become a form body for a POST without a
 * body, else they are added to the query.
 */
public class Request {
    public static final String DEFAULT_CHARSET = "UTF-8";

    private final HttpUrl httpUrl;
    private final String urlString;
    private final String method;
    private final byte[] body;
    private final Map<String, String> headers;
    private final int readTimeout;
    private final int connectTimeout;
    private final boolean redirectEnable;
    private final int redirectTimes;
    private final String bizId;
    private final String seq;
    public final RequestStatistic rs;

    private Request(Builder builder) {
        // A null method means GET. Other methods are upper-cased, so "post" still takes the
        // form-body branch below.
        this.method = builder.method == null ? "GET" : builder.method.toUpperCase();
        // The headers are copied so that later changes to the map given to setHeaders do not reach
        // this request.
        this.headers = new HashMap<>(builder.headers);
        this.readTimeout = builder.readTimeout;
        this.connectTimeout = builder.connectTimeout;
        this.redirectEnable = builder.redirectEnable;
        this.redirectTimes = builder.redirectTimes;
        this.bizId = builder.bizId;
        this.seq = builder.seq;
        this.rs = builder.requestStatistic;
        this.httpUrl = builder.httpUrl;
        // Params are encoded before either branch. With no params, encodedParams is null and the
        // URL stays as HttpUrl.toString gives it.
        String encodedParams = encodeParams(builder.params, builder.charset);
        String url = builder.httpUrl.toString();
        // Params become a form body only for a POST that has params and no explicit body. When a
        // body is set it always wins, and the params then go into the query.
        if (encodedParams != null && "POST".equals(this.method) && builder.body == null) {
            this.body = encodedParams.getBytes(Charset.forName(builder.charset));
            // An existing Content-Type is kept. The lookup is case-sensitive, so only that exact
            // spelling counts.
            if (!this.headers.containsKey("Content-Type")) {
                this.headers.put("Content-Type", "application/x-www-form-urlencoded; charset=" + builder.charset);
            }
        } else {
            this.body = builder.body;
            if (encodedParams != null) {
                int fragment = url.indexOf('#');
                String head = fragment < 0 ? url : url.substring(0, fragment);
                url = head + (head.indexOf('?') < 0 ? '?' : '&') + encodedParams + (fragment < 0 ? "" : url.substring(fragment));
            }
        }
        this.urlString = url;
    }

    /**
     * Joins URLEncoder-encoded pairs with '&' in the map's iteration order, and a null value gives
     * "key=". For example, q="a b" and r=null give "q=a+b&r=". Null or empty params give null.
     */
    private static String encodeParams(Map<String, String> params, String charset) {
        if (params == null || params.isEmpty()) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        try {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                if (sb.length() > 0) {
                    sb.append('&');
                }
                sb.append(URLEncoder.encode(entry.getKey(), charset)).append('=').append(URLEncoder.encode(entry.getValue() == null ? "" : entry.getValue(), charset));
            }
        } catch (UnsupportedEncodingException e) {
            // An unknown charset name therefore surfaces as IllegalArgumentException when build is
            // called.
            throw new IllegalArgumentException(e);
        }
        return sb.toString();
    }

    public HttpUrl getHttpUrl() {
        return this.httpUrl;
    }

    public String getUrlString() {
        return this.urlString;
    }

    public Map<String, String> getHeaders() {
        // Callers get a read-only view backed by this request's own copy of the headers.
        return Collections.unmodifiableMap(this.headers);
    }

    public String getMethod() {
        return this.method;
    }

    public byte[] getBody() {
        return this.body;
    }

    public int getReadTimeout() {
        return this.readTimeout;
    }

    public int getConnectTimeout() {
        return this.connectTimeout;
    }

    public boolean isRedirectEnable() {
        return this.redirectEnable;
    }

    public int getRedirectTimes() {
        return this.redirectTimes;
    }

    public static class Builder {
        private HttpUrl httpUrl;
        private String method;
        private byte[] body;
        private Map<String, String> headers = new HashMap<>();
        private Map<String, String> params;
        private String charset = DEFAULT_CHARSET;
        private int readTimeout;
        private int connectTimeout;
        /**
         * Redirects stay on unless switched off. Timeouts and redirectTimes default to 0.
         */
        private boolean redirectEnable = true;
        private int redirectTimes;
        private String bizId;
        private String seq;
        private RequestStatistic requestStatistic;

        public Builder setUrl(HttpUrl httpUrl) {
            this.httpUrl = httpUrl;
            return this;
        }

        public Builder setMethod(String method) {
            this.method = method;
            return this;
        }

        public Builder setBody(byte[] body) {
            this.body = body;
            return this;
        }

        public Builder setHeaders(Map<String, String> headers) {
            // Null resets to an empty map. A given map is stored as it is and copied only when the
            // Request is built.
            this.headers = headers == null ? new HashMap<>() : headers;
            return this;
        }

        public Builder setParams(Map<String, String> params) {
            this.params = params;
            return this;
        }

        public Builder setCharset(String charset) {
            this.charset = charset;
            return this;
        }

        public Builder setReadTimeout(int readTimeout) {
            this.readTimeout = readTimeout;
            return this;
        }

        public Builder setConnectTimeout(int connectTimeout) {
            this.connectTimeout = connectTimeout;
            return this;
        }

        public Builder setRedirectEnable(boolean redirectEnable) {
            this.redirectEnable = redirectEnable;
            return this;
        }

        public Builder setRedirectTimes(int redirectTimes) {
            this.redirectTimes = redirectTimes;
            return this;
        }

        public Builder setBizId(String bizId) {
            this.bizId = bizId;
            return this;
        }

        public Builder setSeq(String seq) {
            this.seq = seq;
            return this;
        }

        public Builder setRequestStatistic(RequestStatistic requestStatistic) {
            this.requestStatistic = requestStatistic;
            return this;
        }

        public Request build() {
            // The URL is the only required field; every other field has a default.
            if (this.httpUrl == null) {
                throw new IllegalArgumentException("url is null");
            }
            return new Request(this);
        }
    }
}
