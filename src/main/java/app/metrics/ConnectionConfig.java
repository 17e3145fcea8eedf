/*
 * Holds the settings for one connection: channel, secret, callback, alias, an enabled flag and a
 * host. The host is resolved lazily. getHost falls back to a process-wide default, taken from an
 * override or chosen by the sandbox or one-box environment, and then caches it per instance. Later
 * changes to the default therefore never reach a config that has already resolved its host.
 */
package app.metrics;

import java.util.Map;

public class ConnectionConfig implements Cloneable {
    private int channel;
    private String alias;
    private String secret;
    private String cachedHost;
    private ConfigMarker callback;
    private boolean retryable = true;
    /**
     * Takes the value of BaseConnection.debugEnabled at the moment each instance is created.
     */
    private boolean enabled = BaseConnection.debugEnabled;

    public static String overrideHost;

    public static final String getDefaultHost() {
        if (overrideHost != null) {
            return overrideHost;
        } else if (RunEnvironment.isSandbox()) {
            return "sandbox.xmpush.xiaomi.com";
        } else if (RunEnvironment.isOneBox()) {
            return "10.38.162.35";
        } else {
            return "app.chat.xiaomi.net";
        }
    }

    /**
     * In the one-box environment the call is ignored, so getDefaultHost keeps returning the fixed
     * one-box host.
     */
    public static final void setDefaultHost(String host) {
        if (RunEnvironment.isOneBox()) {
            return;
        } else {
            overrideHost = host;
        }
    }

    public ConnectionConfig(Map<String, Integer> ports, int channel, String secret, ConfigMarker callback) {
        init(ports, channel, secret, callback);
    }

    private void init(Map<String, Integer> ports, int channel, String secret, ConfigMarker callback) {
        this.channel = channel;
        this.secret = secret;
        this.callback = callback;
    }

    public int getChannel() {
        return this.channel;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public String getAlias() {
        return this.alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public String getHost() {
        if (this.cachedHost == null) {
            this.cachedHost = getDefaultHost();
        }

        return this.cachedHost;
    }

    /**
     * Setting null makes the next getHost resolve the default again.
     */
    public void setHost(String host) {
        this.cachedHost = host;
    }

    public byte[] toBytes() {
        throw null;
    }
}
