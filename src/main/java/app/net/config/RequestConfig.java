/*
 * Turns a ParcelableRequest into a ready-to-send Request and keeps the per-request state that
 * changes while it runs. The constructor first fixes the sequence, timeouts and retry limit. It
 * then parses the URL, creates the RequestStatistic and builds the Request. redirect() and
 * setRequest() replace the current Request, and the URL and header getters always read from
 * whichever one is current. The retry counter is shared by canRetry, shouldUseHttpDns and the
 * statistic, which incrementRetry keeps in step.
 */
package app.net.config;

import app.net.global.GlobalSwitches;
import app.net.util.ProtocolHelper;

import anet.channel.request.Request;
import anet.channel.statist.RequestStatistic;
import anet.channel.strategy.utils.d;
import anet.channel.util.ALog;
import anet.channel.util.HttpUrl;
import anet.channel.util.Utils;

import anetwork.channel.aidl.ParcelableRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * To hold all the config params of a request
 */
public class RequestConfig {

    public final String sequence;

    public final int connectTimeout;
    public final int readTimeout;

    public RequestStatistic requestStatistic;
    private ParcelableRequest requestParams;
    private Request request = null;
    private int redirectCount = 0;
    private int maxRetryTimes = 0;
    public int retryCount = 0;
    public final int requestType;
    private final boolean retryable;

    /**
     * Throws IllegalArgumentException for a null request or an unparseable URL, so a constructed
     * instance always holds a non-null Request.
     */
    public RequestConfig(ParcelableRequest parcelRequest, int type, boolean canSessionConst) {
        if (parcelRequest == null) {
            throw new IllegalArgumentException("request is null");
        }
        this.requestParams = parcelRequest;
        this.requestType = type;
        this.retryable = canSessionConst;
        // The sequence is set first because parseUrl logs it. The tag is "HTTP" for type 0 and
        // "DGRD" for any other type.
        this.sequence = ProtocolHelper.createSequence(parcelRequest.OooOOOo, type == 0 ? "HTTP" : "DGRD");

        // A non-positive value falls back to 12000 scaled by Utils.getNetworkTimeFactor(). For
        // example, a factor of 1.5 gives 18000.
        this.connectTimeout = parcelRequest.OooOOO0 > 0 ? parcelRequest.OooOOO0 : (int)(Utils.getNetworkTimeFactor() * 12000.0F);
        this.readTimeout = parcelRequest.OooOOO > 0 ? parcelRequest.OooOOO : (int)(Utils.getNetworkTimeFactor() * 12000.0F);
        // Values outside 0..3 fall back to 2, so -1 or 5 become 2 while 0 and 3 are kept.
        this.maxRetryTimes = parcelRequest.OooO0o < 0 || parcelRequest.OooO0o > 3 ? 2 : parcelRequest.OooO0o;
        // requestStatistic must exist before buildRequest, because the builder attaches it to the
        // Request.
        HttpUrl httpUrl = parseUrl();
        this.requestStatistic = new RequestStatistic(httpUrl.host(), String.valueOf(parcelRequest.OooOOOO));
        requestStatistic.url = httpUrl.simpleUrlString();
        this.request = buildRequest(httpUrl);
    }

    /**
     * Rebuilds the whole Request from the stored params each time, using the current
     * redirectCount. A redirect therefore yields a Request with the updated count.
     */
    private Request buildRequest(HttpUrl httpUrl){
        Request.Builder builder = new Request.Builder()
            .setUrl(httpUrl)
            .setMethod(requestParams.OooOO0)
            .setBody(requestParams.OooO0o0)
            .setReadTimeout(readTimeout)
            .setConnectTimeout(connectTimeout)
            .setRedirectEnable(requestParams.OooO)
            .setRedirectTimes(redirectCount)
            .setBizId(requestParams.OooOOOO)
            .setSeq(sequence)
            .setRequestStatistic(requestStatistic);
        builder.setParams(requestParams.OooOO0o);
        String charset = requestParams.OooO0oo;
        // The charset is applied only when one was given, so the builder's default is otherwise
        // kept.
        if (charset != null)
            builder.setCharset(charset);
        builder.setHeaders(buildHeaders(httpUrl));
        return builder.build();
    }

