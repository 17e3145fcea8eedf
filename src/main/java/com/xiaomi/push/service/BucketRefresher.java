/*
 * Keeps the push connection's host list current. register hooks a BucketRefresher into
 * ConfigManager, makes it the DnsCache factory, and initializes DnsCache with a provider that tags
 * each request URL with SDK, OS and device parameters and records each fetch's timing. A valid,
 * effective bucket event triggers a cache reset and refresh at most once an hour. After that, the
 * live connection is dropped and reopened if its host is missing from the new buckets for its key.
 */
package com.xiaomi.push.service;

import app.core.metrics.BaseConnection;
import app.metrics.BucketEvent;
import app.metrics.BucketInfo;
import app.metrics.CollectDataMessage;
import app.metrics.DeviceIdHelper;
import app.metrics.DnsCache;
import app.metrics.ErrorCode;
import app.metrics.GslbConfig;
import app.metrics.NetworkUtils;
import app.metrics.StatsManager;
import app.metrics.StatsReporter;
import app.metrics.XmlUtils;
import pushlib.core.common.utils.logger.Logger2;

import android.content.Context;
import android.net.Uri;
import android.os.Build;

import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;

public class BucketRefresher extends ConfigManager.ConfigListener implements DnsCache.Factory {

    public static void register(final XMPushService pushService) {

        BucketRefresher listener = new BucketRefresher(pushService);
        ConfigManager.getInstance().addListener(listener);


        // Holds the DnsCache class lock so that installing the factory and running init happen as
        // one step, with the factory set first.
        synchronized (DnsCache.class) {
            DnsCache.setFactory(listener);

            DnsCache.init(pushService, null, new DnsCache.UrlProvider() {
                @Override
                public String requestUrl(String reqUrl) {
                    try {
                        Uri.Builder builder = Uri.parse(reqUrl).buildUpon();
                        builder
                                .appendQueryParameter("sdkver", String.valueOf(48))
                                .appendQueryParameter("osver", String.valueOf(Build.VERSION.SDK_INT))
                                .appendQueryParameter("os", XmlUtils.escape(Build.MODEL + ":" + Build.VERSION.INCREMENTAL))
                                .appendQueryParameter("mi", String.valueOf(DeviceIdHelper.getMiId()));
                        reqUrl = builder.toString();
                        Logger2.verbose("fetch bucket from : " + reqUrl);

                        URL url = new URL(reqUrl);
                        // The stats key is host:port, using 80 when the URL names no port; for
                        // example, a URL with host h and no port gives h:80.
                        String key = url.getHost() + ":" + (url.getPort() == -1 ? 80 : url.getPort());

                        long start = System.currentTimeMillis();
                        try {
                            String rsp = NetworkUtils.fetch(DeviceIdHelper.getContext(), url);
                            // On success this records the elapsed milliseconds with no error; an
                            // IOException instead records -1 with the exception and is rethrown to
                            // the outer catch.
                            StatsReporter.recordResult(key, (int) (System.currentTimeMillis() - start), null);
                            return rsp;
                        } catch (IOException e) {
                            StatsReporter.recordResult(key, -1, e);
                            throw e;
                        }
                    } catch (Throwable t) {
                        // requestUrl declares no checked exceptions, so sneakyThrow passes
                        // IOException and URL parse errors on unchanged.
                        throw sneakyThrow(t);
                    }
                }
            }, "0", "push", "2.2");
        }
    }

    private XMPushService service;

    /**
     * Milliseconds of the last bucket fetch; it starts at 0, so the first valid event always
     * fetches.
     */
    private long lastFetchTime;

    BucketRefresher(XMPushService service) {
        this.service = service;
    }

    @Override
    public void onConfigLoaded(CollectDataMessage cfg) {
        // do nothing
    }

    @Override
    public void onConfigEvent(BucketEvent event) {
        if (event.isValid() && event.isEffective()) {
            long now = System.currentTimeMillis();
            // Throttle: 60 * 60 * 1000 = 3,600,000 ms, so events within an hour of the last fetch
            // are ignored.
            if (now - lastFetchTime > 60 * 60 * 1000) {

                Logger2.info("fetch bucket :" + event.isEffective());
                // Stamped before the refresh runs, so a refresh that throws still blocks another
                // for an hour.
                lastFetchTime = System.currentTimeMillis();
                DnsCache instance = DnsCache.getInstance();
                instance.reset();
                instance.refresh();
                BaseConnection conn = service.getConnection();
                if (conn != null) {
                    BucketInfo last = instance.getBucketInfo(conn.getConfig().getBucketKey());
                    if (last != null) {
                        boolean lastContained = false;
                        ArrayList<String> lastArray = last.getBuckets();
                        for(String lastB : lastArray) {
                            if (lastB.equals(conn.getHost())) {
                                lastContained = true;
                                break;
                            }
                        }
                        // Reconnects only when the new list is non-empty and lacks the current
                        // host: buckets [a, b] with host c force a reconnect, host a does not, and
                        // an empty list never does.
                        if (!lastContained && !lastArray.isEmpty()) {
                            Logger2.info("bucket changed, force reconnect");
                            service.disconnect(0, null);
                            service.reconnect(false);
                        }
                    }
                }
            }
        }
    }

    static class GslbFetcher extends DnsCache {
        protected GslbFetcher(Context context, GslbConfig config, UrlProvider urlProvider, String statsKey) {
            super(context, config, urlProvider, statsKey);
        }

        @Override
        protected String fetch(ArrayList<String> hostAndIps, String reqUri, String did, boolean decrypt) {
            try {
                try {
                    if (StatsManager.getInstance().isEnabled()) {
                        // With stats enabled, the caller's did is replaced by the device UUID
                        // before the request.
                        did = ConfigManager.getDeviceUuid();
                    }
                    return super.fetch(hostAndIps, reqUri, did, decrypt);
                } catch (IOException e) {
                    // Records one GSLB_ERR stat whose last argument is 1 when the network is
                    // connected and 0 otherwise, then rethrows.
                    StatsReporter.recordStat(0, ErrorCode.GSLB_ERR.getValue(), 1, null,
                            NetworkUtils.isNetworkConnected(DnsCache.context) ? 1 : 0);
                    throw e;
                }
            } catch (Throwable t) {
                throw sneakyThrow(t);
            }
        }
    }

    @Override
    public DnsCache create(Context context, GslbConfig gslbConfig, DnsCache.UrlProvider urlProvider, String statsKey) {
        return new GslbFetcher(context, gslbConfig, urlProvider, statsKey);
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and T is inferred as RuntimeException at each call, so a checked
        // throwable escapes undeclared; callers write throw sneakyThrow(t) so the compiler sees
        // that branch end.
        throw (T) thrown;
    }
}
