package app.tasks;

import net.garvevia.monitor.CookieMonitor;

import android.content.Context;
import android.content.SharedPreferences;

import anet.channel.util.ALog;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.net.HttpCookie;
import java.net.URL;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Cookies kept from Set-Cookie headers and sent back to the hosts and paths they match. With
 * FLAG_PERSIST in flags, save writes them to the app's preferences; a new store loads them back.
 */
public class CookieStoreBase {
    public static final int FLAG_PERSIST = 1;
    private static final String PREFS_NAME = "anet_cookie_store";
    private static final String KEY_COOKIES = "cookies";

    protected int flags = FLAG_PERSIST;
    private final SharedPreferences prefs;
    private final List<HttpCookie> cookies = new ArrayList<>();
    private final Map<HttpCookie, Long> received = new IdentityHashMap<>();

    public CookieStoreBase(Context context) {
        this.prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        CookieMonitor.init(context);
        load();
    }

    /**
     * Keeps the cookies of one Set-Cookie header received from url; one without a Domain is kept
     * for that host only, and one that has expired removes its stored copy.
     */
    public synchronized void setCookie(String url, String setCookie) {
        CookieMonitor.onSetCookie(setCookie);
        try {
            URL target = new URL(url);
            for (HttpCookie cookie : HttpCookie.parse(setCookie)) {
                if (cookie.getDomain() == null) {
                    cookie.setDomain(target.getHost());
                } else {
                    String domain = (cookie.getDomain().startsWith(".") ? cookie.getDomain().substring(1) : cookie.getDomain()).toLowerCase();
                    String host = target.getHost().toLowerCase();
                    if (!host.equals(domain) && !host.endsWith("." + domain)) {
                        continue;
                    }
                }
                if (cookie.getPath() == null) {
                    cookie.setPath("/");
                }
                remove(cookie);
                if (!cookie.hasExpired()) {
                    this.cookies.add(cookie);
                    this.received.put(cookie, System.currentTimeMillis());
                }
            }
        } catch (Exception e) {
            ALog.e("anet.CookieManager", "bad cookie", null, "cookie", setCookie, e);
        }
    }

    /**
     * The Cookie header value for url, or null when no stored cookie matches it.
     */
    public synchronized String getCookie(String url) {
        URL target;
        try {
            target = new URL(url);
        } catch (Exception e) {
            return null;
        }
        String host = target.getHost();
        String path = target.getPath().isEmpty() ? "/" : target.getPath();
        StringBuilder sb = new StringBuilder();
        for (Iterator<HttpCookie> it = this.cookies.iterator(); it.hasNext(); ) {
            HttpCookie cookie = it.next();
            if (cookie.hasExpired()) {
                it.remove();
                this.received.remove(cookie);
                continue;
            }
            String domain = cookie.getDomain().startsWith(".") ? cookie.getDomain().substring(1) : cookie.getDomain();
            boolean hostMatches = host.equalsIgnoreCase(domain) || host.toLowerCase().endsWith("." + domain.toLowerCase());
            if (hostMatches && path.startsWith(cookie.getPath()) && (!cookie.getSecure() || "https".equals(target.getProtocol()))) {
                if (sb.length() > 0) {
                    sb.append("; ");
                }
                sb.append(cookie.getName()).append('=').append(cookie.getValue());
            }
        }
        return sb.length() > 0 ? sb.toString() : null;
    }

    public synchronized void save() {
        if ((this.flags & FLAG_PERSIST) == 0) {
            return;
        }
        JSONArray array = new JSONArray();
        try {
            for (HttpCookie cookie : this.cookies) {
                if (cookie.hasExpired()) {
                    continue;
                }
                JSONObject item = new JSONObject();
                item.put("name", cookie.getName());
                item.put("value", cookie.getValue());
                item.put("domain", cookie.getDomain());
                item.put("path", cookie.getPath());
                item.put("secure", cookie.getSecure());
                long maxAge = cookie.getMaxAge();
                item.put("expires", maxAge < 0 ? -1 : this.received.get(cookie) + maxAge * 1000);
                array.put(item);
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        this.prefs.edit().putString(KEY_COOKIES, array.toString()).apply();
    }

    private void remove(HttpCookie cookie) {
        for (Iterator<HttpCookie> it = this.cookies.iterator(); it.hasNext(); ) {
            HttpCookie stored = it.next();
            if (stored.getName().equals(cookie.getName()) && stored.getDomain().equalsIgnoreCase(cookie.getDomain()) && stored.getPath().equals(cookie.getPath())) {
                it.remove();
                this.received.remove(stored);
            }
        }
    }

    private void load() {
        String stored = this.prefs.getString(KEY_COOKIES, null);
        if (stored == null) {
            return;
        }
        try {
            JSONArray array = new JSONArray(stored);
            for (int i = 0; i < array.length(); i++) {
                JSONObject item = array.getJSONObject(i);
                long expires = item.getLong("expires");
                if (expires >= 0 && expires <= System.currentTimeMillis()) {
                    continue;
                }
                HttpCookie cookie = new HttpCookie(item.getString("name"), item.getString("value"));
                cookie.setDomain(item.getString("domain"));
                cookie.setPath(item.getString("path"));
                cookie.setSecure(item.getBoolean("secure"));
                cookie.setMaxAge(expires < 0 ? -1 : (expires - System.currentTimeMillis()) / 1000);
                this.cookies.add(cookie);
                this.received.put(cookie, System.currentTimeMillis());
            }
        } catch (JSONException e) {
            ALog.e("anet.CookieManager", "bad stored cookies", null, e);
        }
    }
}
