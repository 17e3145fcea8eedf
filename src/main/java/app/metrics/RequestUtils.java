/*
 * Performs a network request by trying a list of URLs in turn until one returns a non-empty
 * string. When the DNS cache switch is on, the list comes from a DnsCache bucket for the base URL,
 * and the base URL itself is added if absent. Each attempt is timed and reported to the bucket as
 * a success or failure, with a traffic estimate chosen by the strategy type code. request() is the
 * shortcut that uses QueryStrategy with the cache on.
 */
package app.metrics;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public abstract class RequestUtils {
    public static String request(Context context, String baseUrl, List<NameValue> extraHeader) {
        return requestWithFallback(context, baseUrl, extraHeader, new QueryStrategy(), true);
    }

    public static String requestWithFallback(Context context, String baseUrl, List<NameValue> extraHeader, RequestStrategy requestStrategy, boolean dnsCacheSwitch) {
        // Without a network connection, no URL is tried and null is returned.
        if (!NetworkUtils.isNetworkConnected(context)) {
            return null;
        }
        try {
            BucketInfo bucket;
            ArrayList<String> useUrls = new ArrayList();
            if (dnsCacheSwitch) {
                bucket = DnsCache.getInstance().getBucket(baseUrl);
                if (bucket != null) {
                    useUrls = bucket.getCandidateUrls(baseUrl);
                }
            } else {
                // With the cache off or no bucket found, the list ends up holding only baseUrl,
                // and nothing is reported.
                bucket = null;
            }
            // Guarantees at least one attempt. The base URL goes last, after any cached
            // candidates.
            if (!useUrls.contains(baseUrl)) {
                useUrls.add(baseUrl);
            }
            String result = null;
            for (String element : useUrls) {
                // Each attempt gets a fresh copy of the headers, so a strategy that edits the list
                // cannot affect the next URL.
                List<NameValue> extraHeaderInner = null;
                if (extraHeader != null) {
                    extraHeaderInner = new ArrayList(extraHeader);
                }
                long st = System.currentTimeMillis();
                try {
                    // A refusal stops the whole loop and returns the previous attempt's result,
                    // which is null or empty.
                    if (!requestStrategy.shouldRequest(context, element, extraHeaderInner)) {
                        return result;
                    }
                    result = requestStrategy.fetch(context, element, extraHeaderInner);
                    // An empty or null result counts as a failure, and the loop moves on to the
                    // next URL.
                    if (TextUtils.isEmpty(result)) {
                        if (bucket != null) {
                            bucket.reportFailure(element, System.currentTimeMillis() - st, estimateTraffic(requestStrategy, element, extraHeaderInner, result), null);
                        }
                    } else if (bucket != null) {
                        bucket.reportSuccess(element, System.currentTimeMillis() - st, estimateTraffic(requestStrategy, element, extraHeaderInner, result));
                        return result;
                    } else {
                        return result;
                    }
                } catch (IOException e) {
                    if (bucket != null) {
                        bucket.reportFailure(element, System.currentTimeMillis() - st, estimateTraffic(requestStrategy, element, extraHeaderInner, result), e);
                    }
                    e.printStackTrace();
                }
            }
            // Reached when every URL failed; returns the last attempt's result, which is null or
            // empty.
            return result;
        } catch (MalformedURLException e2) {
            e2.printStackTrace();
            return null;
        }
    }

    /**
     * Type 1 uses response and URL sizes, and type 2 also uses the header size. Any other type
     * code gives -1.
     */
    private static int estimateTraffic(RequestStrategy requestStrategy, String url, List<NameValue> extraHeader, String result) {
        if (requestStrategy.getType() == 1) {
            return estimateSize1(url.length(), utf8Length(result));
        }
        if (requestStrategy.getType() == 2) {
            return estimateSize2(url.length(), paramsLength(extraHeader), utf8Length(result));
        }
        return -1;
    }

    /**
     * Sums the character counts of non-empty names and values, then doubles the total. For
     * example, the pair ("a", "bc") gives 3 * 2 = 6.
     */
    static int paramsLength(List<NameValue> keys) {
        int length = 0;
        for (NameValue k : keys) {
            if (!TextUtils.isEmpty(k.getName())) {
                length += k.getName().length();
            }
            if (!TextUtils.isEmpty(k.getValue())) {
                length += k.getValue().length();
            }
        }
        return length * 2;
    }

    /**
     * Uses integer division, so the first term steps up only per whole quotient. For url 30 and
     * respSize 1000, (1243 / 1448) is 0, giving 1080 + 30 + 1000 = 2110. With respSize 2000 the
     * quotient is 1, giving 132 + 1080 + 30 + 2000 = 3242.
     */
    static int estimateSize1(int url, int respSize) {
        return (respSize + 243) / 1448 * 132 + 1080 + url + respSize;
    }

    static int estimateSize2(int url, int param, int respSize) {
        return (param + 200) / 1448 * 132 + 1011 + param + url + respSize;
    }

    /**
     * Counts bytes, not characters, so "é" counts as 2. Null or empty gives 0.
     */
    static int utf8Length(String data) {
        if (TextUtils.isEmpty(data)) {
            return 0;
        }
        try {
            return data.getBytes("UTF-8").length;
        } catch (UnsupportedEncodingException e) {
            return 0;
        }
    }

    /**
     * Type 1 strategy that sends the header pairs as URL query parameters.
     */
    public static class QueryStrategy extends RequestStrategy {
        public QueryStrategy() {
            super(1);
        }

        @Override
        public String fetch(Context context, String url, List<NameValue> extraHeader) throws MalformedURLException {
            // With no header list, the URL is fetched exactly as given. Otherwise each pair is
            // appended through Uri.Builder, which encodes it.
            if (extraHeader == null) {
                return NetworkUtils.fetchString(context, new URL(url));
            }
            Uri.Builder builder = Uri.parse(url).buildUpon();
            for (NameValue key : extraHeader) {
                builder.appendQueryParameter(key.getName(), key.getValue());
            }
            return NetworkUtils.fetchString(context, new URL(builder.toString()));
        }
    }
}
