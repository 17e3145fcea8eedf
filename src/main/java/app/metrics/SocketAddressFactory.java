/*
 * Turns a host entry into an InetSocketAddress, with an optional port after a single colon.
 */
package app.metrics;

import java.net.InetSocketAddress;

/**
 * The socket address of a host entry: "host" on the given port, or "host:port".
 */
public class SocketAddressFactory {
    public static InetSocketAddress create(String host, int port) {
        int colon = host.lastIndexOf(':');
        // "h:5222" splits into h and 5222; "::1" and ":80" stay whole on the given port.
        if (colon > 0 && host.indexOf(':') == colon) {
            try {
                return new InetSocketAddress(host.substring(0, colon), Integer.parseInt(host.substring(colon + 1)));
            } catch (NumberFormatException e) {
                // Not a port: the whole entry is the host.
            }
        }
        return new InetSocketAddress(host, port);
    }
}
