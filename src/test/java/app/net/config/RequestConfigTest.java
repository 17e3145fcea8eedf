/*
 * Checks how RequestConfig builds a request from a ParcelableRequest: which custom headers
 * survive, how parameters are joined to the URL, and how retries are counted. Each case starts
 * from the request helper, which fills OooO0oO and OooOO0O. Results are read back through
 * getHeaders, getUrlString, the public fields and the retry methods.
 */
package app.net.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import anetwork.channel.aidl.ParcelableRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class RequestConfigTest {
    private static ParcelableRequest request(String url) {
        ParcelableRequest request = new ParcelableRequest();
        // OooO0oO takes the URL that RequestConfig parses.
        request.OooO0oO = url;
        Map<String, String> headers = new HashMap<>();
        headers.put("Host", "custom");
        headers.put("Cookie", "a=1");
        headers.put("X-Other", "x");
        // OooOO0O takes the header map; Host, Cookie and one ordinary header exercise the three
        // rules.
        request.OooOO0O = headers;
        return request;
    }

    @Test
    public void hostHeaderKeptOnlyForIpLiteralsAndCookieOnlyOnRequest() {
        Map<String, String> byName = new RequestConfig(request("http://example.com/p"), 0, true).getHeaders();
        ParcelableRequest keepCookie = request("http://127.0.0.1:8080/p");
        keepCookie.extProperties.put("KeepCustomCookie", "true");
        Map<String, String> byIp = new RequestConfig(keepCookie, 0, true).getHeaders();
        Map<String, String> byIpv6 = new RequestConfig(request("http://[::1]/p"), 0, true).getHeaders();

        // With a host name, Host is dropped, and so is Cookie without the KeepCustomCookie flag;
        // ordinary headers pass through.
        assertFalse(byName.containsKey("Host"));
        assertFalse(byName.containsKey("Cookie"));
        assertEquals("x", byName.get("X-Other"));
        // With an IP literal, IPv4 or bracketed IPv6, Host is kept; Cookie is kept here only
        // because KeepCustomCookie is "true".
        assertEquals("custom", byIp.get("Host"));
        assertEquals("a=1", byIp.get("Cookie"));
        assertEquals("custom", byIpv6.get("Host"));
    }

    @Test
    public void urlParamsAndRetryLimits() {
        ParcelableRequest request = request("http://example.com/p?q=1#f");
        request.OooOOOo = "7";
        request.OooO0o = 5;
        // OooOO0o carries a parameter whose value contains a space.
        request.OooOO0o = Map.of("k", "a b");
        RequestConfig config = new RequestConfig(request, 1, true);

        // The sequence ends with the "7" placed in OooOOOo.
        assertEquals("DGRD7", config.sequence);
        // The parameter follows the existing query after &, the space is form-encoded as +, and
        // the fragment stays last.
        assertEquals("http://example.com/p?q=1&k=a+b#f", config.getUrlString());
        // The statistic records the URL without its query or fragment.
        assertEquals("http://example.com/p", config.requestStatistic.url);
        assertEquals(12000 * 3, config.getTotalTimeout());
        config.incrementRetry();
        // One retry still allows another; after the second, canRetry is false.
        assertTrue(config.canRetry());
        config.incrementRetry();
        assertFalse(config.canRetry());
        // An ftp URL is rejected while the config is being built.
        assertThrows(IllegalArgumentException.class, () -> new RequestConfig(request("ftp://example.com/"), 0, true));
    }
}
