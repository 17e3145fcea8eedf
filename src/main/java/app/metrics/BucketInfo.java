/*
 * Keeps one HostStats per host and ranks hosts by their natural ordering. Callers expand a URL
 * into one candidate per host and try them. They then report each outcome back, by URL or by bare
 * host name, which appends a weighted sample to every matching host. All access to the list is
 * synchronized on the instance.
 */
package app.metrics;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;

/**
 * The hosts that can serve one host name, each with its request record; the best-weighted host
 * is tried first.
 */
public class BucketInfo {
    private static final int SUCCESS_WEIGHT = 1;
    private static final int FAILURE_WEIGHT = -1;
    /**
     * Starts with the single host given to the constructor; only this class touches it.
     */
    private final ArrayList<HostStats> hosts = new ArrayList<>();

    BucketInfo(String host) {
        hosts.add(new HostStats(host));
    }

    /** The URL once for each host of the bucket, best first. */
    public synchronized ArrayList<String> getCandidateUrls(String url) throws MalformedURLException {
        URL parsed = new URL(url);
        // Sorting a copy leaves the stored order untouched.
        ArrayList<HostStats> ordered = new ArrayList<>(hosts);
        Collections.sort(ordered);
        ArrayList<String> urls = new ArrayList<>();
        for (HostStats stats : ordered) {
            urls.add(new URL(parsed.getProtocol(), stats.host, parsed.getPort(), parsed.getFile()).toString());
        }
        return urls;
    }

    /**
     * Takes a full URL, where recordSuccess and recordFailure take a bare host name.
     */
    public void reportSuccess(String url, long cost, long size) {
        record(url, new PingSample(SUCCESS_WEIGHT, cost, size, null));
    }

    public void reportFailure(String url, long cost, long size, Exception e) {
        record(url, new PingSample(FAILURE_WEIGHT, cost, size, e));
    }

    /**
     * Matches on the URL's host name, and every entry with that name gets the sample.
     */
    private synchronized void record(String url, PingSample sample) {
        try {
            String host = new URL(url).getHost();
            for (HostStats stats : hosts) {
                if (host.equals(stats.host)) {
                    stats.addEntry(sample);
                }
            }
        } catch (MalformedURLException e) {
            // A URL that does not parse belongs to no host of the bucket.
        }
    }

    /** The bucket's hosts, best first; every host, also those that keep failing, when all is true. */
    public synchronized ArrayList<String> getHosts(boolean all) {
        ArrayList<HostStats> ordered = new ArrayList<>(hosts);
        Collections.sort(ordered);
        ArrayList<String> names = new ArrayList<>();
        for (HostStats stats : ordered) {
            // A host with a negative weight is dropped unless all is true, so with all false the
            // list can be empty.
            if (all || stats.weight >= 0) {
                names.add(stats.host);
            }
        }
        return names;
    }

    public synchronized void recordSuccess(String host, long cost, long size) {
        recordHost(host, new PingSample(SUCCESS_WEIGHT, cost, size, null));
    }

    public synchronized void recordFailure(String host, long cost, long size, Exception e) {
        recordHost(host, new PingSample(FAILURE_WEIGHT, cost, size, e));
    }

    /**
     * Called only from the synchronized recordSuccess and recordFailure, which already hold the
     * lock.
     */
    private void recordHost(String host, PingSample sample) {
        for (HostStats stats : hosts) {
            if (host.equals(stats.host)) {
                stats.addEntry(sample);
            }
        }
    }

    /** A bucket is usable while it has a host. */
    public synchronized boolean isValid() {
        return !hosts.isEmpty();
    }
}