    /**
     * Copies the caller's headers, writing both "Host" and ":host" under "Host". When both are
     * present, whichever is iterated last wins. A null header map yields an empty map.
     */
    private Map<String, String> buildHeaders(HttpUrl httpUrl) {
        String host = httpUrl.host();
        boolean keepHostHeader = !d.a(host);
        // A bracketed host longer than two characters has its brackets stripped before d.b is
        // checked. For example, "[::1]" becomes "::1".
        if (host.length() > 2 && host.charAt(0) == '[' && host.charAt(host.length() - 1) == ']') {
            host = host.substring(1, host.length() - 1);
            if (d.b(host)) {
                keepHostHeader = false;
            }
        }
        Map<String, String> reqHeaders = new HashMap<String, String>();
        // A custom Host header is passed on only when the flag above is cleared
        Map<String, String> requestHeaders = requestParams.OooOO0O;
        if (requestHeaders != null) {
            for (Map.Entry<String, String> entry : requestHeaders.entrySet()) {
                String k = entry.getKey();
                if ("Host".equalsIgnoreCase(k) || ":host".equalsIgnoreCase(k)) {
                    if (!keepHostHeader) {
                        reqHeaders.put("Host", entry.getValue());
                    }
                }
                else {
                    boolean keepCookie = "true".equalsIgnoreCase(requestParams.OooO00o("KeepCustomCookie"));
                    // A Cookie header is dropped unless the KeepCustomCookie param equals "true",
                    // ignoring case.
                    if (!"Cookie".equalsIgnoreCase(k) || keepCookie) {
                        reqHeaders.put(k, entry.getValue());
                    }
                }
            }
        }
        return reqHeaders;
    }

    private HttpUrl parseUrl() {
        HttpUrl httpUrl = HttpUrl.parse(requestParams.OooO0oO);
        if (httpUrl == null) {
            throw new IllegalArgumentException("url is invalid. url=" + requestParams.OooO0oO);
        }

        // With SSL switched off, the scheme is downgraded and locked, and the EnableSchemeReplace
        // param is never consulted.
        if (!GlobalSwitches.isSslEnabled()) {
            ALog.i("anet.RequestConfig", "request ssl disabled.", this.sequence);
            httpUrl.downgradeSchemeAndLock();
            return httpUrl;
        }

        if ("false".equalsIgnoreCase(requestParams.OooO00o("EnableSchemeReplace"))) {
            httpUrl.lockScheme();
        }
        return httpUrl;
    }

    /**
     * With the default limit of 2, this is true at counts 0 and 1 and false once incrementRetry
     * has run twice.
     */
    public boolean canRetry() {
        return this.retryCount < this.maxRetryTimes;
    }

    public Request getRequest() {
        return this.request;
    }

    public String getParam(String key) {
        return this.requestParams.OooO00o(key);
    }

    public void setRequest(Request request) {
        this.request = request;
    }

    /**
     * The count is incremented before the rebuild so the new Request carries it. The statistic URL
     * is also moved to the redirect target.
     */
    public void redirect(HttpUrl httpUrl) {
        ALog.i("anet.RequestConfig", "redirect", this.sequence, "to url", httpUrl.toString());
        this.redirectCount++;
        this.requestStatistic.url = httpUrl.simpleUrlString();
        this.request = buildRequest(httpUrl);
    }

    /**
     * Counts only the read timeout, once per allowed attempt. For example, 12000 with
     * maxRetryTimes 2 gives 36000.
     */
    public int getTotalTimeout() {
        return readTimeout * (maxRetryTimes + 1);
    }

    public boolean isRetryable() {
        return this.retryable;
    }

    /**
     * The global switch must be on and the EnableHttpDns param must not be "false". On retries,
     * HttpDns is used only if the retry switch allows it; on the first attempt it is always used.
     */
    public boolean shouldUseHttpDns() {
        return GlobalSwitches.isHttpDnsEnabled()
            && !("false".equalsIgnoreCase(requestParams.OooO00o("EnableHttpDns")))
            && (GlobalSwitches.isHttpDnsRetryAllowed() || this.retryCount == 0);
    }

    public HttpUrl getHttpUrl() {
        return this.request.getHttpUrl();
    }

    public String getUrlString() {
        return this.request.getUrlString();
    }

    /**
     * Cookies are on by default and only the exact value "false", ignoring case, turns them off.
     */
    public boolean isCookieEnabled() {
        return !"false".equalsIgnoreCase(requestParams.OooO00o("EnableCookie"));
    }

    public Map<String, String> getHeaders() {
        return this.request.getHeaders();
    }

    /**
     * Unlike the other param checks, this one is case-sensitive, so "TRUE" leaves the check off.
     */
    public boolean isContentLengthCheckEnabled(){
        return "true".equals(requestParams.OooO00o("CheckContentLength"));
    }

    /**
     * Pre-increments so that the statistic records the new count, not the old one.
     */
    public void incrementRetry() {
        this.requestStatistic.retryTimes = ++this.retryCount;
    }
}
