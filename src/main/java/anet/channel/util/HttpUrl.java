/*
 * Parses a URL string into scheme, host, port and remainder, then rebuilds strings from those
 * parts. toString joins all four, and simpleUrlString leaves out the query and fragment. The
 * scheme is lower-cased at parse time while the host and the rest keep their case.
 * downgradeSchemeAndLock rewrites only the scheme, so later toString calls give the http form.
 */
package anet.channel.util;

/**
 * An http or https URL split into scheme, host and the rest. A locked scheme is no longer
 * replaced.
 */
public class HttpUrl {
    private String scheme;
    private String host;
    /** ":port" or empty. */
    private String port;
    /** Path, query and fragment. */
    private String rest;
    private boolean schemeLocked;

    private HttpUrl() {
    }

    /**
     * Null when the text is not an http or https URL with a host.
     */
    public static HttpUrl parse(String url) {
        if (url == null) {
            return null;
        }
        // The text is trimmed first, and the scheme must be at least one character long before
        // "://".
        url = url.trim();
        int schemeEnd = url.indexOf("://");
        if (schemeEnd <= 0) {
            return null;
        }
        HttpUrl httpUrl = new HttpUrl();
        httpUrl.scheme = url.substring(0, schemeEnd).toLowerCase();
        if (!"http".equals(httpUrl.scheme) && !"https".equals(httpUrl.scheme)) {
            return null;
        }
        int authorityStart = schemeEnd + 3;
        int authorityEnd = authorityStart;
        // The authority runs up to the first '/', '?' or '#', or to the end of the string.
        while (authorityEnd < url.length() && "/?#".indexOf(url.charAt(authorityEnd)) < 0) {
            authorityEnd++;
        }
        String authority = url.substring(authorityStart, authorityEnd);
        // Any user info up to the last '@' is dropped.
        authority = authority.substring(authority.lastIndexOf('@') + 1);
        int portStart = authority.lastIndexOf(':');
        // A colon after the last ']' starts the port. So "[::1]:80" gives host "[::1]" and port
        // ":80", "[::1]" stays all host, and "user@h:8080" gives host "h" and port ":8080".
        if (portStart > authority.lastIndexOf(']')) {
            httpUrl.host = authority.substring(0, portStart);
            httpUrl.port = authority.substring(portStart);
        } else {
            httpUrl.host = authority;
            httpUrl.port = "";
        }
        if (httpUrl.host.isEmpty()) {
            return null;
        }
        httpUrl.rest = url.substring(authorityEnd);
        return httpUrl;
    }

    public String host() {
        return this.host;
    }

    /**
     * The URL without its query and fragment.
     */
    public String simpleUrlString() {
        int end = this.rest.length();
        // Cuts at whichever of '?' and '#' comes first, so a rest of "/a#x?y" gives "/a".
        for (char c : new char[] {'?', '#'}) {
            int index = this.rest.indexOf(c);
            if (index >= 0 && index < end) {
                end = index;
            }
        }
        return this.scheme + "://" + this.host + this.port + this.rest.substring(0, end);
    }

    public void downgradeSchemeAndLock() {
        this.scheme = "http";
        this.schemeLocked = true;
    }

    public void lockScheme() {
        this.schemeLocked = true;
    }

    @Override
    public String toString() {
        return this.scheme + "://" + this.host + this.port + this.rest;
    }
}
